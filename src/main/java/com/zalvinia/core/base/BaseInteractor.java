package com.zalvinia.core.base;

import com.zalvinia.core.config.Constant;
import com.zalvinia.core.net.adapter.UerIsNotVipException;
import com.zalvinia.core.net.entity.ResponseEntity;
import com.zalvinia.core.net.retrofit.RetrofitSingleton;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the interactors: builds Retrofit services and moves requests to the io thread, with
 * results delivered on the main thread.
 */
public class BaseInteractor {

    protected <S> S create(Class<S> service) {
        return RetrofitSingleton.INSTANCE.getRetrofit().create(service);
    }

    /**
     * Threading only; each item passes through unchanged.
     */
    protected <T> Observable<T> transformer(Observable<T> observable) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Threading plus unwrapping: emits the envelope's data. Code USER_IS_NOT_VIP becomes
     * UerIsNotVipException, any other code than SUCCESS an error carrying the server's message.
     */
    protected <T> Observable<T> transformer2(Observable<ResponseEntity<T>> observable) {
        return observable
                .subscribeOn(Schedulers.io())
                .map(new Function<ResponseEntity<T>, T>() {
                    @Override
                    public T apply(ResponseEntity<T> entity) throws Exception {
                        if (Constant.API_USER_IS_NOT_VIP.equals(entity.getCode())) {
                            throw new UerIsNotVipException(entity.getMessage());
                        }
                        if (!Constant.API_SUCCESS.equals(entity.getCode())) {
                            throw new IllegalStateException(entity.getMessage());
                        }
                        return entity.getData();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
