/*
 * Drives the payment screen: each public method takes an RxJava request from PayInteractor,
 * subscribes to it through BasePresenter.subscribe tied to Lifecycle.Event.ON_DESTROY, and turns
 * the outcome into a success or failure callback on PayView. WeChat payment uses two requests:
 * getWeChatPayOrder fetches an order for a content id, and wechatPayCallback sends a trade number
 * back to the server. The presenter keeps no state between these calls; whatever links them is
 * held by the caller.
 */
package com.zalvinia.zhms.presenter;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.NonNull;

import com.zalvinia.core.base.BasePresenter;
import com.zalvinia.core.bean.wechat.PayResultCallback;
import com.zalvinia.core.bean.wechat.WeChatPayOrder;
import com.zalvinia.core.net.retrofit.ApiSubscriberStub;
import com.zalvinia.zhms.bean.profile.VipContentItem;
import com.zalvinia.zhms.interactor.PayInteractor;
import com.zalvinia.zhms.service.PayView;

import io.reactivex.functions.Consumer;

public class PayPresenter extends BasePresenter<PayView, PayInteractor> {

    public PayPresenter(PayView viewStatus) {
        super(viewStatus);
    }

    @NonNull
    @Override
    protected PayInteractor createInteractor() {
        return new PayInteractor();
    }

    /**
     * Loads the VIP content item and passes it to getVipContentSuccess; any error only triggers
     * getVipContentFail, and the Throwable is dropped.
     */
    public void getVipContent() {
        subscribe(Lifecycle.Event.ON_DESTROY, getInteractor().getVipContent(), new ApiSubscriberStub<VipContentItem>(new Consumer<VipContentItem>() {
            @Override
            public void accept(VipContentItem item) throws Exception {
                getViewStatus().getVipContentSuccess(item);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getViewStatus().getVipContentFail();
            }
        }));
    }

    /**
     * Asks the server to create a WeChat pay order for contentId and hands the resulting
     * WeChatPayOrder to the view.
     */
    public void getWeChatPayOrder(int contentId) {
        subscribe(Lifecycle.Event.ON_DESTROY, getInteractor().getWeChatPayOrder(contentId), new ApiSubscriberStub<WeChatPayOrder>(new Consumer<WeChatPayOrder>() {
            @Override
            public void accept(WeChatPayOrder order) throws Exception {
                getViewStatus().wechatCallServerSuccess(order);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getViewStatus().wechatCallServerFail();
            }
        }));
    }

    public void wechatPayCallback(String tradeNO) {
        subscribe(Lifecycle.Event.ON_DESTROY, getInteractor().wechatPayCallback(tradeNO), new ApiSubscriberStub<PayResultCallback>(new Consumer<PayResultCallback>() {
            @Override
            public void accept(PayResultCallback result) throws Exception {
                getViewStatus().wechatPayCallbackSuccess(result);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed callback request reports through wechatCallServerFail, the same view
                // method a failed order request uses, so the view receives both failures alike.
                getViewStatus().wechatCallServerFail();
            }
        }));
    }

}
