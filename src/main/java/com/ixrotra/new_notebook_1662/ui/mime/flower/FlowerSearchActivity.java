/*
 * Searches the local flower table by keyword and keeps two rows of tappable tags, one for recent
 * searches and one for hot keywords. Every way to search goes through performSearch: the search
 * button, the editor action and a tapped tag. performSearch ignores blank input, records the
 * keyword in history and then runs the query in addData. History lives in searchHistoryList and is
 * stored as one comma-joined string in private SharedPreferences, while hot keywords come from the
 * database asynchronously. Results replace the grid contents, and the nothing-found view shows
 * when no row matches or the query fails.
 */
package com.ixrotra.new_notebook_1662.ui.mime.flower;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.mkrb.qmdsg.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.new_notebook_1662.dao.DatabaseManager;
import com.ixrotra.new_notebook_1662.databinding.ActivitySearchFlowerBinding;
import com.ixrotra.new_notebook_1662.entitys.FlowerEntity;
import com.ixrotra.new_notebook_1662.ui.adapter.FlowerAdapter;
import com.ixrotra.new_notebook_1662.utils.DimenUtil;
import com.ixrotra.new_notebook_1662.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 花语search搜索
 */
public class FlowerSearchActivity extends WrapperBaseActivity<ActivitySearchFlowerBinding, BasePresenter> {
    /**
     * Copy of the current results. Each non-empty search clears and refills it before passing it
     * to the adapter.
     */
    private List<FlowerEntity> flowerList = new ArrayList<>();
    private FlowerAdapter wordsAdapter;
    /**
     * Newest first, with at most ten entries and no duplicates. addSearchHistory and
     * clearSearchHistory keep it in step with the stored string.
     */
    private List<String> searchHistoryList = new ArrayList<>();
    /**
     * Filled only by the database callback in loadHotSearchFromDatabase, so it stays empty until
     * that query returns.
     */
    private List<String> hotSearchList = new ArrayList<>();


    @Override
    public void onClickCallback(View view) {
        // Tag taps and the editor action also lead to performSearch. Every search therefore shares
        // the same blank check and history update.
        if(view.getId() == R.id.tv_search){
            performSearch();
        } else if (view.getId() == R.id.tv_clear_history) {
            // 清除所有搜索记录
            clearSearchHistory();
            setupSearchHistory();
        } else if (view.getId() == R.id.iv_back) {
            // 返回按钮
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search_flower);
    }

    /**
     * Runs the query for the current field text. An empty field yields an empty list, which shows
     * the nothing-found view without touching the database. The query uses the trimmed keyword,
     * the same one stored in history.
     */
    @SuppressLint("CheckResult")
    private void addData() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<FlowerEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<FlowerEntity>> emitter) throws Exception {
                        String keyWords = binding.etSearch.getText().toString().trim();
                        if(TextUtils.isEmpty(keyWords)){
                            emitter.onNext(new ArrayList<>());
                        }else{
                            emitter.onNext(DatabaseManager.getInstance(mContext).flowerDao().searchFlowers(keyWords));
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<List<FlowerEntity>>() {
                            @Override
                            public void accept(List<FlowerEntity> flowers) throws Exception {
                                hideLoadingDialog();
                                // An empty result leaves flowerList and the adapter unchanged.
                                // Earlier results stay in the adapter, but the recycler is hidden
                                // so they are not seen.
                                if(flowers.isEmpty()){
                                    binding.tvSearchNothing.setVisibility(View.VISIBLE);
                                    binding.recycler.setVisibility(View.GONE);
                                }else{
                                    binding.tvSearchNothing.setVisibility(View.GONE);
                                    binding.recycler.setVisibility(View.VISIBLE);
                                    flowerList.clear();
                                    flowerList.addAll(flowers);
                                    wordsAdapter.addAllAndClear(flowerList);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                // A query failure is shown the same way as an empty result.
                                hideLoadingDialog();
                                binding.tvSearchNothing.setVisibility(View.VISIBLE);
                                binding.recycler.setVisibility(View.GONE);
                            }
                        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // 设置搜索框回车事件
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the action so the editor does no further handling. The
            // keyboard closes after the search has started. An Enter key that sends no search
            // action arrives as IME_NULL as it goes down and again as it comes up; the first one
            // searches.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_NULL
                    && event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
                performSearch();
                VTBStringUtils.closeSoftKeyboard(mContext);
                return true;
            }
            return false;
        });
        wordsAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // Result items are FlowerEntity rows. The detail screen receives the whole entity
                // and does not look it up again.
                FlowerEntity entity = (FlowerEntity) item;
                FlowerShowActivity.startActivity(mContext, entity);
            }
        });
    }

    @Override
    public void initView() {
        // The adapter starts over its own empty list. addData later fills it from flowerList
        // through addAllAndClear.
        wordsAdapter = new FlowerAdapter(mContext, new ArrayList<>(),R.layout.item_flower);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Adds a gap between grid cells. The value 16 is passed to ItemDecorationPading as it
        // stands.
        ItemDecorationPading viewPading = new ItemDecorationPading(16);
        binding.recycler.addItemDecoration(viewPading);
        binding.recycler.setAdapter(wordsAdapter);
        
        // 初始化搜索相关数据
        initSearchData();
        // initSearchData has already filled searchHistoryList from preferences synchronously, so
        // the history tags can be built here.
        setupSearchHistory();
        // The hot list is normally still empty at this point because its database load is
        // asynchronous. This call clears the hot row, and the load callback rebuilds it later.
        setupHotSearch();
        
        // 初始状态显示搜索历史，隐藏搜索结果
        binding.recycler.setVisibility(View.GONE);
        // Neither the results grid nor the nothing-found text shows until the first search
        // finishes.
        binding.tvSearchNothing.setVisibility(View.GONE);
    }
    
    /**
     * Preferences file and key for the stored history. Load, save and clear all use this same key.
     */
    private static final String PREF_NAME = "flower_search_history";
    private static final String KEY_HISTORY = "search_history";
    
    private void initSearchData() {
        // 从数据库加载热搜列表
        loadHotSearchFromDatabase();
        
        // 加载搜索历史
        loadSearchHistory();
    }
    
    
    @SuppressLint("CheckResult")
    private void loadHotSearchFromDatabase() {
        // Runs the hot keyword query on the IO scheduler. The error consumer ignores failures,
        // which leaves the hot row empty.
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                emitter.onNext(DatabaseManager.getInstance(mContext).flowerDao().getHotKeywords());
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Consumer<List<String>>() {
              @Override
              public void accept(List<String> keywords) throws Exception {
                  hotSearchList.clear();
                  hotSearchList.addAll(keywords);
                  // Rebuilds the tag row now that the list has content.
                  setupHotSearch();
              }
          }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
                  // 加载失败时忽略
              }
          });
    }
    
    private void loadSearchHistory() {
        SharedPreferences prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        // A missing key reads as an empty string, which leaves the history empty.
        String history = prefs.getString(KEY_HISTORY, "");
        searchHistoryList.clear();
        
        if (!TextUtils.isEmpty(history)) {
            // The stored form is the comma-joined list written by saveSearchHistory, so
            // "rose,lily" yields rose and then lily. Empty pieces between adjacent commas are
            // skipped by the check below.
            String[] items = history.split(",");
            for (String item : items) {
                if (!TextUtils.isEmpty(item)) {
                    searchHistoryList.add(item);
                }
            }
        }
    }
    
    private void setupSearchHistory() {
        // The row is rebuilt from scratch each time, so it matches searchHistoryList after adds,
        // reorders and clears.
        binding.llSearchHistory.removeAllViews();
        for (String keyword : searchHistoryList) {
            TextView tagView = createHistoryTagView(keyword);
            // Each listener captures its own keyword. A tap puts the keyword in the field and
            // searches, which also moves it to the front of the history.
            tagView.setOnClickListener(v -> {
                binding.etSearch.setText(keyword);
                performSearch();
            });
            binding.llSearchHistory.addView(tagView);
        }
        
        // 显示/隐藏清除历史按钮
        binding.tvClearHistory.setVisibility(
            searchHistoryList.isEmpty() ? View.GONE : View.VISIBLE
        );
    }
    
    /**
     * Rebuilds the hot keyword row from hotSearchList. A tap searches that keyword the same way a
     * history tag does.
     */
    private void setupHotSearch() {
        binding.llHotSearch.removeAllViews();
        for (String keyword : hotSearchList) {
            TextView tagView = createHotTagView(keyword);
            tagView.setOnClickListener(v -> {
                binding.etSearch.setText(keyword);
                performSearch();
            });
            binding.llHotSearch.addView(tagView);
        }
    }
    /**
     * Builds one tag with 12sp text, 16dp horizontal and 6dp vertical padding, and a 10dp right
     * margin that spaces neighbouring tags.
     */
    private TextView createHistoryTagView(String keyword) {
        TextView textView = new TextView(mContext);
        textView.setText(keyword);
        textView.setTextSize(12);
        textView.setTextColor(getResources().getColor(R.color.colorBaseGrey999));
        textView.setBackgroundResource(R.drawable.shape_border_r1);
        textView.setPadding(
            DimenUtil.dp2px(mContext, 16),
            DimenUtil.dp2px(mContext, 6),
            DimenUtil.dp2px(mContext, 16),
            DimenUtil.dp2px(mContext, 6)
        );
        
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, 
            ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.setMargins(0, 0, DimenUtil.dp2px(mContext, 10), 0);
        textView.setLayoutParams(params);
        
        return textView;
    }

    /**
     * Styled the same way as a history tag.
     */
    private TextView createHotTagView(String keyword) {
        TextView textView = new TextView(mContext);
        textView.setText(keyword);
        textView.setTextSize(12);
        textView.setTextColor(getResources().getColor(R.color.colorBaseGrey999));
        textView.setBackgroundResource(R.drawable.shape_border_r1);
        textView.setPadding(
            DimenUtil.dp2px(mContext, 16),
            DimenUtil.dp2px(mContext, 6),
            DimenUtil.dp2px(mContext, 16),
            DimenUtil.dp2px(mContext, 6)
        );

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.setMargins(0, 0, DimenUtil.dp2px(mContext, 10), 0);
        textView.setLayoutParams(params);

        return textView;
    }
    
    /**
     * Common entry point for every search. A blank or whitespace-only field does nothing, so it
     * adds no history entry and runs no query.
     */
    private void performSearch() {
        String keyword = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        // History is updated before the query starts, so the keyword is recorded even if the query
        // finds nothing or fails.
        addSearchHistory(keyword);
        addData();
    }
    
    /**
     * Moves the keyword to the front, matching exactly and with case. With history [a, b, c],
     * searching b gives [b, a, c]. An eleventh distinct keyword pushes out the oldest one, so ten
     * remain.
     */
    private void addSearchHistory(String keyword) {
        // 移除重复的关键词
        searchHistoryList.remove(keyword);

        // 添加到列表开头
        searchHistoryList.add(0, keyword);

        // 限制历史记录数量
        if (searchHistoryList.size() > 10) {
            // Keeps indexes 0 to 9, which are the ten newest keywords because new ones go in at
            // index 0.
            searchHistoryList = searchHistoryList.subList(0, 10);
        }

        // 保存到 SharedPreferences
        saveSearchHistory();

        // 更新搜索历史
        setupSearchHistory();
    }
    
    /**
     * Empties both the in-memory list and the stored string, then redraws the now-empty row. The
     * redraw also hides the clear button.
     */
    private void clearSearchHistory() {
        searchHistoryList.clear();
        SharedPreferences prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_HISTORY, "");
        editor.apply();
        setupSearchHistory();
    }

    /**
     * Joins with commas and no trailing separator, so [rose, lily] is stored as "rose,lily" and an
     * empty list is stored as an empty string.
     */
    private void saveSearchHistory() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < searchHistoryList.size(); i++) {
            if (i > 0) {
                builder.append(",");
            }
            builder.append(searchHistoryList.get(i));
        }
        
        SharedPreferences prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_HISTORY, builder.toString());
        // apply writes to disk asynchronously, so saving does not block the UI thread.
        editor.apply();
    }
}
