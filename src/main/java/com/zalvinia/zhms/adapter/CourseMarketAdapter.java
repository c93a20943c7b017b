/*
 * Lays out course categories as a two-column grid of half-screen-wide cells showing cover, name
 * and video count. Each bind first sizes and pads the cell from its adapter position, then fills
 * the views. Taps on the cover reach the child-click listener.
 */
package com.zalvinia.zhms.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvinia.core.utils.GlideUtils;
import com.zalvinia.core.utils.ScreenUtils;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.bean.courseDto.CourseClassifyCategoryItem;

//课程分类二级/三级列表
public class CourseMarketAdapter extends BaseQuickAdapter<CourseClassifyCategoryItem, BaseViewHolder> {

    public CourseMarketAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseClassifyCategoryItem item) {
        setupItemWidth(helper);
        updateUI(helper,item);
    }

    private void updateUI(BaseViewHolder helper, CourseClassifyCategoryItem item) {
        AppCompatTextView title = helper.getView(R.id.title);
        AppCompatTextView count = helper.getView(R.id.count);


        ImageView imageView = helper.getView(R.id.cover);
        GlideUtils.loadWithDefault(mContext,imageView,item.getCoverUrl());
        title.setText(item.getCateName());
        count.setText(mContext.getString(R.string.course_market_level_two_num,item.getVideoCount()));
    }

    private void setupItemWidth(BaseViewHolder helper) {
        setWidth(helper);
        // 20dp goes on the outer edge and the top, and 9.5dp on the inner edge, so two
        // side-by-side cells leave a 19dp gutter.
        setPadding(helper, ScreenUtils.dip2px(mContext,20F), ScreenUtils.dip2px(mContext,9.5F));
        helper.addOnClickListener(R.id.cover);
    }

    //设置不同的padding
    private void setPadding(BaseViewHolder helper, int leftOrRight, int center) {
        // The parity of the adapter position picks the column. Positions 0, 2 and 4 get the wide
        // padding on the left, and odd positions get it on the right.
        if (helper.getAdapterPosition()%2 == 0) {
            //偶数，左边
            helper.getView(R.id.root).setPadding(leftOrRight,leftOrRight,center,0);
        } else {
            //奇数
            helper.getView(R.id.root).setPadding(center,leftOrRight,leftOrRight,0);
        }
    }

    //设置宽度为屏幕宽度的一半
    private void setWidth(BaseViewHolder helper) {
        // Width is half the display width in pixels, truncated to int, so on a 1080px wide screen
        // each cell is 540px.
        int width = (int)(mContext.getResources().getDisplayMetrics().widthPixels * 0.5);
        helper.getView(R.id.root).getLayoutParams().width = width;
    }
}
