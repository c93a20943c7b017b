/*
 * Hosts two tabbed pages, VideoDownloadedFragment and VideoDownloadingFragment, in a ViewPager
 * that is linked to a sliding tab strip. doAfterOnCreate takes both views from the binding before
 * initViewPager uses them.
 */
package com.zalvinia.zhms.ui.activity.profile;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvinia.core.base.BaseBusinessActivity;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.CourseMainPagerAdapter;
import com.zalvinia.zhms.databinding.ActivityVideoDownloadBinding;
import com.zalvinia.zhms.presenter.profile.VideoDownloadPresenter;
import com.zalvinia.zhms.ui.fragment.profile.VideoDownloadedFragment;
import com.zalvinia.zhms.ui.fragment.profile.VideoDownloadingFragment;
import com.zalvinia.zhms.view.profile.VideoDownloadView;

import java.util.ArrayList;
import java.util.List;

public class VideoDownloadActivity extends BaseBusinessActivity<VideoDownloadPresenter, ActivityVideoDownloadBinding> implements VideoDownloadView {

    private ViewPager mViewPager;
    private SlidingTabLayout mTabLayout;
    /**
     * Tab titles, given in the same order as the fragments added in initViewPager; the two must
     * stay aligned index for index.
     */
    private final String[] mTitles = {"已下载", "下载中"};

    @Override
    protected int layoutResId() {
        return R.layout.activity_video_download;
    }

    @Override
    protected void doAfterOnCreate() {
        mViewPager = getBinding().viewPager;
        mTabLayout = getBinding().tabLayout;

        initViewPager();
    }

    @NonNull
    @Override
    protected VideoDownloadPresenter createPresenter() {
        return new VideoDownloadPresenter(this);
    }

    private void initViewPager(){
        List<Fragment> fragments = new ArrayList<>();
        // The order here fixes the page indexes: page 0 is VideoDownloadedFragment and page 1 is
        // VideoDownloadingFragment, matching mTitles.
        fragments.add(VideoDownloadedFragment.getInstance());
        fragments.add(VideoDownloadingFragment.getInstance());

        CourseMainPagerAdapter adapter = new CourseMainPagerAdapter(getSupportFragmentManager(), this, fragments, mTitles);
        mViewPager.setAdapter(adapter);

        // The tab strip takes its labels from mTitles and follows the pager; onPageSelected(0)
        // marks the first tab as selected at start.
        mTabLayout.setViewPager(mViewPager, mTitles);
        mTabLayout.onPageSelected(0);
    }
}
