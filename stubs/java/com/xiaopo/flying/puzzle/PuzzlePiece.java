// Small working replacement for the puzzle library's PuzzlePiece, written from this app's calls; not the original.
package com.xiaopo.flying.puzzle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

/**
 * One picture of a puzzle, drawn centre-cropped to fill its area.
 */
public class PuzzlePiece {

    private final Bitmap bitmap;
    /**
     * The picture cropped and scaled to the last area size it was drawn at.
     */
    private Bitmap fitted;

    PuzzlePiece(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    void draw(Canvas canvas, Path area, Rect bounds) {
        // The caller's list may hold null for a picture that could not be decoded.
        if (bitmap == null || bounds.isEmpty()) {
            return;
        }
        if (fitted == null || fitted.getWidth() != bounds.width() || fitted.getHeight() != bounds.height()) {
            float scale = Math.max((float) bounds.width() / bitmap.getWidth(), (float) bounds.height() / bitmap.getHeight());
            int width = Math.max(1, Math.min(bitmap.getWidth(), Math.round(bounds.width() / scale)));
            int height = Math.max(1, Math.min(bitmap.getHeight(), Math.round(bounds.height() / scale)));
            Bitmap crop = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
            fitted = Bitmap.createScaledBitmap(crop, bounds.width(), bounds.height(), true);
        }
        canvas.save();
        canvas.clipPath(area);
        canvas.drawBitmap(fitted, bounds.left, bounds.top, null);
        canvas.restore();
    }
}
