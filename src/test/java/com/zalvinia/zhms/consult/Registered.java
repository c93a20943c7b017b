package com.zalvinia.zhms.consult;

import com.zalvinia.core.bean.PerfectInfoItem;
import com.zalvinia.core.bean.TypeOfIdentityItem;
import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.testing.Backend;
import com.zalvinia.testing.Rx;
import com.zalvinia.zhms.bean.FilePathItem;
import com.zalvinia.zhms.interactor.login.LoginMainInteractor;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** A signed-in user who has finished the first-time profile steps (through the app's login interactor). */
final class Registered {
    private Registered() {
    }

    static void signIn(Backend backend, String phone) {
        backend.signIn(phone);
        LoginMainInteractor interactor = new LoginMainInteractor();
        FilePathItem avatar = Rx.value(interactor.upload(MultipartBody.Part.createFormData("file", "avatar.png",
                RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3}))));
        Rx.value(interactor.perfectInfo(PerfectInfoItem.createPerfectInfoItem(avatar.getPath(), 1, "广东-深圳", "护士小李", "FEMALE")));
        LoginUtils.updateUserInfoItem(Rx.value(interactor.typeOfIdentity(TypeOfIdentityItem.createTypeOfIdentityItem("NURSE"))));
    }
}
