/*
 * Home tab that shows a horizontal list of saved notes, an empty-state view, and shortcuts to add
 * a note or open the full note list. initView builds the adapter with an empty list. onResume then
 * loads every note from the database on an IO thread and passes the result to updateNoteListUI on
 * the main thread, so the list refreshes on each resume. Tapping a note opens DiaryActivity with
 * that note attached, while the add button opens it with no note.
 */
package com.ixrotra.new_notebook_1662.ui.mime.main.fra;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mkrb.qmdsg.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPage;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.new_notebook_1662.dao.DatabaseManager;
import com.ixrotra.new_notebook_1662.databinding.FraMain01Binding;
import com.ixrotra.new_notebook_1662.entitys.NoteEntity;
import com.ixrotra.new_notebook_1662.ui.adapter.NoteAdapter;
import com.ixrotra.new_notebook_1662.ui.mime.note.DiaryActivity;
import com.ixrotra.new_notebook_1662.ui.mime.note.DiaryListActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {


    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    /**
     * Fragment-side copy of the last non-empty query result, which is handed to the adapter.
     */
    private List<NoteEntity> list = new ArrayList<>();
    private NoteAdapter noteAdapter;

    @Override
    public void initView() {
        setupRecyclerView();
        AdManager.getInstance().showBannerAd(getActivity(),binding.container5);
    }

    /**
     * Sets up the horizontal note list.
     */
    private void setupRecyclerView() {
        // Starts empty; rows arrive only through updateNoteListUI after showList has run.
        noteAdapter = new NoteAdapter(mContext, new ArrayList<>(), R.layout.item_note);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        binding.recycler.setAdapter(noteAdapter);
    }

    /**
     * The loading dialog opens here and closes only when the query result reaches accept.
     */
    @SuppressLint("CheckResult")
    private void showList() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<NoteEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<NoteEntity>> e) throws Throwable {
                        // subscribeOn(Schedulers.io()) runs this query off the main thread, and
                        // one list is emitted.
                        e.onNext(DatabaseManager.getInstance(mContext).noteDao().queryAll());
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<NoteEntity>>() {

                    // observeOn moves this callback to the main thread, where touching views and
                    // the adapter is allowed.
                    @Override
                    public void accept(List<NoteEntity> notes) throws Throwable {
                        hideLoadingDialog();
                        updateNoteListUI(notes);
                    }
                });
    }

    /**
     * Shows the empty view or the loaded notes.
     */
    private void updateNoteListUI(List<NoteEntity> list) {
        // An empty result shows clEmpty and hides the recycler; for example, zero notes leaves
        // only the empty view visible.
        if (list.isEmpty()) {
            binding.clEmpty.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);
        } else {
            binding.clEmpty.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.VISIBLE);
            // Clearing before addAll makes this.list hold exactly the latest query; for example, 3
            // notes loaded after an earlier 5 leaves 3, not 8.
            this.list.clear();
            this.list.addAll(list);
            noteAdapter.addAllAndClear(this.list);
        }
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // noteAdapter is created in initView, so this line depends on initView having run first.
        noteAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                Intent intent = new Intent(mContext, DiaryActivity.class);
                // The clicked item is the NoteEntity itself, passed under "extra_note" so
                // DiaryActivity receives that note; the add button passes no extra.
                intent.putExtra("extra_note", (NoteEntity) item);

                startActivity(intent);
            }
        });
    }


    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_add) {
            skipAct(DiaryActivity.class);
        } else if (id == R.id.tv_more) {
            skipAct(DiaryListActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means notes saved to the database elsewhere show up when the
        // user comes back to this tab's host.
        showList();
        AdManager.getInstance().showPageAd(getActivity(), AdPage.PAGE_ONE);
    }
}
