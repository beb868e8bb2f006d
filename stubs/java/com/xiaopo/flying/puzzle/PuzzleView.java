// Small working replacement for the puzzle library's PuzzleView, written from this app's calls; not the original.
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the pictures into the areas of a PuzzleLayout, in order, with the dividing lines over them;
 * a tap selects the picture under it and outlines it.
 */
public class PuzzleView extends View {

    private PuzzleLayout puzzleLayout;
    private final List<PuzzlePiece> pieces = new ArrayList<>();
    private int selected = -1;
    private OnPieceSelectedListener onPieceSelectedListener;
    private boolean needDrawLine = true;
    private boolean needDrawOuterLine;
    private boolean touchEnable = true;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);
        selectedPaint.setColor(0xFFFF8A00);
        setLineSize(4);
    }

    /**
     * Shows the layout's areas empty; addPieces fills them.
     */
    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        pieces.clear();
        selected = -1;
        invalidate();
    }

    /**
     * Puts the pictures into the free areas in order; pictures beyond the last area are left out.
     */
    public void addPieces(List<Bitmap> bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            if (puzzleLayout != null && pieces.size() < puzzleLayout.areas.size()) {
                pieces.add(new PuzzlePiece(bitmap));
            }
        }
        invalidate();
    }

    public void setOnPieceSelectedListener(OnPieceSelectedListener onPieceSelectedListener) {
        this.onPieceSelectedListener = onPieceSelectedListener;
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    public void setLineSize(int size) {
        linePaint.setStrokeWidth(size);
        selectedPaint.setStrokeWidth(size);
        invalidate();
    }

    public void setSelectedLineColor(int color) {
        selectedPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (puzzleLayout == null) {
            return;
        }
        for (int i = 0; i < puzzleLayout.areas.size(); i++) {
            Path path = areaPath(i);
            if (i < pieces.size()) {
                pieces.get(i).draw(canvas, path, areaBounds(i));
            }
            if (needDrawLine) {
                canvas.drawPath(path, linePaint);
            }
        }
        if (needDrawOuterLine) {
            float half = linePaint.getStrokeWidth() / 2;
            canvas.drawRect(half, half, getWidth() - half, getHeight() - half, linePaint);
        }
        if (selected >= 0) {
            canvas.drawPath(areaPath(selected), selectedPaint);
        }
    }

    private Path areaPath(int index) {
        float[] p = puzzleLayout.areas.get(index);
        Path path = new Path();
        path.moveTo(p[0] * getWidth(), p[1] * getHeight());
        for (int k = 2; k < p.length; k += 2) {
            path.lineTo(p[k] * getWidth(), p[k + 1] * getHeight());
        }
        path.close();
        return path;
    }

    private Rect areaBounds(int index) {
        float[] p = puzzleLayout.areas.get(index);
        float left = 1, top = 1, right = 0, bottom = 0;
        for (int k = 0; k < p.length; k += 2) {
            left = Math.min(left, p[k]);
            right = Math.max(right, p[k]);
            top = Math.min(top, p[k + 1]);
            bottom = Math.max(bottom, p[k + 1]);
        }
        return new Rect(Math.round(left * getWidth()), Math.round(top * getHeight()),
            Math.round(right * getWidth()), Math.round(bottom * getHeight()));
    }

    /**
     * The area holding the point (both in 0..1), by counting the polygon edges a ray crosses; -1
     * when none does.
     */
    private int areaAt(float x, float y) {
        for (int i = 0; i < puzzleLayout.areas.size(); i++) {
            float[] p = puzzleLayout.areas.get(i);
            boolean inside = false;
            for (int a = 0, b = p.length - 2; a < p.length; b = a, a += 2) {
                if ((p[a + 1] > y) != (p[b + 1] > y)
                    && x < (p[b] - p[a]) * (y - p[a + 1]) / (p[b + 1] - p[a + 1]) + p[a]) {
                    inside = !inside;
                }
            }
            if (inside) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable || puzzleLayout == null) {
            return false;
        }
        // This stub acts only when a finger lifts, selecting the picture in the area under it. The
        // library's PuzzleView also lets a drag move or zoom a picture inside its area and move
        // the dividing lines; here no gesture changes a picture's placement or the layout.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int index = areaAt(event.getX() / getWidth(), event.getY() / getHeight());
            selected = index < pieces.size() ? index : -1;
            if (onPieceSelectedListener != null) {
                if (selected >= 0) {
                    onPieceSelectedListener.onPieceSelected(pieces.get(selected), selected);
                } else {
                    onPieceSelectedListener.onPieceUnSelected();
                }
            }
            invalidate();
        }
        return true;
    }

    public interface OnPieceSelectedListener {
        void onPieceSelected(PuzzlePiece piece, int position);

        void onPieceUnSelected();
    }
}
