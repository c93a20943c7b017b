/*
 * Shows the user's collected course videos in a paged, pull-to-refresh list and opens the video
 * detail screen from an item. onResume or a pull-down requests page one from
 * CollectedCoursePresenter, and a pull-up requests the next page. The presenter replies through
 * load, loadFail, loadMore and loadMoreFail. These update the adapter, the parallel mCourseList
 * and the refresh layout's state. mCourseList must follow the adapter's rows, because the click
 * handler indexes it by position.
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
import com.zalvinia.zhms.databinding.ActivityCollectedCourseBinding;
import com.zalvinia.zhms.presenter.profile.CollectedCoursePresenter;
import com.zalvinia.zhms.ui.activity.course.CourseVideoDetailActivity;
import com.zalvinia.zhms.view.profile.CollectedCourseView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class CollectedCourseActivity
        extends BaseBusinessActivity<CollectedCoursePresenter, ActivityCollectedCourseBinding>
        implements CollectedCourseView {

    private CourseListAdapter mAdapter;
    /**
     * Mirrors the adapter's rows in the same order; the child-click handler reads the clicked item
     * from here by position.
     */
    private List<CourseVideoItem> mCourseList = new LinkedList<>();

    @Override
    protected void doAfterOnCreate() {
        setTitle(getResources().getString(R.string.title_collected_course));
        addBack();
        initRecyclerView();
        initRefreshView();
    }

    @Override
    protected void onResume() {
        // Page one is requested each time the screen resumes, which also covers the initial load,
        // since doAfterOnCreate starts no request.
        if (getPresenter() != null) {
            getPresenter().getCollectedCourseList(true);
        }
        super.onResume();
    }

    @NonNull
    @Override
    protected CollectedCoursePresenter createPresenter() {
        return new CollectedCoursePresenter(this);
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = getBinding().recyclerView;
        mAdapter = new CourseListAdapter(R.layout.item_course_video_card_list);
        // This is a child-click listener, not an item-click one, so only views inside the row that
        // the adapter registers for child clicks open the detail screen.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CollectedCourseActivity.this, CourseVideoDetailActivity.class);
                Bundle bundle = new Bundle();
                // The item travels as a Serializable under "course_detail" in the "bundle" extra,
                // so the cast fails if the CourseVideoItem instance is not Serializable; the
                // screen then opens without a transition animation.
                bundle.putSerializable("course_detail", (Serializable) mCourseList.get(position));
                intent.putExtra("bundle", bundle);
                RouterUtils.skipWithoutAnim(CollectedCourseActivity.this, intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter.bindToRecyclerView(recyclerView);
    }

    private void initRefreshView() {
        getBinding().refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getPresenter().getCollectedCourseList(true);
            }
        });
        getBinding().refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getPresenter().getCollectedCourseList(false);
            }
        });
    }

    @Override
    public void load(List<CourseVideoItem> courseList) {
        // A null or empty first page shows the empty view and closes the refresh in the
        // no-more-data state; anything else closes it as successful.
        if (courseList == null || courseList.size() == 0) {
            mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE.buildView(CollectedCourseActivity.this, getBinding().recyclerView, null, RecyclerViewStatusFactory.TYPE_VIEW.TYPE_EMPTY));
            getBinding().refresh.finishRefreshWithNoMoreData();
        } else {
            getBinding().refresh.finishRefresh(true);
        }
        // The adapter and mCourseList are reset together, so pages appended before this refresh
        // are dropped from both.
        mAdapter.setNewData(courseList);
        mCourseList.clear();
        if (courseList != null)
            mCourseList.addAll(courseList);
        // Load-more is enabled only when the first page is full: with PAGE_SIZE 10, 10 items
        // re-enable pull-up and clear any old no-more-data flag, while 3 items turn pull-up off.
        if (courseList == null || courseList.size() < Constant.PAGE_SIZE) {
            getBinding().refresh.setEnableLoadMore(false);
        } else {
            getBinding().refresh.setNoMoreData(false);
            getBinding().refresh.setEnableLoadMore(true);
        }
    }

    @Override
    public void loadFail() {
        // Shows an error view whose click retries the first page, then closes the refresh as
        // failed.
        mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE.buildView(CollectedCourseActivity.this, getBinding().recyclerView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getPresenter() != null) {
                    getPresenter().getCollectedCourseList(true);
                }
            }
        }, RecyclerViewStatusFactory.TYPE_VIEW.TYPE_ERROR));
        getBinding().refresh.finishRefresh(false);
    }

    @Override
    public void loadMore(List<CourseVideoItem> courseList) {
        // A null or empty later page disables pull-up and ends loading without touching the rows.
        if (courseList == null || courseList.size() == 0) {
            getBinding().refresh.setEnableLoadMore(false);
            getBinding().refresh.finishLoadMore(true);
            return;
        }
        // A short page ends paging with no more data, and a page of exactly PAGE_SIZE keeps paging
        // open for another request.
        if (courseList.size() != Constant.PAGE_SIZE) {
            getBinding().refresh.finishLoadMoreWithNoMoreData();
        } else {
            getBinding().refresh.finishLoadMore(true);
        }
        // The new rows go to the adapter and to mCourseList in the same order, so positions keep
        // matching.
        mAdapter.addData(courseList);
        mCourseList.addAll(courseList);
    }

    @Override
    public void loadMoreFail() {
        getBinding().refresh.finishLoadMore(false);
    }

    @Override
    protected void onDestroy() {
        if (mCourseList != null) {
            // The list is cleared and released before the base class's teardown runs.
            mCourseList.clear();
            mCourseList = null;
        }
        super.onDestroy();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_collected_course;
    }
}
