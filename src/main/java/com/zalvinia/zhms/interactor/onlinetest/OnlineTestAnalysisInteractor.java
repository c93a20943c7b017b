/*
 * Fetches the analysis list for one test record id from OnlineTestService through the inherited
 * transformer2, so the caller receives the list itself as the stream's item.
 */
package com.zalvinia.zhms.interactor.onlinetest;

import com.zalvinia.core.base.BaseInteractor;
import com.zalvinia.zhms.bean.testDto.OnlineTestAnalysisItem;
import com.zalvinia.zhms.service.OnlineTestService;

import io.reactivex.Observable;

import java.util.List;

public class OnlineTestAnalysisInteractor extends BaseInteractor {

    public Observable<List<OnlineTestAnalysisItem>> getAnalysisList(int recordId) {
        return transformer2(create(OnlineTestService.class).getAnalysisList(recordId));
    }
}
