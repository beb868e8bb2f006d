/*
 * Lets the user place a crop frame over a picture loaded from the path in the launching intent,
 * then saves the cropped region to the gallery. The decoded bitmap is shown fit-to-screen with
 * zoom turned off, and the crop panel starts at the bitmap's on-screen rectangle. Tapping a ratio
 * button resizes the panel to that ratio inside the same rectangle. Saving goes through a storage
 * permission request, a confirm dialog and a CoreManager action before CropTask maps the panel
 * rectangle back into bitmap pixels off the main thread. On success the saved path is returned to
 * the caller under the extra "image" and the activity closes.
 */
package com.ixrotra.new_notebook_1662.ui.mime.image;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.mkrb.qmdsg.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.ixrotra.new_notebook_1662.databinding.ActivityImageCroppingBinding;
import com.ixrotra.new_notebook_1662.utils.VTBStringUtils;
import com.ixrotra.new_notebook_1662.utils.VTBTimeUtils;
import com.xinlan.imageeditlibrary.editimage.model.RatioItem;
import com.xinlan.imageeditlibrary.editimage.utils.Matrix3;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouchBase;

import java.util.ArrayList;
import java.util.List;

/**
 * @explain 图片裁剪
 */
public class ImageCroppingActivity extends WrapperBaseActivity<ActivityImageCroppingBinding, BasePresenter> {

    /**
     * Full-size bitmap decoded in initView, shown by onShow and cropped by CropTask; it stays null
     * if decoding fails.
     */
    private Bitmap mBitmap;

    /**
     * Intent extra holding the file path of the picture to crop.
     */
    public static final String INTENT_KEY_IMG_PATH = "INTENT_KEY_IMG_PATH";

    /**
     * Label colours for the chosen ratio button and the others; setUpRatioList and the click
     * listener switch between them.
     */
    public static int SELECTED_COLOR = Color.WHITE;//选中颜色
    public static int UNSELECTED_COLOR = 0xFF999999;//未选中颜色

    public TextView selctedTextView;

    /**
     * Static, so it is filled once in the static block and shared by every instance;
     * setUpRatioList writes each item's index into it. Each ratio is the first number divided by
     * the second, so "3:4" is 0.75 and "3:2" is 1.5.
     */
    private static List<RatioItem> dataList = new ArrayList<>();//裁剪的比例
    /**
     * Icons are matched to dataList by position, so this needs at least as many entries as
     * dataList (six each now); a shorter array would throw in setUpRatioList.
     */
    private int[] resIds = {
            R.mipmap.aa_spcj_ic1,
            R.mipmap.aa_spcj_ic2,
            R.mipmap.aa_spcj_ic3,
            R.mipmap.aa_spcj_ic4,
            R.mipmap.aa_spcj_ic5,
            R.mipmap.aa_spcj_ic6,
    };//裁剪比例对应图片列表

    private List<TextView> textViewList = new ArrayList<>();
    private CropRatioClickListener mCropRationClick = new CropRatioClickListener();//裁剪比例事件
    private String imagePath;

    static {
        // The first entry holds -1 instead of a quotient and is the one shown as selected when the
        // list is built.
        dataList.add(new RatioItem("任意", -1.0f));
        dataList.add(new RatioItem("1:1", 1.0f));
        dataList.add(new RatioItem("2:3", 0.6666667f));
        dataList.add(new RatioItem("3:2", 1.5f));
        dataList.add(new RatioItem("3:4", 0.75f));
        dataList.add(new RatioItem("4:3", 1.3333334f));
    }


    /**
     * Rebuilds the ratio bar from dataList. Each entry becomes a vertical LinearLayout whose child
     * 0 is the icon frame and child 1 the label, the order CropRatioClickListener reads back. Only
     * entry 0 starts selected, and each layout's final tag is its RatioItem, which the click
     * listener casts.
     */
    private void setUpRatioList() {
        //清空ratioListGroup所有数据
        binding.ratioListGroup.removeAllViews();
        //每条数据的布局参数
        LinearLayout.LayoutParams itemPs = new LinearLayout.LayoutParams(SizeUtils.dp2px(60), SizeUtils.dp2px(80));
        itemPs.gravity = Gravity.CENTER;
        // These margins and the item padding below are raw pixels, unlike the dp-converted sizes.
        itemPs.leftMargin = 10;
        itemPs.rightMargin = 10;

        //利用循环设置ratioListGroup的多条数据
        int size = dataList.size();
        for (int i = 0; i < size; i++) {
            //每条数据
            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(8, 8, 8, 8);

            //设置单独每条数据的布局   FrameLayout
            FrameLayout frameLayout = new FrameLayout(mContext);
            FrameLayout.LayoutParams framePs = new FrameLayout.LayoutParams(SizeUtils.dp2px(40), SizeUtils.dp2px(40));
            framePs.gravity = Gravity.CENTER;
            frameLayout.setLayoutParams(framePs);
            frameLayout.setBackgroundResource(R.drawable.selector_cut_bg);

            ImageView itemImageView = new ImageView(mContext);
            itemImageView.setImageDrawable(AppCompatResources.getDrawable(this, resIds[i]));
            framePs = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            framePs.gravity = Gravity.CENTER;
            itemImageView.setLayoutParams(framePs);
            frameLayout.addView(itemImageView);

            TextView itemTextView = new TextView(mContext);
            itemTextView.setTextColor(UNSELECTED_COLOR);
            itemTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            itemTextView.setText(dataList.get(i).getText());
            itemTextView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams linearPs = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearPs.topMargin = SizeUtils.dp2px(4);
            itemTextView.setLayoutParams(linearPs);

            layout.addView(frameLayout);
            layout.addView(itemTextView);
            binding.ratioListGroup.addView(layout, itemPs);

            layout.setTag(i);//设置每条数据的Tag
            if (i == 0) {
                frameLayout.setSelected(true);//默认选择第一种
                itemTextView.setTextColor(SELECTED_COLOR);
            }

            dataList.get(i).setIndex(i);//设置数据对应的下标
            layout.setTag(dataList.get(i));//设置每条数据的Tag
            layout.setOnClickListener(mCropRationClick);//设置点击事件
        }
    }



    /**
     * 应用裁剪的图像
     */
    public void applyCropImage() {
        // Runs CropTask on the current bitmap; the task's pre and post hooks show and hide the
        // loading dialog around the crop and the save.
        new CropTask().execute(mBitmap);
    }

    @Override
    public void bindEvent() {
        setRightTitleOnClickListener();
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        imagePath = getIntent().getStringExtra(INTENT_KEY_IMG_PATH);
        initToolBar("裁剪");
        showRightTitle("保存");
        getImageViewLeft().setImageResource(R.mipmap.ic_back);

        // decodeFile gives null for a missing or undecodable file. In that case nothing is shown,
        // but the ratio bar is still built and a later save produces no crop.
        mBitmap = BitmapFactory.decodeFile(imagePath);
        if (mBitmap != null) {
            onShow();
        }
        setUpRatioList();
    }

    @Override
    public void onClickCallback(View v) {
        // Saving needs storage permission first, then a confirm tap, and only then runs the crop
        // inside CoreManager's action callback; a refusal at either step does nothing.
        if (v.getId() == R.id.tv_title_right) {
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                    this, true, true, "",
                    "当前功能需要使用存储权限,点击确定获取", true,
                    VTBStringUtils.getPersmissionsPrompt(mContext),
                    new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isAllSuccess) {
                            if (isAllSuccess) {
                                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定保存图片", new ConfirmDialog.OnDialogClickListener() {
                                    @Override
                                    public void confirm() {
                                        CoreManager.getInstance().runAction(ImageCroppingActivity.this, new CoreManager.ActionCallback() {
                                            @Override
                                            public void onAction() {
                                                applyCropImage();
                                            }
                                        });
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                            }
                        }
                    },
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_cropping);
    }

    /**
     * 显示原始图像
     */
    public void onShow() {
        binding.mainImage.setImageBitmap(mBitmap);
        binding.mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        // Zoom stays off so the view matrix keeps the fit-to-screen mapping that CropTask inverts.
        binding.mainImage.setScaleEnabled(false);
        // Deferred with post so the bitmap rectangle is read after the pending layout has sized
        // the view and applied its display matrix.
        binding.mainImage.post(new Runnable() {
            @Override
            public void run() {
                RectF r = binding.mainImage.getBitmapRect();
                binding.cropPanel.setCropRect(r);
            }
        });
    }

    /**
     * 裁剪事件
     */
    private final class CropRatioClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Relies on setUpRatioList's child order: 0 is the icon frame and 1 is the label.
            LinearLayout group = (LinearLayout) v;
            TextView textView = (TextView) group.getChildAt(1);
            FrameLayout frameLayout = (FrameLayout) group.getChildAt(0);
            // Clears the selected look from every button before marking the tapped one, so exactly
            // one stays selected.
            for (int i = 0; i < binding.ratioListGroup.getChildCount(); i++) {
                LinearLayout linearLayout = (LinearLayout) binding.ratioListGroup.getChildAt(i);
                FrameLayout frameLayout2 = (FrameLayout) linearLayout.getChildAt(0);
                TextView textView2 = (TextView) linearLayout.getChildAt(1);
                if (frameLayout2.isSelected()) {
                    frameLayout2.setSelected(false);
                    textView2.setTextColor(UNSELECTED_COLOR);
                }
            }
            frameLayout.setSelected(true);
            textView.setTextColor(SELECTED_COLOR);

            RatioItem item = (RatioItem) v.getTag();
            // The new ratio rectangle is fitted to the bitmap's current on-screen rectangle, not
            // to the previous crop frame.
            binding.cropPanel.setRatioCropRect(
                    binding.mainImage.getBitmapRect(), item.getRatio());
        }
    }

    /**
     * 裁剪图像
     */
    private final class CropTask extends AsyncTask<Bitmap, Void, Bitmap> {

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            hideLoadingDialog();
            // With no cropped bitmap there is nothing to save, and the activity stays open.
            if (result == null) {
                return;
            }
            // The file name is the current time from VTBTimeUtils plus ".jpg".
            String imagePath = VtbFileUtil.saveImageToGalleryJPG(mContext, result, "dearxy", VTBTimeUtils.currentDateParserLong()+ ".jpg", true);
            // An empty returned path leaves the activity open without a message.
            if (!StringUtils.isEmpty(imagePath)) {
                ToastUtils.showToastOnUiThread(mContext, "已保存到相册");
                Intent intent = new Intent();
                intent.putExtra("image", imagePath);
                setResult(RESULT_OK,intent);
                finish();
            }
        }

        @Override
        protected Bitmap doInBackground(Bitmap... params) {
            // Without a decoded picture there is nothing to crop; null saves nothing.
            if (params[0] == null) {
                return null;
            }
            // Turns the panel's view-space rectangle into bitmap pixels by applying the inverse of
            // the image view's matrix. Example: with scale 0.5 and offset (0, 100), the view
            // rectangle (0,100)-(200,300) maps to (0,0)-(400,400) in the bitmap.
            RectF r = binding.cropPanel.getCropRect();
            Matrix m = binding.mainImage.getImageViewMatrix();
            float[] f = new float[9];
            m.getValues(f);
            Matrix3 mm = new Matrix3(f);
            Matrix3 invertMatrix = mm.inverseMatrix();
            Matrix matrix = new Matrix();
            matrix.setValues(invertMatrix.getValues());
            matrix.mapRect(r);
            // The int casts drop fractions, so each edge can move by less than one pixel.
            return Bitmap.createBitmap(params[0], (int) r.left, (int) r.top,
                    (int) r.width(), (int) r.height());
        }

        /**
         * Both cancel variants hide the loading dialog that onPreExecute showed.
         */
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        protected void onCancelled(Bitmap result) {
            super.onCancelled(result);
            hideLoadingDialog();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            hideLoadingDialog();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown on the main thread before doInBackground starts.
            showLoadingDialog();
        }


    }
}
