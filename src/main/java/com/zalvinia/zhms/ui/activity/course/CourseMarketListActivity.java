/*
 * Shows one tab per third-level category of the given classify id, and each tab holds a
 * CourseMarketListFragment for that category's id. The id and title come from intent extras. If an
 * id is present, the presenter fetches the third-level categories; on success initViewPager builds
 * the titles, fragments and pager adapter and binds the tab layout to the pager. The empty and
 * fail callbacks have empty bodies, as do the list-loading methods without @Override.
 */
package com.zalvinia.zhms.ui.activity.course;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvinia.core.base.BaseBusinessActivity;
import com.zalvinia.core.bean.CourseVideoItem;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.CourseMainPagerAdapter;
import com.zalvinia.zhms.bean.courseDto.CourseClassifyCategoryItem;
import com.zalvinia.zhms.databinding.ActivityCourseMarketListBinding;
import com.zalvinia.zhms.presenter.course.CourseMarketListPresenter;
import com.zalvinia.zhms.ui.fragment.course.CourseMarketListFragment;
import com.zalvinia.zhms.view.course.CourseMarketListView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

//-- 三级列表
public class CourseMarketListActivity
        extends BaseBusinessActivity<CourseMarketListPresenter, ActivityCourseMarketListBinding>
        implements CourseMarketListView {
    public static final String KEY_COURSE_CLASSIFY_ID = "classifyId";
    public static final String KEY_COURSE_CLASSIFY_TITLE = "classifyTitle";
    private static final String TAG = "CourseMarketListActivity";

    // 第三级列表
    private List<CourseClassifyCategoryItem> mClassifyItemList = new LinkedList<>();

    private int mCourseClassifyId;
    private String mCourseClassifyTitle;
    private ViewPager mViewPager;
    private SlidingTabLayout mTabLayout;
    // 顶部tab 名
    private String[] mTitles;

    @Override
    protected void doAfterOnCreate() {
        addBack();
        if (getIntent() != null) {
            // -1 marks a missing id. In that case no request is sent, and the pager never gets an
            // adapter.
            mCourseClassifyId = getIntent().getIntExtra(KEY_COURSE_CLASSIFY_ID, -1);
            mCourseClassifyTitle = getIntent().getStringExtra(KEY_COURSE_CLASSIFY_TITLE);
        }
        setTitle(mCourseClassifyTitle);
        mViewPager = getBinding().viewPager;
        mTabLayout = getBinding().tabLayout;

        if (mCourseClassifyId != -1) getPresenter().getCourseClassifyTag(mCourseClassifyId);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_course_market_list;
    }

    @Override
    @NonNull
    protected CourseMarketListPresenter createPresenter() {
        return new CourseMarketListPresenter(this);
    }

    /**
     * 初始化viewPager
     */
    private void initViewPager(List<CourseClassifyCategoryItem> mList) {
        // Titles and fragments are both built from mList in the same order, so tab i is labelled
        // with the name of the category whose fragment sits at page i.
        mTitles = initTitles(mList);
        // mClassifyItemList is appended to on every call and never cleared, so a second success
        // would leave both lists in it.
        mClassifyItemList.addAll(mList);

        List<Fragment> mFragments = new ArrayList<>();
        for (CourseClassifyCategoryItem courseClassifyCategoryItem : mList) {
            mFragments.add(CourseMarketListFragment.newInstance(courseClassifyCategoryItem.getCateId()));
        }
        // The pager adapter gets the fragment list and the title array together. The tab layout is
        // then bound to the pager with the same titles.
        mViewPager.setAdapter(new CourseMainPagerAdapter(getSupportFragmentManager(), this, mFragments, mTitles));
        mTabLayout.setViewPager(mViewPager, mTitles);
    }


    public void load(List<CourseVideoItem> mList) {
    }

    public void loadFail() {
    }

    public void loadMore(List<CourseVideoItem> mList) {
    }

    public void loadMoreFail() {
    }

    public void loadClassifyCategoryListSuccess(List<CourseClassifyCategoryItem> mList) {
    }

    public void loadClassifyCategoryListFail() {
    }

    public void loadClassifyCategoryListEmpty() {
    }

    public void loadVideoListEmpty() {
    }

    @Override
    public void loadThirdClassifySuccess(List<CourseClassifyCategoryItem> mList) {
        initViewPager(mList);
    }

    @Override
    public void loadThirdClassifyEmpty() {

    }

    @Override
    public void loadThirdClassifyFail() {

    }

    private String[] initTitles(List<CourseClassifyCategoryItem> mList) {
        // The array is sized to the list, so an empty category list gives a zero-length array and
        // no tabs.
        String[] mTitles = new String[mList.size()];
        for (int i = 0; i < mList.size(); i++) {
            mTitles[i] = mList.get(i).getCateName();
        }
        return mTitles;
    }
}
