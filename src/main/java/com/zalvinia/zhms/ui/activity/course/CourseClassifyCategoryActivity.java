/*
 * Lists the courses of one category under a header of its sub-categories, with pull-to-refresh and
 * paged load-more. On start the presenter is asked for the sub-category list. Its success or empty
 * callback then requests the first page of videos, so at start-up videos load only after the
 * header step. load replaces both the adapter data and mCourseList, while loadMore appends to
 * both; mCourseList mirrors the adapter items so item clicks can find a course by position. A
 * failure of either first request shows an error view whose retry restarts from the sub-category
 * request. An empty video list shows the empty view only when the sub-categories were also empty.
 */
package com.zalvinia.zhms.ui.activity.course;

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
import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.core.utils.RouterUtils;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.CourseListAdapter;
import com.zalvinia.zhms.bean.courseDto.CourseClassifyCategoryItem;
import com.zalvinia.zhms.databinding.ActivityCourseClassifyCategoryBinding;
import com.zalvinia.zhms.presenter.course.CourseClassifyCategoryPresenter;
import com.zalvinia.zhms.ui.custom.CustomClassifyCategoryView;
import com.zalvinia.zhms.view.course.CourseClassifyCategoryView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CourseClassifyCategoryActivity
        extends BaseBusinessActivity<CourseClassifyCategoryPresenter, ActivityCourseClassifyCategoryBinding>
        implements CourseClassifyCategoryView {

    public static final String KEY_TITLE = "title";
    public static final String KEY_CATE_ID = "id";
    /* 标题 */
    private String mTitle;
    /* 分类id */
    private int mCateId;
    /* recyclerView adapter */
    private CourseListAdapter mAdapter;
    /* 课程list */
    private List<CourseVideoItem> mCourseList = new LinkedList<>();
    /* 二级分类列表为空 */
    private boolean mClassifyCategoryLoadEmpty;

    @Override
    protected int layoutResId() {
        return R.layout.activity_course_classify_category;
    }

    @Override
    protected void doAfterOnCreate() {
        if (getIntent() != null) {
            mTitle = getIntent().getStringExtra(KEY_TITLE);
            // A missing extra falls back to id 0, which is still sent to the presenter.
            mCateId = getIntent().getIntExtra(KEY_CATE_ID, 0);
        }
        setTitle(mTitle);
        addBack();

        initRecyclerView();
        initRefreshView();

        // Without a presenter no request is made, and the list stays empty.
        if (getPresenter() == null) return;
        getPresenter().getCourseClassifyCategoryList(mCateId);//二级分类
    }

    @Override
    @NonNull
    protected CourseClassifyCategoryPresenter createPresenter() {
        return new CourseClassifyCategoryPresenter(this);
    }

    private void initRecyclerView() {
        RecyclerView mRecyclerView = getBinding().recyclerView;
        mAdapter = new CourseListAdapter(R.layout.item_course_video_card_list);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //不是vip并且不是免费课
                if (!LoginUtils.isVip() && !mCourseList.get(position).isFree()) {
                    return;
                }
                //免费或者收费并且vip用户 进入详情
                Intent intent = new Intent(CourseClassifyCategoryActivity.this, CourseVideoDetailActivity.class);
                Bundle bundle = new Bundle();
                // The course travels as a Serializable inside a nested bundle stored under the key
                // "bundle". The cast requires CourseVideoItem to implement Serializable.
                bundle.putSerializable("course_detail", (Serializable) mCourseList.get(position));
                intent.putExtra("bundle", bundle);
                RouterUtils.skipWithoutAnim(CourseClassifyCategoryActivity.this, intent);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    private void initRefreshView() {
        getBinding().refresh.setOnRefreshListener(new OnRefreshListener() {//刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // true asks for the list afresh on pull-to-refresh; the load-more listener below
                // passes false for the next page.
                getPresenter().getCourseClassifyVideoList(mCateId, true);
            }
        });
        getBinding().refresh.setOnLoadMoreListener(new OnLoadMoreListener() {//加载更多
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getPresenter().getCourseClassifyVideoList(mCateId, false);
            }
        });
    }

    @Override
    public void load(List<CourseVideoItem> mList) {
        getBinding().refresh.finishRefresh(true);
        mAdapter.setNewData(mList);

        mCourseList.clear();
        if (mList != null) {
            mCourseList.addAll(mList);
        }

        // With the page size of 10 given in the comment, a first page of 7 items disables
        // load-more. A full page of 10 re-enables load-more and clears the no-more-data state a
        // previous load-more may have set. A null list also takes the else branch.
        if (mList != null && mList.size() < Constant.PAGE_SIZE) {//少于10个 不能上拉加载
            getBinding().refresh.setEnableLoadMore(false);
        } else {
            getBinding().refresh.setNoMoreData(false);
            getBinding().refresh.setEnableLoadMore(true);
        }
    }

    @Override
    public void loadFail() {
        // The retry restarts from the sub-category request, not the video request, so the header
        // is rebuilt before videos load again.
        mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE.buildView(this, getBinding().recyclerView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getPresenter() == null) return;
                getPresenter().getCourseClassifyCategoryList(mCateId);//二级分类
            }
        }, RecyclerViewStatusFactory.TYPE_VIEW.TYPE_ERROR));
        getBinding().refresh.finishRefresh(false);
    }

    @Override
    public void loadMore(List<CourseVideoItem> mList) {
        // An empty or null page turns off load-more but still finishes the load successfully,
        // without the no-more-data footer.
        if (mList == null || mList.size() == 0) {
            getBinding().refresh.setEnableLoadMore(false);
            getBinding().refresh.finishLoadMore(true);
            return;
        }
        // A full page of 10 keeps load-more available, while a page of 4 ends it with the
        // no-more-data state. In both cases the items are appended to the adapter and to
        // mCourseList in the same order, which keeps positions aligned.
        if (mList.size() != Constant.PAGE_SIZE) {//每页10条 size不足10个结束上拉加载更多
            getBinding().refresh.finishLoadMoreWithNoMoreData();
        } else {
            getBinding().refresh.finishLoadMore(true);
        }
        mAdapter.addData(mList);

        mCourseList.addAll(mList);
    }

    @Override
    public void loadMoreFail() {
        getBinding().refresh.finishLoadMore(false);
    }

    @Override
    public void onDestroy() {
        // Clears the list and drops the reference before the superclass teardown.
        if (mCourseList != null) {
            mCourseList.clear();
            mCourseList = null;
        }
        super.onDestroy();
    }

    @Override
    public void loadClassifyCategoryListSuccess(List<CourseClassifyCategoryItem> mList) {
        // A new header view is built on each success. removeAllHeaderView keeps exactly one header
        // when retries call this again.
        CustomClassifyCategoryView headerView = new CustomClassifyCategoryView(this);
        headerView.initRecyclerView(mList);
        mAdapter.removeAllHeaderView();//防止header重复添加
        mAdapter.addHeaderView(headerView);//add header index 0
        getPresenter().getCourseClassifyVideoList(mCateId, true);//视频list
    }

    @Override
    public void loadClassifyCategoryListFail() {
        /* 加载失败 */
        mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE.buildView(this, getBinding().recyclerView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getPresenter() == null) return;
                getPresenter().getCourseClassifyCategoryList(mCateId);//二级分类
            }
        }, RecyclerViewStatusFactory.TYPE_VIEW.TYPE_ERROR));
        getBinding().refresh.finishRefresh(false);
    }

    @Override
    public void loadClassifyCategoryListEmpty() {
        mClassifyCategoryLoadEmpty = true;
        // An empty sub-category list still loads videos. The flag set above lets
        // loadVideoListEmpty know that both lists were empty.
        getPresenter().getCourseClassifyVideoList(mCateId, true);//视频list
    }

    @Override
    public void loadVideoListEmpty() {
        // The empty list replaces any previous items. If sub-categories did load, no empty view is
        // set and the header stays above an empty list.
        getBinding().refresh.finishRefreshWithNoMoreData();
        ArrayList<CourseVideoItem> mEmptyList = new ArrayList<>();
        mAdapter.setNewData(mEmptyList);
        if (mClassifyCategoryLoadEmpty) {
            /* 二级分类列表为空 展示empty状态 */
            mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE.buildView(this, getBinding().recyclerView, null, RecyclerViewStatusFactory.TYPE_VIEW.TYPE_EMPTY));
        }
    }

}
