/*
 * Settings-style tab that reflects and toggles the personalized-ad switch and hides the system
 * permission row. Each row click goes to a screen: about, feedback, privacy policy, user terms or
 * one of two personal-information lists. Clicks reach onClickCallback through the binding's click
 * listener set in bindEvent, which dispatches on the view id. A page ad is requested each time the
 * fragment resumes.
 */
package com.ixrotra.new_notebook_1662.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.mkrb.qmdsg.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPage;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;
import com.ixrotra.new_notebook_1662.common.App;
import com.ixrotra.new_notebook_1662.databinding.FraMainMyBinding;
import com.ixrotra.new_notebook_1662.ui.mime.infolist.PersonalInformationListActivity;
import com.ixrotra.new_notebook_1662.ui.mime.infolist.PersonalInformationListShareActivity;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {


    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        //初始化开关的选中状态
        boolean isOn = AdManager.getInstance().isPersonalizedEnabled(getActivity());
        // The stored state is applied before the listener is attached, so this first setChecked
        // does not write the value back through setPersonalizedEnabled.
        binding.stGxh.setChecked(isOn);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every user toggle is written straight to AdManager with the new checked state.
                AdManager.getInstance().setPersonalizedEnabled(getActivity(), isChecked);
            }
        });
        // While this row is gone it can't be tapped, so the ll_yinsi_setting branch in
        // onClickCallback is reached only if this visibility changes.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }


    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ll_mine_about_us) {
            skipAct(AboutActivity.class);
        } else if (id == R.id.ll_yinsi_setting) { //系统授权管理
            new JumpPermissionManagement(getActivity()).jumpPermissionPage();
        } else if (id == R.id.ll_mine_yinsi) { //隐私政策
            // The privacy page gets the privacy type plus the channel and privacy URL from App.
            // The terms branch below sends the agreement type and the terms URL instead, with no
            // channel.
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
            intent.putExtra("replayCompanyName", "示例工作室");

            intent.putExtra("replayAppName", "\u8f7b\u6f2b\u5c9b\u65f6\u5149");
            intent.putExtra("channelType", App.channel);
            intent.putExtra("app_privacy", App.privacyUrl);
            startActivity(intent);

        } else if (id == R.id.ll_mine_tiaokuan) { //用户条款
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
            intent.putExtra("replayCompanyName", "示例工作室");
            intent.putExtra("replayAppName", "\u8f7b\u6f2b\u5c9b\u65f6\u5149");
            intent.putExtra("app_terms", App.termsUrl);
            startActivity(intent);
        } else if (id == R.id.ll_mine_message) {
            skipAct(FeedbackActivity.class);
        } else if (id == R.id.ll_personal_information_list) {
            skipAct(PersonalInformationListActivity.class);
        } else if (id == R.id.ll_personal_information_list_share) {
            skipAct(PersonalInformationListShareActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume of this fragment, including a return from any screen opened above,
        // so the page ad is requested again each time.
        AdManager.getInstance().showPageAd(getActivity(), AdPage.PAGE_MY);
    }
}
