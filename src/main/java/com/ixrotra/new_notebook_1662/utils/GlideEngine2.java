package com.ixrotra.new_notebook_1662.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.ILil_2;
import com.bumptech.glide.load.lIu4e28lii.Iu4e28L.u4e28u4e28u4e281u4e28;
import com.bumptech.glide.u4e28il;
import com.luck.picture.lib.I1I.iIu4e28LLL1;
import com.luck.picture.lib.Llu4e281.I1I;
import com.mkrb.qmdsg.R;

/**
 * <pre>
 *     desc   : Glide引擎实现类
 * </pre>
 */
public class GlideEngine2 implements iIu4e28LLL1 {

    /**
     * 创建Glide引擎
     */
    private GlideEngine2() {

    }

    /**
     * The holder class is loaded on the first createGlideEngine call, so the single instance is
     * created lazily and the JVM makes its creation thread-safe.
     */
    private static final class InstanceHolder {
        static final GlideEngine2 instance = new GlideEngine2();
    }

    public static GlideEngine2 createGlideEngine() {
        return InstanceHolder.instance;
    }

    /**
     * 加载图片
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Every method here returns without doing anything when I1I.IL1Iii rejects the context.
        if (!I1I.IL1Iii(context)) {
            return;
        }
        ILil_2.iIi1(context).lI丨lii(url).iI丨1LI(imageView);
    }

    /**
     * 加载图片
     * @param context   上下文
     * @param imageView 图片承载控件
     * @param url       资源url
     * @param maxWidth  加载图片的最大宽度
     * @param maxHeight 加载图片的最大高度
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!I1I.IL1Iii(context)) {
            return;
        }
        ILil_2.iIi1(context).lI丨lii(url).iI1i丨I(maxWidth, maxHeight).iI丨1LI(imageView);
    }

    /**
     * 加载相册目录封面
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!I1I.IL1Iii(context)) {
            return;
        }
        // Album covers use a fixed 180 by 180 size, passed through the same call that takes
        // maxWidth and maxHeight above, plus the ps_image_placeholder drawable.
        ILil_2.iIi1(context).丨il().丨1丨iIl(url).iI1i丨I(180, 180).LlLiL丨L丨(0.5f).L1iI1(new com.bumptech.glide.load.lIu4e28lii.Iu4e28L.u4e28il(), new u4e28u4e28u4e281u4e28(8)).I1L丨11L(R.drawable.ps_image_placeholder).iI丨1LI(imageView);
    }

    /**
     * 加载图片列表图片
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!I1I.IL1Iii(context)) {
            return;
        }
        // Grid images use a fixed 200 by 200 size and the same placeholder.
        ILil_2.iIi1(context).lI丨lii(url).iI1i丨I(200, 200).I1I().I1L丨11L(R.drawable.ps_image_placeholder).iI丨1LI(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!I1I.IL1Iii(context)) {
            return;
        }
        ILil_2.iIi1(context).I11li1();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!I1I.IL1Iii(context)) {
            return;
        }
        ILil_2.iIi1(context).丨lL();
    }
}
