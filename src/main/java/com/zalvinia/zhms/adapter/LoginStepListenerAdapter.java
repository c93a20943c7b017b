/*
 * Implements every ILoginStep callback with an empty body, so a listener can extend it and
 * override only the steps it handles. Callbacks that are not overridden do nothing and discard
 * their arguments.
 */
package com.zalvinia.zhms.adapter;

import android.view.View;

import com.zalvinia.core.bean.UserInfoItem;
import com.zalvinia.zhms.adapter.imp.ILoginStep;

import java.util.List;

public class LoginStepListenerAdapter implements ILoginStep {

    /**
     * Most steps pair an animation-finished hook with an action hook. Action hooks also receive
     * the View that triggered them.
     */
    @Override
    public void stepOneWithAnimFinish() {

    }

    @Override
    public void stepOneWithSendCode(String phone) {

    }

    @Override
    public void stepOneWithStartStudy(View view, String phone, String code) {

    }

    @Override
    public void stepTwoWithAnimFinish() {

    }

    @Override
    public void stepTwoWithVerify(View view, String phone, String code) {

    }

    @Override
    public void stepWithTouristBrowse() {

    }

    @Override
    public void getInterestList(String tag) {

    }

    @Override
    public void gotoCamera() {

    }

    @Override
    public void gotoPhoto() {

    }

    @Override
    public void stepThreeWithAnimFinish() {

    }

    @Override
    public void stepThreeWithNext(View view, String name, String school, String profession, String type, int interestHashCode) {

    }

    @Override
    public void updateCareer() {

    }

    @Override
    public void stepFourWithAnimFinish() {

    }

    @Override
    public void stepFourWithNext(View view, String province, String city) {

    }

    @Override
    public void updateInterest() {

    }

    @Override
    public void updateUserType() {

    }

    @Override
    public void stepFiveWithAnimFinish() {

    }

    /**
     * An override of this method receives the selected interest items as a list; this base version
     * ignores them.
     */
    @Override
    public void stepFiveWithComplete(View view, List<UserInfoItem.BeInterestedInItem> tagList) {

    }

    @Override
    public void stepFiveWithSkip(View view) {

    }

    @Override
    public void uploadAvatar() {

    }

    @Override
    public void finish() {

    }
}
