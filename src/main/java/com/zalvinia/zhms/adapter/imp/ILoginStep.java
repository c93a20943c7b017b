/*
 * Declares what a multi-step login screen's implementer must provide: for steps one to five, a
 * method receiving the entered values and the View that triggered it, each paired with an
 * AnimFinish method, a skip for step five, plus photo and camera, career, interest, user-type and
 * avatar actions, tourist browsing and finish.
 */
package com.zalvinia.zhms.adapter.imp;

import android.view.View;

import com.zalvinia.core.bean.UserInfoItem;

import java.util.List;

public interface ILoginStep {

    void gotoPhoto();

    void gotoCamera();

    void stepOneWithSendCode(String phone);

    void stepOneWithStartStudy(View view, String phone, String code);

    void stepOneWithAnimFinish();

    void stepTwoWithVerify(View view, String name, String idCardNumber);

    void stepTwoWithAnimFinish();

    void stepThreeWithNext(View view, String nickName, String career, String interest, String address, int sex);

    void stepThreeWithAnimFinish();

    void updateCareer();

    void getInterestList(String careerId);

    void updateInterest();

    void updateUserType();

    void uploadAvatar();

    void stepFourWithNext(View view, String name, String ID);

    void stepFourWithAnimFinish();

    void stepFiveWithComplete(View view, List<UserInfoItem.BeInterestedInItem> list);

    void stepFiveWithAnimFinish();

    void stepFiveWithSkip(View view);

    void stepWithTouristBrowse();

    void finish();

}
