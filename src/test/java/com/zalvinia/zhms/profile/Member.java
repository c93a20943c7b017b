package com.zalvinia.zhms.profile;

import com.zalvinia.core.bean.UserInfoItem;
import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.testing.Backend;

/**
 * A member who registered earlier (complete profile: 小王, 广东-深圳, 护士), signed in through the
 * app's own login interactor and stored the way the login screen stores it.
 */
final class Member {
    private Member() {
    }

    static UserInfoItem register(Backend backend, String phone) {
        backend.server.registerUser(phone, "小王");
        UserInfoItem user = backend.signIn(phone);
        LoginUtils.updateUserInfoItem(user);
        return user;
    }
}
