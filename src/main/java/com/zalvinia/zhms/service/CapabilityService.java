/*
 * Retrofit interface for two ability-score GET requests, the base score path and its /all variant,
 * each giving a CapabilityItem wrapped in ResponseEntity.
 */
package com.zalvinia.zhms.service;

import com.zalvinia.core.net.entity.ResponseEntity;
import com.zalvinia.zhms.bean.capabilityDto.CapabilityItem;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface CapabilityService {

    @GET("/app/ability/score")
    public Observable<ResponseEntity<CapabilityItem>> getPersonalCapabilityDetail();

    @GET("/app/ability/score/all")
    public Observable<ResponseEntity<CapabilityItem>> getTotalCapabilityDetail();

}
