/*
 * Sends three requests (collect, unCollect and error) to MainService, each built the same way:
 * create supplies the service, the caller's request body is passed through, and transformer wraps
 * the call so the raw response body comes back. getInstance shares one instance.
 */
package com.zalvinia.zhms.interactor;

import com.zalvinia.core.base.BaseInteractor;
import com.zalvinia.zhms.service.MainService;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class MainInteractor extends BaseInteractor {

    /**
     * Volatile, so a thread that finds a non-null value in the unlocked check also sees the fully
     * built instance.
     */
    private static volatile MainInteractor singleton;

    public static MainInteractor getInstance() {
        // The first check skips locking once the instance exists. The second check, made under the
        // lock, stops two threads that both saw null from each building an instance.
        if (singleton == null) {
            synchronized (MainInteractor.class) {
                if (singleton == null) {
                    singleton = new MainInteractor();
                }
            }
        }
        return singleton;
    }

    /**
     * 点赞
     */
    public Observable<ResponseBody> collect(RequestBody body) {
        return transformer(create(MainService.class).collect(body));
    }

    /**
     * 取消点赞
     */
    public Observable<ResponseBody> unCollect(RequestBody body) {
        return transformer(create(MainService.class).unCollect(body));
    }

    /**
     * 添加到错题本
     */
    public Observable<ResponseBody> error(RequestBody body) {
        return transformer(create(MainService.class).error(body));
    }
}
