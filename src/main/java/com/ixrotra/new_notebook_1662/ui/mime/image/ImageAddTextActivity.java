/*
 * Text-on-photo editor: initView loads the picture named by the INTENT_KEY_IMG_PATH extra into
 * ivImg and fills a horizontal colour row, and a tap on the add button turns the typed text into a
 * TextSticker in the selected colour on the sticker layer. Saving passes through
 * BaseCoreManager.checkAndRun and a confirm dialog. It then draws the canvas frame, or only the
 * image view when there are no stickers and no background, into a bitmap, writes it as a JPG to
 * the gallery, and returns the saved path to the caller under the "image" extra.
 */
package com.ixrotra.new_notebook_1662.ui.mime.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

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
import com.ixrotra.new_notebook_1662.databinding.ActivityImageAddTextBinding;
import com.ixrotra.new_notebook_1662.ui.adapter.ColorAdapter;
import com.ixrotra.new_notebook_1662.utils.BitmapUtils;
import com.xiaopo.flying.sticker.TextSticker;

import java.util.Arrays;
import java.util.List;

/**
 * Puts typed text, in the colour picked from the colour row, on one picture loaded from a file
 * path as movable stickers, then saves the composed result to the gallery.
 */
public class ImageAddTextActivity extends WrapperBaseActivity<ActivityImageAddTextBinding, BasePresenter> {

    public static final String INTENT_KEY_IMG_PATH = "INTENT_KEY_IMG_PATH";

    /**
     * Text colours of the colour row, read by the adapter's selected index.
     */
    private final List<Integer> colors = Arrays.asList(
            Color.WHITE,
            Color.BLACK,
            0xFFF44336,
            0xFFFF9800,
            0xFFFFEB3B,
            0xFF4CAF50,
            0xFF2196F3,
            0xFF9C27B0
    );
    private ColorAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_add_text);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        setRightTitleOnClickListener();
        // Selection only moves the highlight; stickers already placed keep their colour, and only
        // the next addText reads the new index.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                adapter.setSelectedIndex(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initView() {
        initToolBar("文字");
        showRightTitle("保存");
        getImageViewLeft().setImageResource(R.mipmap.ic_back);

        String path = getIntent().getStringExtra(INTENT_KEY_IMG_PATH);
        binding.ivImg.setImageBitmap(ImageUtils.getBitmap(path));

        binding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The adapter receives the same list that addText indexes, so its selected index points
        // into colors.
        adapter = new ColorAdapter(mContext, colors, R.layout.item_color);
        binding.rvColor.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        } else if (v.getId() == R.id.tv_title_right) {
            // save runs only when checkAndRun calls onContinue; otherwise nothing is written.
            BaseCoreManager.getInstance().checkAndRun(ImageAddTextActivity.this, new BaseCoreManager.OnContinueListener() {
                @Override
                public void onContinue() {
                    save();
                }
            });
        } else if (v.getId() == R.id.iv_add) {
            addText();
        }
    }

    private void addText() {
        String text = binding.etContent.getText().toString();
        // Blank text would only add an invisible sticker.
        if (StringUtils.isTrimEmpty(text)) {
            return;
        }
        TextSticker sticker = new TextSticker(mContext);
        sticker.setText(text);
        sticker.setTextColor(colors.get(adapter.getSelectedIndex()));
        sticker.resizeText();
        binding.stickersLayout.addSticker(sticker);
        // Turns the sticker handles back on, since save switches them off before capturing.
        binding.stickersLayout.setShowIcons(true);
    }

    private void save() {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                // Handles are hidden before capture so they do not end up in the saved image.
                binding.stickersLayout.setShowIcons(false);
                Bitmap bitmap;
                // The whole frame is captured when it holds stickers or has a background;
                // otherwise only the image view is drawn, so the saved picture has that view's
                // bounds.
                if (binding.stickersLayout.getStickerCount() > 0 || binding.flCanvas.getBackground() != null) {
                    bitmap = BitmapUtils.createBitmapFromView(binding.flCanvas);
                } else {
                    bitmap = BitmapUtils.createBitmapFromView(binding.ivImg);
                }
                // A null bitmap means the chosen view had no size yet; in that case nothing is
                // saved and the screen stays open.
                if (bitmap != null) {
                    // The file is named by the current time in milliseconds plus .jpg; when the
                    // returned path is empty or null, there is no toast and the activity stays
                    // open.
                    String path = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", TimeUtils.getNowMills() + ".jpg", true);
                    if (!StringUtils.isEmpty(path)) {
                        ToastUtils.showToastOnUiThread(mContext, "已保存到相册");
                        Intent intent = new Intent();
                        // The caller reads the saved gallery path from this extra together with
                        // RESULT_OK.
                        intent.putExtra("image", path);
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
