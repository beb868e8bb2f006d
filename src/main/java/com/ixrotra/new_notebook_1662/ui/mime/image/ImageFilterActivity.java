/*
 * Shows a picture from the intent path, lets a FilterPresenter bound to the bottom panel choose
 * filters, and saves the result to the gallery. Glide loads the picture into srcBitmap, scaled to
 * fit within 1024x1024. Each onFilter callback runs PhotoProcessing on a fresh copy of srcBitmap
 * on an io thread and shows the output on the main thread. Because every filter starts from
 * srcBitmap, a new filter replaces the last one instead of stacking on it. Saving asks for storage
 * permission and then a confirm tap, captures the view, writes a JPEG and returns its path under
 * the extra "image".
 */
package com.ixrotra.new_notebook_1662.ui.mime.image;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mkrb.qmdsg.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.ixrotra.new_notebook_1662.databinding.ActivityImageFilterBinding;
import com.ixrotra.new_notebook_1662.ui.mime.image.presenter.FilterPresenter;
import com.ixrotra.new_notebook_1662.ui.mime.image.presenter.FilterListener;
import com.ixrotra.new_notebook_1662.utils.BitmapUtils;
import com.ixrotra.new_notebook_1662.utils.VTBStringUtils;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.TextSticker;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ImageFilterActivity extends WrapperBaseActivity<ActivityImageFilterBinding, BasePresenter> implements FilterListener {

    private static final String TAG = "PictureFilterActivity";
    /**
     * Downscaled original from Glide, null until loading finishes; filters only ever work on
     * copies of it.
     */
    private Bitmap srcBitmap;
    /**
     * The latest filter output, which is the one on screen; onNext replaces it and recycles the
     * old one.
     */
    private Bitmap filterBitmap;
    FilterPresenter filterPresenter;
    String path;

    public static final String INTENT_KEY_IMG_PATH = "INTENT_KEY_IMG_PATH";

    /**
     * Handle of the filter run in flight, set in onSubscribe so the next filter call can cancel
     * it.
     */
    private Disposable filterDisposable;

    @Override
    public void bindEvent() {
        setRightTitleOnClickListener();
        binding.setOnClickListener(this::onClickCallback);
        // The add panel is hidden and then made visible again, since it is also the view passed
        // in.
        showBottomView(binding.layoutFilterAdd.getRoot());

    }

    private void showBottomView(View view) {
        binding.layoutFilterAdd.getRoot().setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        initToolBar("滤镜");
        showRightTitle("保存");
        getImageViewLeft().setImageResource(R.mipmap.ic_back);

        path = getIntent().getStringExtra(INTENT_KEY_IMG_PATH);
        // override together with centerInside bounds both sides by 1024 and keeps the aspect
        // ratio, so a 4000x3000 photo arrives as 1024x768.
        Glide.with(this).asBitmap().load(path).override(1024,1024).centerInside().into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                srcBitmap = resource;

                binding.ivImg.setImageBitmap(srcBitmap);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
        initPresenter();
        CoreManager.getInstance().attach(this);

    }

    private void initPresenter() {
        // The presenter receives this activity as its FilterListener, which is how filter picks
        // reach onFilter.
        filterPresenter = new FilterPresenter(this, binding.layoutFilterAdd, path, this);

    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        } else if (v.getId() == R.id.tv_title_right) {
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                    mContext, true, true, "",
                    "当前功能需要使用存储权限,点击确定获取", true,
                    VTBStringUtils.getPersmissionsPrompt(mContext),
                    new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isAllSuccess) {
                            if (isAllSuccess) {
                                // save is reached only when every requested permission was
                                // granted.
                                CoreManager.getInstance().runAction(ImageFilterActivity.this, new CoreManager.ActionCallback() {
                                    @Override
                                    public void onAction() {
                                        save();
                                    }
                                });
                            }
                        }
                    },
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

    }

    private void save() {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                // Sticker handles are hidden first so they don't appear in the captured picture.
                binding.stickersLayout.setShowIcons(false);
                Bitmap bitmap;
                // The whole canvas is captured when stickers or a background are present.
                // Otherwise only the image view is captured, and it shows the filtered or the
                // original bitmap.
                if (binding.stickersLayout.getStickerCount() > 0 || binding.flCanvas.getBackground() != null) {
                    bitmap = BitmapUtils.createBitmapFromView(binding.flCanvas);
                } else {
                    bitmap = BitmapUtils.createBitmapFromView(binding.ivImg);
                }
                if (bitmap != null) {
                    // The file name is the current epoch milliseconds plus ".jpg". An empty
                    // returned path leaves the activity open without a message.
                    String imagePath = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", TimeUtils.getNowMills() + ".jpg", true);
                    if (!StringUtils.isEmpty(imagePath)) {
                        ToastUtils.showToastOnUiThread(mContext, "已保存到相册");
                        Intent intent = new Intent();
                        intent.putExtra("image", imagePath);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_filter);
    }


    @Override
    public void onFilter(int type, String title) {
        filter(type, title);

    }

    public void onAddTextSticker(String text, int textColor) {

    }

    private void filter(int type, String filterName) {
        // Cancels a still-running earlier filter, so its output can't arrive after the newer one
        // and overwrite it.
        if (filterDisposable != null && !filterDisposable.isDisposed()) {
            filterDisposable.dispose();
        }
        Observable.<Bitmap>create(emitter -> {
            // The filter works on a mutable ARGB_8888 copy, which leaves srcBitmap intact for the
            // next filter. If srcBitmap is still null this throws and onError runs.
            Bitmap bitmap = Bitmap.createBitmap(srcBitmap.copy(Bitmap.Config.ARGB_8888, true));
            emitter.onNext(PhotoProcessing.filterPhoto(bitmap, type));
        })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                filterDisposable = d;
            }

            @Override
            public void onNext(@NonNull Bitmap b) {
                // Only the latest filter output is kept. The previous one is recycled here, on the
                // main thread, once the image view no longer shows it.
                Bitmap previous = filterBitmap;
                filterBitmap = b;

                binding.ivImg.setImageBitmap(filterBitmap);
                if (previous != null && !previous.isRecycled()) {
                    previous.recycle();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // No picture yet, or the filter failed: the shown picture stays as it was.
                ToastUtils.showShort("滤镜失败");
            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void onAddBitmapSticker(int icon) {
        // Adds a sticker built from the drawable resource id to the stickers layout; once added,
        // save captures the whole canvas.
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), icon, null);
        DrawableSticker sticker = new DrawableSticker(drawable);
        binding.stickersLayout.addSticker(sticker);
    }

    public void onReplaceTextSticker(TextSticker sticker) {

    }

}
