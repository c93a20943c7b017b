/*
 * Builds the course home screen: a two-tab pager of recommended and market course fragments, plus
 * an identity label for logged-in, non-guest users. Tapping the label asks the presenter for the
 * available identity types. On success the arrow turns and a popup lists them. Picking one stores
 * its name in mCurrentIdentity and asks the presenter to switch identity. When the switch
 * succeeds, the stored user info is updated, the user is routed on, and only then does the label
 * show the new name and the popup close.
 */
package com.zalvinia.zhms.ui.fragment.course;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvinia.core.base.BaseBusinessFragment;
import com.zalvinia.core.bean.CareerOrTypeItem;
import com.zalvinia.core.bean.TypeOfIdentityItem;
import com.zalvinia.core.bean.UserInfoItem;
import com.zalvinia.core.processor.UserInfoBehaviorSubject;
import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.core.utils.RouterUtils;
import com.zalvinia.core.utils.ToastUtils;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.CourseMainPagerAdapter;
import com.zalvinia.zhms.databinding.FragmentCourseMainBinding;
import com.zalvinia.zhms.presenter.course.CourseMainPresenter;
import com.zalvinia.zhms.ui.activity.login.LoginMainActivity;
import com.zalvinia.zhms.ui.custom.course.UserTypeSelectView;
import com.zalvinia.zhms.view.course.CourseMainView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class CourseMainFragment extends BaseBusinessFragment<CourseMainPresenter, FragmentCourseMainBinding>
        implements CourseMainView {

    private ViewPager mViewPager;
    private SlidingTabLayout mTabLayout;
    /**
     * The order must match the fragments added in initViewPager: the title at index 0 labels the
     * recommend page and index 1 labels the market page.
     */
    private final String[] mTitles = {"推荐", "课程超市"};
    private UserTypeSelectView mUserTypeSelectView;
    /**
     * Holds the picked identity name between the pick and the presenter's reply; it is written to
     * the label only in updateIdentityTypeSuccess.
     */
    private String mCurrentIdentity;

    public static CourseMainFragment getInstance() {
        return new CourseMainFragment();
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_course_main;
    }

    @Override
    protected void doOnCreateView() {
        // Logged-out users and guests get neither the label nor the arrow, so they never reach the
        // identity popup; mCurrentIdentity stays null for them.
        if (!LoginUtils.isLogin() || LoginUtils.isGuest()) {
            getBinding().userType.setVisibility(View.GONE);
            getBinding().arrowUserType.setVisibility(View.GONE);
        } else {
            getBinding().userType.setVisibility(View.VISIBLE);
            getBinding().arrowUserType.setVisibility(View.VISIBLE);
            mCurrentIdentity = LoginUtils.getTypeOfIdentity();
            getBinding().userType.setText(LoginUtils.getTypeOfIdentity());
        }
        mViewPager = getBinding().viewPager;
        mTabLayout = getBinding().tabLayout;
        // A single popup is built per view creation and reused on every tap; each successful fetch
        // replaces its list through setUserTypeList.
        mUserTypeSelectView = new UserTypeSelectView(getActivity());
        initListener();
        initViewPager();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @NonNull
    @Override
    protected CourseMainPresenter createPresenter() {
        return new CourseMainPresenter(this);
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        List<Fragment> list = new ArrayList<>();
        list.add(CourseRecommendFragment.getInstance());
        list.add(CourseMarketFragment.getInstance());
        // The child fragment manager makes the two pages belong to this fragment rather than to
        // the hosting activity.
        mViewPager.setAdapter(new CourseMainPagerAdapter(getChildFragmentManager(), getContext(), list, mTitles));
        mTabLayout.setViewPager(mViewPager, mTitles);
        // Marks the first tab as selected so the strip shows a current tab before any swipe.
        mTabLayout.onPageSelected(0);
    }

    private void initListener() {
        // Clicks on the label pass through periodClick with a period argument of 2000 before they
        // reach the presenter.
        periodClick(getBinding().userType, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (getPresenter() != null) {
                    getPresenter().updateUserType();
                }
            }
        });
    }

    /**
     * Rotates the view about its own centre. setFillAfter keeps the end angle after the 300-long
     * run, so the arrow stays at 90 while the popup is open.
     */
    private void doRotateAnim(View view, float start, float end) {
        Animation animation = new RotateAnimation(start, end,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(300);
        view.startAnimation(animation);
    }

    @Override
    public void updateUserTypeSuccess(final List<CareerOrTypeItem> list) {
        doRotateAnim(getBinding().arrowUserType, 0f, 90f);
        mUserTypeSelectView.setUserTypeList(list).setIClick(new UserTypeSelectView.IClick() {
            @Override
            public void itemClick(int position) {
                // The list is captured as final, so position indexes the same list that was handed
                // to the popup. The item's name is saved now, but its code is what gets sent.
                mCurrentIdentity = list.get(position).getName();
                getPresenter().typeOfIdentity(TypeOfIdentityItem.createTypeOfIdentityItem(list.get(position).getCode()));
            }

            @Override
            public void dismiss() {
                doRotateAnim(getBinding().arrowUserType, 90f, 0f);
            }
        }).show(getBinding().userType);
    }

    @Override
    public void updateUserTypeFail() {
        if (getActivity() != null) {
            ToastUtils.showDefaultShort(getActivity(), getString(R.string.course_get_user_type_fail));
        }
    }

    @Override
    public void updateIdentityTypeSuccess(UserInfoItem userInfoItem) {
        // Turns the arrow back from 90 to 0, since the popup is dismissed at the end of this
        // method.
        doRotateAnim(getBinding().arrowUserType, 90f, 0f);
        LoginUtils.updateUserInfoItem(userInfoItem);
        // The check runs after updateUserInfoItem, so it sees the newly chosen identity. Only when
        // it passes are subscribers notified through the sticky post.
        if (LoginUtils.checkUserInterestedInWithIdentity()) {
            UserInfoBehaviorSubject.INSTANCE.stickyPost(userInfoItem);
        } else {
            // 未选择感兴趣的内容，进入选择页面
            Intent intent = new Intent(getActivity(), LoginMainActivity.class);
            intent.putExtra("step", 5);
            RouterUtils.skipWithAnim(getActivity(), intent);
        }
        // Runs on both branches, so the label reflects the new identity even when the user is sent
        // to LoginMainActivity.
        getBinding().userType.setText(mCurrentIdentity);
        mUserTypeSelectView.dismiss();
    }

    @Override
    public void updateIdentityTypeFail() {
        if (getActivity() != null) {
            ToastUtils.showDefaultShort(getActivity(), getString(R.string.course_change_user_type_fail));
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the fill-after rotation so no animation stays attached to the arrow once the view
        // is torn down.
        if (getBinding().arrowUserType != null) {
            getBinding().arrowUserType.clearAnimation();
        }
        super.onDestroyView();
    }
}
