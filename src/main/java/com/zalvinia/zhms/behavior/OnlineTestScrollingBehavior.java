/*
 * Animates a collapsing header in a CoordinatorLayout around the attached view, which must be an
 * AppCompatTextView. layoutDependsOn caches weak references to siblings by id, onLayoutChild
 * places the child and four siblings on a 375 by 180 design grid scaled to the app bar, and
 * onDependentViewChanged derives a progress value from the recycler view's offset and interpolates
 * positions, alphas and text size from it.
 */
package com.zalvinia.zhms.behavior;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import com.zalvinia.zhms.R;

import java.lang.ref.WeakReference;

public class OnlineTestScrollingBehavior extends CoordinatorLayout.Behavior<View> {
    private static final String TAG = "OnlineTestScrollingBehavior";
    /**
     * Recycler top minus action bar height at the first onDependentViewChanged; while it is 0 it
     * counts as uncaptured and is sampled again.
     */
    private float deltaY = 0;

    /**
     * Held weakly so the behavior does not keep the views reachable; the getters below skip null
     * checks, so each matching sibling must exist.
     */
    private WeakReference<View> appbarLayout;
    private WeakReference<View> recyclerview;
    private WeakReference<View> actionBar;
    private WeakReference<View> back;
    private WeakReference<View> hint;
    private WeakReference<View> changeNum;

    public OnlineTestScrollingBehavior() {
    }

    public OnlineTestScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Returning true for every sibling makes CoordinatorLayout lay them out first and call
        // onDependentViewChanged whenever any of them moves; the id checks only cache six views.
        if (dependency != null && dependency.getId() == R.id.app_bar) {
            appbarLayout = new WeakReference<>(dependency);
        }
        if (dependency != null && dependency.getId() == R.id.recycler_view) {
            recyclerview = new WeakReference<>(dependency);
        }
        if (dependency != null && dependency.getId() == R.id.action_bar) {
            actionBar = new WeakReference<>(dependency);
        }
        if (dependency != null && dependency.getId() == R.id.back) {
            back = new WeakReference<>(dependency);
        }
        if (dependency != null && dependency.getId() == R.id.hint) {
            hint = new WeakReference<>(dependency);
        }
        if (dependency != null && dependency.getId() == R.id.change_num) {
            changeNum = new WeakReference<>(dependency);
        }
        return true;
    }

    private View getAppbarView() {
        return appbarLayout.get();
    }

    private View getRecyclerView() {
        return recyclerview.get();
    }

    private View getActionbarView() {
        return actionBar.get();
    }

    private View getBackView() {
        return back.get();
    }

    private View getHintView() {
        return hint.get();
    }

    private View getChangeNumView() {
        return changeNum.get();
    }

    // Scales a value from the 180-unit design height to the app bar's actual height
    private float getAppbarViewHeightPercent(int h) {
        // A 360 px tall app bar with h = 63 gives 360 * 63 / 180 = 126 px.
        return getAppbarView().getHeight() * h / 180.0F;
    }

    // Scales a value from the 375-unit design width to the app bar's actual width
    private float getAppbarViewWidthPercent(int w) {
        // A 750 px wide app bar with w = 15 gives 750 * 15 / 375 = 30 px.
        return getAppbarView().getWidth() * w / 375.0F;
    }

    private float getRecyclerViewHeightPercent(int h) {
        return getRecyclerView().getHeight() * h / 180.0F;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        // Returning true skips default layout; with a 750 by 360 px app bar the child spans (30,
        // 126) to (400, 192), and the sibling bounds set here replace their earlier ones.
        child.layout((int)getAppbarViewWidthPercent(15), (int)getAppbarViewHeightPercent(63),
                (int)getAppbarViewWidthPercent(200), (int)getAppbarViewHeightPercent(96));
        getActionbarView().layout(0, 0, parent.getWidth(), (int)getAppbarViewHeightPercent(45));

        getBackView().layout((int)getAppbarViewWidthPercent(18), (int)getAppbarViewHeightPercent(31),
                (int)getAppbarViewWidthPercent(40), (int)getAppbarViewHeightPercent(53));

        getHintView().layout((int)getAppbarViewWidthPercent(15), (int)getAppbarViewHeightPercent(106),
                (int)getAppbarViewWidthPercent(200), (int)getAppbarViewHeightPercent(126));

        getChangeNumView().layout((int)getAppbarViewWidthPercent(248), (int)getAppbarViewHeightPercent(106),
                (int)getAppbarViewWidthPercent(370), (int)getAppbarViewHeightPercent(126));
        return true;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (deltaY == 0) {
            deltaY = getRecyclerView().getY() - getActionbarView().getHeight();
        }
        float y = getRecyclerView().getY() - getActionbarView().getHeight();
        // Clamping at 0 keeps progress non-negative once the recycler view passes under the action
        // bar; nothing caps it above 1.
        if (y < 0) {
            y = 0;
        }
        // Progress p = y / deltaY is 1 at the start and 0 when collapsed; deltaY = 300 and y = 150
        // give p = 0.5, lifting the action bar by half its height at alpha 0.5.
        float actionBarTY = -(y / deltaY) * getActionbarView().getHeight();
        float actionBarAlpha = 1 - y / deltaY;
        getActionbarView().setTranslationY(actionBarTY);
        getActionbarView().setAlpha(actionBarAlpha);

        float recyclerViewWidth = getAppbarViewWidthPercent(32) - y / deltaY * getAppbarViewWidthPercent(32);
        float recyclerViewHeight = getAppbarViewHeightPercent(43) - y / deltaY * getAppbarViewHeightPercent(43);
        float recyclerViewAlpha = y / deltaY;
        // The app bar fades with p and is invisible once collapsed.
        getAppbarView().setAlpha(recyclerViewAlpha);

        // As p falls to 0 the child shifts 32 design units right and 43 up, and its text shrinks
        // from 24 sp to 16 sp, passing 20 sp at p = 0.5.
        child.setTranslationX(recyclerViewWidth);
        child.setTranslationY(-recyclerViewHeight);

        ((AppCompatTextView) child).setTextSize(16 + 8 * recyclerViewAlpha);

        float backViewHeight = getAppbarViewHeightPercent(11) - y / deltaY * getAppbarViewHeightPercent(11);
        getBackView().setTranslationY(-backViewHeight);

        float hintWidth = getAppbarViewWidthPercent(90) - y / deltaY * getAppbarViewWidthPercent(90);
        float changeNumWidth = getAppbarViewWidthPercent(20) - y / deltaY * getAppbarViewWidthPercent(20);
        float hintHeight = getAppbarViewHeightPercent(78) - y / deltaY * getAppbarViewHeightPercent(78);
        float changeNumHeight = getAppbarViewHeightPercent(82) - y / deltaY * getAppbarViewHeightPercent(82);
        getHintView().setTranslationX(hintWidth);
        getChangeNumView().setTranslationX(changeNumWidth);

        getHintView().setTranslationY(-hintHeight);
        // Only the hint fades; change_num keeps its alpha while it slides.
        getHintView().setAlpha(y / deltaY);
        getChangeNumView().setTranslationY(-changeNumHeight);
        return true;
    }

}
