/*
 * Binds each online test result into a list row: the title string gets the score and category
 * name, the cover loads from its URL, and the creation timestamp is shown as a date.
 */
package com.zalvinia.zhms.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvinia.core.utils.DateUtils;
import com.zalvinia.core.utils.GlideUtils;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.bean.testDto.OnlineTestResultItem;

public class TestedHistoryRecordAdapter extends BaseQuickAdapter<OnlineTestResultItem, BaseViewHolder> {

    public TestedHistoryRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineTestResultItem item) {

        // Registers the row container as a child click target, so taps reach the adapter's item
        // child click listener instead of being handled here.
        helper.addOnClickListener(R.id.container);

        AppCompatTextView title = helper.getView(R.id.title);
        AppCompatTextView date = helper.getView(R.id.time);
        AppCompatImageView cover = helper.getView(R.id.cover);

        title.setText(mContext.getString(R.string.personal_center_test_history_title, item.getScore(),
                item.getCateName()));

        GlideUtils.load(mContext, cover, item.getCoverUrl());

        date.setText(DateUtils.stampToDate(item.getCreateTime()));
    }
}
