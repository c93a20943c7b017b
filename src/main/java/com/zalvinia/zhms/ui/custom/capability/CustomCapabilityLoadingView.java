/*
 * A dialog that hosts the radar loading animation and a close button. Closing through the button,
 * or any other call to dismiss, also ends the animation. startLoading posts its start call to the
 * loading view's queue, so the animation begins on a later pass of the UI thread. loadingCallback
 * hands the root view captured in configView to the registered callback, so a callback must be set
 * before it is called.
 */
package com.zalvinia.zhms.ui.custom.capability;

import android.content.Context;
import android.view.View;

import com.zalvinia.core.widget.BaseDialogView;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.databinding.CustomCapabilityLoadingViewBinding;

import io.reactivex.functions.Consumer;

/**
 * 加载雷达图界面
 */
public class CustomCapabilityLoadingView extends BaseDialogView<CustomCapabilityLoadingViewBinding> {

    private static final String TAG = "RadarLoadingView";

    private ILoadingCallback iLoadingCallback;

    private View root;

    public CustomCapabilityLoadingView(Context context) {
        super(context);
    }

    @Override
    protected void configView(View root) {
        this.root = root;

        // Dismisses the dialog on a close-button click; 2000 is the period in milliseconds passed
        // to periodClick.
        periodClick(getBinding().btnClose, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        // Ending the loading after super.dismiss ties the animation's lifetime to the dialog's
        // visibility.
        super.dismiss();
        endLoading();
    }

    /**
     * Returns this so the setter can be chained after construction.
     */
    public CustomCapabilityLoadingView setILoadingCallback(ILoadingCallback iLoadingCallback) {
        this.iLoadingCallback = iLoadingCallback;
        return this;
    }

    public void startLoading() {
        if (getBinding().loading == null) {
            return;
        }
        getBinding().loading.post(new Runnable() {
            @Override
            public void run() {
                getBinding().loading.startLoading();
            }
        });

    }

    public void loadingCallback() {
        // Throws a NullPointerException if no callback has been set.
        iLoadingCallback.skipToDetail(root);
    }

    public void endLoading() {
        if (getBinding().loading == null) {
            return;
        }
        getBinding().loading.endLoading();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.custom_capability_loading_view;
    }

    public interface ILoadingCallback {
        public void skipToDetail(View root);
    }

}
