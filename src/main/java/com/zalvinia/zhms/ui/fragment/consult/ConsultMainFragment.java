/*
 * Shows the consult section as a tabbed pager whose tabs come from the server. Creating the view
 * wires up the retry button and asks the presenter for the type list, and the presenter answers
 * through getConsultTypeListSuccess or getConsultTypeListFail. Success hides the error hint and
 * builds one ConsultSortListFragment per tab. Failure shows the hint and the retry button, and
 * retry repeats the same request.
 */
package com.zalvinia.zhms.ui.fragment.consult;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvinia.core.base.BaseBusinessFragment;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.ConsultMainPagerAdapter;
import com.zalvinia.zhms.bean.consultDto.ConsultTypeItem;
import com.zalvinia.zhms.databinding.FragmentConsultMainBinding;
import com.zalvinia.zhms.presenter.consult.ConsultMainPresenter;
import com.zalvinia.zhms.view.consult.ConsultMainView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ConsultMainFragment extends BaseBusinessFragment<ConsultMainPresenter, FragmentConsultMainBinding> implements ConsultMainView {

    private static final String TAG = "ConsultMainFragment";

    private ViewPager mViewPager;
    private SlidingTabLayout mTabLayout;

    public static ConsultMainFragment getInstance() {
        return new ConsultMainFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void doOnCreateView() {
        // The views are cached before the request is sent because the success callback builds the
        // pager through these fields.
        mViewPager = getBinding().viewPager;
        mTabLayout = getBinding().tabLayout;
        initNetErrorListener();
        if (getPresenter() != null) {
            getPresenter().getConsultTypeList();
        }
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_consult_main;
    }

    @Override
    protected ConsultMainPresenter createPresenter() {
        return new ConsultMainPresenter(this);
    }

    /**
     * The first page is always an all-types list with an empty code and the banner turned on. Each
     * server type then adds a page with its own code, no banner, and its desc as the title, so
     * fragments and titles stay index-aligned; for two types the pager holds three pages.
     */
    private void initViewPager(List<ConsultTypeItem> consultTypeItems) {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        fragments.add(ConsultSortListFragment.getInstance("", true));
        titles.add("全部");
        for (ConsultTypeItem consultTypeItem: consultTypeItems) {
            fragments.add(ConsultSortListFragment.getInstance(consultTypeItem.getCode(),false));
            titles.add(consultTypeItem.getDesc());
        }
        mViewPager.setAdapter(new ConsultMainPagerAdapter(getChildFragmentManager(), getContext(), fragments, titles));
        // Keeps up to five pages on either side of the current one alive, so switching among a few
        // tabs does not recreate their lists.
        mViewPager.setOffscreenPageLimit(5);
        mTabLayout.setViewPager(mViewPager, titles.toArray(new String[0]));
        // Marks the first tab as selected once the pager is attached.
        mTabLayout.onPageSelected(0);
    }

    @Override
    public void getConsultTypeListSuccess(List<ConsultTypeItem> consultTypeItems) {
        Log.d(TAG, "getConsultTypeListSuccess: ");
        setNetErrorHintVisibility(View.GONE);
        initViewPager(consultTypeItems);
    }

    @Override
    public void getConsultTypeListFail() {
        Log.d(TAG, "getConsultTypeListFail: ");
        setNetErrorHintVisibility(View.VISIBLE);
    }


    private void initNetErrorListener() {
        // Retry goes through periodClick with a period of 2000 and sends the same type-list
        // request as the initial load.
        periodClick(getBinding().retry, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (getPresenter() != null) {
                    getPresenter().getConsultTypeList();
                }
            }
        });
    }

    /**
     * The hint view and the retry button are always shown or hidden together.
     */
    private void setNetErrorHintVisibility(int visibility) {
        getBinding().hint.setVisibility(visibility);
        getBinding().retry.setVisibility(visibility);
    }
}
