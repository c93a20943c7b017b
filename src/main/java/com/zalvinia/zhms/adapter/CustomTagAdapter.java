/*
 * Shows the category name of each interest item as a tag and forwards taps on it to the adapter's
 * child-click listener. The constructor list is marked nullable.
 */
package com.zalvinia.zhms.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvinia.core.bean.UserInfoItem;
import com.zalvinia.zhms.R;

import java.util.List;

public class CustomTagAdapter extends BaseQuickAdapter <UserInfoItem.BeInterestedInItem, BaseViewHolder>{

    public CustomTagAdapter(int layoutResId, @Nullable List<UserInfoItem.BeInterestedInItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoItem.BeInterestedInItem item) {
        helper.addOnClickListener(R.id.tag);
        AppCompatTextView tag = helper.getView(R.id.tag);
        tag.setText(item.getCategoryName());
    }
}
