/*
 * Declares the two outcomes of submitting feedback, success or failure, neither with data.
 */
package com.zalvinia.zhms.view.consult;

import com.zalvinia.core.base.BaseView;

public interface ConsultFeedbackView extends BaseView {

    /**
     * 提交反馈成功
     */
    void submitFeedbackSuccess();

    /**
     * 提交反馈失败
     */
    void submitFeedbackFail();
}
