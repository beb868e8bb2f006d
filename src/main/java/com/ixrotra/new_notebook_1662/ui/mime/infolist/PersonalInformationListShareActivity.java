/*
 * Shows the third-party sharing list: the screen only inflates its layout and sets the toolbar
 * title, leaving bindEvent and onClickCallback empty.
 */
package com.ixrotra.new_notebook_1662.ui.mime.infolist;

import android.os.Bundle;
import android.view.View;

import com.mkrb.qmdsg.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.new_notebook_1662.databinding.ActivityUserPersonalInformationListShareBinding;

/**
 * The page of what is shared with third parties; its text is in the layout.
 */
public class PersonalInformationListShareActivity extends WrapperBaseActivity<ActivityUserPersonalInformationListShareBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All content comes from activity_user_personal_information_list_share, so changing the
        // listed items means editing that layout, not this class.
        setDataBindingLayout(R.layout.activity_user_personal_information_list_share);
    }

    @Override
    public void initView() {
        initToolBar("第三方信息共享清单");
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }
}
