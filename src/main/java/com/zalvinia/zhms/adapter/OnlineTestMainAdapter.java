/*
 * Binds each test category to a recycled row, showing its cover image loaded through GlideUtils,
 * the category name, and the number of tests in it.
 */
package com.zalvinia.zhms.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvinia.core.utils.GlideUtils;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.bean.testDto.ClassifyTestItem;

public class OnlineTestMainAdapter extends BaseQuickAdapter<ClassifyTestItem, BaseViewHolder> {

    public OnlineTestMainAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassifyTestItem item) {
        AppCompatImageView img = holder.getView(R.id.cover);
        AppCompatTextView title = holder.getView(R.id.title);
        AppCompatTextView amount = holder.getView(R.id.amount);

        GlideUtils.load(mContext, img, item.getCoverUrl());
        title.setText(item.getCateName());
        // The count is put into a format string resource rather than shown as a bare number, so
        // its wording comes from resources.
        amount.setText(mContext.getString(R.string.online_test_classify_test_amount, item.getTestCount()));
    }
}
