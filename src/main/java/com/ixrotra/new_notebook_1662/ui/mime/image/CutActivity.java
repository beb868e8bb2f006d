/*
 * Loads an image from a path passed in the launching intent, decoded at roughly screen size, and
 * shows it under a crop overlay. On save, it splits the overlay's square region into a 2x2, 2x3 or
 * 3x3 grid of JPEG tiles, writes them to a "sliced_images" directory and inserts them into the
 * media store. initView reads the path and loads the bitmap. Once the image view has been laid
 * out, it gives the overlay the displayed image rectangle from calculateImageBounds. The save runs
 * on an RxJava io thread: it maps the overlay's crop rectangle from screen pixels into
 * sourceBitmap pixels, cuts the tiles, writes them, and then reports back on the main thread.
 * sourceBitmap and slicedBitmaps are shared by these steps, and onDestroy recycles them unless a
 * save is still running.
 */
package com.ixrotra.new_notebook_1662.ui.mime.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.mkrb.qmdsg.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.ixrotra.new_notebook_1662.databinding.ActivityCutBinding;
import com.ixrotra.new_notebook_1662.widget.view.CropOverlayView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class CutActivity extends WrapperBaseActivity<ActivityCutBinding, BasePresenter> {
    /**
     * Intent extra key for the image file path; createIntent writes it and getImagePathFromIntent
     * reads it.
     */
    public static final String EXTRA_IMAGE_PATH = "image_path";
    
    private String imagePath;
    /**
     * Downsampled decode of the file at imagePath; every coordinate conversion and tile cut is
     * measured against its pixel size. Stays null if decoding fails.
     */
    private Bitmap sourceBitmap;
    /**
     * Tiles from the latest save, assigned on the background thread and kept so onDestroy can
     * recycle them.
     */
    private List<Bitmap> slicedBitmaps;
    /**
     * Handle of the running or most recent save, kept so onDestroy can cancel it.
     */
    private Disposable saveDisposable;
    
    private CropOverlayView cropOverlay;
    private ImageView ivSourceImage;


    @Override
    public void initView() {
        getImagePathFromIntent();
        // A missing extra ends the activity before any view is looked up or any bitmap is decoded.
        if (imagePath == null) {
            ToastUtils.showShort("图片路径错误");
            finish();
            return;
        }
        
        initToolBar("图片切割");
        showRightTitle("保存");
        getImageViewLeft().setImageResource(R.mipmap.ic_back);

        // Both views must be assigned before loadImage and setGridType run, because those methods
        // use them.
        cropOverlay = binding.cropOverlay;
        ivSourceImage = binding.ivSourceImage;
        
        loadImage();
        setupClickListeners();

        // Starts in 2x2 mode so the overlay and the selected button agree from the first frame.
        setGridType(4);

        CoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the toolbar's right title triggers a save; other clicks routed here do nothing.
        if (v.getId() == R.id.tv_title_right) {
            onSaveClick();
        }
    }

    @Override
    public void bindEvent() {
        setRightTitleOnClickListener();
        binding.setOnClickListener(this::onClickCallback);
    }
    
    private void getImagePathFromIntent() {
        imagePath = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
    }
    
    private void loadImage() {
        try {
            // 先获取图片尺寸，避免加载过大的图片
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels, so the
            // sample size can be chosen before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);
            
            // 计算合适的采样率
            int sampleSize = calculateInSampleSize(options, getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
            
            // 加载图片
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            sourceBitmap = BitmapFactory.decodeFile(imagePath, options);
            
            if (sourceBitmap != null) {
                ivSourceImage.setImageBitmap(sourceBitmap);
                
                // 设置切割框，传入实际图片显示区域
                ivSourceImage.post(() -> {
                    // Runs after the view's layout pass, because calculateImageBounds needs the
                    // measured width and height; before layout both are 0 and the bounds would
                    // collapse to a point.
                    RectF imageBounds = calculateImageBounds();
                    cropOverlay.setImageBounds(imageBounds);
                });
            } else {
                // decodeFile returns null when the file is missing or cannot be decoded as an
                // image.
                ToastUtils.showShort("图片加载失败");
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("图片加载失败");
            finish();
        }
    }
    
    /**
     * 计算图片在ImageView中的实际显示区域
     */
    private RectF calculateImageBounds() {
        // Recomputes where fitCenter scaling places the bitmap inside the view, and expresses that
        // rectangle in the overlay's coordinates so the crop frame can be kept on the picture.
        Drawable drawable = ivSourceImage.getDrawable();
        if (drawable == null) {
            // Without a drawable, the whole overlay is treated as image area.
            return new RectF(0, 0, cropOverlay.getWidth(), cropOverlay.getHeight());
        }
        
        int viewWidth = ivSourceImage.getWidth();
        int viewHeight = ivSourceImage.getHeight();
        int imageWidth = sourceBitmap.getWidth();
        int imageHeight = sourceBitmap.getHeight();
        
        // 计算fitCenter缩放比例
        float widthRatio = (float) viewWidth / imageWidth;
        float heightRatio = (float) viewHeight / imageHeight;
        // Example: a 1080x1500 view with a 2000x1500 bitmap gives ratios 0.54 and 1.0, so the
        // scale is 0.54. The scaled size is 1080x810, offsetX is 0 and offsetY is (1500-810)/2 =
        // 345.
        float scaleRatio = Math.min(widthRatio, heightRatio);
        
        // 计算缩放后的图片尺寸
        int scaledWidth = (int) (imageWidth * scaleRatio);
        int scaledHeight = (int) (imageHeight * scaleRatio);
        
        // 计算图片在ImageView中的偏移（居中）
        float offsetX = (viewWidth - scaledWidth) / 2.0f;
        float offsetY = (viewHeight - scaledHeight) / 2.0f;
        
        // 获取ImageView在窗口中的位置
        int[] imageViewLocation = new int[2];
        ivSourceImage.getLocationInWindow(imageViewLocation);
        
        // 获取CropOverlayView在窗口中的位置
        int[] overlayLocation = new int[2];
        cropOverlay.getLocationInWindow(overlayLocation);
        
        // 计算图片相对于CropOverlayView的实际位置
        float left = offsetX + (imageViewLocation[0] - overlayLocation[0]);
        float top = offsetY + (imageViewLocation[1] - overlayLocation[1]);
        float right = left + scaledWidth;
        float bottom = top + scaledHeight;
        
        return new RectF(left, top, right, bottom);
    }
    
    /**
     * 计算采样率
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Doubles the sample size while both halved dimensions, divided by it, still reach the
        // requested size, so the decoded image stays at least screen-sized in both directions.
        // Example: an 6000x8000 file with a 1080x2340 request has halves 3000x4000. At 1,
        // 4000>=2340 and 3000>=1080, so the size becomes 2. At 2, 2000<2340, so the loop stops at
        // 2 and the decode is 3000x4000.
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        
        // An image already within the requested size in both dimensions keeps sample size 1.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        
        return inSampleSize;
    }
    
    private void setupClickListeners() {
        // 宫格选择按钮
        binding.btn4Grid.setOnClickListener(v -> setGridType(4));
        // The grid buttons only change the overlay mode; the cut uses whatever mode the overlay
        // reports at save time.
        binding.btn6Grid.setOnClickListener(v -> setGridType(6));
        binding.btn9Grid.setOnClickListener(v -> setGridType(9));
    }
    

    
    private void setGridType(int gridType) {
        // Button selection is exclusive. A value other than 4, 6 or 9 would leave every button
        // unselected.
        cropOverlay.setGridType(gridType);
        updateButtonState(gridType);
    }
    
    private void updateButtonState(int gridType) {
        binding.btn4Grid.setSelected(gridType == 4);
        binding.btn6Grid.setSelected(gridType == 6);
        binding.btn9Grid.setSelected(gridType == 9);
    }
    
    private void onSaveClick() {
        // Guards a save when decoding failed and no bitmap exists.
        if (sourceBitmap == null) {
            ToastUtils.showShort("请先选择图片");
            return;
        }
        
        // 直接开始切割和保存
        sliceAndSaveImage();
    }
    
    private void sliceAndSaveImage() {
        // 使用RxJava在后台线程处理图片切割和保存
        saveDisposable = Observable.fromCallable(() -> {
            // The crop rectangle and grid type are read when the save starts on the io thread, not
            // when the button was pressed.
            RectF cropRect = cropOverlay.getCropRect();
            int gridType = cropOverlay.getGridType();
            
            // 获取缩放后的图片用于切割
            Bitmap bitmapForCrop = getScaledBitmapForCrop();
            if (bitmapForCrop == null) {
                // Returning false leads to the "save failed" toast rather than the error branch.
                return false;
            }
            
            // 将裁剪区域坐标转换为原始图片的坐标
            RectF imageCropRect = convertToImageCoordinates(cropRect, bitmapForCrop);
            
            // 切割图片
            slicedBitmaps = sliceBitmap(bitmapForCrop, imageCropRect, gridType);
            
            // 保存切割的图片
            return saveSlicedBitmaps(slicedBitmaps);
            
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            success -> {
                // The result is true only if at least one tile file was written; on success the
                // activity closes.
                if (success) {
                    ToastUtils.showShort("已保存到相册");
                    finish();
                } else {
                    ToastUtils.showShort("保存失败");
                }
            },
            throwable -> {
                // Exceptions thrown inside the callable arrive here instead of the success branch.
                throwable.printStackTrace();
                ToastUtils.showShort("切割失败");
            }
        );
    }
    
    private Bitmap getScaledBitmapForCrop() {
        // Produces the bitmap at the size fitCenter draws it, using the same scale math as
        // calculateImageBounds. convertToImageCoordinates takes its dimensions as the displayed
        // image size. A null result makes the save report failure.
        Drawable drawable = ivSourceImage.getDrawable();
        if (drawable == null) {
            return null;
        }
        
        int viewWidth = ivSourceImage.getWidth();
        int viewHeight = ivSourceImage.getHeight();
        int imageWidth = sourceBitmap.getWidth();
        int imageHeight = sourceBitmap.getHeight();
        
        // 计算fitCenter缩放比例
        float widthRatio = (float) viewWidth / imageWidth;
        float heightRatio = (float) viewHeight / imageHeight;
        float scaleRatio = Math.min(widthRatio, heightRatio);
        
        // 计算缩放后的图片尺寸
        int scaledWidth = (int) (imageWidth * scaleRatio);
        int scaledHeight = (int) (imageHeight * scaleRatio);
        
        // 创建缩放后的图片
        return Bitmap.createScaledBitmap(sourceBitmap, scaledWidth, scaledHeight, true);
    }
    
    private RectF convertToImageCoordinates(RectF cropRect, Bitmap bitmap) {
        // Undoes the centring offset of the displayed image, then scales by the ratio of
        // sourceBitmap to displayed size. Example: displayed 1080x810 at offsetY 345 with a
        // 2000x1500 source, and crop (100,400)-(600,900). The relative edges are
        // (100,55)-(600,555). Scaled by 2000/1080 and 1500/810, they become about
        // (185.2,101.9)-(1111.1,1027.8), a 925.9 square.
        int viewWidth = ivSourceImage.getWidth();
        int viewHeight = ivSourceImage.getHeight();
        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();
        
        // 计算图片在ImageView中的偏移（居中）
        float offsetX = (viewWidth - imageWidth) / 2.0f;
        float offsetY = (viewHeight - imageHeight) / 2.0f;

        // 转换坐标（ImageView坐标 -> 原始图片坐标）
        float leftRel = cropRect.left - offsetX;
        float topRel = cropRect.top - offsetY;
        float rightRel = cropRect.right - offsetX;
        float bottomRel = cropRect.bottom - offsetY;
        
        // 转换为原始图片坐标
        float left = leftRel / imageWidth * sourceBitmap.getWidth();
        float top = topRel / imageHeight * sourceBitmap.getHeight();
        float right = rightRel / imageWidth * sourceBitmap.getWidth();
        float bottom = bottomRel / imageHeight * sourceBitmap.getHeight();
        
        float width = right - left;
        float height = bottom - top;
        // 裁剪区域按正方形处理，边长取宽高中的较小值
        float size = Math.min(width, height);
        
        // 确保坐标在有效范围内
        float safeLeft = Math.max(0, Math.min(left, sourceBitmap.getWidth() - 1));
        float safeTop = Math.max(0, Math.min(top, sourceBitmap.getHeight() - 1));
        float safeRight = safeLeft + size;
        float safeBottom = safeTop + size;
        
        // 确保不超出图片边界
        if (safeRight > sourceBitmap.getWidth()) {
            safeRight = sourceBitmap.getWidth();
            safeLeft = safeRight - size;
            if (safeLeft < 0) {
                safeLeft = 0;
                size = safeRight - safeLeft;
                safeBottom = safeTop + size;
            }
        }
        // Applies the same slide-then-shrink rule on the bottom edge, adjusting the right edge to
        // keep the square.
        if (safeBottom > sourceBitmap.getHeight()) {
            safeBottom = sourceBitmap.getHeight();
            safeTop = safeBottom - size;
            if (safeTop < 0) {
                safeTop = 0;
                size = safeBottom - safeTop;
                safeRight = safeLeft + size;
            }
        }
        // Fallback for a non-positive side: a centred square of 80% of the shorter side. For
        // 2000x1500 that is a 1200 square at (400,150).
        if (safeRight - safeLeft <= 0 || safeBottom - safeTop <= 0) {
            // 如果尺寸为0或负数，使用默认的80%区域
            float defaultSize = Math.min(sourceBitmap.getWidth(), sourceBitmap.getHeight()) * 0.8f;
            safeLeft = (sourceBitmap.getWidth() - defaultSize) / 2;
            safeTop = (sourceBitmap.getHeight() - defaultSize) / 2;
            safeRight = safeLeft + defaultSize;
            safeBottom = safeTop + defaultSize;
        }
        
        return new RectF(safeLeft, safeTop, safeRight, safeBottom);
    }
    
    private List<Bitmap> sliceBitmap(Bitmap bitmap, RectF cropRect, int gridType) {
        // Tiles are added row by row, left to right; this order becomes the file numbering when
        // saving.
        List<Bitmap> resultBitmaps = new ArrayList<>();

        float left = cropRect.left;
        float top = cropRect.top;
        float width = cropRect.width();
        float height = cropRect.height();
        
        // 检查裁剪区域是否有效
        if (width <= 0 || height <= 0) {
            // An empty list makes saveSlicedBitmaps return false.
            ToastUtils.showShort("裁剪区域无效");
            return resultBitmaps;
        }

        int bitmapWidth = sourceBitmap.getWidth();
        int bitmapHeight = sourceBitmap.getHeight();

        // Tiles are cut from sourceBitmap at the converted coordinates. Grid values other than 4,
        // 6 or 9 produce no tiles.
        switch (gridType) {
            case 4:
                // 4宫格：2x2
                for (int i = 0; i < 2; i++) {
                    for (int j = 0; j < 2; j++) {
                        // Tile edges are computed in floats and truncated later in
                        // createSafeBitmap, so neighbouring tiles can differ by a pixel. For a
                        // 925.9 square at 185.2, the second column starts at 648.1, which becomes
                        // 648.
                        float gridLeft = left + (width / 2) * j;
                        float gridTop = top + (height / 2) * i;
                        float gridWidth = width / 2;
                        float gridHeight = height / 2;

                        Bitmap slicedBitmap = createSafeBitmap(sourceBitmap, gridLeft, gridTop, gridWidth, gridHeight);
                        if (slicedBitmap != null) {
                            resultBitmaps.add(slicedBitmap);
                        }
                    }
                }
                break;
                
            case 6:
                // 6宫格：2x3
                for (int i = 0; i < 2; i++) {
                    for (int j = 0; j < 3; j++) {
                        // In 6-grid mode a square crop gives tiles taller than wide; a 900 square
                        // yields six 300x450 tiles.
                        float gridLeft = left + (width / 3) * j;
                        float gridTop = top + (height / 2) * i;
                        float gridWidth = width / 3;
                        float gridHeight = height / 2;

                        Bitmap slicedBitmap = createSafeBitmap(sourceBitmap, gridLeft, gridTop, gridWidth, gridHeight);
                        if (slicedBitmap != null) {
                            resultBitmaps.add(slicedBitmap);
                        }
                    }
                }
                break;
                
            case 9:
                // 9宫格：3x3
                for (int i = 0; i < 3; i++) {
                    for (int j = 0; j < 3; j++) {
                        float gridLeft = left + (width / 3) * j;
                        // 9-grid mode splits both sides in three, so a square crop gives nine
                        // equal squares.
                        float gridTop = top + (height / 3) * i;
                        float gridWidth = width / 3;
                        float gridHeight = height / 3;

                        Bitmap slicedBitmap = createSafeBitmap(sourceBitmap, gridLeft, gridTop, gridWidth, gridHeight);
                        if (slicedBitmap != null) {
                            resultBitmaps.add(slicedBitmap);
                        }
                    }
                }
                break;
        }
        
        return resultBitmaps;
    }
    
    private Bitmap createSafeBitmap(Bitmap source, float left, float top, float width, float height) {
        try {
            // 确保坐标在有效范围内
            int safeLeft = (int) Math.max(0, left);
            int safeTop = (int) Math.max(0, top);
            int safeWidth = (int) Math.max(1, Math.min(width, source.getWidth() - safeLeft));
            int safeHeight = (int) Math.max(1, Math.min(height, source.getHeight() - safeTop));
            
            // 最终检查
            if (safeLeft >= source.getWidth() || safeTop >= source.getHeight() || 
                safeWidth <= 0 || safeHeight <= 0) {
                // A corner on or past the far edge yields null, and the caller skips that tile.
                return null;
            }
            
            // 确保不超出边界
            if (safeLeft + safeWidth > source.getWidth()) {
                safeWidth = source.getWidth() - safeLeft;
            }
            if (safeTop + safeHeight > source.getHeight()) {
                safeHeight = source.getHeight() - safeTop;
            }
            
            if (safeWidth > 0 && safeHeight > 0) {
                // Any exception from createBitmap is caught below and turned into null.
                return Bitmap.createBitmap(source, safeLeft, safeTop, safeWidth, safeHeight);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    private boolean saveSlicedBitmaps(List<Bitmap> slicedBitmaps) {
        // Returns false for a null or empty list, so the save reports failure.
        if (slicedBitmaps == null || slicedBitmaps.isEmpty()) {
            return false;
        }
        
        String directoryPath = VtbFileUtil.getBaseFilePath(mContext, "sliced_images");
        File dir = new File(directoryPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        
        // All tiles of one save share a millisecond prefix and are numbered from 1 in tile order,
        // e.g. "<millis>_1.jpg" for the first.
        String timestamp = String.valueOf(System.currentTimeMillis()) + "_";
        int savedCount = 0;
        
        try {
            for (int i = 0; i < slicedBitmaps.size(); i++) {
                Bitmap bitmap = slicedBitmaps.get(i);
                // A null or recycled tile is skipped but keeps its index, so file numbers can have
                // gaps.
                if (bitmap != null && !bitmap.isRecycled()) {
                    String filename = timestamp + (i + 1) + ".jpg";
                    File file = new File(dir, filename);
                    
                    FileOutputStream fos = new FileOutputStream(file);
                    // Tiles are written as JPEG at quality 90.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                    fos.close();
                    
                    // 通知媒体库更新
                    MediaStore.Images.Media.insertImage(getContentResolver(), 
                        file.getAbsolutePath(), filename, null);
                    
                    // A tile is counted after its file is written and inserted. An exception stops
                    // the remaining tiles and returns false, even if earlier files were already
                    // saved.
                    savedCount++;
                }
            }
            
            return savedCount > 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    
    private void showSliceResult() {
        String message = "成功切割成" + slicedBitmaps.size() + "张图片";
        ToastUtils.showShort(message);
    }
    
    public static Intent createIntent(Context context, String imagePath) {
        // The path reaches the activity only through this extra, which initView reads back.
        Intent intent = new Intent(context, CutActivity.class);
        intent.putExtra(EXTRA_IMAGE_PATH, imagePath);
        return intent;
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A save that is still running reads these bitmaps: its result is dropped and they are
        // left to the garbage collector.
        if (saveDisposable != null && !saveDisposable.isDisposed()) {
            saveDisposable.dispose();
            return;
        }
        // 回收Bitmap
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
        }
        if (slicedBitmaps != null) {
            for (Bitmap bitmap : slicedBitmaps) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_cut);
    }
}
