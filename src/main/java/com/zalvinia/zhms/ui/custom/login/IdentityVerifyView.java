/*
 * Shows the identity check step of login as a view that expands in a circle from a given point,
 * collects a name and an ID number, and passes them to ILoginStep. The reveal is posted, so the
 * reveal point and the step callback are read only when it runs, and iLoginStep is needed again at
 * the end of the animation and on each click. Text watchers keep mName and mCardId current and
 * restyle the verify button after every change. After a click, the caller drives the button
 * through showLoading and one of the dismiss methods, and can lock input with disEnableAllOptions.
 */
package com.zalvinia.zhms.ui.custom.login;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.zalvinia.core.utils.ToastUtils;
import com.zalvinia.core.widget.BaseDialogView;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.imp.ILoginStep;
import com.zalvinia.zhms.databinding.CustomIdentityVerifyViewBinding;

import io.reactivex.functions.Consumer;

/**
 * 登录身份校验View
 */
public class IdentityVerifyView extends BaseDialogView<CustomIdentityVerifyViewBinding> {
    private static final String TAG = "IdentityVerifyView";
    /**
     * 点击动画X开始点
     */
    private int mAnimStartX;
    /**
     * 点击动画Y开始点
     */
    private int mAnimStartY;
    /**
     * 姓名
     */
    private CharSequence mName;
    /**
     * 身份证号码
     */
    private CharSequence mCardId;
    /**
     * Step接口回调
     */
    private ILoginStep iLoginStep;

    public IdentityVerifyView(Context context) {
        super(context);
    }

    public IdentityVerifyView setLoginStep(ILoginStep iLoginStep) {
        this.iLoginStep = iLoginStep;
        return this;
    }

    public IdentityVerifyView setAnimPosition(int mAnimStartX, int mAnimStartY) {
        this.mAnimStartX = mAnimStartX;
        this.mAnimStartY = mAnimStartY;
        return this;
    }

    @Override
    protected void configView(View view) {
        // Kept invisible until the reveal starts, so the view is not drawn in full before the
        // circle grows from the click point.
        view.setVisibility(View.INVISIBLE);
        initStartAnim(view);
        initListener();
    }

    /**
     * 初始化开始动画，从点击位置圆形展开，动画结束后通知第二步身份认证
     */
    private void initStartAnim(final View view) {
        // Posted so the animator is built after layout, when view.getHeight() is final. The radius
        // then grows from 0 to that height over 1000 ms around (mAnimStartX, mAnimStartY).
        post(new Runnable() {
            @Override
            public void run() {
                final Animator animator = ViewAnimationUtils.createCircularReveal(view, mAnimStartX, mAnimStartY, 0, view.getHeight());
                animator.setDuration(1000);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        view.setVisibility(View.VISIBLE);
                        super.onAnimationStart(animation);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Reports the finished reveal to the step callback. iLoginStep must be set
                        // by now, or this call throws a NullPointerException.
                        iLoginStep.stepTwoWithAnimFinish();
                        view.clearAnimation();
                    }
                });
                animator.start();
            }
        });
    }

    /**
     * 初始化点击事件
     */
    private void initListener() {
        //开始认证
        periodClick(getBinding().btnVerify, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // The stored CharSequences become Strings only here, at click time, through
                // String.valueOf.
                iLoginStep.stepTwoWithVerify(view, String.valueOf(mName), String.valueOf(mCardId));
            }
        });
        //输入姓名回调
        getBinding().editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both watchers store the new text and then re-run checkBtnVerifyStatus, so the
                // button style follows the pair of fields on every keystroke.
                mName = s;
                checkBtnVerifyStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //输入身份证号回调
        getBinding().editId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mCardId = s;
                checkBtnVerifyStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 展示认证loading
     */
    public void showLoading() {
        // Dims the button, swaps its text and blocks clicks while verification runs.
        // dismissLoadingFail undoes each of these steps and adds a failure toast.
        getBinding().btnVerify.setAlpha(0.8f);
        getBinding().btnVerify.setText(getResources().getString(R.string.login_identity_verifying));
        getBinding().btnLoading.setVisibility(View.VISIBLE);
        getBinding().btnVerify.setClickable(false);
    }

    /**
     * 取消loading认证并提示失败结果
     */
    public void dismissLoadingFail() {
        getBinding().btnVerify.setAlpha(1.0f);
        getBinding().btnVerify.setText(getResources().getString(R.string.login_identity_verify_begin));
        getBinding().btnLoading.setVisibility(View.GONE);
        getBinding().btnVerify.setClickable(true);
        ToastUtils.showDefaultShort(getContext(), getResources().getString(R.string.login_identity_verify_fail));
    }

    /**
     * 取消loading认证并提示成功结果
     */
    public void dismissLoadingSuccess() {
        // Only the spinner is hidden here. The button keeps the dimmed, unclickable state and
        // verifying text that showLoading set.
        getBinding().btnLoading.setVisibility(View.GONE);
        ToastUtils.showDefaultShort(getContext(), getResources().getString(R.string.login_identity_verify_success));
    }

    private void checkBtnVerifyStatus() {
        // Resets the style first and turns it on only when both fields are non-empty. For example,
        // name "A" with an empty ID number leaves it false.
        getBinding().btnVerify.setClickStyle(false);
        if (TextUtils.isEmpty(mName)) {
            return;
        }
        if (TextUtils.isEmpty(mCardId)) {
            return;
        }
        getBinding().btnVerify.setClickStyle(true);
    }

    /**
     * 不能够再编辑
     */
    public void disEnableAllOptions() {
        // The inputs are disabled along with the style, so the user cannot edit a field and have a
        // watcher turn the style back on.
        getBinding().btnVerify.setClickStyle(false);
        getBinding().editId.setEnabled(false);
        getBinding().editName.setEnabled(false);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.custom_identity_verify_view;
    }
}
