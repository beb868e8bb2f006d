/*
 * Shows the saved notes in a two-column grid and opens DiaryActivity either for a new note or for
 * a tapped one. onCreate only sets the data-binding layout. initView builds the toolbar, the grid
 * and noteAdapter. bindEvent wires clicks onto that adapter, so it needs initView to have run
 * first, or noteAdapter is still null. Each onResume re-reads every note from the database on an
 * IO thread and hands the result back on the main thread. It then either shows the empty-state
 * view or refills the adapter.
 */
package com.ixrotra.new_notebook_1662.ui.mime.note;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.mkrb.qmdsg.R;
import com.viterbi.basecore.ContainerManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.new_notebook_1662.dao.DatabaseManager;
import com.ixrotra.new_notebook_1662.databinding.ActivityDiaryListBinding;
import com.ixrotra.new_notebook_1662.entitys.NoteEntity;
import com.ixrotra.new_notebook_1662.ui.adapter.NoteAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("CheckResult")
public class DiaryListActivity extends WrapperBaseActivity<ActivityDiaryListBinding, BasePresenter> {

    @Override
    public void bindEvent() {
        // Clicks from the layout are routed to onClickCallback, which reacts only to the iv_add
        // view.
        binding.setOnClickListener(this::onClickCallback);
        // A tapped item is passed whole to DiaryActivity under the "extra_note" key. The adapter's
        // item object is cast back to NoteEntity for this.
        noteAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                Intent intent=new Intent(DiaryListActivity.this,DiaryActivity.class);
                intent.putExtra("extra_note",(NoteEntity)o);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        setupToolbar();
        setupRecyclerView();
        ContainerManager.getInstance().showInContainer(this, binding.container);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_add) {
            // No "extra_note" extra is sent here, which is what separates adding a note from
            // opening a tapped one.
            startActivity(new Intent(this,DiaryActivity.class));
        }
    }

    private NoteAdapter noteAdapter;
    /**
     * Holds a copy of the last non-empty query result. It is cleared and refilled on each update
     * rather than replaced.
     */
    private List<NoteEntity> list = new ArrayList<>();

    private void setupRecyclerView() {
        // The adapter starts with an empty list and is only filled once a query result arrives.
        noteAdapter = new NoteAdapter(this, new ArrayList<>(), R.layout.item_notes_small);
        // Two columns, scrolling vertically, not reversed.
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 2,GridLayoutManager.VERTICAL,false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        binding.recycler.setAdapter(noteAdapter);
    }

    private void setupToolbar() {
        initToolBar("我的笔记");
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
    }

    private void showList() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<NoteEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<NoteEntity>> emitter) throws Throwable {
                // The query runs on the Schedulers.io thread set below, so the database is never
                // read on the main thread.
                List<NoteEntity> notes = DatabaseManager.getInstance(DiaryListActivity.this).noteDao().queryAll();
                emitter.onNext(notes);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<NoteEntity>>() {
                    @Override
                    public void accept(List<NoteEntity> notes) throws Throwable {
                        // The loading dialog opened in showList is closed on the main thread
                        // before the views change.
                        hideLoadingDialog();
                        updateNoteListUI(notes);
                    }
                });
    }

    private void updateNoteListUI(List<NoteEntity> notes) {
        // When the query returns nothing, only visibility changes: list and the adapter keep
        // whatever they held from an earlier load.
        if (notes.isEmpty()) {
            binding.clEmpty.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);
        } else {
            binding.clEmpty.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.VISIBLE);
            list.clear();
            list.addAll(notes);
            noteAdapter.addAllAndClear(list);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_diary_list);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded on every resume, not just once, so notes changed in DiaryActivity
        // show up when the user comes back.
        showList();
    }
}
