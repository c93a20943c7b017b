/*
 * Binds consult items to list rows. A pinned item at the head of the list gets a sticky marker and
 * an indented title. An optional cover image shifts the content text, and the content is
 * HTML-stripped. Each row also gets expiry, publisher and publish-time labels. The constructor
 * flag decides whether the head row checked for pinning is adapter position 1 or 0.
 */
package com.zalvinia.zhms.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvinia.core.utils.DateUtils;
import com.zalvinia.core.utils.GlideUtils;
import com.zalvinia.core.utils.HtmlRegexpUtil;
import com.zalvinia.core.utils.ScreenUtils;
import com.zalvinia.core.widget.RoundedRectangleImageView;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.bean.consultDto.ConsultItem;

public class ConsultSortListAdapter extends BaseQuickAdapter<ConsultItem, BaseViewHolder> {


    /**
     * Fixed at construction. When true, the pinned marker is checked at adapter position 1;
     * otherwise at position 0.
     */
    private boolean mShowBanner;

    public ConsultSortListAdapter(int layoutResId, boolean showBanner) {
        super(layoutResId);
        mShowBanner = showBanner;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultItem item) {

        AppCompatTextView stick = helper.getView(R.id.sticky);
        AppCompatTextView title = helper.getView(R.id.title);
        AppCompatTextView content = helper.getView(R.id.content);
        RoundedRectangleImageView cover = helper.getView(R.id.content_cover);
        AppCompatTextView expireTime = helper.getView(R.id.expire_time);
        AppCompatTextView publish = helper.getView(R.id.publish);
        AppCompatTextView publishTime = helper.getView(R.id.publish_time);


        // Both branches set the marker visibility and title margin on every bind because
        // RecyclerView reuses row views. Without the resetting else paths, a reused row would keep
        // a previous row's marker and 4dp indent.
        if (mShowBanner) {//有轮播图
            //给置顶的前面添加间距
            if (helper.getAdapterPosition() == 1 && item.isTop()) {
                stick.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) title.getLayoutParams();
                params1.leftMargin = ScreenUtils.dip2px(mContext, 4F);
                title.setLayoutParams(params1);
            } else {
                stick.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) title.getLayoutParams();
                params1.leftMargin = 0;
                title.setLayoutParams(params1);
            }
        } else {//没有轮播图
            //给置顶的前面添加间距
            if (helper.getAdapterPosition() == 0 && item.isTop()) {
                stick.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) title.getLayoutParams();
                params1.leftMargin = ScreenUtils.dip2px(mContext, 4F);
                title.setLayoutParams(params1);
            } else {
                stick.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) title.getLayoutParams();
                params1.leftMargin = 0;
                title.setLayoutParams(params1);
            }
        }
        //封面图
        if (TextUtils.isEmpty(item.getImageUrl())) {
            cover.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) content.getLayoutParams();
            params2.leftMargin = 0;
            content.setLayoutParams(params2);
        } else {
            cover.setVisibility(View.VISIBLE);
            GlideUtils.loadWithDefault(mContext,cover,item.getImageUrl());
            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) content.getLayoutParams();
            params2.leftMargin = ScreenUtils.dip2px(mContext, 10F);
            content.setLayoutParams(params2);
        }
        title.setText(item.getTitle());
        content.setText(HtmlRegexpUtil.filterHtml(item.getContent()));

        // Both stamps are divided by 1000, so expireTime is compared in the same millisecond unit
        // as System.currentTimeMillis. If the helper returns the literal "expired", a fixed label
        // is shown. Otherwise its returned text fills the expire-time format string.
        if ("expired".equals(DateUtils.getDistanceTime(item.getExpireTime()/1000, System.currentTimeMillis()/1000))) {
            expireTime.setText(mContext.getResources().getString(R.string.consult_expired_time));
        } else {
            expireTime.setText(mContext.getResources().getString(R.string.consult_expire_time,DateUtils.getDistanceTime(item.getExpireTime()/1000, System.currentTimeMillis()/1000)));
        }
        publish.setText(mContext.getResources().getString(R.string.consult_publish_company,item.getReleaseCompany()));
        // The publisher name and the online time, formatted by stampToDateChinese, each fill their
        // own format string.
        publishTime.setText(mContext.getResources().getString(R.string.consult_publish_time, DateUtils.stampToDateChinese(item.getOnlineTime())));
    }
}
