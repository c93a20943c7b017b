package com.zalvinia.core.factory;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.zalvinia.core.R;

/**
 * Describe: 列表状态页工厂
 * <p>
 * Builds the view a list shows in place of rows: an empty notice or a load error. Tapping the
 * view calls the given listener, if any (the error view's retry).
 */
public enum RecyclerViewStatusFactory {

    INSTANCE;

    public enum TYPE_VIEW {
        // 无数据
        TYPE_EMPTY,
        // 加载失败
        TYPE_ERROR
    }

    /**
     * @param context      上下文
     * @param recyclerView 列表，用作布局参数的父布局，不会被添加进去
     * @param listener     点击回调，可为 null
     * @param type         状态类型
     */
    public View buildView(Context context, RecyclerView recyclerView, View.OnClickListener listener,
                          TYPE_VIEW type) {
        int layoutId = type == TYPE_VIEW.TYPE_ERROR ? R.layout.recycler_status_error : R.layout.recycler_status_empty;
        View view = LayoutInflater.from(context).inflate(layoutId, recyclerView, false);
        if (listener != null) {
            view.setOnClickListener(listener);
        }
        return view;
    }
}
