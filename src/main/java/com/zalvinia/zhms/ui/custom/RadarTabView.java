/*
 * Runs a two-tab switch kept in step with a ViewPager, with tab1 on page 0 and tab2 on page 1.
 * chanageTabStatus applies all visible tab state: true styles tab1 as active, false styles tab2.
 * Both a tab click and a page change first call resetAllState, which hides the text, and then
 * chanageTabStatus to restore it. The optional listener is told only about clicks. setUpViewPager
 * must run before clicks or setCurrentTab, because it stores the pager and attaches the click
 * listeners.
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
import android.widget.FrameLayout;

import com.zalvinia.zhms.R;
import com.zalvinia.zhms.databinding.LayoutRadarTabViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 雷达图tab
 */
public class RadarTabView extends FrameLayout {
    private static final String TAG = "RadarTabView";
    private LayoutRadarTabViewBinding binding;

    /**
     * Index 0 is tab1 and index 1 is tab2, matching the pager pages. getTab and setCurrentTab
     * throw for other indexes.
     */
    private List<View> mTabs;
    private ViewPager mViewPager;
    private TabClickListenerImpl tabClickListener;
    private ViewPagerPageChangeListenerImpl viewPagerPageChangeListener;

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
     * Optional. When it is null, clicks still switch pages without any notification.
     */
    private OnTabSelectListener onTabSelectListener;

    public RadarTabView(Context context) {
        this(context, null);
    }

    public RadarTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }

    /**
     * Runs from the constructor. The chanageTabStatus(true) call shows tab1 as active before any
     * pager is bound.
     */
    private void init(Context context) {
        mTabs = new ArrayList<>();
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_radar_tab_view, this, true);

        mTabs.add(binding.tab1);
        mTabs.add(binding.tab2);

        chanageTabStatus(true);
    }

    /**
     * 绑定ViewPager
     */
    public void setUpViewPager(ViewPager mViewPager) {
        // The first call creates the listener. Later calls remove it from the previously stored
        // pager before switching, so only the newest pager keeps it, and rebinding the same pager
        // does not register it twice.
        if (viewPagerPageChangeListener == null) {
            viewPagerPageChangeListener = new ViewPagerPageChangeListenerImpl();
        } else {
            this.mViewPager.removeOnPageChangeListener(viewPagerPageChangeListener);
        }
        this.mViewPager = mViewPager;
        this.mViewPager.addOnPageChangeListener(viewPagerPageChangeListener);
        // Tabs ignore clicks until this runs.
        setupTabEvent();
    }

    /**
     * 获取Tab
     */
    public View getTab(int index) {
        return mTabs.get(index);
    }

    /**
     * 设置当前显示位置Tab
     */
    public void setCurrentTab(int index) {
        // Scrolls smoothly. setSelected only sets the flag; colours and backgrounds change through
        // onPageSelected when the page actually changes.
        mViewPager.setCurrentItem(index);
        mTabs.get(index).setSelected(true);
    }

    private void setupTabEvent() {
        if (tabClickListener == null) {
            tabClickListener = new TabClickListenerImpl();
        }
        binding.tab1.setOnClickListener(tabClickListener);
        binding.tab2.setOnClickListener(tabClickListener);
    }

    private void onTabSelected(int index, int id, View tab) {
        if (null != onTabSelectListener) {
            onTabSelectListener.onTabSelected(index, id, tab);
        }
    }

    /**
     * Both callers follow this with chanageTabStatus, so the transparent text is never left
     * showing.
     */
    private void resetAllState() {
        binding.tab1.setSelected(false);
        binding.tab2.setSelected(false);

        // On the click path, chanageTabStatus runs afterwards and sets visible colours.
        binding.tab1.setTextColor(Color.TRANSPARENT);
        binding.tab2.setTextColor(Color.TRANSPARENT);
    }

    /**
     * The active tab gets #ffffff text and the select gradient. The other tab gets #70ffffff,
     * which Color.parseColor reads as white with alpha 0x70, and the unselect gradient. Each
     * branch sets both tabs, so the result does not depend on the previous state.
     */
    private void chanageTabStatus(boolean type) {

        if (type) {
            binding.tab1.setSelected(true);
            binding.tab2.setSelected(false);

            binding.tab1.setTextColor(Color.parseColor("#ffffff"));
            binding.tab2.setTextColor(Color.parseColor("#70ffffff"));

            binding.tab1.setBackgroundResource(R.drawable.bg_shape_gradient_radar_tab_select);
            binding.tab2.setBackgroundResource(R.drawable.bg_shape_gradient_radar_tab_unselect);

        } else {
            binding.tab1.setSelected(false);
            binding.tab2.setSelected(true);

            binding.tab1.setTextColor(Color.parseColor("#70ffffff"));
            binding.tab2.setTextColor(Color.parseColor("#ffffff"));

            binding.tab1.setBackgroundResource(R.drawable.bg_shape_gradient_radar_tab_unselect);
            binding.tab2.setBackgroundResource(R.drawable.bg_shape_gradient_radar_tab_select);
        }
    }

    private class TabClickListenerImpl implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Example: tapping tab2 while on page 0 hides both texts, marks tab2, starts a smooth
            // scroll to page 1, calls the listener with (1, R.id.tab2, tab2) and applies
            // chanageTabStatus(false). Tapping the tab that is already showing simply reapplies
            // the same state.
            switch (view.getId()) {
                case R.id.tab1:
                    resetAllState();
                    binding.tab1.setSelected(true);
                    // setCurrentItem fires onPageSelected, which also updates the tab state.
                    // chanageTabStatus stays after this call so the clicked tab is shown selected.
                    mViewPager.setCurrentItem(0);
                    onTabSelected(0, R.id.tab1, binding.tab1);
                    chanageTabStatus(true);
                    break;
                case R.id.tab2:
                    resetAllState();
                    binding.tab2.setSelected(true);
                    mViewPager.setCurrentItem(1);
                    onTabSelected(1, R.id.tab2, binding.tab2);
                    chanageTabStatus(false);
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
            resetAllState();
            // Only two pages are expected. Selecting a third page throws.
            switch (position) {
                case 0:
                    chanageTabStatus(true);
                    break;
                case 1:
                    chanageTabStatus(false);
                    break;
                default:
                    throw new IllegalStateException("Invalid position: " + position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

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
