/*
 * Shows every flower stored in the local database as a three-column grid and opens the detail
 * screen for a tapped entry. initView builds the backing list and the adapter, attaches them to
 * the recycler, and then starts showFlower. showFlower reads all rows on the IO scheduler and
 * hands them to the adapter on the main thread. bindEvent installs the item click handler on that
 * same adapter, so initView must have run first or the adapter field is still null.
 */
package com.ixrotra.new_notebook_1662.ui.mime.flower;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.mkrb.qmdsg.R;
import com.viterbi.basecore.ContainerManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.new_notebook_1662.dao.DatabaseManager;
import com.ixrotra.new_notebook_1662.databinding.ActivityFlowerBinding;
import com.ixrotra.new_notebook_1662.entitys.FlowerEntity;
import com.ixrotra.new_notebook_1662.ui.adapter.FlowerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 花语
 */
public class FlowerActivity extends WrapperBaseActivity<ActivityFlowerBinding, BasePresenter> {
    /**
     * Holds the rows from the last load and is the list the adapter was built over. Each load
     * clears and refills it before passing it to the adapter.
     */
    private List<FlowerEntity> flowerEntityList;
    private FlowerAdapter adapter;

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_flower);
    }

    /**
     * Loads all flowers off the main thread. The list and adapter fields must already exist,
     * because the result callback writes to both of them on the main thread.
     */
    @SuppressLint("CheckResult")
    private void showFlower() {
        Observable.create(new ObservableOnSubscribe<List<FlowerEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<FlowerEntity>> emitter) throws Exception {
                        emitter.onNext(DatabaseManager.getInstance(mContext).flowerDao().getAllFlowers());
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FlowerEntity>>() {
                    @Override
                    public void accept(List<FlowerEntity> list) throws Exception {
                        // Clearing first makes a repeated load replace the rows instead of
                        // appending a second copy of them.
                        flowerEntityList.clear();
                        flowerEntityList.addAll(list);
                        adapter.addAllAndClear(flowerEntityList);
                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // Items in this adapter are FlowerEntity rows, so the cast holds. The whole entity
                // is handed to the detail screen, which shows it without querying again.
                FlowerEntity entity = (FlowerEntity) item;
                FlowerShowActivity.startActivity(mContext, entity);
            }
        });
    }

    @Override
    public void initView() {
        initToolBar("花语");
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back);


        flowerEntityList = new ArrayList<>();
        adapter = new FlowerAdapter(mContext, flowerEntityList, R.layout.item_flower);
        // Three columns per row, so twelve flowers fill four rows.
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recycler.setAdapter(adapter);

        showFlower();

        // Runs after the load has only been started. The query finishes asynchronously, so the
        // grid may fill after initView has returned.
        ContainerManager.getInstance().showInContainer(FlowerActivity.this, binding.container);
    }
}
