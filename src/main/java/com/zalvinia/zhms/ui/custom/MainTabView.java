/*
 * Runs a four-tab bottom navigation bar kept in step with a ViewPager. Tabs tab1, tab2, tab4 and
 * tab5 map to pages 0 to 3. A tab click greys every tab, marks the clicked one, jumps the pager
 * without smooth scrolling, notifies the optional listener, darkens that tab's text and plays a
 * short shrink-and-return animation. A swipe reaches onPageSelected, which applies the same
 * greying and marking but neither notifies the listener nor animates. setUpViewPager must run
 * before clicks or setCurrentTab, because both use the stored pager and the click listeners are
 * attached only there.
 */
package com.zalvinia.zhms.ui.custom;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import com.zalvinia.zhms.R;
import com.zalvinia.zhms.databinding.LayoutMainTabViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航Tab
 */
public class MainTabView extends FrameLayout {
    private static final String TAG = "MainTabView";
    private LayoutMainTabViewBinding binding;

    /**
     * Index i holds the tab for page i: 0 is tab1, 1 is tab2, 2 is tab4 and 3 is tab5. getTab and
     * setCurrentTab index into it.
     */
    private List<View> mTabs;
    private ViewPager mViewPager;
    private TabClickListenerImpl tabClickListener;
    private ViewPagerPageChangeListenerImpl viewPagerPageChangeListener;

    /**
     * Created once in init and restarted on each click of the matching tab container.
     */
    private ObjectAnimator mObjectAnimatorTabOne;
    private ObjectAnimator mObjectAnimatorTabTwo;
    private ObjectAnimator mObjectAnimatorTabFour;
    private ObjectAnimator mObjectAnimatorTabFive;

    public interface OnTabSelectListener {
        /**
         * 选中Tab回调
         * @param index Tab位置
         * @param id Tab资源id
         * @param tab Tab视图
         */
        void onTabSelected(int index, int id, View tab);
    }
    /**
     * Optional. When it is null, clicks still switch pages and nobody is notified. Only the click
     * path calls it; swipes and setCurrentTab do not.
     */
    private OnTabSelectListener onTabSelectListener;

    public MainTabView(Context context) {
        this(context, null);
    }

    public MainTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }

    /**
     * Runs from the constructor. It builds the tab list in page order, shows tab1 as selected
     * before any pager is bound, and prepares one press animation per container.
     */
    private void init(Context context) {
        mTabs = new ArrayList<>();
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_main_tab_view, this, true);

        mTabs.add(binding.tab1);
        mTabs.add(binding.tab2);
        mTabs.add(binding.tab4);
        mTabs.add(binding.tab5);

        binding.tab1.setSelected(true);
        binding.tabText1.setTextColor(Color.parseColor("#333333"));

        // Each animator scales its container to 0.9 and back over 300 ms with an accelerating
        // curve.
        mObjectAnimatorTabOne = initAnim(binding.container1, 0.9f, 300, new AccelerateInterpolator());
        mObjectAnimatorTabTwo = initAnim(binding.container2, 0.9f, 300, new AccelerateInterpolator());
        mObjectAnimatorTabFour = initAnim(binding.container4, 0.9f, 300, new AccelerateInterpolator());
        mObjectAnimatorTabFive = initAnim(binding.container5, 0.9f, 300, new AccelerateInterpolator());
    }

    /**
     * 绑定ViewPager
     */
    public void setUpViewPager(ViewPager mViewPager) {
        this.mViewPager = mViewPager;
        // One listener instance is reused. Removing it before adding it means repeated calls with
        // the same pager never register it twice.
        if (viewPagerPageChangeListener == null) {
            viewPagerPageChangeListener = new ViewPagerPageChangeListenerImpl();
        } else {
            this.mViewPager.removeOnPageChangeListener(viewPagerPageChangeListener);
        }
        this.mViewPager.addOnPageChangeListener(viewPagerPageChangeListener);
        // Tabs ignore clicks until this runs, because the click listeners are attached only here.
        setupTabEvent();
    }

    /**
     * 获取Tab
     */
    public View getTab(int index) {
        // Throws IndexOutOfBoundsException outside 0 to 3.
        return mTabs.get(index);
    }

    /**
     * 设置当前显示位置Tab
     */
    public void setCurrentTab(int index) {
        // Needs setUpViewPager first, since mViewPager is null until then. This scrolls smoothly,
        // unlike a tab click. Text colours change only through onPageSelected when the page
        // actually changes.
        mViewPager.setCurrentItem(index);
        mTabs.get(index).setSelected(true);
    }

    private void setupTabEvent() {
        // Created lazily and reused. Repeated setup only re-sets the same listener on the four
        // containers.
        if (tabClickListener == null) {
            tabClickListener = new TabClickListenerImpl();
        }
        binding.container1.setOnClickListener(tabClickListener);
        binding.container2.setOnClickListener(tabClickListener);
        binding.container4.setOnClickListener(tabClickListener);
        binding.container5.setOnClickListener(tabClickListener);
    }

    private void onTabSelected(int index, int id, View tab) {
        if (null != onTabSelectListener) {
            onTabSelectListener.onTabSelected(index, id, tab);
        }
    }

    /**
     * Clears the selected flag on all four tabs and sets all texts to grey #696969. Every caller
     * then marks exactly one tab.
     */
    private void resetAllState() {
        binding.tab1.setSelected(false);
        binding.tab2.setSelected(false);
        binding.tab4.setSelected(false);
        binding.tab5.setSelected(false);
        binding.tabText1.setTextColor(Color.parseColor("#696969"));
        binding.tabText2.setTextColor(Color.parseColor("#696969"));
        binding.tabText4.setTextColor(Color.parseColor("#696969"));
        binding.tabText5.setTextColor(Color.parseColor("#696969"));
    }

    private class TabClickListenerImpl implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Example: tapping container4 greys all tabs, selects tab4, moves to page 2, calls the
            // listener with (2, R.id.tab4, tab4), darkens tabText4 to #333333 and plays the 0.9
            // scale bounce. ViewPager may call onPageSelected during setCurrentItem, which applies
            // the same tab state. The steps after that call reapply it, so the final state is the
            // same either way.
            switch (view.getId()) {
                case R.id.container1:
                    resetAllState();
                    binding.tab1.setSelected(true);
                    // false jumps straight to the page without a scroll animation, so the press
                    // animation is the only motion.
                    mViewPager.setCurrentItem(0, false);
                    onTabSelected(0, R.id.tab1, binding.tab1);
                    binding.tabText1.setTextColor(Color.parseColor("#333333"));
                    mObjectAnimatorTabOne.start();
                    break;
                case R.id.container2:
                    resetAllState();
                    binding.tab2.setSelected(true);
                    mViewPager.setCurrentItem(1, false);
                    onTabSelected(1, R.id.tab2, binding.tab2);
                    binding.tabText2.setTextColor(Color.parseColor("#333333"));
                    mObjectAnimatorTabTwo.start();
                    break;
                case R.id.container4:
                    resetAllState();
                    binding.tab4.setSelected(true);
                    mViewPager.setCurrentItem(2, false);
                    onTabSelected(2, R.id.tab4, binding.tab4);
                    binding.tabText4.setTextColor(Color.parseColor("#333333"));
                    mObjectAnimatorTabFour.start();
                    break;
                case R.id.container5:
                    resetAllState();
                    binding.tab5.setSelected(true);
                    mViewPager.setCurrentItem(3, false);
                    onTabSelected(3, R.id.tab5, binding.tab5);
                    binding.tabText5.setTextColor(Color.parseColor("#333333"));
                    mObjectAnimatorTabFive.start();
                    break;
            }
        }
    }

    private class ViewPagerPageChangeListenerImpl implements android.support.v4.view.ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Syncs the selection after a swipe or a programmatic page change. The selected tab's
            // text is set dark, and the others stay at the grey from resetAllState.
            resetAllState();
            switch (position) {
                case 0:
                    binding.tab1.setSelected(true);
                    binding.tabText1.setTextColor(Color.parseColor("#333333"));
                    break;
                case 1:
                    binding.tab2.setSelected(true);
                    binding.tabText2.setTextColor(Color.parseColor("#333333"));
                    break;
                case 2:
                    binding.tab4.setSelected(true);
                    binding.tabText4.setTextColor(Color.parseColor("#333333"));
                    break;
                case 3:
                    binding.tab5.setSelected(true);
                    binding.tabText5.setTextColor(Color.parseColor("#333333"));
                    break;
                default:
                    throw new IllegalStateException("Invalid position: " + position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * The keyframes 1, scale, 1 on both axes make the view shrink and return to full size. A
     * repeat count of 0 plays it once per start. A null interpolator keeps the animator's default.
     */
    private ObjectAnimator initAnim(View view, float scale, int duration, TimeInterpolator timeInterpolator) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 1f, scale, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, scale, 1f));
        objectAnimator.setDuration(duration);
        objectAnimator.setRepeatCount(0);
        if (null != timeInterpolator) {
            objectAnimator.setInterpolator(timeInterpolator);
        }
        return objectAnimator;
    }

}
