/*
 * Submits consult feedback. The caller's request body goes unchanged to the consult service, and
 * the raw response body comes back through transformer.
 */
package com.zalvinia.zhms.interactor.consult;

import com.zalvinia.core.base.BaseInteractor;
import com.zalvinia.zhms.service.ConsultService;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class ConsultFeedbackInteractor extends BaseInteractor {

    public Observable<ResponseBody> submitFeedback(RequestBody entity) {
        return transformer(create(ConsultService.class).submitFeedback(entity));
    }
}
