/*
 * Shows course categories as a vertical list and opens the category's course screen when a tapped
 * child view in a row is clicked. The constructors only inflate the layout; initRecyclerView must
 * be called afterwards to store the items, build the adapter, attach the click handler and bind
 * the adapter to the list. The click handler reads the stored list by position, so the adapter and
 * the field must hold the same list.
 */
package com.zalvinia.zhms.ui.custom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.core.utils.RouterUtils;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.ClassifyCategoryAdapter;
import com.zalvinia.zhms.bean.courseDto.CourseClassifyCategoryItem;
import com.zalvinia.zhms.databinding.LayoutCustomClassifyCategoryBinding;
import com.zalvinia.zhms.ui.activity.course.CourseClassifyCategoryActivity;

import java.util.ArrayList;
import java.util.List;

public class CustomClassifyCategoryView extends FrameLayout {

    /**
     * Replaced by initRecyclerView. Clicks index into it, so it must be the same list the adapter
     * shows.
     */
    private List<CourseClassifyCategoryItem> mList = new ArrayList<>();
    private LayoutCustomClassifyCategoryBinding binding;

    public CustomClassifyCategoryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_custom_classify_category, this, true);
    }

    public CustomClassifyCategoryView(Context context) {
        this(context, null);
    }

    public CustomClassifyCategoryView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void initRecyclerView(List<CourseClassifyCategoryItem> mList) {
        // The same list instance goes to the adapter below. Positions reported by the adapter
        // therefore line up with this field.
        this.mList = mList;

        ClassifyCategoryAdapter adapter = new ClassifyCategoryAdapter(R.layout.item_course_classify_category, mList);

        // BaseQuickAdapter fires this listener for child views registered by the adapter, not for
        // taps on the row as a whole.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), CourseClassifyCategoryActivity.class);
                // Sends the category name as the title and the category id as "id". The id's type
                // follows getCateId.
                intent.putExtra("title", CustomClassifyCategoryView.this.mList.get(position).getCateName());
                intent.putExtra("id", CustomClassifyCategoryView.this.mList.get(position).getCateId());
                // Casts the context to Activity, so this view must be inflated with an Activity
                // context or the tap throws ClassCastException.
                RouterUtils.skipWithAnim((Activity) getContext(), intent);
            }
        });

        // The layout manager is set before the adapter is bound, so the first layout pass is
        // already vertical and not reversed.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        adapter.bindToRecyclerView(binding.recyclerView);
    }
}
