/*
 * Loads the personal and the overall capability details in one combined request and hands them
 * back together as a single Pair.
 */
package com.zalvinia.zhms.interactor.capability;

import com.zalvinia.core.base.BaseInteractor;
import com.zalvinia.core.bean.Pair;
import com.zalvinia.core.net.entity.ResponseEntity;
import com.zalvinia.zhms.bean.capabilityDto.CapabilityItem;
import com.zalvinia.zhms.service.CapabilityService;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

public class CapabilityRadarInteractor extends BaseInteractor {

    public Observable<Pair> getCapabilityDetail() {
        // zip waits for one emission from each request and combines them in order, so a Pair
        // appears only after both have answered. An error in either ends the combined stream.
        // transformer then wraps the zipped stream as a whole.
        return transformer(Observable.zip(create(CapabilityService.class).getPersonalCapabilityDetail(),
                create(CapabilityService.class).getTotalCapabilityDetail(),
                new BiFunction<ResponseEntity<CapabilityItem>, ResponseEntity<CapabilityItem>, Pair>() {
                    @Override
                    public Pair apply(ResponseEntity<CapabilityItem> personalDetail, ResponseEntity<CapabilityItem> totalDetail) throws Exception {
                        // The personal data goes first in the Pair and the total data second, each
                        // taken out of its ResponseEntity by getData.
                        return Pair.create(personalDetail.getData(), totalDetail.getData());
                    }
                }));
    }

}
