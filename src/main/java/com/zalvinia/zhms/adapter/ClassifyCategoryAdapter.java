/*
 * Binds each course category to a card showing its cover image, name and a hint line. The hint
 * combines the video count with a shortened play count. Taps on the card background are forwarded
 * to the adapter's child-click listener.
 */
package com.zalvinia.zhms.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvinia.core.utils.GlideUtils;
import com.zalvinia.core.widget.RoundedRectangleFeedbackImageView;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.bean.courseDto.CourseClassifyCategoryItem;

import java.util.List;

public class ClassifyCategoryAdapter extends BaseQuickAdapter <CourseClassifyCategoryItem, BaseViewHolder>{

    public ClassifyCategoryAdapter(int layoutResId, @Nullable List<CourseClassifyCategoryItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseClassifyCategoryItem item) {
        helper.addOnClickListener(R.id.bg_card);

        RoundedRectangleFeedbackImageView mainBg = helper.getView(R.id.bg_card);
        AppCompatTextView mainTitle = helper.getView(R.id.main_title);
        AppCompatTextView hintTitle = helper.getView(R.id.hint_title);

        GlideUtils.loadWithDefault(mContext,mainBg,item.getCoverUrl());
        mainTitle.setText(item.getCateName());
        // The hint string gets the raw video count and the formatted play count as its two format
        // arguments.
        hintTitle.setText(mContext.getString(R.string.course_market_classify_category_hint,item.getVideoCount(),caculatePlayAmount(item.getVideoPlayCount())));
    }

    /**
     * 返回：1234 or 1w
     */
    private String caculatePlayAmount(int amount) {
        // Negative counts show as 0 and counts below 10000 show exactly. From 10000 up, integer
        // division drops the remainder, so 25999 becomes 2w.
        if (amount < 0) {
            return "0";
        } else if (amount < 10000) {
            return String.valueOf(amount);
        } else {
            return amount / 10000 + "w";
        }
    }
}
