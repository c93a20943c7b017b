/*
 * Supplies paged consult lists, either filtered by a type or across all types. It also supplies
 * banners for a banner type, and those come from the main service, not the consult service. All
 * three calls use transformer, which leaves the ResponseEntity wrapper around each result.
 */
package com.zalvinia.zhms.interactor.consult;

import com.zalvinia.core.base.BaseInteractor;
import com.zalvinia.core.bean.BannerItem;
import com.zalvinia.core.net.entity.ResponseEntity;
import com.zalvinia.zhms.bean.consultDto.ConsultItem;
import com.zalvinia.zhms.service.ConsultService;
import com.zalvinia.zhms.service.MainService;

import io.reactivex.Observable;

import java.util.List;

public class ConsultSortListInteractor extends BaseInteractor {

    /**
     * Keeps the ResponseEntity wrapper, so callers get the full response, not only the list;
     * newsType is forwarded as given.
     */
    public Observable<ResponseEntity<List<ConsultItem>>> getConsultByType(int page, int pageSize, String newsType) {
        return transformer(create(ConsultService.class).getConsultByType(page, pageSize, newsType));
    }

    /**
     * Takes the same paging arguments as the typed query but applies no type filter; page and
     * pageSize are forwarded without range checks.
     */
    public Observable<ResponseEntity<List<ConsultItem>>> getConsultByAll(int page, int pageSize) {
        return transformer(create(ConsultService.class).getConsultByAll(page, pageSize));
    }

    public Observable<ResponseEntity<List<BannerItem>>> getBanner(String type) {
        return transformer(create(MainService.class).getBanner(type));
    }
}
