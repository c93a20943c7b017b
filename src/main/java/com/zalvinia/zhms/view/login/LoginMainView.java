/*
 * Declares the callbacks of the main login screen across its steps: sending a code, verifying
 * login, uploading an image, setting identity type, career and interests, completing the profile,
 * tourist authentication, fetching a biz_token and real-name authentication. Each of these steps
 * pairs a success callback with a failure callback. Several success callbacks take an Android View
 * alongside their result.
 */
package com.zalvinia.zhms.view.login;

import android.view.View;

import com.zalvinia.core.base.BaseView;
import com.zalvinia.core.bean.CareerOrTypeItem;
import com.zalvinia.core.bean.UserInfoItem;
import com.zalvinia.zhms.bean.loginDto.IDCardResponseEntity;

import java.util.List;

/**
 * 主要登录界面View层接口
 */
public interface LoginMainView extends BaseView {

    /**
     * Loading indicator for the verification step, declared separately from the one used for
     * authentication.
     */
    void showVerifyLoading();

    /**
     * Loading indicator for the authentication step.
     */
    void showAuthLoading();

    /**
     * 发送验证码成功
     */
    void sendCodeSuccess();

    /**
     * 发送验证码失败
     */
    void sendCodeFail();

    /**
     * 登录验证成功
     */
    void verifySuccess(View view);

    /**
     * 登录验证失败
     */
    void verifyFail();

    /**
     * 上传图片成功
     */
    void uploadSuccess(String url);

    /**
     * 上传图片失败
     */
    void uploadFail();

    /**
     * 更新用户身份类型成功
     */
    void updateIdentityTypeSuccess(View view, UserInfoItem userInfoItem);

    /**
     * 更新用户身份类型失败
     */
    void updateIdentityTypeFail();

    /**
     * 更新用户信息成功
     */
    void updateUserTypeSuccess(List<CareerOrTypeItem> typeItems);

    /**
     * 更新用户信息失败
     */
    void updateUserTypeFail();

    /**
     * 更新用户行业成功
     */
    void updateCareerSuccess(List<CareerOrTypeItem> careerOrTypeItems);

    /**
     * 更新用户行业失败
     */
    void updateCareerFail();

    /**
     * 完善用户信息成功
     */
    void perfectInfoSuccess(View view, UserInfoItem userInfoItem);

    /**
     * 完善用户信息失败
     */
    void perfectInfoFail();

    /**
     * 更新用户关注成功
     */
    void updateInterestSuccess(UserInfoItem userInfoItem);

    /**
     * 更新用户关注失败
     */
    void updateInterestFail();

    /**
     * 获取用户感兴趣列表成功
     */
    void getInterestListSuccess(List<UserInfoItem.BeInterestedInItem> interestItems);

    /**
     * 获取用户感兴趣列表失败
     */
    void getInterestListFail();

    /**
     * 游客实名认证成功
     */
    void touristAuthSuccess(UserInfoItem userInfoItem);

    /**
     * 游客实名认证失败
     */
    void touristAuthFail();

    /**
     * 获取biz_token成功
     */
    void getBizTokenSuccess(View view, IDCardResponseEntity entity);

    /**
     * Failure of the biz_token request; unlike its success counterpart, it receives no View.
     */
    void getBizTokenFail();

    /**
     * Authentication success receives both the View and the resulting UserInfoItem.
     */
    void authSuccess(View view, UserInfoItem userInfoItem);

    /**
     * The only failure callback in this interface that receives a View.
     */
    void authFail(View view);
}
