/*
 * Image-tools tab: a two-column grid of tool icons, each with a string key. Tapping one sets how
 * many images may be picked (nine for photo_collage, one otherwise) and calls start(type, maxNum).
 * That call clears the shared pathList, asks for storage permission and opens the image picker.
 * When a selection returns, every real path goes into pathList and the first item's path is worked
 * out. The tool key then decides which editor activity receives the images. A feed ad sits in the
 * layout's container, and a page ad is requested on each resume.
 */
package com.ixrotra.new_notebook_1662.ui.mime.main.fra;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mkrb.qmdsg.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPage;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.new_notebook_1662.databinding.FraMain03Binding;
import com.ixrotra.new_notebook_1662.entitys.IconBean;
import com.ixrotra.new_notebook_1662.entitys.IconType;
import com.ixrotra.new_notebook_1662.ui.adapter.IconTextAdapter;
import com.ixrotra.new_notebook_1662.ui.mime.image.CutActivity;
import com.ixrotra.new_notebook_1662.ui.mime.image.ImageAddTextActivity;
import com.ixrotra.new_notebook_1662.ui.mime.image.ImageCroppingActivity;
import com.ixrotra.new_notebook_1662.ui.mime.image.ImageFilterActivity;
import com.ixrotra.new_notebook_1662.ui.mime.image.ImageStickerActivity;
import com.ixrotra.new_notebook_1662.ui.mime.image.LayoutJigsawActivity;
import com.ixrotra.new_notebook_1662.utils.GlideEngine2;
import com.ixrotra.new_notebook_1662.utils.VTBStringUtils;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {

    /**
     * Built in initView and used in bindEvent, so bindEvent relies on initView having run first.
     */
    private IconTextAdapter textAdapter;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    /**
     * Shared across picks: each start call empties it and the result callback refills it, so it
     * holds only the most recent selection.
     */
    private ArrayList<String> pathList;

    private void start(String type, int maxNum) {
        // Created the first time a tool is used.
        if (pathList == null) {
            pathList = new ArrayList<>();
        }
        pathList.clear();
        //最大选多少张 maxNum
        start(maxNum, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // An empty selection returns here and starts no activity.
                if (result.isEmpty()) return;
                for (LocalMedia media : result) {
                    pathList.add(media.getRealPath());
                }
                //取第一张图片进行编辑
                String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                // Any key not listed below opens nothing after a pick.
                switch (type) {
                    case "photo_collage":
                        //拼图
                        if (!pathList.isEmpty()) {
                            Intent intent = new Intent(mContext, LayoutJigsawActivity.class);
                            // The collage receives every picked path, up to nine, under
                            // "pathList", rather than the single path computed above.
                            intent.putStringArrayListExtra("pathList", pathList);
                            startActivity(intent);
                        }
                        break;
                    case "image_crop":
                        Intent intent = new Intent(mContext, ImageCroppingActivity.class);
                        intent.putExtra("INTENT_KEY_IMG_PATH", path);
                        startActivity(intent);
                        break;

                    case "image_filter":
                        Intent intent1 = new Intent(mContext, ImageFilterActivity.class);
                        intent1.putExtra("INTENT_KEY_IMG_PATH", path);
                        startActivity(intent1);
                        break;

                    case "sticker_tool":
                        //贴图
                        Intent intent2 = new Intent(mContext, ImageStickerActivity.class);
                        intent2.putExtra("INTENT_KEY_IMG_PATH", path);
                        startActivity(intent2);
                        break;
                    case "text_overlay":
                        Intent intent3 = new Intent(mContext, ImageAddTextActivity.class);
                        intent3.putExtra("INTENT_KEY_IMG_PATH", path);
                        startActivity(intent3);
                        break;
                    // CutActivity reads its path under "image_path", unlike the other single-image
                    // tools, which use "INTENT_KEY_IMG_PATH".
                    case "picture_cropping":
                        Intent intent4 = new Intent(mContext, CutActivity.class);
                        intent4.putExtra("image_path", path);
                        startActivity(intent4);
                        break;
                }
            }
        });
    }

    /**
     * The picker opens only when every requested permission is granted. On refusal, the listener
     * receives neither onResult nor onCancel.
     */
    private void start(int maxNum, OnResultCallbackListener<LocalMedia> listener) {
        //权限检查
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean allGranted) {
                        // The picker lists images only and shows no camera tile. setMaxSelectNum
                        // caps the selection at the value passed in, for example 9 for
                        // photo_collage.
                        if (allGranted) {
                            // 打开图片选择器
                            PictureSelector.create(mContext)

                                    .openGallery(SelectMimeType.ofImage())
                                    .setMaxSelectNum(maxNum) // 最大图片选择数量
                                    .isDisplayCamera(false)
                                    .setImageEngine(GlideEngine2.createGlideEngine()) // 图片加载引擎
                                    .forResult(listener);
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void bindEvent() {
        //添加监听
        binding.setOnClickListener(this::onClickCallback);
        textAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, int position, Object item) {
                IconBean bean = (IconBean) item;
                String key = bean.getKey();
                // Every tool defaults to one image and only photo_collage raises the cap; for
                // example, key "image_filter" keeps maxNum at 1.
                int maxNum = 1;
                switch (key) {
                    case "photo_collage":
                        //拼图最多九张
                        maxNum = 9;
                        break;
                }
                start(key, maxNum);
            }
        });
    }

    @Override
    public void initView() {
        List<IconBean> iconBeans = IconType.getIconBeanList();
        textAdapter = new IconTextAdapter(mContext, iconBeans, R.layout.item_icon);
        // Two columns with vertical scrolling; the tool order follows the list from
        // IconType.getIconBeanList.
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        binding.recycler.setAdapter(textAdapter);
        AdManager.getInstance().showFeedAd(getActivity(),binding.container);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }


    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume of this fragment, so the page ad is requested again after returning
        // from any editor opened above.
        AdManager.getInstance().showPageAd(getActivity(), AdPage.PAGE_THREE);
    }
}
