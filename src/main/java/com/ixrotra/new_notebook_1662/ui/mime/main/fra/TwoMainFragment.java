package com.ixrotra.new_notebook_1662.ui.mime.main.fra;

import android.annotation.SuppressLint;
import android.view.View;

import com.mkrb.qmdsg.R;
import com.viterbi.common.base.BaseFragment;
import com.ixrotra.new_notebook_1662.dao.DatabaseManager;
import com.ixrotra.new_notebook_1662.databinding.FraMain02Binding;
import com.ixrotra.new_notebook_1662.entitys.FlowerEntity;
import com.ixrotra.new_notebook_1662.ui.mime.flower.FlowerActivity;
import com.ixrotra.new_notebook_1662.ui.mime.flower.FlowerPresenter;
import com.ixrotra.new_notebook_1662.ui.mime.flower.FlowerPresenterImpl;
import com.ixrotra.new_notebook_1662.ui.mime.flower.FlowerSearchActivity;
import com.ixrotra.new_notebook_1662.ui.mime.flower.FlowerView;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * Flower tab. It fills the flower table from the resource server the first time, when the table
 * is still empty, and opens the flower list and the flower search.
 */
public class TwoMainFragment extends BaseFragment<FraMain02Binding, FlowerPresenter> implements FlowerView {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void initView() {
        createPresenter(new FlowerPresenterImpl(this));
        loadFlowersIfEmpty();
    }

    /**
     * Asks the presenter for the list only when the table holds no flower yet.
     */
    private void loadFlowersIfEmpty() {
        if (DatabaseManager.getInstance(mContext).flowerDao().getAllFlowers().isEmpty()) {
            presenter.loadFlowerList();
        }
    }

    /**
     * Stores the flowers the presenter fetched.
     */
    @SuppressLint("CheckResult")
    @Override
    public void queryJsonSuccess(List<FlowerEntity> result) {
        Completable.fromAction(() -> DatabaseManager.getInstance(mContext).flowerDao().insertAll(result))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tv_flower) {
            skipAct(FlowerActivity.class);
        } else if (id == R.id.tv_search) {
            skipAct(FlowerSearchActivity.class);
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void networkstateChange(boolean isConnected) {

    }
}
