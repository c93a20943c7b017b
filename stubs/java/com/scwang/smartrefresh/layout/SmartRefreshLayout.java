/** Stand-in for SmartRefreshLayout's SmartRefreshLayout: pull-down refresh and end-of-list load-more around one content view. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one content view. Pulling down past a threshold while the content is at its top (or
 * autoRefresh) calls onRefresh; scrolling a RecyclerView in the content to its last row, pulling
 * up at the bottom, or autoLoadMore calls onLoadMore while load-more is enabled and the
 * no-more-data flag is off. A refresh or load stays in progress until the matching finish call;
 * a successful refresh ends the no-more-data state.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int PULL_THRESHOLD_DP = 60;

    private OnRefreshListener mRefreshListener;

    private OnLoadMoreListener mLoadMoreListener;

    private boolean mEnableLoadMore = true;

    private boolean mNoMoreData;

    private boolean mRefreshing;

    private boolean mLoading;

    private final int mTouchSlop;

    private final float mPullThreshold;

    private float mDownY;

    private boolean mDragging;

    private final List<RecyclerView> mWatchedLists = new ArrayList<>();

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                autoLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPullThreshold = PULL_THRESHOLD_DP * context.getResources().getDisplayMetrics().density;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    /** Starts a refresh as a pull-down does; false when one is already running or nobody listens. */
    public boolean autoRefresh() {
        if (mRefreshing || mLoading || mRefreshListener == null) {
            return false;
        }
        mRefreshing = true;
        // The stub calls onRefresh at once, on the caller's thread; the library first animates its
        // header open, so its listener is called later.
        mRefreshListener.onRefresh(this);
        return true;
    }

    /** Starts a load as reaching the end does; false while load-more is off, no more data is set, or busy. */
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mNoMoreData || mRefreshing || mLoading || mLoadMoreListener == null) {
            return false;
        }
        mLoading = true;
        mLoadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        // The stub ends the refresh at once, with no delay and no header to close; the library
        // animates the header closed after finishRefresh.
        mRefreshing = false;
        if (success) {
            mNoMoreData = false;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefreshWithNoMoreData() {
        mRefreshing = false;
        mNoMoreData = true;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        mLoading = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        mLoading = false;
        mNoMoreData = true;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        unwatchLists();
        for (int i = 0; i < getChildCount(); i++) {
            collectLists(getChildAt(i));
        }
        for (RecyclerView list : mWatchedLists) {
            list.addOnScrollListener(mScrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        unwatchLists();
        super.onDetachedFromWindow();
    }

    private void unwatchLists() {
        for (RecyclerView list : mWatchedLists) {
            list.removeOnScrollListener(mScrollListener);
        }
        mWatchedLists.clear();
    }

    private void collectLists(View view) {
        if (view instanceof RecyclerView) {
            mWatchedLists.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectLists(group.getChildAt(i));
            }
        }
    }

    /** True when the content (or a list inside it) can still scroll in that direction. */
    private boolean contentCanScroll(int direction) {
        for (RecyclerView list : mWatchedLists) {
            if (list.canScrollVertically(direction)) {
                return true;
            }
        }
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        return content != null && content.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if ((dy > mTouchSlop && !contentCanScroll(-1))
                        || (dy < -mTouchSlop && !contentCanScroll(1))) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (content != null) {
                    content.setTranslationY(dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.setTranslationY(0);
                }
                mDragging = false;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (dy > mPullThreshold) {
                        autoRefresh();
                    } else if (dy < -mPullThreshold) {
                        autoLoadMore();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The stub lays out every child at the top-left as content and draws no header or footer;
        // the library places header and footer children above and below the content.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p)
                : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
