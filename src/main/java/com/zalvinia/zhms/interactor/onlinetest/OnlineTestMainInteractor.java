/*
 * Fetches one page of classified test categories, given a page number and page size, from
 * OnlineTestService through the inherited transformer2, emitting the list itself.
 */
package com.zalvinia.zhms.interactor.onlinetest;

import com.zalvinia.core.base.BaseInteractor;
import com.zalvinia.zhms.bean.testDto.ClassifyTestItem;
import com.zalvinia.zhms.service.OnlineTestService;

import io.reactivex.Observable;

import java.util.List;

public class OnlineTestMainInteractor extends BaseInteractor {

    public Observable<List<ClassifyTestItem>> getClassifyTestList(int page, int size) {
        return transformer2(create(OnlineTestService.class).getClassifyTestList(page, size));
    }
}
