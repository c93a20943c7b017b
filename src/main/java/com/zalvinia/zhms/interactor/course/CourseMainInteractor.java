/*
 * Reads the list of user role choices and uploads the chosen role through the login service, which
 * returns the resulting user information.
 */
package com.zalvinia.zhms.interactor.course;

import com.zalvinia.core.base.BaseInteractor;
import com.zalvinia.core.bean.CareerOrTypeItem;
import com.zalvinia.core.bean.UserInfoItem;
import com.zalvinia.zhms.service.LoginService;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class CourseMainInteractor extends BaseInteractor {

    /*获取用户角色*/
    public Observable<List<CareerOrTypeItem>> updateUserType() {
        return transformer(create(LoginService.class).updateUserType());
    }

    /*上传角色*/
    public Observable<UserInfoItem> typeOfIdentity(RequestBody body) {
        return transformer(create(LoginService.class).typeOfIdentity(body));
    }
}
