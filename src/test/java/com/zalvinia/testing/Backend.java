package com.zalvinia.testing;

import com.zalvinia.core.bean.UserInfoItem;
import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.zhms.bean.loginDto.ValidateCodeItem;
import com.zalvinia.zhms.interactor.login.LoginMainInteractor;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;

import stubserver.StubServer;

/** Runs the backend stand-in on the port of the app's base-URL setting for one test. */
public class Backend extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() throws Exception {
        String baseUrl = RuntimeEnvironment.getApplication().getString(com.zalvinia.zhms.R.string.base_url);
        server = StubServer.start(URI.create(baseUrl).getPort());
    }

    /** Signs a phone in through the app's own login interactor, with the code the backend sent. */
    public UserInfoItem signIn(String phone) {
        LoginMainInteractor interactor = new LoginMainInteractor();
        Rx.value(interactor.sendCode(ValidateCodeItem.createValidateCodeItem(phone, null)));
        return Rx.value(interactor.auth(ValidateCodeItem.createValidateCodeItem(phone, server.lastSmsCode(phone))));
    }

    /**
     * A phone that registered earlier (the backend's complete profile under this nickname), signed
     * in through the app's own login interactor and kept the way the login screen keeps it.
     */
    public UserInfoItem registered(String phone, String nickname) {
        server.registerUser(phone, nickname);
        UserInfoItem user = signIn(phone);
        LoginUtils.updateUserInfoItem(user);
        return user;
    }

    @Override
    protected void after() {
        server.stop();
    }
}
