/*
 * Builds a collage from the file paths passed under "pathList". With exactly one path, it shows a
 * single-image view whose shape the user picks from three entries. With any other count, it
 * decodes downsampled bitmaps on a worker thread, adds them to a PuzzleView, and offers the puzzle
 * layouts that match the count. Choosing a layout installs it, adds the bitmaps again and resets
 * the rotation bookkeeping. Saving asks for confirmation, then checkAndRun, then captures conRoot,
 * writes it as a JPEG to the gallery, and returns the file under "image".
 */
package com.ixrotra.new_notebook_1662.ui.mime.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.mkrb.qmdsg.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.new_notebook_1662.databinding.ActivityJigsawBinding;
import com.ixrotra.new_notebook_1662.entitys.LayoutOneEntity;
import com.ixrotra.new_notebook_1662.ui.adapter.LayoutOneAdapter;
import com.ixrotra.new_notebook_1662.ui.adapter.PuzzleAdapter;
import com.ixrotra.new_notebook_1662.utils.BitmapUtils;
import com.ixrotra.new_notebook_1662.utils.UriUtils;
import com.ixrotra.new_notebook_1662.utils.VTBStringUtils;
import com.ixrotra.new_notebook_1662.utils.VTBTimeUtils;
import com.xiaopo.flying.puzzle.PuzzlePiece;
import com.xiaopo.flying.puzzle.PuzzleUtils;
import com.xiaopo.flying.puzzle.PuzzleView;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class LayoutJigsawActivity extends WrapperBaseActivity<ActivityJigsawBinding, BasePresenter> implements PuzzleAdapter.OnItemClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Holds one entry per decoded bitmap, in path order, each set to 0 when added and reset to 0
     * by resetDegress. degreeIndex is the position of the selected piece, or -1 when none is
     * selected.
     */
    private ArrayList<Integer> degrees = new ArrayList<>();
    private int degreeIndex = -1;

    private ArrayList<Bitmap> bitmaps = new ArrayList<>();
    private PuzzleAdapter puzzleAdapter;
    /**
     * Set to -1 when the selection clears or moves to a different piece.
     */
    private int controlFlag;
    private int deviceWidth = 0;
    private int deviceHeight = 0;
    private ArrayList<String> pathList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_jigsaw);
    }


    @Override
    public void bindEvent() {
        setRightTitleOnClickListener();
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Screen size sets the decode target: each image in the multi-image path is sampled down
        // toward half the screen width and height.
        deviceWidth = getResources().getDisplayMetrics().widthPixels;
        deviceHeight = getResources().getDisplayMetrics().heightPixels;
        initToolBar("拼图");
        showRightTitle("保存");
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        pathList = getIntent().getStringArrayListExtra("pathList");
        // Only a list of size one takes the single-image path; an empty list goes to setMoreLayout
        // like any larger count.
        if (pathList.size() == 1) {
            setOneLayout();
        } else {
            setMoreLayout();
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_title_right) {
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "确定要保存吗？", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    BaseCoreManager.getInstance().checkAndRun(LayoutJigsawActivity.this, new BaseCoreManager.OnContinueListener() {
                        @Override
                        public void onContinue() {
                            saveBitmap();
                        }
                    });
                }

                @Override
                public void cancel() {

                }
            });

        } else if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    /**
     * Returns the largest power of two for which both half-dimensions, divided by it, still reach
     * the requested size. Example: a 4000x3000 image with a request of 540x960 has halves 2000 and
     * 1500; at 1 both pass, so the value becomes 2, and at 2 the height gives 750, which is below
     * 960, so 2 is returned and the decode is 2000x1500.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth)
                inSampleSize *= 2;
        }
        return inSampleSize;
    }


    @Override
    public void onItemClick(int type, int theme) {
        // The new layout is sized for pathList.size(). The same bitmaps are then added to it, and
        // every rotation entry goes back to 0.
        binding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(type, pathList.size(), theme));
        loadPhoto();
        resetDegress();
    }

    /**
     * Prefers uri over path and decodes in two passes: the first reads only the bounds to choose
     * inSampleSize, and the second decodes with it. Any exception, or a null result, falls back to
     * a full-size decode of path, so the fallback bitmap is not downsampled. With no path, null is
     * returned.
     */
    private Bitmap getScaleBitmap(String path, Uri uri) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            if (uri != null) {
                // The stream is opened again for the second pass, because the bounds pass has
                // already read this one.
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, options);
                }
            } else {
                BitmapFactory.decodeFile(path, options);
            }
            options.inSampleSize = calculateInSampleSize(options, deviceWidth / 2, deviceHeight / 2);
            options.inJustDecodeBounds = false;
            if (uri != null) {
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                }
            } else {
                bitmap = BitmapFactory.decodeFile(path, options);
            }
        } catch (Exception e) {
            if (path != null) {
                try {
                    bitmap = BitmapFactory.decodeFile(path);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }

        // Also covers a sampled decode that returned null without throwing.
        if (bitmap == null && path != null) {
            bitmap = BitmapFactory.decodeFile(path);
        }

        return bitmap;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    private void initPuzzleView() {
        // Type 1 (straight) is used for more than three images, type 0 (slant) otherwise, with
        // theme 0.
        boolean straight = pathList.size() > 3;
        binding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(straight ? 1 : 0, pathList.size(), 0));
        binding.puzzleView.setOnPieceSelectedListener(new PuzzleView.OnPieceSelectedListener() {
            @Override
            public void onPieceSelected(PuzzlePiece piece, int position) {
                // A null piece means the selection was cleared.
                if (piece == null) {
                    degreeIndex = -1;
                    controlFlag = -1;
                    return;
                }
                if (degreeIndex != position) {
                    controlFlag = -1;
                }
                degreeIndex = position;
            }

            @Override
            public void onPieceUnSelected() {
            }
        });
    }

    private void loadPhoto() {
        // Caps conRoot at the puzzle view's current height, so it must run after the view has been
        // laid out; setMoreLayout reaches it through puzzleView.post.
        binding.puzzleView.addPieces(bitmaps);
        binding.conRoot.setMaxHeight(binding.puzzleView.getHeight());
    }

    private void resetDegress() {
        degreeIndex = -1;

        // Removing and then inserting at the same index keeps the size and order but sets every
        // entry to 0, for example [90, 180] becomes [0, 0].
        for (int i = 0, len = degrees.size(); i < len; i++) {
            degrees.remove(i);
            degrees.add(i, 0);
        }
    }

    /**
     * 保存图片
     */
    private void saveBitmap() {
        // The toast and result follow whatever the save returns, including an empty or null file.
        Bitmap bm = BitmapUtils.captureView(binding.conRoot);
        String file = VtbFileUtil.saveImageToGalleryJPG(mContext, bm, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
        ToastUtils.showToastOnUiThread(mContext, "已保存到相册");
        Intent intent = new Intent();
        intent.putExtra("image", file);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void setMoreLayout() {
        binding.conMore.setVisibility(View.VISIBLE);
        // Bitmaps are decoded off the main thread into a list of their own, which the main thread
        // then adds; bitmaps and degrees get one entry per path, in path order, and a bitmap may
        // be null.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Bitmap> decoded = new ArrayList<>();
                for (int i = 0; i < pathList.size(); i++) {
                    // Each file becomes a content Uri through the FileProvider authority made of
                    // the package name plus ".fileProvider", and getScaleBitmap reads through that
                    // Uri first.
                    Bitmap b = getScaleBitmap(pathList.get(i), UriUtils.getUri(mContext, new File(pathList.get(i)), VTBStringUtils.getCurrentPkgName(mContext) + ".fileProvider"));
                    decoded.add(b);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (Bitmap b : decoded) {
                            bitmaps.add(b);
                            degrees.add(0);
                        }
                        // Posting defers loadPhoto until the puzzle view has handled pending
                        // layout, so the height it reads is measured.
                        binding.puzzleView.post(new Runnable() {
                            @Override
                            public void run() {
                                loadPhoto();
                            }
                        });
                    }
                });
            }
        }).start();
        // The layout strip and the initial puzzle layout are set up at once, while decoding is
        // still running; the pieces arrive later through loadPhoto.
        puzzleAdapter = new PuzzleAdapter();
        puzzleAdapter.setOnItemClickListener(this);
        binding.recyclerLayout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerLayout.setAdapter(puzzleAdapter);
        puzzleAdapter.refreshData(PuzzleUtils.getPuzzleLayouts(pathList.size()));
        initPuzzleView();
    }

    private void setOneLayout() {

        binding.conOne.setVisibility(View.VISIBLE);

        List<LayoutOneEntity> entities = new ArrayList<>();
        LayoutOneEntity e1 = new LayoutOneEntity();
        // bitmapResId carries the shape number 1 to 3 that the click handler passes to setShape,
        // while resId is the preview icon.
        e1.setBitmapResId(1);
        e1.setResId(R.mipmap.vbp_ic_layout_02);
        entities.add(e1);
        LayoutOneEntity e2 = new LayoutOneEntity();
        e2.setBitmapResId(2);
        e2.setResId(R.mipmap.vbp_ic_layout_03);
        entities.add(e2);
        LayoutOneEntity e3 = new LayoutOneEntity();
        e3.setBitmapResId(3);
        e3.setResId(R.mipmap.vbp_ic_layout_04);
        entities.add(e3);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerLayout.setLayoutManager(layoutManager);
        binding.recyclerLayout.addItemDecoration(new ItemDecorationPading(5));
        LayoutOneAdapter adapter = new LayoutOneAdapter(mContext, entities, R.layout.vbp_item_layout_one);
        binding.recyclerLayout.setAdapter(adapter);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Tapping the item that is already selected does nothing.
                if (position == adapter.getSelectedIndex()) {
                    return;
                }
                adapter.setSelectedIndex(position);
                int shape = entities.get(position).getBitmapResId();
                // Any value other than 1, 2 or 3 leaves the shape unchanged.
                switch (shape) {
                    case 1:
                        binding.mMixtureAvatarView.getIvAvatar().setShape(1);
                        break;
                    case 2:
                        binding.mMixtureAvatarView.getIvAvatar().setShape(2);
                        break;
                    case 3:
                        binding.mMixtureAvatarView.getIvAvatar().setShape(3);
                        break;
                }
            }
        });

        binding.mMixtureAvatarView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        // Decoded at full size on the main thread, without the sampling used for several images.
        Bitmap bitmap = ImageUtils.getBitmap(pathList.get(0));
        // The 50 ms delay lets the view be laid out before its height caps conRoot.
        binding.mMixtureAvatarView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.mMixtureAvatarView.getIvAvatar().setBitmap(bitmap);
                binding.conRoot.setMaxHeight(binding.mMixtureAvatarView.getHeight());
            }
        }, 50);

    }


}
