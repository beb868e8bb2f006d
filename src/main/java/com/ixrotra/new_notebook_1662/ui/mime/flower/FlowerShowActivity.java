/*
 * Detail screen for one flower. startActivity passes the entity as a serializable extra, and
 * initView reads it back and fills in the image, name, meaning and proverb. Below them it lists up
 * to twelve stored flowers in a three-column grid. Tapping one of those opens another instance of
 * this same screen, so detail screens stack as the user browses. initView builds the list and
 * adapter before the load starts, and before bindEvent uses the adapter.
 */
package com.ixrotra.new_notebook_1662.ui.mime.flower;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mkrb.qmdsg.R;
import com.viterbi.basecore.ContainerManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.new_notebook_1662.dao.DatabaseManager;
import com.ixrotra.new_notebook_1662.databinding.ActivityFlowerShowBinding;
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
public class FlowerShowActivity extends WrapperBaseActivity<ActivityFlowerShowBinding, BasePresenter> {
    /**
     * Backing rows for the grid of other flowers. Each load clears and refills it.
     */
    private List<FlowerEntity> flowerEntityList;
    private FlowerAdapter adapter;
    /**
     * The flower this screen shows, read from the intent in initView.
     */
    private FlowerEntity flowerEntity;
    /**
     * Callers supply the entity itself. It goes into the intent under the key that initView reads
     * back, so the two key strings must match.
     */
    public static void startActivity(Context mContext, FlowerEntity item) {
        Intent intent=new Intent(mContext, FlowerShowActivity.class);
        intent.putExtra("flowerEntity", item);
        mContext.startActivity(intent);
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_flower_show);
    }

    @SuppressLint("CheckResult")
    private void showFlower() {
        Observable.create(new ObservableOnSubscribe<List<FlowerEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<FlowerEntity>> emitter) throws Exception {
                        // At most twelve rows, which is four rows of the three-column grid. The
                        // DAO query decides which twelve.
                        emitter.onNext(DatabaseManager.getInstance(mContext).flowerDao().getFlowersLimited(12));
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FlowerEntity>>() {
                    @Override
                    public void accept(List<FlowerEntity> list) throws Exception {
                        // Clearing before adding makes a repeated load replace the rows instead of
                        // doubling them.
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
                FlowerEntity entity = (FlowerEntity) item;
                // Starts a new detail screen on top of this one instead of reloading the current
                // view.
                FlowerShowActivity.startActivity(mContext, entity);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // The entity travels as Serializable, and the cast relies on startActivity having stored a
        // FlowerEntity under this key.
        flowerEntity = (FlowerEntity) getIntent().getExtras().getSerializable("flowerEntity");

        initToolBar("");
        setToolBarBg(null);

        // Glide shows the error drawable while the image loads and again if the load fails.
        // DiskCacheStrategy.ALL keeps both the original and the resized image on disk.
        Glide.with(mContext).load(flowerEntity.getImg())
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivFlowerImg);

        // Uses the white back icon, where the list screen uses the plain one.
        getImageViewLeft().setImageResource(R.mipmap.ic_back_white);

        binding.tvFlowerName.setText(flowerEntity.getFlower());
        binding.tvFlowerHy.setText("花语："+flowerEntity.getMeaning());
        binding.tvFlowerHyzy.setText("花语箴言："+flowerEntity.getProverb());

        // List and adapter are created here, before showFlower, whose callback writes to both of
        // them.
        flowerEntityList = new ArrayList<>();
        adapter = new FlowerAdapter(mContext, flowerEntityList, R.layout.item_flower);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recycler.setAdapter(adapter);

        showFlower();

        // Uses the detail variant of the container call, where the list screen uses
        // showInContainer.
        ContainerManager.getInstance().showInDetailContainer(FlowerShowActivity.this, binding.container5);
    }
}
