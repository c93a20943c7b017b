/*
 * Shows the consult items for one type, or for all types with a banner header, with
 * pull-to-refresh and paged loading. The arguments set the type code and the banner flag, lazyLoad
 * starts the first request, and the presenter reports back through the load, loadMore, fail and
 * empty callbacks. An empty type code selects the all-types requests and any other code selects
 * the by-type requests. On the all-types path the banner is fetched first and the list only after
 * it. mConsultList is kept beside the adapter data so a tapped position can be turned into the
 * item sent to the detail screen.
 */
package com.zalvinia.zhms.ui.fragment.consult;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.core.base.BaseBusinessFragment;
import com.zalvinia.core.bean.BannerItem;
import com.zalvinia.core.config.Constant;
import com.zalvinia.core.factory.RecyclerViewStatusFactory;
import com.zalvinia.core.processor.CollectProcessor;
import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.core.utils.RouterUtils;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.ConsultSortListAdapter;
import com.zalvinia.zhms.bean.consultDto.ConsultItem;
import com.zalvinia.zhms.databinding.FragmentConsultSortListBinding;
import com.zalvinia.zhms.presenter.consult.ConsultSortListPresenter;
import com.zalvinia.zhms.ui.activity.consult.ConsultDetailActivity;
import com.zalvinia.zhms.ui.activity.login.LoginMainActivity;
import com.zalvinia.zhms.ui.custom.CustomBannerView;
import com.zalvinia.zhms.view.consult.ConsultSortListView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class ConsultSortListFragment extends BaseBusinessFragment<ConsultSortListPresenter, FragmentConsultSortListBinding> implements ConsultSortListView {

    private static final String TAG = "ConsultSortListFragment";
    /**
     * Bundle keys for the type code and the banner flag, written by getInstance and read back in
     * doOnCreateView.
     */
    private static final String TYPE_SORT = "sort";
    private static final String TYPE_BANNER = "banner";

    private String mTypeCode;
    private boolean mShowBanner;
    /**
     * Set when the banner request comes back empty; loadConsultEmpty uses it to decide whether a
     * banner tab shows the empty view.
     */
    private boolean mBannerLoadEmpty;
    private ConsultSortListAdapter mAdapter;
    private List<ConsultItem> mConsultList = new LinkedList<>();

    /**
     * Defaults to no banner; doOnCreateView overwrites this from the arguments when they are
     * present.
     */
    public ConsultSortListFragment() {
        mShowBanner = false;
    }

    public static ConsultSortListFragment getInstance(String typeCode, boolean showBanner) {
        ConsultSortListFragment consultSortListFragment = new ConsultSortListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE_SORT, typeCode);
        bundle.putBoolean(TYPE_BANNER, showBanner);
        consultSortListFragment.setArguments(bundle);
        return consultSortListFragment;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // With no type code the banner is requested first, and its success, empty or fail callback
        // decides how the all-types list follows.
        if (TextUtils.isEmpty(mTypeCode)) {
            getPresenter().getConsultBanner();
        } else {
            getPresenter().getConsultByType(true, mTypeCode);
        }
    }

    @Override
    protected void doOnCreateView() {
        // Subscribing before the arguments are read still works because the consumer reads
        // mTypeCode when an event arrives, not at subscription time.
        subscribeCollect();
        if (getArguments() != null) {
            mTypeCode = getArguments().getString(TYPE_SORT);
            mShowBanner = getArguments().getBoolean(TYPE_BANNER);
        }
        initRecyclerView();
        initRefreshView();
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_consult_sort_list;
    }

    @Override
    protected ConsultSortListPresenter createPresenter() {
        return new ConsultSortListPresenter(this);
    }

    private void initRecyclerView() {
        // The banner flag has just been read from the arguments, so the adapter gets the real
        // value rather than the constructor default.
        mAdapter = new ConsultSortListAdapter(R.layout.item_consult_list, mShowBanner);
        mAdapter.setUpFetchEnable(true);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guests are sent to the login screen instead of the detail screen.
                if (LoginUtils.isGuest()) {
                    RouterUtils.skipWithAnim(getActivity(), LoginMainActivity.class);
                    return;
                }
                Intent intent = new Intent(getActivity(), ConsultDetailActivity.class);
                Bundle bundle = new Bundle();
                // The item travels in a nested bundle under the key "bundle" together with the
                // type code, so the detail screen also knows which tab opened it.
                bundle.putSerializable("consult", (Serializable) mConsultList.get(position));
                bundle.putString("type_code", mTypeCode);
                intent.putExtra("bundle", bundle);
                RouterUtils.skipWithAnim(getActivity(), intent);
            }
        });
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mAdapter.bindToRecyclerView(getBinding().recyclerView);
        // The footer is inflated against the recycler's parent only to get layout params and is
        // not attached there, because the adapter adds it itself.
        mAdapter.addFooterView(getFooterView());
    }

    private View getFooterView() {
        return getLayoutInflater().inflate(R.layout.layout_consult_sort_list_empty, (ViewGroup) getBinding().recyclerView.getParent(), false);
    }

    private void initRefreshView() {
        // Refresh asks for the first page of the same source that lazyLoad chose. On the all-types
        // path it skips the banner request, so the existing header stays as it is.
        getBinding().refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (TextUtils.isEmpty(mTypeCode)) {
                    getPresenter().getConsultByAll(true);
                } else {
                    getPresenter().getConsultByType(true, mTypeCode);
                }
            }
        });

        // Passing false requests the next page of the same source instead of the first.
        getBinding().refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (TextUtils.isEmpty(mTypeCode)) {
                    getPresenter().getConsultByAll(false);
                } else {
                    getPresenter().getConsultByType(false, mTypeCode);
                }
            }
        });
    }

    @Override
    public void load(List<ConsultItem> consultList) {
        // Replaces the list with the first page and rebuilds the copy, and a null list just
        // empties the copy. Paging stays on only when a full page came back: with fewer than
        // PAGE_SIZE items there cannot be a next page.
        getBinding().refresh.finishRefresh(true);
        mAdapter.setNewData(consultList);
        mConsultList.clear();
        if (consultList != null) {
            mConsultList.addAll(consultList);
        }
        if (mConsultList != null && mConsultList.size() < Constant.PAGE_SIZE) {
            getBinding().refresh.setEnableLoadMore(false);
        } else {
            getBinding().refresh.setEnableLoadMore(true);
        }
    }

    @Override
    public void loadMore(List<ConsultItem> consultList) {
        // A page of any size other than PAGE_SIZE ends paging, and exactly PAGE_SIZE items means
        // another page may exist.
        if (consultList.size() != Constant.PAGE_SIZE) {
            getBinding().refresh.finishLoadMoreWithNoMoreData();
        } else {
            getBinding().refresh.finishLoadMore(true);
        }
        mAdapter.addData(consultList);
        // Appending to both the adapter and the copy keeps the click positions matching
        // mConsultList.
        mConsultList.addAll(consultList);
    }

    @Override
    public void loadFail() {
        // Clicking the error view retries the first page of this tab's source without another
        // banner request.
        mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE.buildView(getActivity(), getBinding().recyclerView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getPresenter() != null) {
                    if (TextUtils.isEmpty(mTypeCode)) {
                        getPresenter().getConsultByAll(true);
                    } else {
                        getPresenter().getConsultByType(true, mTypeCode);
                    }
                }
            }
        }, RecyclerViewStatusFactory.TYPE_VIEW.TYPE_ERROR));
        getBinding().refresh.finishRefresh(false);
    }

    @Override
    public void loadMoreFail() {
        getBinding().refresh.finishLoadMore(false);
    }

    @Override
    public void loadConsultBannerSuccess(List<BannerItem> bannerList) {
        // The banner is built only for the banner tab. The old header is removed first so repeated
        // banner loads do not stack headers, and then the all-types list is requested.
        if (mShowBanner) {
            CustomBannerView customBannerView = new CustomBannerView(getActivity());
            customBannerView.builder(bannerList);
            mAdapter.removeAllHeaderView();
            mAdapter.addHeaderView(customBannerView);
            getPresenter().getConsultByAll(true);
        }
    }

    @Override
    public void loadConsultBannerFail() {
        // A failed banner shows the same retry view as a failed list, and its retry fetches the
        // list directly without trying the banner again.
        mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE.buildView(getActivity(), getBinding().recyclerView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getPresenter() != null) {
                    if (TextUtils.isEmpty(mTypeCode)) {
                        getPresenter().getConsultByAll(true);
                    } else {
                        getPresenter().getConsultByType(true, mTypeCode);
                    }
                }
            }
        }, RecyclerViewStatusFactory.TYPE_VIEW.TYPE_ERROR));
        getBinding().refresh.finishRefresh(false);
    }

    @Override
    public void loadConsultEmpty() {
        getBinding().refresh.finishRefreshWithNoMoreData();
        List<ConsultItem> empty = new LinkedList<>();
        mAdapter.setNewData(empty);
        // On the banner tab the empty view appears only when the banner was also empty, so a
        // loaded banner stays visible on its own. Tabs without a banner always show it.
        if (mShowBanner && mBannerLoadEmpty) {
            mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE.buildView(getActivity(), getBinding().recyclerView, null, RecyclerViewStatusFactory.TYPE_VIEW.TYPE_EMPTY));
        } else if (!mShowBanner) {
            mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE.buildView(getActivity(), getBinding().recyclerView, null, RecyclerViewStatusFactory.TYPE_VIEW.TYPE_EMPTY));
        }
    }

    @Override
    public void loadBannerEmpty() {
        // An empty banner still leads to loading the all-types list. The flag is recorded first so
        // that an empty list then shows the empty view.
        mBannerLoadEmpty = true;
        getPresenter().getConsultByAll(true);
    }

    private void subscribeCollect() {
        CollectProcessor.INSTANCE.subscribe(getContext(), new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Events are matched by class name plus type code, so only the tab whose code
                // forms the key reloads, and the all-types tab matches the bare class name. The
                // reload goes through getConsultByType even when the code is empty.
                if ((ConsultSortListFragment.class.getName() + mTypeCode).equals(s)) {
                    if (getPresenter() != null) {
                        getPresenter().getConsultByType(true, mTypeCode);
                    }
                }
            }
        });
    }
}
