/*
 * Shows category names as tappable tags in a row. The two end tags get wider outer padding than
 * those in the middle.
 */
package com.zalvinia.zhms.adapter;

import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvinia.core.utils.ScreenUtils;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.bean.courseDto.CourseClassifyFirstItem;

//课程分类一级列表
public class CourseMarketTagAdapter extends BaseQuickAdapter<CourseClassifyFirstItem, BaseViewHolder> {

    public CourseMarketTagAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseClassifyFirstItem item) {
        setPadding(helper);
        helper.addOnClickListener(R.id.tag);
        AppCompatTextView tag = helper.getView(R.id.tag);
        tag.setText(item.getCateName());
    }

    //给前后增加间距
    private void setPadding(BaseViewHolder helper) {
        // The first item gets 20dp left and 5dp right, the last gets 5dp left and 20dp right, and
        // the rest get 5dp on both sides, so neighbours sit 10dp apart. A one-item list matches
        // position 0 first and gets only the left 20dp.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.root).setPadding(ScreenUtils.dip2px(mContext,20F),0,ScreenUtils.dip2px(mContext,5F),0);
        } else if (helper.getAdapterPosition() == getItemCount() -1 ){
            helper.getView(R.id.root).setPadding(ScreenUtils.dip2px(mContext,5F),0,ScreenUtils.dip2px(mContext,20F),0);
        } else {
            helper.getView(R.id.root).setPadding(ScreenUtils.dip2px(mContext,5F),0,ScreenUtils.dip2px(mContext,5F),0);
        }
    }
}
