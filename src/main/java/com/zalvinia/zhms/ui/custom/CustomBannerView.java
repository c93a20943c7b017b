/*
 * Shows banner items as an auto-playing image carousel and opens a web page when an item with a
 * jump link is tapped. Each constructor chains to the three-argument one, which inflates the
 * layout once and keeps the binding. builder then stores the items, maps them to cover URLs in the
 * same order, and configures and starts the carousel. The click handler looks items up by position
 * in the stored list, so image positions must match item indexes.
 */
package com.zalvinia.zhms.ui.custom;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.zalvinia.core.bean.BannerItem;
import com.zalvinia.core.utils.GlideImageLoader;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.databinding.LayoutMainBannerBinding;
import com.zalvinia.zhms.ui.activity.web.LinkWebActivity;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner
 */
public class CustomBannerView extends FrameLayout {
    private static final String TAG = "BannerView";
    /**
     * Replaced by each builder call. The click handler reads this field when a tap happens, so a
     * tap always resolves against the most recently built list.
     */
    private List<BannerItem> mBannerList = new ArrayList();
    private LayoutMainBannerBinding bannerBinding;

    public CustomBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child and the
        // binding stays usable for builder.
        bannerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_main_banner, this, true);
    }

    public CustomBannerView(Context context) {
        this(context, null);
    }

    public CustomBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Call this after construction and before showing the view. Calling it again replaces the
     * stored list and reconfigures the same carousel.
     */
    public void builder(List<BannerItem> mBannerList) {
        this.mBannerList = mBannerList;
        bannerBinding.mainBanner.setBannerStyle(1)
                .setImageLoader(new GlideImageLoader())
                .setImages(updateBannerCover(mBannerList))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // TextUtils.isEmpty is true for both null and "", so items without a link
                        // ignore taps instead of opening an empty page.
                        if (TextUtils.isEmpty(CustomBannerView.this.mBannerList.get(position).getJumpToUrl())) {
                            return;
                        }
                        Intent intent = new Intent(getContext(), LinkWebActivity.class);
                        // Passes an empty title to the web page. Only the URL comes from the item.
                        intent.putExtra("title", "");
                        intent.putExtra("url", CustomBannerView.this.mBannerList.get(position).getJumpToUrl());
                        getContext().startActivity(intent);
                    }
                })
                .isAutoPlay(true)
                .setDelayTime(5 * 1000)
                .start();
    }

    /**
     * Builds one URL per item, in the item order, which keeps the carousel position equal to the
     * list index. An empty list gives an empty URL list, and null cover URLs are added as they
     * are.
     */
    private List<String> updateBannerCover(List<BannerItem> bannerItems) {
        List<String> coverUrls = new ArrayList<>();
        for (BannerItem item : bannerItems) {
            coverUrls.add(item.getCoverUrl());
        }
        return coverUrls;
    }

}
