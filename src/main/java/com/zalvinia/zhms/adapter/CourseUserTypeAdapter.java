/*
 * Lists user type options. The option whose code matches the logged-in identity's type code gets a
 * fixed highlight color, and its position is recorded for callers.
 */
package com.zalvinia.zhms.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvinia.core.bean.CareerOrTypeItem;
import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.zhms.R;

import java.util.List;

public class CourseUserTypeAdapter extends BaseQuickAdapter<CareerOrTypeItem, BaseViewHolder> {

    /**
     * Starts at 0 and changes only when the matching row is bound, so it stays 0 until that row
     * has been displayed.
     */
    private int mCurrentSelectPosition;

    public CourseUserTypeAdapter(int layoutResId, @Nullable List<CareerOrTypeItem> data) {
        super(layoutResId, data);
        mCurrentSelectPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, CareerOrTypeItem item) {
        helper.addOnClickListener(R.id.user_type_content);
        AppCompatTextView content = helper.getView(R.id.user_type_content);
        content.setText(item.getName());
        // On a view's first bind, its original text colors are cached in a tag so that a reused,
        // previously highlighted row can be reset to them.
        ColorStateList defaultColors = (ColorStateList) content.getTag(R.id.user_type_content);
        if (defaultColors == null) {
            defaultColors = content.getTextColors();
            content.setTag(R.id.user_type_content, defaultColors);
        }
        // The identity type code is the receiver of equals, so an item code may be null but that
        // call's result must not be.
        if (LoginUtils.getTypeCodeOfIdentity().equals(item.getCode())) {
            mCurrentSelectPosition = helper.getAdapterPosition();
            content.setTextColor(Color.parseColor("#2981F5"));
        } else {
            content.setTextColor(defaultColors);
        }
    }

    public int getCurrentSelectPosition() {
        return mCurrentSelectPosition;
    }
}
