/*
 * Loading dialog that shows a line of text and a running animation, built on BaseDialogView with a
 * bound layout. configView sets the text and starts the animation, and dismiss stops the animation
 * before the base dismiss runs.
 */
package com.zalvinia.core.widget;

import android.content.Context;
import android.view.View;

import com.zalvinia.core.R;
import com.zalvinia.core.databinding.LayoutLoadingViewBinding;

/**
 * Des: 带文字的加载弹窗
 */
public class TextLoadingView extends BaseDialogView<LayoutLoadingViewBinding> {

    private static final String TAG = "TextLoadingView";

    private String mContent = "正在加载～";

    public TextLoadingView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.layout_loading_view;
    }

    @Override
    protected void configView(View contentView) {
        getBinding().content.setText(mContent);
        startAnim();
    }

    /**
     * mContent is read only in configView, so calling this after the view is configured does not
     * change the text on screen.
     */
    public TextLoadingView setContent(String content) {
        mContent = content;
        return this;
    }

    private void startAnim() {
        getBinding().loading.startAnim(1500);
    }

    private void stopAnim() {
        getBinding().loading.stopAnim();
    }

    @Override
    public void dismiss() {
        stopAnim();
        super.dismiss();
    }
}
