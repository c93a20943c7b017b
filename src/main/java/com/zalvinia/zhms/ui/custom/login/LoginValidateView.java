/*
 * Shows the phone-and-code login step as a view revealed in a circle from a given point, with a
 * send-code button, an agreement check box, a privacy link, a start button and a guest option,
 * each wired to ILoginStep or an activity. setPresenter must come before configView, which gives
 * the presenter's countdown the send-code button right away. iLoginStep and the reveal point are
 * read later, when the posted animation and the click handlers run. Text watchers and the check
 * box keep mPhone and mCode current and restyle the start button, while the click handlers check
 * the input again and show toasts. After a start click, the caller drives progress through
 * showAuthProgress and one of the two hide methods.
 */
package com.zalvinia.zhms.ui.custom.login;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.CompoundButton;

import com.zalvinia.core.utils.ConfigureUtils;
import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.core.utils.ToastUtils;
import com.zalvinia.core.widget.BaseDialogView;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.imp.ILoginStep;
import com.zalvinia.zhms.databinding.CustomLoginValidateViewBinding;
import com.zalvinia.zhms.presenter.login.LoginMainPresenter;
import com.zalvinia.zhms.ui.activity.web.LinkWebActivity;

import io.reactivex.functions.Consumer;

public class LoginValidateView  extends BaseDialogView<CustomLoginValidateViewBinding> {

    private static final String TAG = "LoginValidateView";

    /**
     * 点击动画X开始点
     */
    private int mAnimStartX;
    /**
     * 点击动画Y开始点
     */
    private int mAnimStartY;
    /**
     * 手机号
     */
    private CharSequence mPhone;
    /**
     * 验证码
     */
    private CharSequence mCode;
    /**
     * Step接口回调
     */
    private ILoginStep iLoginStep;
    /**
     * P层
     */
    private LoginMainPresenter presenter;


    public LoginValidateView(Context context) {
        super(context);
    }

    public LoginValidateView setLoginStep(ILoginStep iLoginStep) {
        this.iLoginStep = iLoginStep;
        return this;
    }

    public LoginValidateView setAnimPosition(int mAnimStartX, int mAnimStartY) {
        this.mAnimStartX = mAnimStartX;
        this.mAnimStartY = mAnimStartY;
        return this;
    }

    public LoginValidateView setPresenter(LoginMainPresenter presenter){
        this.presenter=presenter;
        return this;
    }

    @Override
    protected void configView(View view) {
        view.setVisibility(View.INVISIBLE);
        initStartAnim(view);
        initServiceTerm();
        // Checked before initListener registers the check box listener, so this first check does
        // not run checkBtnStudyStatus.
        getBinding().btnCheck.setChecked(true);
        initListener();
        // Runs last and uses presenter at once, so setPresenter must have been called before
        // configView.
        initCountDownTimer(presenter);
    }

    /**
     * 初始化开始动画，从点击位置圆形展开，动画结束后通知第一步验证
     */
    private void initStartAnim(final View view) {
        post(new Runnable() {
            @Override
            public void run() {
                // Same reveal as the identity step: the radius goes from 0 to the view's height
                // over 1000 ms, and the animator is built after layout so getHeight() is final.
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
                        // Tells the step callback that the first step is fully shown. iLoginStep
                        // must be set by then, or this call throws.
                        iLoginStep.stepOneWithAnimFinish();
                        view.clearAnimation();
                    }
                });
                animator.start();
            }
        });
    }

    private void initListener() {

        //开始学习
        periodClick(getBinding().btnStartStudy, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Both checks run before either return is reached. With both fields empty, the
                // user sees two toasts, the phone one first and then the code one.
                boolean phone = checkPhoneStatus();
                boolean code = checkCodeStatus();
                if(!phone){
                    return;
                }
                if(!code){
                    return;
                }
                // Reached only with a non-empty phone and code, which are passed as Strings.
                iLoginStep.stepOneWithStartStudy(view, String.valueOf(mPhone), String.valueOf(mCode));
            }
        });

        //我是游客，先看一看
        periodClick(getBinding().btnTouristBrowse, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // A logged-in guest just closes the login screen and stays the same guest.
                if(LoginUtils.isLogin()&&LoginUtils.isGuest()){
                    iLoginStep.finish();
                    return;
                }
                // A user who is not logged in, or is logged in but not as a guest, goes through
                // the tourist step instead.
                iLoginStep.stepWithTouristBrowse();
            }
        });

        //点击获取验证码
        periodClick(getBinding().btnSendCode, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if(!checkPhoneStatus()){
                    return;
                }
                //倒计时未结束时不再重复发送验证码
                if(presenter.getValidateCountDownController().getCurrentTime()!=0){
                    return;
                }
                //开启计时逻辑
                presenter.emitRegisterValidateCountDown();
                // The phone is sent to stepOneWithSendCode only after the phone check and the
                // countdown check pass and the countdown has been started.
                iLoginStep.stepOneWithSendCode(String.valueOf(mPhone));

            }
        });

        //注册协议勾选
        getBinding().btnCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        //手机号输入回调
        getBinding().editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke stores the field's current text and re-evaluates the start button
                // style. The code watcher below does the same for mCode.
                mPhone = s;
                checkBtnStudyStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //验证码输入回调
        getBinding().editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mCode = s;
                checkBtnStudyStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //协议勾选状态变化时刷新按钮状态
        getBinding().btnCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking the agreement turns the start style off, even when the phone and code
                // are filled in.
                checkBtnStudyStatus();
            }
        });
    }

    //验证码计时器
    private void initCountDownTimer(LoginMainPresenter presenter) {
        // Gives the presenter's countdown setup this view's context and the send-code button
        // itself.
        presenter.setValidateCountDown(getContext(), getBinding().btnSendCode);
    }

    /**
     * 初始化服务条款
     */
    private void initServiceTerm() {
        //添加下划线
        getBinding().privateLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // setFlags replaces every paint flag, so anti-aliasing has to be switched back on after
        // the underline is set.
        getBinding().privateLink.getPaint().setAntiAlias(true);
        //设置监听器，点击打开协议界面
        periodClick(getBinding().privateLink, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Opens LinkWebActivity with the service title and the configured privacy URL,
                // under the extras "title" and "url".
                Intent intent = new Intent(getContext(), LinkWebActivity.class);
                intent.putExtra("title", getContext().getString(R.string.web_service_title));
                intent.putExtra("url", ConfigureUtils.getPrivacyUrl());
                getContext().startActivity(intent);
            }
        });
    }

    //检查是否输入手机号
    private boolean checkPhoneStatus() {
        // Returns false and shows a toast when the text is null or empty. A field never typed into
        // leaves mPhone null, which TextUtils.isEmpty treats as empty.
        if (TextUtils.isEmpty(mPhone)) {
            ToastUtils.showDefaultShort(getContext(), getResources().getString(R.string.login_validate_error_input_phone));
            return false;
        }
        return true;
    }
    //检查是否输入验证码
    private boolean checkCodeStatus() {
        // Same rule for the code. A null or empty mCode gives a toast and false.
        if (TextUtils.isEmpty(mCode)) {
            ToastUtils.showDefaultShort(getContext(), getResources().getString(R.string.login_validate_error_input_code));
            return false;
        }
        return true;
    }


    private void checkBtnStudyStatus() {
        // The style is reset and turned on only when the phone, the code and the agreement box all
        // pass. For example, a filled phone and code with the box unchecked leaves it false.
        getBinding().btnStartStudy.setClickStyle(false);
        if (TextUtils.isEmpty(mPhone)) {
            return;
        }
        if (TextUtils.isEmpty(mCode)) {
            return;
        }
        if (!getBinding().btnCheck.isChecked()) {
            return;
        }
        getBinding().btnStartStudy.setClickStyle(true);
    }

    /**
     * 展示认证loading
     */
    public void showAuthProgress() {
        // Dims the start button and blocks clicks during authentication. hideAuthProgressWhenFail
        // restores both.
        getBinding().btnStartStudy.setAlpha(0.8f);
        getBinding().btnLoading.setVisibility(View.VISIBLE);
        getBinding().btnStartStudy.setClickable(false);
    }

    /**
     * 取消loading认证并提示成功结果
     */
    public void hideAuthProgressWhenSuccess() {
        // Only hides the spinner and shows the success toast. The start button stays dimmed and
        // unclickable.
        getBinding().btnLoading.setVisibility(View.GONE);
        ToastUtils.showDefaultShort(getContext(), getResources().getString(R.string.login_validate_auth_success));
    }

    /**
     * 验证码状态下，取消loading认证并提示失败结果
     */
    public void hideAuthProgressWhenFail() {
        // Marks the code field with the error background, restores the start button, and then
        // shows a long validation error toast through the application context.
        getBinding().editValidateCode.setBackgroundResource(R.drawable.bg_shape_corner_content_select_error);
        getBinding().btnStartStudy.setAlpha(1.0f);
        getBinding().btnLoading.setVisibility(View.GONE);
        getBinding().btnStartStudy.setClickable(true);
        ToastUtils.showValidateErrorLong(getContext().getApplicationContext());
    }



    @Override
    protected int getLayoutResource() {
        return R.layout.custom_login_validate_view;
    }
}
