package com.zalvinia.zhms.service;

import com.zalvinia.core.bean.wechat.PayResultCallback;
import com.zalvinia.core.bean.wechat.WeChatPayOrder;
import com.zalvinia.core.net.entity.ResponseEntity;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @desc: 获取支付APi
 */
public interface PayService {
    /**
     * 调用服务端的接口获取微信支付需要的签名
     */
    @POST("/app/pay/unifiedOrder")
    Observable<ResponseEntity<WeChatPayOrder>> getPayOrder(@Query("spuId") int spuId);

    /**
     * 调用服务器的接口，发送支付结果给服务端做处理
     */
    @POST("/app/pay/callBack")
    Observable<ResponseEntity<PayResultCallback>> payCallback(@Query("orderNo") String orderNo);

}
