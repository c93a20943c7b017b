/*
 * Shows the course market page: a horizontal row of top-level tags above a two-column grid of
 * categories, with pull-to-refresh and load-more. Tags are requested when the view is created and
 * the unfiltered grid in lazyLoad. Tapping a tag loads that tag's categories, and tapping the
 * selected tag again goes back to the full list. mLastTagClickPosition records which of the two
 * lists is on screen, and loadCategories uses it to route refresh, load-more and retry to the
 * matching presenter call. The presenter answers through load, loadMore, loadEmpty and the fail
 * callbacks.
 */
package com.zalvinia.zhms.ui.fragment.course;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.core.base.BaseBusinessFragment;
import com.zalvinia.core.config.Constant;
import com.zalvinia.core.factory.RecyclerViewStatusFactory;
import com.zalvinia.core.utils.RouterUtils;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.CourseMarketAdapter;
import com.zalvinia.zhms.adapter.CourseMarketTagAdapter;
import com.zalvinia.zhms.bean.courseDto.CourseClassifyCategoryItem;
import com.zalvinia.zhms.bean.courseDto.CourseClassifyFirstItem;
import com.zalvinia.zhms.databinding.FragmentCourseMarketBinding;
import com.zalvinia.zhms.presenter.course.CourseMarketPresenter;
import com.zalvinia.zhms.ui.activity.course.CourseMarketListActivity;
import com.zalvinia.zhms.view.course.CourseMarketView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CourseMarketFragment extends BaseBusinessFragment<CourseMarketPresenter, FragmentCourseMarketBinding>
        implements CourseMarketView {

    private static final String TAG = "CourseMarketFragment";
    private CourseMarketAdapter mAdapter;
    private CourseMarketTagAdapter mTagAdapter;
    /**
     * -1 means no tag is selected and the grid shows every category. Otherwise it is an index into
     * mTagList.
     */
    private int mLastTagClickPosition = -1;  //上次点击的标签位置
    /**
     * Mirrors the tag adapter's data so a click position can be turned into a cateId.
     */
    private List<CourseClassifyFirstItem> mTagList = new LinkedList<>();
    /**
     * Mirrors the grid adapter's data: replaced in load and appended in loadMore, so a click
     * position in the grid maps to the same item here.
     */
    private List<CourseClassifyCategoryItem> mCourseClassifyList = new LinkedList<>();
    /**
     * The cateId of the selected tag. It is left unchanged when a tag is deselected, but
     * loadCategories ignores it while mLastTagClickPosition is -1.
     */
    private int mCurrentParentId = -1;

    public static CourseMarketFragment getInstance() {
        return new CourseMarketFragment();
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_course_market;
    }

    @NonNull
    @Override
    protected CourseMarketPresenter createPresenter() {
        return new CourseMarketPresenter(this);
    }

    @Override
    protected void doOnCreateView() {
        initTagRecyclerView();
        initMarketRecyclerView();
        initRefreshView();
        if (getPresenter() != null) {
            // Only the tag row is requested here; the grid's first page is requested in lazyLoad.
            getPresenter().getCourseClassifyFirstItem();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        if (getPresenter() != null) {
            // true asks for the first page, as loadCategories does on pull-to-refresh.
            getPresenter().getAllMarketCategory(true);
        }
    }

    /**
     * 标签RecyclerView
     */
    private void initTagRecyclerView() {
        mTagAdapter = new CourseMarketTagAdapter(R.layout.item_course_market_tag);
        mTagAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, final View view, int position) {
                // Selection state lives on the tag's child view itself. Example: tapping tag 2
                // while tag 0 is selected turns view 2 white, resets view 0 to dark, and sets the
                // position to 2. It then loads page one for tag 2's cateId.
                if (!view.isSelected()) {
                    view.setSelected(true);
                    ((AppCompatTextView) view).setTextColor(Color.parseColor("#ffffff"));
                    // getViewByPosition returns null for -1 or for a tag whose view is not
                    // currently laid out, hence the null check.
                    AppCompatTextView lastView = (AppCompatTextView) adapter.getViewByPosition(getBinding().recyclerViewTag, mLastTagClickPosition,
                            R.id.tag);
                    if (lastView != null) {
                        lastView.setSelected(false);
                        lastView.setTextColor(Color.parseColor("#333333"));
                    }
                    mCurrentParentId = mTagList.get(position).getCateId();
                    mLastTagClickPosition = position;
                    if (getPresenter() != null) {
                        getPresenter().getMarketCategory(mCurrentParentId, true);
                    }
                } else {
                    // Tapping the already-selected tag clears the selection and reloads the full
                    // list from the first page.
                    mLastTagClickPosition = -1;
                    view.setSelected(false);
                    ((AppCompatTextView) view).setTextColor(Color.parseColor("#333333"));
                    if (getPresenter() != null) {
                        getPresenter().getAllMarketCategory(true);
                    }
                }
            }
        });
        getBinding().recyclerViewTag.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mTagAdapter.bindToRecyclerView(getBinding().recyclerViewTag);
    }

    /**
     * 课程超市RecyclerView
     */
    private void initMarketRecyclerView() {
        mAdapter = new CourseMarketAdapter(R.layout.item_course_market);
        // The grid has two columns, laid out vertically.
        getBinding().recyclerViewMarket.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CourseMarketListActivity.class);
                // The clicked category's id and name are passed to CourseMarketListActivity as
                // extras.
                intent.putExtra("classifyId",
                        mCourseClassifyList.get(position).getCateId());
                intent.putExtra("classifyTitle",
                        mCourseClassifyList.get(position).getCateName());
                RouterUtils.skipWithAnim(getActivity(), intent);
            }
        });
        mAdapter.bindToRecyclerView(getBinding().recyclerViewMarket);
    }

    private void initRefreshView() {
        getBinding().refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadCategories(true);
            }
        });
        getBinding().refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadCategories(false);
            }
        });
    }

    /**
     * Loads the first (refresh) or the next page of whichever list is on screen, based on the tag
     * selection.
     */
    private void loadCategories(boolean refresh) {
        // Routes to the unfiltered list or to the selected tag's list, so refresh, load-more and
        // retry all stay on the list being shown.
        if (mLastTagClickPosition == -1) {
            getPresenter().getAllMarketCategory(refresh);
        } else {
            getPresenter().getMarketCategory(mCurrentParentId, refresh);
        }
    }

    @Override
    public void loadFirstClassifySuccess(List<CourseClassifyFirstItem> list) {
        // The adapter and mTagList receive the same list, keeping tag positions aligned with the
        // cateId lookup in the click handler.
        mTagAdapter.setNewData(list);
        mTagList.clear();
        mTagList.addAll(list);
    }

    @Override
    public void loadFirstClassifyFail() {

    }

    @Override
    public void loadEmpty() {
        // Ends the refresh in the no-more-data state, then swaps in an empty list so the adapter's
        // empty view is shown.
        getBinding().refresh.finishRefreshWithNoMoreData();
        ArrayList<CourseClassifyCategoryItem> list = new ArrayList<>();
        mAdapter.setNewData(list);
        mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE.buildView(getActivity(), getBinding().recyclerViewMarket,
                null, RecyclerViewStatusFactory.TYPE_VIEW.TYPE_EMPTY));
    }

    @Override
    public void onDestroy() {
        // The lists are nulled here, so they must not be used after onDestroy.
        if (mTagList != null) {
            mTagList.clear();
            mTagList = null;
        }
        if (mCourseClassifyList != null) {
            mCourseClassifyList.clear();
            mCourseClassifyList = null;
        }
        super.onDestroy();
    }

    @Override
    public void load(List<CourseClassifyCategoryItem> list) {
        // A page shorter than Constant.PAGE_SIZE is the last one, so load-more is turned off.
        // Example: if PAGE_SIZE were 10, 7 items disable it, while 10 items re-enable it and clear
        // any no-more-data flag left by loadEmpty or an earlier last page.
        getBinding().refresh.finishRefresh(true);
        mAdapter.setNewData(list);
        mCourseClassifyList.clear();
        if (list != null) {
            mCourseClassifyList.addAll(list);
        }
        if (list != null && list.size() < Constant.PAGE_SIZE) {
            getBinding().refresh.setEnableLoadMore(false);
        } else {
            getBinding().refresh.setNoMoreData(false);
            getBinding().refresh.setEnableLoadMore(true);
        }
    }

    @Override
    public void loadFail() {
        // The error view's retry reloads the first page of whichever list is selected.
        mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE.buildView(getActivity(), getBinding().recyclerViewMarket, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCategories(true);
            }
        }, RecyclerViewStatusFactory.TYPE_VIEW.TYPE_ERROR));
        getBinding().refresh.finishRefresh(false);
    }

    @Override
    public void loadMore(List<CourseClassifyCategoryItem> list) {
        // An empty or null page turns off load-more and still completes the footer as a success,
        // so it stops spinning.
        if (list == null || list.size() == 0) {
            getBinding().refresh.setEnableLoadMore(false);
            getBinding().refresh.finishLoadMore(true);
            return;
        } else {
            // A short page ends paging with no-more-data. A full page leaves paging open; for
            // instance, if PAGE_SIZE were 10, a page of exactly 10 allows another request.
            if (list.size() != Constant.PAGE_SIZE) {
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            } else {
                getBinding().refresh.finishLoadMore(true);
            }
        }
        // Appended to both the adapter and mCourseClassifyList, so grid positions keep matching
        // the item lookup in the click handler.
        mAdapter.addData(list);
        mCourseClassifyList.addAll(list);
    }

    @Override
    public void loadMoreFail() {
        // false finishes the footer as failed, and paging state is left unchanged.
        getBinding().refresh.finishLoadMore(false);
    }
}
