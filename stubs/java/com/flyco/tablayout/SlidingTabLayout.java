/** Stand-in for FlycoTabLayout's SlidingTabLayout: a row of text tabs bound to a ViewPager. */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One clickable TextView tab per title. Tapping a tab moves the pager to that page, and page
 * changes highlight the matching tab.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private static final int COLOR_SELECTED = Color.parseColor("#2981F5");
    private static final int COLOR_UNSELECTED = Color.parseColor("#666666");

    private final LinearLayout mTabsContainer;

    private ViewPager mViewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Builds the tabs from titles (one per page) and follows the pager's page changes. */
    public void setViewPager(ViewPager vp, String[] titles) {
        // Unlike FlycoTabLayout, which throws IllegalStateException when the pager or its adapter
        // is null, when titles is empty, or when the number of titles differs from the page count,
        // this stub checks none of these.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = vp;
        mTabsContainer.removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(padding, 0, padding, 0);
            tab.setClickable(true);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(index);
                    }
                }
            });
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        vp.addOnPageChangeListener(this);
        updateTabs(vp.getCurrentItem());
    }

    /**
     * This is empty in this stub, so the tabs change only when a page is selected.
     * FlycoTabLayout's version also slides its indicator along with the scroll offset.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        updateTabs(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void updateTabs(int selected) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            boolean isSelected = i == selected;
            tab.setSelected(isSelected);
            tab.setTextColor(isSelected ? COLOR_SELECTED : COLOR_UNSELECTED);
            tab.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
        }
        if (selected >= 0 && selected < mTabsContainer.getChildCount()) {
            View tab = mTabsContainer.getChildAt(selected);
            smoothScrollTo(tab.getLeft(), 0);
        }
    }
}
