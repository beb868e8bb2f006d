/*
 * Static information page: initView builds a fixed list of PersonalInformationEntity rows and
 * shows it in a vertical RecyclerView through PersonalInformationAdapter. No events or clicks are
 * handled.
 */
package com.ixrotra.new_notebook_1662.ui.mime.infolist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mkrb.qmdsg.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.new_notebook_1662.databinding.ActivityUserPersonalInformationListBinding;
import com.ixrotra.new_notebook_1662.entitys.PersonalInformationEntity;
import com.ixrotra.new_notebook_1662.ui.adapter.PersonalInformationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of personal information this app collects, as its code reads it: one row per kind,
 * under a heading row.
 */
public class PersonalInformationListActivity extends WrapperBaseActivity<ActivityUserPersonalInformationListBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_list);
    }

    @Override
    public void initView() {
        initToolBar("个人信息收集清单");
        List<PersonalInformationEntity> list = new ArrayList<>();
        // The first entry holds the column headings in the same four fields as the data rows, so
        // the adapter shows it as an ordinary row at position 0.
        list.add(new PersonalInformationEntity("信息类型", "使用目的", "使用场景", "收集方式"));
        // Each data row fills its four fields in the order the heading row sets.
        list.add(new PersonalInformationEntity("相册图片", "插入笔记、编辑图片", "添加笔记图片、使用图片工具时", "您在图片选择器中选择"));
        list.add(new PersonalInformationEntity("笔记内容（标题、正文、字号、图片路径）", "保存和展示您的笔记", "新建或编辑笔记时", "您输入，仅存于本机数据库"));
        list.add(new PersonalInformationEntity("花卉搜索记录", "展示搜索历史", "搜索花卉时", "您输入，仅存于本机"));
        list.add(new PersonalInformationEntity("存储权限状态", "判断能否读取和保存图片", "使用图片相关功能时", "系统权限查询"));
        list.add(new PersonalInformationEntity("个性化推荐开关", "记住您的设置", "在设置页切换开关时", "您选择，仅存于本机"));
        // A plain vertical list with a fixed set of rows; nothing is loaded or refreshed later.
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycler.setAdapter(new PersonalInformationAdapter(mContext, list, R.layout.item_personal_information));
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }
}
