/*
 * Renders each search-history string as a tag. The click listener is on the tag container, while
 * the text goes into a separate title view inside it.
 */
package com.zalvinia.zhms.adapter;

import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvinia.zhms.R;

//课程搜索历史
public class CourseSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CourseSearchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.tag);
        AppCompatTextView tag = helper.getView(R.id.tag_title);
        tag.setText(item);
    }
}
