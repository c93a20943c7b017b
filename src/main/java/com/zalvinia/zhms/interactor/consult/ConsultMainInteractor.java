/*
 * Loads the list of consult type items. transformer2 removes the response wrapper, so subscribers
 * receive the list itself.
 */
package com.zalvinia.zhms.interactor.consult;

import com.zalvinia.core.base.BaseInteractor;
import com.zalvinia.zhms.bean.consultDto.ConsultTypeItem;
import com.zalvinia.zhms.service.ConsultService;

import io.reactivex.Observable;

import java.util.List;

public class ConsultMainInteractor extends BaseInteractor {

    public Observable<List<ConsultTypeItem>> getConsultTypeList() {
        return transformer2(create(ConsultService.class).getConsultTypeList());
    }
}
