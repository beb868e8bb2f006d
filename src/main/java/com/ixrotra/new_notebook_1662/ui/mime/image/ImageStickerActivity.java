/*
 * Shows the image whose file path arrives under INTENT_KEY_IMG_PATH and lets the user place
 * stickers on it from a fixed strip of sixteen drawables. initView decodes the image and builds
 * the strip adapter in initRe, and bindEvent then attaches the tap handler to that adapter. Each
 * tap adds a new DrawableSticker to stickersLayout. Saving asks for confirmation, renders either
 * the whole canvas or just the image view to a bitmap, writes it as a JPEG to the gallery, and
 * returns the saved path to the caller.
 */
package com.ixrotra.new_notebook_1662.ui.mime.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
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
import com.ixrotra.new_notebook_1662.databinding.ActivityStickerBinding;
import com.ixrotra.new_notebook_1662.ui.adapter.SImageAdapter;
import com.ixrotra.new_notebook_1662.utils.BitmapUtils;
import com.xiaopo.flying.sticker.DrawableSticker;

import java.util.Arrays;
import java.util.List;

public class ImageStickerActivity extends WrapperBaseActivity<ActivityStickerBinding, BasePresenter> {

    public static final String INTENT_KEY_IMG_PATH = "INTENT_KEY_IMG_PATH";

    private String path;

    Bitmap srcBitmap;
    /**
     * Adapter positions index straight into this list, because the same list is passed to
     * SImageAdapter in initRe, so position n is always stickerResIds.get(n); adding or removing an
     * entry changes the strip and the tap lookup together.
     */
    private List<Integer> stickerResIds = Arrays.asList(
            R.mipmap.aa_tz_ic01,
            R.mipmap.aa_tz_ic02,
            R.mipmap.aa_tz_ic03,
            R.mipmap.aa_tz_ic04,
            R.mipmap.aa_tz_ic05,
            R.mipmap.aa_tz_ic06,
            R.mipmap.aa_tz_ic07,
            R.mipmap.aa_tz_ic08,
            R.mipmap.aa_tz_ic09,
            R.mipmap.aa_tz_ic10,
            R.mipmap.aa_tz_ic11,
            R.mipmap.aa_tz_ic12,
            R.mipmap.aa_tz_ic13,
            R.mipmap.aa_tz_ic14,
            R.mipmap.aa_tz_ic15,
            R.mipmap.aa_tz_ic16

    );
    List<String> list;
    SImageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_sticker);
    }


    @Override
    public void bindEvent() {

        binding.setOnClickListener(this::onClickCallback);
        setRightTitleOnClickListener();
        // adapter is created in initRe, which initView calls, so this line throws if bindEvent
        // runs before initView.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Each tap creates a new sticker, so the same drawable can be placed any number of
                // times; a null drawable is skipped without notice.
                Drawable drawable = ContextCompat.getDrawable(mContext, stickerResIds.get(position));
                if (drawable != null) {
                    binding.stickersLayout.addSticker(new DrawableSticker(drawable));
                    // The control icons are shown again after every addition, because save turns
                    // them off before it captures the view.
                    binding.stickersLayout.setShowIcons(true);
                }
            }
        });

    }


    public void initRe() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        adapter = new SImageAdapter(mContext, stickerResIds, R.layout.item_image_sticker);
        binding.recycler.setAdapter(adapter);


    }

    @Override
    public void initView() {
        initToolBar("贴纸");
        showRightTitle("保存");
        getImageViewLeft().setImageResource(R.mipmap.ic_back);

        path = getIntent().getStringExtra(INTENT_KEY_IMG_PATH);
        // The file is decoded at full size, without any sampling.
        srcBitmap = ImageUtils.getBitmap(path);
        binding.ivImg.setImageBitmap(srcBitmap);

        initRe();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        } else if (v.getId() == R.id.tv_title_right) {
            // save runs only if checkAndRun calls onContinue; otherwise the tap does nothing.
            BaseCoreManager.getInstance().checkAndRun(ImageStickerActivity.this, new BaseCoreManager.OnContinueListener() {
                @Override
                public void onContinue() {
                    save();
                }
            });
        }
    }

    private void save() {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                // Hiding the icons first keeps the sticker handles out of the captured bitmap.
                binding.stickersLayout.setShowIcons(false);
                Bitmap bitmap;
                // flCanvas is captured when it holds at least one sticker or has a background;
                // otherwise only ivImg is captured, so an untouched image is saved as the image
                // view alone.
                if (binding.stickersLayout.getStickerCount() > 0 || binding.flCanvas.getBackground() != null) {
                    bitmap = BitmapUtils.createBitmapFromView(binding.flCanvas);
                } else {
                    bitmap = BitmapUtils.createBitmapFromView(binding.ivImg);
                }
                if (bitmap != null) {
                    // The file is named from the current time in milliseconds. The local path
                    // hides the field path, which still holds the source image.
                    String path = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", TimeUtils.getNowMills() + ".jpg", true);
                    // If the save returns an empty path, there is no toast or result, and the
                    // activity stays open with the icons still hidden.
                    if (!StringUtils.isEmpty(path)) {
                        ToastUtils.showToastOnUiThread(mContext, "已保存到相册");
                        Intent intent = new Intent();
                        intent.putExtra("image", path);
                        // The caller gets the saved path under "image".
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

}
