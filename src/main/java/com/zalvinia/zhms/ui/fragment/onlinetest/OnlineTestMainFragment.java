/*
 * Shows a vertical list of test categories that OnlineTestMainPresenter fetches page by page, and
 * opens OnlineTestDetailActivity either for a tapped category or from the start-test button. The
 * presenter is asked for the first page (argument true) on lazy load, on pull-to-refresh and on an
 * error-view retry, and for the next page (false) on load-more. It answers through load, loadFail,
 * loadMore and loadMoreFail. Those callbacks keep mList in step with the adapter's rows and set
 * the refresh layout's refresh, load-more and no-more-data states.
 */
package com.zalvinia.zhms.ui.fragment.onlinetest;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.core.base.BaseBusinessFragment;
import com.zalvinia.core.config.Constant;
import com.zalvinia.core.factory.RecyclerViewStatusFactory;
import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.core.utils.RouterUtils;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.OnlineTestMainAdapter;
import com.zalvinia.zhms.bean.testDto.ClassifyTestItem;
import com.zalvinia.zhms.databinding.FragmentOnlineTestMainBinding;
import com.zalvinia.zhms.presenter.onlinetest.OnlineTestMainPresenter;
import com.zalvinia.zhms.ui.activity.capability.CapabilityRadarActivity;
import com.zalvinia.zhms.ui.activity.login.LoginMainActivity;
import com.zalvinia.zhms.ui.activity.onlinetest.OnlineTestDetailActivity;
import com.zalvinia.zhms.view.onlinetest.OnlineTestMainView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.util.LinkedList;
import java.util.List;

public class OnlineTestMainFragment extends BaseBusinessFragment<OnlineTestMainPresenter, FragmentOnlineTestMainBinding> implements OnlineTestMainView {

    /**
     * Holds the same rows as the adapter. load replaces them and loadMore appends to them, so an
     * item click can read the category at the clicked position.
     */
    private List<ClassifyTestItem> mList = new LinkedList<>();

    private OnlineTestMainAdapter mAdapter;

    public static OnlineTestMainFragment getInstance() {
        return new OnlineTestMainFragment();
    }

    @Override
    protected void doOnCreateView() {
        initRecyclerView();
        initRefreshView();
        initClickListener();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // true requests the first page, the same flag that pull-to-refresh and the error-view
        // retry use.
        if (null != getPresenter()) getPresenter().getClassifyTestList(true);
    }

    @Override
    protected OnlineTestMainPresenter createPresenter() {
        return new OnlineTestMainPresenter(this);
    }

    private void initRecyclerView() {
        mAdapter = new OnlineTestMainAdapter(R.layout.item_online_test_type_list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guests are sent to the login screen before any intent is built, so the detail
                // screen never opens for them.
                if (LoginUtils.isGuest()) {
                    RouterUtils.skipWithAnim(getActivity(), LoginMainActivity.class);
                    return;
                }
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), OnlineTestDetailActivity.class);
                    // Opens in "classify" mode with the category name, id and cover read from
                    // mList at the clicked position. This relies on mList having the same order as
                    // the adapter.
                    intent.putExtra("type", "classify");
                    intent.putExtra("classifyTitle", mList.get(position).getCateName());
                    intent.putExtra("classifyId", mList.get(position).getCateId());
                    intent.putExtra("classifyCoverUrl", mList.get(position).getCoverUrl());
                    RouterUtils.skipWithoutAnim(getActivity(), intent);
                }
            }
        });
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Binding the adapter here lets load and loadFail later install empty or error views on
        // it.
        mAdapter.bindToRecyclerView(getBinding().recyclerView);
    }

    private void initRefreshView() {
        getBinding().refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getPresenter().getClassifyTestList(true);
            }
        });
        getBinding().refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // false asks the presenter for the page after the ones already shown; the result
                // arrives in loadMore or loadMoreFail.
                getPresenter().getClassifyTestList(false);
            }
        });
    }

    private void initClickListener() {
        periodClick(getBinding().btnStartTest, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Only the start-test button needs a login; the capability radar button below
                // opens for guests too.
                if (LoginUtils.isGuest()) {
                    RouterUtils.skipWithAnim(getActivity(), LoginMainActivity.class);
                    return;
                }
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), OnlineTestDetailActivity.class);
                    // "intellect" mode sends no category extras, unlike an item click.
                    intent.putExtra("type", "intellect");
                    RouterUtils.skipWithoutAnim(getActivity(), intent);
                }
            }
        });
        periodClick(getBinding().btnCapabilityRadar, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                RouterUtils.skipWithoutAnim(getActivity(), CapabilityRadarActivity.class);
            }
        });
    }

    @Override
    public void load(List<ClassifyTestItem> data) {
        // A null or empty first page shows the empty view and ends the refresh with no more data.
        // Any other page ends the refresh as successful.
        if (data == null || data.size() == 0) {
            mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE.buildView(getActivity(), getBinding().recyclerView, null, RecyclerViewStatusFactory.TYPE_VIEW.TYPE_EMPTY));
            getBinding().refresh.finishRefreshWithNoMoreData();
        } else {
            getBinding().refresh.finishRefresh(true);
        }
        // The adapter takes the new list first, then mList is rebuilt from the same data so that
        // positions match. A null list leaves mList empty.
        mAdapter.setNewData(data);
        mList.clear();
        if (data != null) {
            mList.addAll(data);
        }
        // Load-more stays on only after a full page. For example, if PAGE_SIZE were 10, a 7-item
        // page turns it off. A 10-item page clears any no-more-data flag left by an earlier short
        // page and turns load-more back on.
        if (data == null || data.size() < Constant.PAGE_SIZE) {
            getBinding().refresh.setEnableLoadMore(false);
        } else {
            getBinding().refresh.setNoMoreData(false);
            getBinding().refresh.setEnableLoadMore(true);
        }
    }


    @Override
    public void loadFail() {
        // The error view's click asks for the first page again, provided a presenter exists; the
        // refresh is then ended as failed.
        mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE.buildView(getActivity(), getBinding().recyclerView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getPresenter() != null)
                    getPresenter().getClassifyTestList(true);
            }
        }, RecyclerViewStatusFactory.TYPE_VIEW.TYPE_ERROR));
        getBinding().refresh.finishRefresh(false);
    }

    @Override
    public void loadMore(List<ClassifyTestItem> data) {
        // An empty next page turns load-more off but still ends the load as successful.
        if (data == null || data.size() == 0) {
            getBinding().refresh.setEnableLoadMore(false);
            getBinding().refresh.finishLoadMore(true);
        } else {
            // Any size other than PAGE_SIZE counts as the last page; a full page leaves load-more
            // open for another request.
            if (data.size() != Constant.PAGE_SIZE) {
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            } else {
                getBinding().refresh.finishLoadMore(true);
            }
            // Rows are appended to both the adapter and mList so that click positions keep mapping
            // to the right category.
            mAdapter.addData(data);
            mList.addAll(data);
        }
    }

    @Override
    public void loadMoreFail() {
        // Ends the load-more spinner as failed without touching the rows, so the user can pull
        // again.
        getBinding().refresh.finishLoadMore(false);
    }


    @Override
    public void onDestroy() {
        // mList is emptied and released before the base class teardown runs.
        if (null != mList) {
            mList.clear();
            mList = null;
        }
        super.onDestroy();
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_online_test_main;
    }


}
