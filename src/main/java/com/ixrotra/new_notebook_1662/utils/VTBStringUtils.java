/*
 * Static helpers with no shared state. They read the app version name, hide the keyboard for the
 * focused view, and find the foreground process whose hidden processState equals 2. They also look
 * up a mipmap drawable by name, build a map of permission prompt texts, and turn a
 * picture-selector content URI into a file path.
 */
package com.ixrotra.new_notebook_1662.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VTBStringUtils {


    /**
     * 获取应用版本
     * @param context 上下文
     * @return String 应用版本
     */
    public static String getVersionName(Context context) {
        try {
            // Flags 0 asks for the basic PackageInfo of this app's own package.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            // Any failure, such as the package not being found, yields this fixed text instead of
            // throwing.
            return "unKnow Version";
        }
    }
    /**
     * 关闭软键盘
     * @param mContext
     */
    public static void closeSoftKeyboard(Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The context must be an Activity, or the casts throw ClassCastException. Nothing happens
        // when no view has focus.
        if (imm != null && ((Activity) mContext).getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(((Activity) mContext).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    public static String getCurrentPkgName(Context context) {
        Field field = null;
        try {
            // processState is read by reflection. If the lookup fails, field stays null and the
            // field.getInt call below throws NullPointerException, which its catch swallows. state
            // then stays null and no process is chosen.
            field = ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState");
        } catch (Exception e) {
            e.printStackTrace();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        ActivityManager.RunningAppProcessInfo currentInfo = null;
        for (int i = 0; i < list.size(); i++) {
            ActivityManager.RunningAppProcessInfo app = list.get(i);
            // Only processes marked IMPORTANCE_FOREGROUND are checked. The loop stops at the first
            // one whose state matches.
            if (app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                Integer state = null;
                try {
                    state = field.getInt(app);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 2: process state of the top activity
                if (state != null && state == 2) {
                    currentInfo = app;
                    break;
                }
            }
        }
        // Returns null when no foreground process matched.
        return currentInfo != null ? currentInfo.processName : null;

    }

    /**
     * 通过名称获取mipmap图片
     */
    public static Drawable getImageByName(Context context, String iconName) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when no mipmap of that name exists in this package, which sends
        // the method to its null branch.
        int resId = resources.getIdentifier(iconName, "mipmap", context.getPackageName());

        if (resId != 0) {
            return ContextCompat.getDrawable(context, resId);
        } else {
            // 如果 resId 为 0，说明找不到对应的资源
            return null;
        }
    }

    public static Map<String, String> getPersmissionsPrompt(Context context) {
        // A new map is built on every call. It has four keys, and MANAGE_EXTERNAL_STORAGE and
        // READ_EXTERNAL_STORAGE share the same storage text.
        Map<String, String> prompts = new HashMap<>();

        prompts.put(Manifest.permission.MANAGE_EXTERNAL_STORAGE, "存储权限--\n" +
                "  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        prompts.put(Manifest.permission.READ_EXTERNAL_STORAGE, "存储权限--\n" +
                "  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        prompts.put(Manifest.permission.ACCESS_FINE_LOCATION, "定位权限--\n" +
                "  用于获取定位\n\n\n");
        prompts.put(Manifest.permission.CAMERA, "相机权限--\n" +
                "  通过相机拍照获取需要的照片\n\n\n");

        return prompts;
    }

    /**
     * 获取真实的路径
     */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        // By default the media path is returned unchanged.
        String filePath = media.getPath();
        boolean isContent = PictureMimeType.isContent(media.getPath());
        // Only when PictureMimeType.isContent accepts the value is it parsed as a Uri and replaced by
        // what PictureFileUtils.getPath returns.
        if (isContent) {
            filePath = PictureFileUtils.getPath(context, Uri.parse(media.getPath()));
        }
        return filePath;
    }
}
