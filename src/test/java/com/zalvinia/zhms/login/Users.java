package com.zalvinia.zhms.login;

import com.zalvinia.core.bean.PerfectInfoItem;
import com.zalvinia.core.bean.TypeOfIdentityItem;
import com.zalvinia.core.bean.UserInfoItem;
import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.testing.Backend;
import com.zalvinia.testing.Rx;
import com.zalvinia.zhms.interactor.login.LoginMainInteractor;
import com.zalvinia.zhms.interactor.splash.SplashInteractor;

import java.util.List;

/**
 * Brings a phone's account to a registration stage through the app's own interactors and keeps
 * the user the way the app does after signing in.
 */
final class Users {
    static final int CAREER_NURSE = 1;

    private Users() {
    }

    static UserInfoItem signedIn(Backend backend, String phone) {
        return keep(backend.signIn(phone));
    }

    static UserInfoItem withProfile(String avatar) {
        return keep(Rx.value(new LoginMainInteractor().perfectInfo(
                PerfectInfoItem.createPerfectInfoItem(avatar, CAREER_NURSE, "广东-深圳", "小林", "FEMALE"))));
    }

    static UserInfoItem withIdentity(String code) {
        return keep(Rx.value(new LoginMainInteractor().typeOfIdentity(TypeOfIdentityItem.createTypeOfIdentityItem(code))));
    }

    /** Chooses every interest offered to the given identity. */
    static UserInfoItem withAllInterests(String code) {
        List<UserInfoItem.BeInterestedInItem> tags = Rx.value(new LoginMainInteractor().getInterestTagList(code));
        return keep(Rx.value(new LoginMainInteractor().beInterestedIn(UserInfoItem.createBeInterestedInItem(tags))));
    }

    /** The user as the server now holds it, asked with the app's stored token. */
    static UserInfoItem fromServer() {
        return Rx.value(new SplashInteractor().updateUserInfo());
    }

    private static UserInfoItem keep(UserInfoItem user) {
        LoginUtils.updateUserInfoItem(user);
        return user;
    }
}
