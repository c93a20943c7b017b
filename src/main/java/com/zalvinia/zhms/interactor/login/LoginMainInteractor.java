/*
 * Exposes the login and onboarding network calls as Observables. Each is built by creating a
 * LoginService or MainService with the inherited create and passing the call through the inherited
 * transformer. Most methods forward one request unchanged. auth and touristAuth chain two
 * requests: they store any returned access token through LoginUtils and then fetch the user
 * profile, so the profile request runs only after the token step. The class holds no state of its
 * own.
 */
package com.zalvinia.zhms.interactor.login;

import android.text.TextUtils;

import com.zalvinia.core.base.BaseInteractor;
import com.zalvinia.core.bean.CareerOrTypeItem;
import com.zalvinia.core.bean.UserInfoItem;
import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.zhms.bean.FilePathItem;
import com.zalvinia.zhms.bean.loginDto.AuthItem;
import com.zalvinia.zhms.bean.loginDto.IDCardResponseEntity;
import com.zalvinia.zhms.service.LoginService;
import com.zalvinia.zhms.service.MainService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class LoginMainInteractor extends BaseInteractor {

    public Observable<IDCardResponseEntity> getBizToken(RequestBody maps) {
        return transformer(create(LoginService.class).getBizToken(maps));
    }

    public Observable<ResponseBody> verify(List<MultipartBody.Part> parts) {
        return transformer(create(LoginService.class).verify(parts));
    }

    public Observable<ResponseBody> sendCode(RequestBody request) {
        return transformer(create(LoginService.class).sendCode(request));
    }

    /**
     * Emits the refreshed UserInfoItem rather than the AuthItem, because the auth response is
     * flatMapped into MainService.updateUserInfo. transformer wraps the whole chain, so a failure
     * in either request ends the same stream.
     */
    public Observable<UserInfoItem> auth(RequestBody request) {
        return transformer(create(LoginService.class)
                .auth(request)
                .flatMap(new Function<AuthItem, Observable<UserInfoItem>>() {
                    @Override
                    public Observable<UserInfoItem> apply(AuthItem authItem) throws Exception {
                        // The token is stored before the profile request is created, so that
                        // request is issued after the new token is saved. An empty or null token
                        // leaves the stored token unchanged, and the profile is still fetched.
                        if (!TextUtils.isEmpty(authItem.getAccessToken()))
                            LoginUtils.updateToken(authItem.getAccessToken());
                        return create(MainService.class).updateUserInfo();
                    }
                }));
    }

    /**
     * Same two-step token-then-profile flow as auth, but the first request takes no body.
     */
    public Observable<UserInfoItem> touristAuth() {
        return transformer(create(LoginService.class)
                .touristAuth()
                .flatMap(new Function<AuthItem, Observable<UserInfoItem>>() {
                    @Override
                    public Observable<UserInfoItem> apply(AuthItem authItem) throws Exception {
                        if (!TextUtils.isEmpty(authItem.getAccessToken()))
                            LoginUtils.updateToken(authItem.getAccessToken());
                        return create(MainService.class).updateUserInfo();
                    }
                }));
    }

    public Observable<FilePathItem> upload(MultipartBody.Part part) {
        return transformer(create(LoginService.class).upload(part));
    }

    public Observable<UserInfoItem> perfectInfo(RequestBody request) {
        return transformer(create(LoginService.class).perfectInfo(request));
    }

    public Observable<List<CareerOrTypeItem>> updateCareer() {
        return transformer(create(LoginService.class).updateCareer());
    }

    public Observable<UserInfoItem> typeOfIdentity(RequestBody request) {
        return transformer(create(LoginService.class).typeOfIdentity(request));
    }

    public Observable<List<CareerOrTypeItem>> updateUserType() {
        return transformer(create(LoginService.class).updateUserType());
    }

    public Observable<UserInfoItem> beInterestedIn(RequestBody body) {
        return transformer(create(LoginService.class).beInterestedIn(body));
    }

    public Observable<List<UserInfoItem.BeInterestedInItem>> getInterestTagList(String type) {
        return transformer(create(LoginService.class).getInterestTagList(type));
    }
}
