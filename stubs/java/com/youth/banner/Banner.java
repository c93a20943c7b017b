/** Stand-in for the youth banner library's Banner: an image carousel with dots, optional titles, taps and auto-play. */
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Configure with the setters (each returns this), then call start(). Slide i shows image i through
 * the ImageLoader and, with style CIRCLE_INDICATOR_TITLE and titles given, title i. A tap on slide
 * i reports i. With auto-play on, the next slide comes every delay ms, wrapping to the first; a
 * finger on the banner holds it.
 */
public class Banner extends FrameLayout {

    private final ViewPager mViewPager;
    private final LinearLayout mBottomBar;
    private final TextView mTitleView;
    private final LinearLayout mIndicator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private int mBannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private ImageLoader mImageLoader;
    private List<?> mImages = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private OnBannerListener mListener;
    private boolean mAutoPlay = true;
    private int mDelayTime = BannerConfig.TIME;
    private boolean mStarted;

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            int count = mImages.size();
            if (count > 1) {
                int next = (mViewPager.getCurrentItem() + 1) % count;
                // Wrapping from the last slide back to slide 0 jumps there without a scroll
                // animation, since next is 0, whereas the library's Banner loops so that the last
                // slide scrolls on to the first.
                mViewPager.setCurrentItem(next, next != 0);
            }
            mHandler.postDelayed(this, mDelayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    /**
     * The attributes only reach FrameLayout here, so settings given in XML have no effect; the
     * library's Banner reads its own attributes, such as the delay, from them.
     */
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;

        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mBottomBar = new LinearLayout(context);
        mBottomBar.setOrientation(LinearLayout.HORIZONTAL);
        mBottomBar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (10 * density);
        mBottomBar.setPadding(padding, padding / 2, padding, padding / 2);
        addView(mBottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));

        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setTextSize(14);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mBottomBar.addView(mTitleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        mIndicator.setGravity(Gravity.CENTER);
        mBottomBar.addView(mIndicator, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
    }

    /**
     * @param bannerStyle BannerConfig.CIRCLE_INDICATOR (dots) or CIRCLE_INDICATOR_TITLE (title and dots)
     */
    public Banner setBannerStyle(int bannerStyle) {
        // Any value other than CIRCLE_INDICATOR_TITLE gives dots only here, while the library's
        // Banner also has number-indicator styles.
        mBannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    /**
     * One slide per entry; each entry goes to the ImageLoader as given.
     */
    public Banner setImages(List<?> imageUrls) {
        mImages = imageUrls != null ? imageUrls : new ArrayList<>();
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        mTitles = titles != null ? titles : new ArrayList<String>();
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        mAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    /**
     * Builds the slides from the current settings and shows the first; calling it again rebuilds.
     */
    public Banner start() {
        stopAutoPlay();
        final List<View> pages = new ArrayList<>();
        for (int i = 0; i < mImages.size(); i++) {
            pages.add(createPage(i));
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        buildIndicator(pages.size());
        showPosition(0);
        mStarted = true;
        startAutoPlay();
        return this;
    }

    private View createPage(final int position) {
        ImageView imageView = mImageLoader != null ? mImageLoader.createImageView(getContext())
                : new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (mImageLoader != null) {
            mImageLoader.displayImage(getContext(), mImages.get(position), imageView);
        }
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.OnBannerClick(position);
                }
            }
        });
        return imageView;
    }

    private boolean showsTitle() {
        return mBannerStyle == BannerConfig.CIRCLE_INDICATOR_TITLE && !mTitles.isEmpty();
    }

    private void buildIndicator(int count) {
        mIndicator.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (6 * density);
        int margin = (int) (3 * density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = margin;
            params.rightMargin = margin;
            mIndicator.addView(dot, params);
        }
        // One slide needs no dots.
        mIndicator.setVisibility(count > 1 ? VISIBLE : GONE);
        boolean title = showsTitle();
        mTitleView.setVisibility(title ? VISIBLE : GONE);
        mBottomBar.setGravity(title ? Gravity.CENTER_VERTICAL : Gravity.CENTER);
        mBottomBar.setBackgroundColor(title ? 0x66000000 : Color.TRANSPARENT);
    }

    private void showPosition(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            mIndicator.getChildAt(i).setBackground(dot);
        }
        if (showsTitle()) {
            mTitleView.setText(position < mTitles.size() ? mTitles.get(position) : "");
        }
    }

    private void startAutoPlay() {
        mHandler.removeCallbacks(mAutoPlayTask);
        if (mStarted && mAutoPlay && mImages.size() > 1) {
            mHandler.postDelayed(mAutoPlayTask, mDelayTime);
        }
    }

    private void stopAutoPlay() {
        mHandler.removeCallbacks(mAutoPlayTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_OUTSIDE) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }
}
