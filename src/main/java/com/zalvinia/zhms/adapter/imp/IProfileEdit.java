/*
 * Actions a profile-edit screen implementer supplies: photo or camera avatar, confirm, careers and
 * upload.
 */
package com.zalvinia.zhms.adapter.imp;

public interface IProfileEdit {

    void gotoPhoto();

    void gotoCamera();

    void profileEditConfirm(String uri, String phone, String sex, String career, int email);

    void animFinish();

    void updateCareer();

    void uploadAvatar();

}
