/*
 * Offers the profile editing calls: uploading a file part, submitting profile details and fetching
 * the career list. Each is forwarded to LoginService and passed through the inherited transformer.
 * LoginMainInteractor exposes these same three requests, so a change to their LoginService
 * signatures affects both classes.
 */
package com.zalvinia.zhms.interactor.profile;

import com.zalvinia.core.base.BaseInteractor;
import com.zalvinia.core.bean.CareerOrTypeItem;
import com.zalvinia.core.bean.UserInfoItem;
import com.zalvinia.zhms.bean.FilePathItem;
import com.zalvinia.zhms.service.LoginService;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileEditInteractor extends BaseInteractor {

    public Observable<FilePathItem> upload(MultipartBody.Part part) {
        return transformer(create(LoginService.class).upload(part));
    }

    public Observable<UserInfoItem> perfectInfo(RequestBody request) {
        return transformer(create(LoginService.class).perfectInfo(request));
    }

    public Observable<List<CareerOrTypeItem>> updateCareer() {
        return transformer(create(LoginService.class).updateCareer());
    }
}
