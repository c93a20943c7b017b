/*
 * Shows the course list for one tag, with a category header above it. lazyLoad first asks the
 * presenter for the tag's categories. Every category callback, whether success, failure or empty,
 * then requests the first video page, and only success adds a header. Pull-to-refresh reloads page
 * one and load-more asks for the next page. The load and loadMore callbacks update both the
 * adapter and mCourseList, which item clicks index into. mTagId is read from the arguments in
 * doOnCreateView, so it must be set before lazyLoad and the listeners use it.
 */
package com.zalvinia.zhms.ui.fragment.course;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.core.base.BaseBusinessFragment;
import com.zalvinia.core.bean.CourseVideoItem;
import com.zalvinia.core.config.Constant;
import com.zalvinia.core.factory.RecyclerViewStatusFactory;
import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.core.utils.RouterUtils;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.CourseListAdapter;
import com.zalvinia.zhms.bean.courseDto.CourseClassifyCategoryItem;
import com.zalvinia.zhms.databinding.FragmentCourseMarketListBinding;
import com.zalvinia.zhms.presenter.course.CourseMarketListPresenter;
import com.zalvinia.zhms.ui.activity.course.CourseVideoDetailActivity;
import com.zalvinia.zhms.ui.custom.CustomClassifyCategoryView;
import com.zalvinia.zhms.view.course.CourseMarketListView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * @describe 课程市场课程列表
 */

public class CourseMarketListFragment
        extends
        BaseBusinessFragment<CourseMarketListPresenter, FragmentCourseMarketListBinding>
        implements
        CourseMarketListView {

    public static final String KEY_COURSE_TAG_ID = "tagId";
    private static final String TAG = "CourseMarketListFragment";
    /**
     * Mirrors the adapter's rows so a click position can fetch the matching item. It is replaced
     * in load, appended to in loadMore, and cleared and nulled in onDestroy.
     */
    private List<CourseVideoItem> mCourseList = new LinkedList<>();
    /**
     * Stays 0 when the fragment has no arguments, because getInt defaults to 0 for a missing key.
     */
    private int mTagId;
    private RecyclerView mRecyclerView;
    private CourseListAdapter mAdapter;
    /**
     * Set only when the tag has no categories. Nothing here resets it, so later empty video pages
     * also show the empty view.
     */
    private boolean mClassifyCategoryLoadEmpty;

    /**
     * The tag goes into the arguments Bundle rather than a field, so it survives the fragment
     * being recreated and is read back in doOnCreateView.
     */
    public static CourseMarketListFragment newInstance(int tagId) {
        CourseMarketListFragment fragment = new CourseMarketListFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_COURSE_TAG_ID, tagId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_course_market_list;
    }

    @Override
    protected void doOnCreateView() {
        if (getArguments() != null) {
            mTagId = getArguments().getInt(KEY_COURSE_TAG_ID);
        }

        initRecyclerView();

        initRefreshView();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        if (getPresenter() != null) {
            getPresenter().getCourseClassifyCategoryList(mTagId);
        }
    }

    @NonNull
    @Override
    protected CourseMarketListPresenter createPresenter() {
        return new CourseMarketListPresenter(this);
    }

    private void initRecyclerView() {
        mRecyclerView = getBinding().recyclerView;

        mAdapter = new CourseListAdapter(R.layout.item_course_video_card_list);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A non-VIP user who taps a paid course gets no response at all. Free courses, and
                // any course for a VIP, open the detail screen.
                if (!LoginUtils.isVip() && !mCourseList.get(position).isFree()) {
                    return;
                }

                Intent intent = new Intent(getActivity(), CourseVideoDetailActivity.class);
                Bundle bundle = new Bundle();
                // The item is passed as a Serializable under "course_detail", wrapped in an inner
                // Bundle stored as the "bundle" extra. The detail activity must unpack it with the
                // same two keys.
                bundle.putSerializable("course_detail", (Serializable) mCourseList.get(position));
                intent.putExtra("bundle", bundle);
                RouterUtils.skipWithoutAnim(getActivity(), intent);
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL,
                false));
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    private void initRefreshView() {
        getBinding().refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // true asks for the first page; onLoadMore below passes false for the next one.
                // Neither reloads the category header.
                getPresenter().getCourseClassifyVideoList(mTagId, true);
            }
        });

        getBinding().refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getPresenter().getCourseClassifyVideoList(mTagId, false);
            }
        });
    }

    @Override
    public void loadThirdClassifyEmpty() {

    }

    @Override
    public void loadThirdClassifyFail() {

    }

    @Override
    public void loadThirdClassifySuccess(List<CourseClassifyCategoryItem> categoryList) {

    }

    @Override
    public void load(List<CourseVideoItem> items) {
        getBinding().refresh.finishRefresh(true);

        // setNewData replaces every row. Any earlier empty or error view no longer matters once
        // rows exist.
        mAdapter.setNewData(items);

        mCourseList.clear();
        if (items != null) {
            mCourseList.addAll(items);
        }

        // a page holds 10 items; fewer means there is nothing more to load
        if (items != null && items.size() < Constant.PAGE_SIZE) {
            getBinding().refresh.setEnableLoadMore(false);
        } else {
            getBinding().refresh.setNoMoreData(false);
            getBinding().refresh.setEnableLoadMore(true);
        }
    }

    @Override
    public void loadFail() {
        // The retry click restarts from the category request rather than the video list, so the
        // header is rebuilt and the whole chain runs again.
        mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE.buildView(getActivity(),
                mRecyclerView,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getPresenter() != null) {
                            getPresenter().getCourseClassifyCategoryList(mTagId);
                        }
                    }
                },
                RecyclerViewStatusFactory.TYPE_VIEW.TYPE_ERROR));

        // false ends the refresh animation as failed. Without this call the spinner would stay
        // visible.
        getBinding().refresh.finishRefresh(false);
    }

    @Override
    public void loadMore(List<CourseVideoItem> items) {
        // A null or empty page turns load-more off and finishes the load as successful. No rows
        // are added.
        if (items == null || items.size() == 0) {
            getBinding().refresh.setEnableLoadMore(false);
            getBinding().refresh.finishLoadMore(true);
        } else {
            // A page shorter or longer than PAGE_SIZE is still appended but marks the end. Only an
            // exact full page keeps load-more open.
            if (items.size() != Constant.PAGE_SIZE) {
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            } else {
                getBinding().refresh.finishLoadMore(true);
            }

            // The adapter and the mirror list get the same items in the same order, which keeps
            // click positions aligned.
            mAdapter.addData(items);
            mCourseList.addAll(items);
        }
    }

    @Override
    public void loadMoreFail() {
        getBinding().refresh.finishLoadMore(false);
    }

    @Override
    public void onDestroy() {
        if (mCourseList != null) {
            mCourseList.clear();
            mCourseList = null;
        }
        super.onDestroy();
    }

    @Override
    public void loadClassifyCategoryListSuccess(List<CourseClassifyCategoryItem> categoryItems) {
        CustomClassifyCategoryView layout = new CustomClassifyCategoryView(getActivity());
        layout.initRecyclerView(categoryItems);

        // Removing old headers first means a retry or repeat success shows one category header
        // instead of stacking them.
        mAdapter.removeAllHeaderView();
        mAdapter.addHeaderView(layout);

        getPresenter().getCourseClassifyVideoList(mTagId, true);
    }

    @Override
    public void loadClassifyCategoryListFail() {
        // A failed category request is not shown to the user. The video list still loads, just
        // without a header.
        getPresenter().getCourseClassifyVideoList(mTagId, true);
    }

    @Override
    public void loadClassifyCategoryListEmpty() {
        mClassifyCategoryLoadEmpty = true;
        getPresenter().getCourseClassifyVideoList(mTagId, true);
    }

    @Override
    public void loadVideoListEmpty() {
        // Ends the refresh and marks no more data, so load-more stops for this list.
        getBinding().refresh.finishRefreshWithNoMoreData();

        List<CourseVideoItem> items = new ArrayList<>();
        mAdapter.setNewData(items);

        // The empty view appears only when both categories and videos came back empty. Otherwise
        // the rows are cleared and the category header stays.
        if (mClassifyCategoryLoadEmpty) {
            mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE.buildView(getActivity(),
                    mRecyclerView,
                    null,
                    RecyclerViewStatusFactory.TYPE_VIEW.TYPE_EMPTY));
        }
    }
}
