/*
 * Course search screen that shows the stored search history while the query is empty and shows
 * trend tags fetched through CourseSearchPresenter once text is typed. Each text change goes
 * through checkSearchContent, which drives LoadingHandler to show a loading view and, after typing
 * pauses, to call loadTrendTag; the presenter answers through searchTagSuccess. Tapping a history
 * or trend entry posts the term to SearchProcessor, reorders or extends the history stored under
 * "search_history_list" in the "share_app_data" preferences, and closes the activity. mHistoryList
 * and mTrendList mirror their adapters, so a click position maps to the same string in both.
 */
package com.zalvinia.zhms.ui.activity.course;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.ChangeBounds;
import android.transition.ChangeTransform;
import android.transition.Fade;
import android.transition.TransitionSet;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.core.base.BaseBusinessActivity;
import com.zalvinia.core.pref.SpExecuteHelper;
import com.zalvinia.core.processor.SearchProcessor;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.CourseSearchAdapter;
import com.zalvinia.zhms.databinding.ActivityCourseSearchBinding;
import com.zalvinia.zhms.presenter.course.CourseSearchPresenter;
import com.zalvinia.zhms.view.course.CourseSearchView;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public class CourseSearchActivity extends BaseBusinessActivity<CourseSearchPresenter, ActivityCourseSearchBinding> implements
        CourseSearchView {

    /**
     * Holds this activity only through a weak reference, so a delayed message still queued cannot
     * keep the activity alive.
     */
    private LoadingHandler loadingHandler = new LoadingHandler(this);
    /**
     * True from LOADING_START until LOADING_END is handled; checkSearchContent reads it so that
     * further typing does not restart the loading view.
     */
    private boolean mWithLoading;
    private CharSequence mKeyWord;
    private static final int LOADING_START = 16;
    private static final int LOADING_END = 17;
    /**
     * Milliseconds used both as the typing pause before trend tags load and as the length of the
     * loading animation.
     */
    private static final int HANDLER_DELAY = 1500;

    /**
     * Replaced in initHistoryRecyclerView by the list read from preferences.
     */
    private List<String> mHistoryList = new LinkedList<>();
    /**
     * Copy of the tags last given to mTrendAdapter, so a clicked adapter position can be looked up
     * here.
     */
    private List<String> mTrendList = new LinkedList<>();
    private CourseSearchAdapter mHistoryAdapter;
    private CourseSearchAdapter mTrendAdapter;

    private CharSequence mSearchContent;

    @Override
    protected int layoutResId() {
        return R.layout.activity_course_search;
    }

    @Override
    protected void doAfterOnCreate() {
        initShareAnim();
        initHistoryRecyclerView();
        initTrendRecyclerView();
        initListener();
    }

    @Override
    @NonNull
    protected CourseSearchPresenter createPresenter() {
        return new CourseSearchPresenter(this);
    }

    /**
     * The window fades on enter and exit, while searchContainer and search animate their bounds
     * and transform as shared elements.
     */
    private void initShareAnim() {
        Fade enterFade = new Fade();
        Fade exitFade = new Fade();
        getWindow().setEnterTransition(enterFade);
        getWindow().setExitTransition(exitFade);
        TransitionSet transitionSetEnter = new TransitionSet();
        transitionSetEnter.addTransition(new ChangeBounds());
        transitionSetEnter.addTransition(new ChangeTransform());
        transitionSetEnter.addTarget(getBinding().searchContainer);
        transitionSetEnter.addTarget(getBinding().search);
        getWindow().setSharedElementEnterTransition(transitionSetEnter);
    }

    private void initHistoryRecyclerView() {
        RecyclerView historyRecyclerView = getBinding().layoutHistory.recyclerView;
        mHistoryAdapter = new CourseSearchAdapter(R.layout.item_course_search);
        mHistoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The term is posted first; the reorder below only changes what is stored for the
                // next visit.
                SearchProcessor.INSTANCE.post(mHistoryList.get(position));
                // The clicked entry is swapped with the first one rather than moved to the front.
                // For example, clicking position 2 of [a, b, c] stores [c, b, a].
                if (mHistoryList.size() >= 2) {
                    String historyObj1 = mHistoryList.get(0);
                    String historyObj2 = mHistoryList.get(position);
                    mHistoryList.set(0, historyObj2);
                    mHistoryList.set(position, historyObj1);
                    SpExecuteHelper.INSTANCE
                            .findSpExecute("share_app_data")
                            .put("search_history_list",
                                    mHistoryList).commit();
                }
                finish();
            }
        });
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));
        historyRecyclerView.setAdapter(mHistoryAdapter);
        // Read after the adapter is attached; an empty stored list leaves the adapter empty and
        // the history section blank.
        mHistoryList = SpExecuteHelper.INSTANCE.findSpExecute("share_app_data")
                .getList("search_history_list", String.class);
        if (null != mHistoryList && mHistoryList.size() != 0) {
            mHistoryAdapter.addData(mHistoryList);
        }
    }

    private void initTrendRecyclerView() {
        RecyclerView trendRecyclerView = getBinding().layoutTrend.recyclerView;
        mTrendAdapter = new CourseSearchAdapter(R.layout.item_course_search);
        mTrendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SearchProcessor.INSTANCE.post(mTrendList.get(position));
                // A tag already in the history is swapped to the front as in the history click. A
                // new tag is appended, so the stored history grows only through trend clicks.
                if (mHistoryList.contains(mTrendList.get(position))) {
                    if (mHistoryList.size() >= 2) {
                        int historyIndex = mHistoryList.indexOf(mTrendList.get(position));
                        String historyObj1 = mHistoryList.get(0);
                        String historyObj2 = mHistoryList.get(historyIndex);
                        mHistoryList.set(0, historyObj2);
                        mHistoryList.set(historyIndex, historyObj1);
                        SpExecuteHelper.INSTANCE
                                .findSpExecute("share_app_data")
                                .put("search_history_list",
                                        mHistoryList).commit();
                    }
                } else {
                    // Caps the stored history at five. From [a, b, c, d, e], e is dropped and the
                    // tag t is appended to a copy, which stores [a, b, c, d, t].
                    if (mHistoryList.size() >= 5) {
                        mHistoryList.remove(4);
                        LinkedList<String> list = new LinkedList<>(mHistoryList);
                        list.add(mTrendList.get(position));
                        SpExecuteHelper.INSTANCE
                                .findSpExecute("share_app_data")
                                .put("search_history_list",
                                        list).commit();
                    } else {
                        mHistoryList.add(mTrendList.get(position));
                        SpExecuteHelper.INSTANCE
                                .findSpExecute("share_app_data")
                                .put("search_history_list",
                                        mHistoryList).commit();
                    }
                }
                finish();
            }
        });
        trendRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));
        trendRecyclerView.setAdapter(mTrendAdapter);
    }

    private void initListener() {
        // Routed through onBackPressed so the search field is hidden before the activity closes.
        periodClick(getBinding().cancel, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                CourseSearchActivity.this.onBackPressed();
            }
        });
        // 清除 empties the history on screen and the stored one; the next search starts a new one.
        periodClick(getBinding().layoutHistory.clear, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                mHistoryList.clear();
                mHistoryAdapter.setNewData(null);
                SpExecuteHelper.INSTANCE.findSpExecute("share_app_data").remove("search_history_list");
            }
        });
        getBinding().search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mSearchContent = s;
                checkSearchContent(mSearchContent);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // Debounces typing: the trend tags are loaded once input has paused for HANDLER_DELAY ms.
    private void checkSearchContent(CharSequence searchContent) {
        setKeyWord(searchContent);
        if (TextUtils.isEmpty(searchContent)) {
            // Dropping the pending LOADING_END means text that was cleared before the pause ends
            // never triggers a tag request.
            loadingHandler.removeMessages(LOADING_END);
            if (getLoadingStatus()) {
                hideLoading();
                setLoadingStatus(false);
            }
            showHistory();
        } else {
            showTrend();
            // Each keystroke pushes the tag request back. Typing "j" at 0 ms shows the loader and
            // schedules the end for 1500 ms. Typing "ja" at 500 ms cancels that, skips
            // LOADING_START because the loader is already on, and schedules the end for 2000 ms,
            // when tags for "ja" are requested.
            loadingHandler.removeMessages(LOADING_END);
            if (!getLoadingStatus()) {
                loadingHandler.sendEmptyMessage(LOADING_START);
            }
            loadingHandler.sendEmptyMessageDelayed(LOADING_END, HANDLER_DELAY);
        }
    }

    private void showHistory() {
        getBinding().layoutHistory.historyContainer.setVisibility(View.VISIBLE);
        getBinding().layoutTrend.trendContainer.setVisibility(View.GONE);
    }

    private void showTrend() {
        getBinding().layoutHistory.historyContainer.setVisibility(View.GONE);
        getBinding().layoutTrend.trendContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // The search field is hidden before the back transition runs.
        getBinding().search.setVisibility(View.INVISIBLE);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Clears every pending loading message so none is handled after the activity is gone.
        loadingHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public boolean getLoadingStatus() {
        return mWithLoading;
    }

    public void setLoadingStatus(boolean withLoading) {
        mWithLoading = withLoading;
    }

    public void showLoading() {
        getBinding().loading.setVisibility(View.VISIBLE);
        getBinding().loading.startAnim(HANDLER_DELAY);
    }

    public void hideLoading() {
        getBinding().loading.setVisibility(View.GONE);
        getBinding().loading.stopAnim();
    }

    private static class LoadingHandler extends Handler {
        WeakReference<CourseSearchActivity> weakReference;

        LoadingHandler(CourseSearchActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The activity may already have been collected; the message is then ignored.
            CourseSearchActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case LOADING_START:
                    activity.setLoadingStatus(true);
                    activity.showLoading();
                    break;
                case LOADING_END:
                    activity.setLoadingStatus(false);
                    activity.hideLoading();
                    // The trend tags are requested only after the loading view is hidden, using
                    // the keyword saved by the last text change.
                    activity.loadTrendTag();
                    break;
                default:
                    break;
            }
        }
    }

    public CharSequence getKeyWord() {
        return mKeyWord;
    }

    public void setKeyWord(CharSequence keyWord) {
        mKeyWord = keyWord;
    }

    private void loadTrendTag() {
        // Uses the latest keyword, which checkSearchContent sets on every text change before
        // scheduling this call.
        getPresenter().getSearchTag(String.valueOf(getKeyWord()));
    }

    @Override
    public void searchTagSuccess(List<String> trendTag) {
        // The adapter receives the presenter's list, while mTrendList is refilled as a separate
        // copy, so a null result leaves mTrendList empty.
        mTrendAdapter.setNewData(trendTag);
        mTrendList.clear();
        if (null != trendTag) {
            mTrendList.addAll(trendTag);
        }
    }

    @Override
    public void searchTagFail() {

    }
}
