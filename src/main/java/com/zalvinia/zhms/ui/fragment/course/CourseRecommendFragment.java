/*
 * Recommended-course feed with a banner header, search results and refresh on collect events.
 * lazyLoad requests the banner. Banner success or empty then loads the first recommended page,
 * while banner failure shows an error view whose retry asks for the banner again. mSearchKey
 * decides whether load-more pages recommendations or search results: search events set it and
 * pull-to-refresh clears it. doOnCreateView subscribes to the search and collect processors, then
 * sets up the list, refresh layout and search box.
 */
package com.zalvinia.zhms.ui.fragment.course;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.core.base.BaseBusinessFragment;
import com.zalvinia.core.bean.BannerItem;
import com.zalvinia.core.bean.CourseVideoItem;
import com.zalvinia.core.config.Constant;
import com.zalvinia.core.factory.RecyclerViewStatusFactory;
import com.zalvinia.core.processor.CollectProcessor;
import com.zalvinia.core.processor.SearchProcessor;
import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.core.utils.RouterUtils;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.CourseListAdapter;
import com.zalvinia.zhms.databinding.FragmentCourseRecommendBinding;
import com.zalvinia.zhms.presenter.course.CourseRecommendPresenter;
import com.zalvinia.zhms.ui.activity.course.CourseSearchActivity;
import com.zalvinia.zhms.ui.activity.course.CourseVideoDetailActivity;
import com.zalvinia.zhms.ui.activity.login.LoginMainActivity;
import com.zalvinia.zhms.ui.custom.CustomBannerView;
import com.zalvinia.zhms.ui.dialog.profile.ProfileBuyVipDialogFragment;
import com.zalvinia.zhms.view.course.CourRecommendView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CourseRecommendFragment
        extends
        BaseBusinessFragment<CourseRecommendPresenter, FragmentCourseRecommendBinding>
        implements
        CourRecommendView {

    private static final String TAG = "CourseRecommendFragment";
    /**
     * Mirrors the adapter's rows so click positions can be resolved to items. load replaces it,
     * loadMore appends to it, and onDestroy clears it and sets it to null.
     */
    private List<CourseVideoItem> mCourseList = new LinkedList<>();
    private CourseListAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Empty or null means the list shows recommendations; any other value is the keyword whose
     * results are being paged.
     */
    private String mSearchKey;
    /**
     * Set when the banner list is empty. It is then used to decide whether an empty course list
     * shows the empty view; nothing here clears it.
     */
    private boolean mBannerLoadEmpty;

    public static CourseRecommendFragment getInstance() {
        return new CourseRecommendFragment();
    }

    @NonNull
    @Override
    protected CourseRecommendPresenter createPresenter() {
        return new CourseRecommendPresenter(this);
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_course_recommend;
    }

    @Override
    protected void doOnCreateView() {
        subscribeSearch();

        subscribeCollect();

        initRecyclerView();

        initRefreshView();

        initClickListener();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        if (getPresenter() != null) {
            getPresenter().getMainBanner();
        }
    }

    private void initRecyclerView() {
        mRecyclerView = getBinding().recyclerView;

        mAdapter = new CourseListAdapter(R.layout.item_course_video_card_list);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Guests go to the login screen first. Logged-in non-VIP users tapping a paid
                // course get the buy-VIP dialog instead of the detail screen.
                if (LoginUtils.isGuest()) {
                    RouterUtils.skipWithAnim(getActivity(), LoginMainActivity.class);
                    return;
                }

                if (!LoginUtils.isVip() && !mCourseList.get(position).isFree()) {
                    ProfileBuyVipDialogFragment.show(getFragmentManager());
                    return;
                }

                Intent intent = new Intent(getActivity(), CourseVideoDetailActivity.class);
                Bundle bundle = new Bundle();
                // The course goes under the "course_detail" key inside a Bundle stored as the
                // "bundle" extra. This is the same packing the detail activity expects from the
                // market list.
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
                // Clearing the key switches back to recommendations. Example: after a search for
                // k, load-more pages k's results, but once the user pulls to refresh, the next
                // load-more pages recommendations again.
                mSearchKey = "";
                getPresenter().getRecommendCourseList(true);
            }
        });

        getBinding().refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses TextUtils.isEmpty, so a null key (the initial state) and "" both mean
                // recommendations.
                if (TextUtils.isEmpty(mSearchKey)) {
                    getPresenter().getRecommendCourseList(false);
                } else {
                    getPresenter().getSearchCourseList(false, mSearchKey);
                }
            }
        });
    }

    private void initClickListener() {
        // Tapping the search box sends guests to login. Everyone else opens the search screen with
        // a shared-element transition, with the search container and search view as the shared
        // elements.
        periodClick(getBinding().searchContainer, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (LoginUtils.isGuest()) {
                    RouterUtils.skipWithAnim(getActivity(), LoginMainActivity.class);
                    return;
                }

                RouterUtils.skipWithAnimShareElement(getActivity(),
                        CourseSearchActivity.class,
                        getBinding().searchContainer,
                        getBinding().search);
            }
        });
    }

    @Override
    public void loadBannerEmpty() {
        mBannerLoadEmpty = true;
        // Like the success path, an empty banner still loads the first recommended page. The flag
        // is set first so loadCourseEmpty can see it.
        getPresenter().getRecommendCourseList(true);
    }

    @Override
    public void loadMainBannerSuccess(List<BannerItem> list) {
        // Old headers are removed before the new banner is added, so a retried banner load does
        // not stack a second banner.
        mAdapter.removeAllHeaderView();
        CustomBannerView bannerLayout = new CustomBannerView(getActivity());
        bannerLayout.builder(list);

        mAdapter.addHeaderView(bannerLayout);
        getPresenter().getRecommendCourseList(true);
    }

    @Override
    public void loadMainBannerFail() {
        // Unlike the empty and success paths, a banner failure does not request courses. The error
        // view's retry restarts from the banner, and the refresh is finished as failed.
        mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE.buildView(getActivity(),
                mRecyclerView,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getPresenter() != null) {
                            getPresenter().getMainBanner();
                        }
                    }
                },
                RecyclerViewStatusFactory.TYPE_VIEW.TYPE_ERROR));

        getBinding().refresh.finishRefresh(false);
    }

    @Override
    public void loadCourseEmpty() {
        // Ends the refresh with no more data, then clears the rows by setting an empty list.
        getBinding().refresh.finishRefreshWithNoMoreData();

        List<CourseVideoItem> items = new ArrayList<>();
        mAdapter.setNewData(items);

        // The empty view is shown only when the banner list was also empty. Otherwise the banner
        // header stays above the cleared list.
        if (mBannerLoadEmpty) {
            mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE.buildView(getActivity(),
                    getBinding().recyclerView,
                    null,
                    RecyclerViewStatusFactory.TYPE_VIEW.TYPE_EMPTY));
        }
    }

    @Override
    public void load(List<CourseVideoItem> items) {
        getBinding().refresh.finishRefresh(true);

        // Used for both recommended and search first pages, so a search result replaces the
        // recommended rows and the mirror list.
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
        mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE.buildView(getActivity(),
                mRecyclerView,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getPresenter() != null) {
                            // Retry goes back to the banner, not the course list, so the header
                            // and course list are rebuilt in order.
                            getPresenter().getMainBanner();
                        }
                    }
                },
                RecyclerViewStatusFactory.TYPE_VIEW.TYPE_ERROR));

        getBinding().refresh.finishRefresh(false);
    }

    @Override
    public void loadMore(List<CourseVideoItem> items) {
        // A null or empty page closes load-more as successful and adds nothing.
        if (items == null || items.size() == 0) {
            getBinding().refresh.setEnableLoadMore(false);
            getBinding().refresh.finishLoadMore(true);
        } else {
            // Only a page of exactly PAGE_SIZE items keeps paging open. Any other non-empty size
            // is appended and then marked as the last page.
            if (items.size() != Constant.PAGE_SIZE) {
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            } else {
                getBinding().refresh.finishLoadMore(true);
            }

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

    private void subscribeSearch() {
        SearchProcessor.INSTANCE.subscribe(getContext(), new Consumer<String>() {
            @Override
            public void accept(String keyword) throws Exception {
                // Storing the keyword before loading means later load-more calls page this search
                // instead of recommendations.
                mSearchKey = keyword;
                getPresenter().getSearchCourseList(true, keyword);
            }
        });
    }

    private void subscribeCollect() {
        CollectProcessor.INSTANCE.subscribe(getContext(), new Consumer<String>() {
            @Override
            public void accept(String fragmentName) throws Exception {
                // Events carry a fragment class name, and only this class's fully qualified name
                // triggers a reload. The presenter is null-checked because the event can arrive
                // outside the presenter's lifetime.
                if (CourseRecommendFragment.class.getName().equals(fragmentName)) {
                    if (getPresenter() != null) {
                        getPresenter().getRecommendCourseList(true);
                    }
                }
            }
        });
    }
}
