/*
 * Collects a feedback text and a contact entry, shows the submit button as clickable only when
 * both are non-empty, and sends both through the presenter. Text watchers on the two fields store
 * the latest text in mContent and mContact and re-run checkBtnSubmitStatus after every edit. A
 * submit click first shows the loading state, then passes a request body built from both fields to
 * the presenter. The presenter answers through submitFeedbackSuccess or submitFeedbackFail:
 * success closes the screen, and failure restores the button so the user can try again.
 */
package com.zalvinia.zhms.ui.activity.consult;

import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.zalvinia.core.base.BaseBusinessActivity;
import com.zalvinia.core.utils.ToastUtils;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.bean.consultDto.FeedbackItem;
import com.zalvinia.zhms.databinding.ActivityConsultFeedbackBinding;
import com.zalvinia.zhms.presenter.consult.ConsultFeedbackPresenter;
import com.zalvinia.zhms.view.consult.ConsultFeedbackView;

import io.reactivex.functions.Consumer;

//问题反馈
public class ConsultFeedbackActivity
        extends BaseBusinessActivity<ConsultFeedbackPresenter, ActivityConsultFeedbackBinding>
        implements ConsultFeedbackView {

    private static final String TAG = "ConsultFeedbackActivity";

    /**
     * Latest text of the content field, replaced on each edit. It is null until the first edit,
     * and checkBtnSubmitStatus treats null as empty.
     */
    private CharSequence mContent;
    private CharSequence mContact;

    @Override
    protected void doAfterOnCreate() {
        initListener();
    }

    private void initListener() {
        getBinding().editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The stored CharSequence is read again later, when the submit click builds the
                // request body.
                mContent = s;
                checkBtnSubmitStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        getBinding().editContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mContact = s;
                checkBtnSubmitStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //提交
        periodClick(getBinding().btnSubmit, 2000, new Consumer<View>() {
            @Override
            public void accept(View s) throws Exception {
                // The loading state is set before the presenter call and turns off the button's
                // clickability, so the button can't start a second submit while one is pending.
                showAuthProgress();
                if (getPresenter() != null) {
                    getPresenter().submitFeedback(FeedbackItem.createFeedbackItemBody(
                            String.valueOf(mContent),//反馈内容
                            String.valueOf(mContact)//联系方式
                    ));
                }
            }
        });

        //取消
        periodClick(getBinding().cancel, 2000, new Consumer<View>() {
            @Override
            public void accept(View s) throws Exception {
                finish();
            }
        });
    }


    @Override
    protected int layoutResId() {
        return R.layout.activity_consult_feedback;
    }

    @Override
    @NonNull
    protected ConsultFeedbackPresenter createPresenter() {
        return new ConsultFeedbackPresenter(this);
    }

    //检查按钮状态
    private void checkBtnSubmitStatus() {
        // The disabled style is applied first, so each early return leaves the button disabled.
        // Only text in both fields reaches the final call: content "abc" with an empty contact
        // stays disabled, and "abc" with "123" is enabled.
        getBinding().btnSubmit.setClickStyle(false);
        if (TextUtils.isEmpty(mContent)) {
            return;
        }
        if (TextUtils.isEmpty(mContact)) {
            return;
        }
        getBinding().btnSubmit.setClickStyle(true);
    }

    //提交成功
    @Override
    public void submitFeedbackSuccess() {
        // Only the spinner is hidden here. The button stays dimmed and unclickable because finish
        // follows right after the toast.
        hideAuthProgressWhenSuccess();
        ToastUtils.showDefaultShort(getApplicationContext(), getString(R.string.feedback_submit_success));
        finish();
    }


    //提交失败
    @Override
    public void submitFeedbackFail() {
        // Undoes both changes showAuthProgress made, the 0.8 alpha and the disabled clicks, so
        // another submit is possible.
        hideAuthProgressWhenFail();
        ToastUtils.showDefaultShort(getApplicationContext(), getString(R.string.feedback_submit_fail));
    }

    /* 显示提交 按钮状态 */
    public void showAuthProgress() {
        getBinding().btnSubmit.setAlpha(0.8f);
        getBinding().btnLoading.setVisibility(View.VISIBLE);
        getBinding().btnSubmit.setClickable(false);
    }

    /* 提交成功 按钮状态 */
    public void hideAuthProgressWhenSuccess() {
        getBinding().btnLoading.setVisibility(View.GONE);
    }

    /* 提交失败 按钮状态 */
    public void hideAuthProgressWhenFail() {
        getBinding().btnSubmit.setAlpha(1.0f);
        getBinding().btnLoading.setVisibility(View.GONE);
        getBinding().btnSubmit.setClickable(true);
    }


}
