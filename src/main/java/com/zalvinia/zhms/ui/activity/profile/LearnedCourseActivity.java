/*
 * Lists course video items in a vertical RecyclerView inside a refresh layout, with pages fetched
 * through LearnedCoursePresenter. getLearnedCourseList(true) loads the first page on create, on
 * pull-to-refresh and on an error retry, and getLearnedCourseList(false) fetches the next page
 * when the user pulls at the bottom. The results come back through load, loadFail, loadMore or
 * loadMoreFail, which fill the adapter, set the empty or error view and close the refresh or
 * load-more state. mCourseList keeps the same items as the adapter so a tapped row can be turned
 * back into its CourseVideoItem and passed to CourseVideoDetailActivity.
 */
package com.zalvinia.zhms.ui.activity.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.core.base.BaseBusinessActivity;
import com.zalvinia.core.bean.CourseVideoItem;
import com.zalvinia.core.config.Constant;
import com.zalvinia.core.factory.RecyclerViewStatusFactory;
import com.zalvinia.core.utils.RouterUtils;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.CourseListAdapter;
import com.zalvinia.zhms.databinding.ActivityLearnedCourseBinding;
import com.zalvinia.zhms.presenter.profile.LearnedCoursePresenter;
import com.zalvinia.zhms.ui.activity.course.CourseVideoDetailActivity;
import com.zalvinia.zhms.view.profile.LearnedCourseView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class LearnedCourseActivity extends BaseBusinessActivity<LearnedCoursePresenter, ActivityLearnedCourseBinding> implements LearnedCourseView {
    /**
     * Copy of the shown items in adapter order: replaced by load, appended to by loadMore and
     * indexed by row position in the click handler, so it must change in step with the adapter's
     * data.
     */
    private List<CourseVideoItem> mCourseList = new LinkedList<>();
    private CourseListAdapter mAdapter;

    /**
     * The adapter and refresh listeners are set up before the first request, so the load callbacks
     * find mAdapter already bound to the RecyclerView.
     */
    @Override
    protected void doAfterOnCreate() {
        setTitle(getResources().getString(R.string.title_learned_course));
        addBack();

        initRecyclerView();
        initRefreshView();

        if (getPresenter() != null) {
            getPresenter().getLearnedCourseList(true);
        }
    }

    @NonNull
    @Override
    protected LearnedCoursePresenter createPresenter() {
        return new LearnedCoursePresenter(this);
    }

    private void initRecyclerView(){
        RecyclerView recyclerView = getBinding().recyclerView;
        mAdapter = new CourseListAdapter(R.layout.item_course_video_card_list);
        // Child clicks inside a row open the detail screen; position indexes mCourseList, which
        // holds the same items in the same order as the adapter.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(LearnedCourseActivity.this, CourseVideoDetailActivity.class);
                Bundle bundle = new Bundle();
                // The item travels as a Serializable under "course_detail" inside a Bundle stored
                // as "bundle", so the detail screen must read it back with those two keys.
                bundle.putSerializable("course_detail", (Serializable) mCourseList.get(position));
                intent.putExtra("bundle", bundle);
                RouterUtils.skipWithoutAnim(LearnedCourseActivity.this, intent);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter.bindToRecyclerView(recyclerView);
    }

    private void initRefreshView(){
        // Pulling down reloads the first page and pulling at the bottom asks for the next one;
        // both go straight to the presenter.
        getBinding().refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getPresenter().getLearnedCourseList(true);
            }
        });

        getBinding().refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getPresenter().getLearnedCourseList(false);
            }
        });
    }

    @Override
    public void load(List<CourseVideoItem> courseItems) {
        // An empty or null first page shows the empty view and marks the footer as having no more
        // data; any other page just ends the refresh as successful.
        if (courseItems == null || courseItems.size() == 0) {
            mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE.buildView(this, getBinding().recyclerView, null, RecyclerViewStatusFactory.TYPE_VIEW.TYPE_EMPTY));
            getBinding().refresh.finishRefreshWithNoMoreData();
        } else {
            getBinding().refresh.finishRefresh(true);
        }
        // The adapter and mCourseList are both replaced, which keeps row positions aligned for the
        // click handler.
        mAdapter.setNewData(courseItems);
        mCourseList.clear();
        if (courseItems != null) {
            mCourseList.addAll(courseItems);
        }
        // a page holds 10 items; fewer, or none, means there is nothing more to load
        if (courseItems == null || courseItems.size() < Constant.PAGE_SIZE) {
            // Example: a first page shorter than PAGE_SIZE switches load more off, so the footer
            // cannot call getLearnedCourseList(false) until a later refresh returns a full page.
            getBinding().refresh.setEnableLoadMore(false);
        } else {
            // A full first page clears a no-more-data flag left by an earlier short load, so load
            // more works again after a refresh.
            getBinding().refresh.setNoMoreData(false);
            getBinding().refresh.setEnableLoadMore(true);
        }
    }

    @Override
    public void loadFail() {
        // On failure the error view's click retries the first page; the adapter data and
        // mCourseList are left as they were.
        mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE.buildView(this, getBinding().recyclerView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getPresenter() != null) {
                    getPresenter().getLearnedCourseList(true);
                }
            }
        }, RecyclerViewStatusFactory.TYPE_VIEW.TYPE_ERROR));
        // Passing false ends the refresh animation as failed.
        getBinding().refresh.finishRefresh(false);
    }

    @Override
    public void loadMore(List<CourseVideoItem> courseItems) {
        // An empty page turns load more off and finishes as a success. A page of any size other
        // than PAGE_SIZE keeps its items and shows the no-more-data footer. For example, a second
        // page of 3 items is appended and further loading stops.
        if (courseItems == null || courseItems.size() == 0) {
            getBinding().refresh.setEnableLoadMore(false);
            getBinding().refresh.finishLoadMore(true);
        } else {
            if (courseItems.size() != Constant.PAGE_SIZE) {
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            } else {
                getBinding().refresh.finishLoadMore(true);
            }
            // New items are appended to both lists in the same order, so positions keep matching.
            mAdapter.addData(courseItems);
            mCourseList.addAll(courseItems);
        }
    }

    @Override
    public void loadMoreFail() {
        // Only the load-more state is closed as failed; load more stays enabled, so pulling again
        // calls getLearnedCourseList(false) once more.
        getBinding().refresh.finishLoadMore(false);
    }

    @Override
    protected void onDestroy() {
        // The list is emptied and dropped before the base class runs its own teardown.
        if (mCourseList != null) {
            mCourseList.clear();
            mCourseList = null;
        }
        super.onDestroy();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_learned_course;
    }
}
