/*
 * Implements IProfileEdit with every method left empty, so an instance accepts each call,
 * including profileEditConfirm with its arguments, and does nothing.
 */
package com.zalvinia.zhms.adapter;

import com.zalvinia.zhms.adapter.imp.IProfileEdit;

public class ProfileEditAdapter implements IProfileEdit {

    @Override
    public void animFinish() {

    }

    @Override
    public void gotoCamera() {

    }

    @Override
    public void gotoPhoto() {

    }

    @Override
    public void profileEditConfirm(String avatarServerUrl, String avatarLocalUrl, String nick, String phone, int sex) {

    }

    @Override
    public void uploadAvatar() {

    }

    @Override
    public void updateCareer() {

    }
}
