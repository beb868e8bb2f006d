// Small working replacement for the app framework's privacy/terms screen, written from this app's calls; not the original.
package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

/**
 * Shows the document the "type" extra names: the privacy policy or the user agreement, for the
 * app and company the extras name. When the extras give the document's address, the address is
 * shown; otherwise the screen's own text.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_activity_privacy);
        Intent intent = getIntent();
        boolean privacy = PRIVACY.privacy.name().equals(intent.getStringExtra("type"));
        String appName = intent.getStringExtra("replayAppName");
        String company = intent.getStringExtra("replayCompanyName");
        String url = intent.getStringExtra(privacy ? "app_privacy" : "app_terms");
        String title = privacy ? "隐私政策" : "用户协议";
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(title);
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        String text;
        if (!TextUtils.isEmpty(url)) {
            text = "《" + appName + "》" + title + "：" + url;
        } else if (privacy) {
            text = "《" + appName + "》隐私政策\n\n" + company + "（以下简称“我们”）重视您的个人信息保护。\n\n"
                    + "1. 本应用读取您在图片选择器中选择的相册图片，用于插入笔记和图片编辑，编辑结果保存到您的相册。\n"
                    + "2. 您的笔记（标题、正文、字号、图片路径）和搜索记录只保存在本机，不上传。\n"
                    + "3. 存储权限仅在您使用图片相关功能时申请，您可在系统设置中关闭。\n"
                    + "4. 渠道：" + intent.getStringExtra("channelType") + "。";
        } else {
            text = "《" + appName + "》用户协议\n\n欢迎使用" + appName + "，本应用由" + company + "提供。\n\n"
                    + "1. 您应合法使用本应用的笔记、花语和图片编辑功能。\n"
                    + "2. 您创建的笔记和图片归您所有，保存在您的设备上。\n"
                    + "3. 因设备或系统原因导致的数据丢失，请您自行做好备份。";
        }
        ((TextView) findViewById(R.id.tv_privacy_content)).setText(text);
    }
}
