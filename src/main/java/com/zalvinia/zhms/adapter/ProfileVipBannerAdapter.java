/*
 * Binds each VIP pay option to a recycled row, showing its name and price. The whole container is
 * registered as a clickable child, so taps reach BaseQuickAdapter's item-child click listener.
 */
package com.zalvinia.zhms.adapter;

import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.bean.profile.VipContentItem;

import java.util.List;

public class ProfileVipBannerAdapter extends BaseQuickAdapter<VipContentItem.PayBean, BaseViewHolder> {

    public ProfileVipBannerAdapter(int layoutResId, @Nullable List<VipContentItem.PayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VipContentItem.PayBean item) {
        ConstraintLayout container = holder.getView(R.id.container);
        AppCompatTextView priceTitle = holder.getView(R.id.price_title);
        AppCompatTextView price = holder.getView(R.id.price);

        holder.addOnClickListener(R.id.container);

        // Only the row at adapter position 0 gets setSelected(true). For every other position,
        // this method leaves the container's selected state as it finds it.
        if (holder.getAdapterPosition() == 0) {
            container.setSelected(true);
        }

        priceTitle.setText(item.getSpuName());
        // String.valueOf prints the raw price value with no currency or number formatting.
        price.setText(String.valueOf(item.getSpuPrice()));
    }
}
