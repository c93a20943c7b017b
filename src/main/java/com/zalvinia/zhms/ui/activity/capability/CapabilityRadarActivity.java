/*
 * Shows a capability radar built from presenter data and covers the content with a loading view
 * until that data arrives. doAfterOnCreate hides the scroll view, shows the loader and requests
 * the detail. On success a pager is built, and 2000 ms later the loader's loadingCallback is
 * called. skipToDetail is the only place that reveals the content and dismisses the loader.
 */
package com.zalvinia.zhms.ui.activity.capability;

import android.support.annotation.NonNull;
import android.view.View;

import com.zalvinia.core.base.BaseBusinessActivity;
import com.zalvinia.core.bean.Pair;
import com.zalvinia.core.utils.ToastUtils;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.CapabilityRadarPagerAdapter;
import com.zalvinia.zhms.databinding.ActivityCapabilityRadarBinding;
import com.zalvinia.zhms.presenter.capability.CapabilityRadarPresenter;
import com.zalvinia.zhms.ui.custom.capability.CustomCapabilityLoadingView;
import com.zalvinia.zhms.view.capability.CapabilityRadarView;

import io.reactivex.functions.Consumer;

public class CapabilityRadarActivity extends BaseBusinessActivity<CapabilityRadarPresenter, ActivityCapabilityRadarBinding> implements
        CapabilityRadarView {


    private CustomCapabilityLoadingView customCapabilityLoadingView;

    @Override
    protected void doAfterOnCreate() {

        // INVISIBLE rather than GONE keeps the content's layout space while the loader covers it.
        getBinding().scrollView.setVisibility(View.INVISIBLE);

        initCustomView();
        initListener();

        // The callback is set before show() and before the request, so it is in place before the
        // success path can trigger it.
        customCapabilityLoadingView.setILoadingCallback(new CustomCapabilityLoadingView.ILoadingCallback() {
            @Override
            public void skipToDetail(View view) {
                getBinding().scrollView.setVisibility(View.VISIBLE);
                customCapabilityLoadingView.dismiss();
            }
        }).show();
        customCapabilityLoadingView.startLoading();


        // Without a presenter no request is made, and nothing reveals the content.
        if (getPresenter() != null) {
            getPresenter().getCapabilityDetail();
        }
    }

    @NonNull
    @Override
    protected CapabilityRadarPresenter createPresenter() {
        return new CapabilityRadarPresenter(this);
    }

    private void initCustomView() {
        customCapabilityLoadingView = new CustomCapabilityLoadingView(this);
    }

    private void initListener() {
        periodClick(getBinding().btnClose, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                finish();
            }
        });
    }

    @Override
    public void getCapabilityDetailSuccess(Pair item) {
        getBinding().viewPager.setScroll(false);
        // Keeps up to two pages on each side of the current one alive.
        getBinding().viewPager.setOffscreenPageLimit(2);
        getBinding().viewPager.setAdapter(new CapabilityRadarPagerAdapter(getSupportFragmentManager(), item));
        getBinding().radarTab.setUpViewPager(getBinding().viewPager);


        // Gives the loader 2000 ms more on screen after the pager is ready, then triggers its
        // callback.
        customCapabilityLoadingView.postDelayed(new Runnable() {
            @Override
            public void run() {
                customCapabilityLoadingView.loadingCallback();
            }
        }, 2000);
    }

    @Override
    public void getCapabilityDetailFail() {
        // On failure a toast is shown and the loading view is dismissed. The content stays
        // hidden.
        ToastUtils.showDefaultLong(CapabilityRadarActivity.this, getString(R.string.capability_radar_generate_fail));
        customCapabilityLoadingView.dismiss();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_capability_radar;
    }

}
