/*
 * Sends logout and account-deletion requests through ProfileInteractor and tells the view whether
 * each one succeeded. No state is kept here, and the response bodies are never read: a successful
 * response alone triggers the view callback.
 */
package com.zalvinia.zhms.presenter.profile;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.NonNull;

import com.zalvinia.core.base.BasePresenter;
import com.zalvinia.core.net.retrofit.ApiSubscriberStub;
import com.zalvinia.zhms.interactor.profile.ProfileInteractor;
import com.zalvinia.zhms.view.profile.SettingsView;

import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

/**
 * 设置中心
 */
public class SettingsPresenter extends BasePresenter<SettingsView, ProfileInteractor> {

    public SettingsPresenter(SettingsView view) {
        super(view);
    }

    @NonNull
    @Override
    protected ProfileInteractor createInteractor() {
        return ProfileInteractor.getInstance();
    }

    /**
     * 退出登录
     */
    public void logout() {
        // Nothing here clears local data. The only effect besides the request is a call to
        // logoutSuccess or logoutFail on the view.
        subscribe(Lifecycle.Event.ON_DESTROY, getInteractor().logout(), new ApiSubscriberStub<ResponseBody>(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody body) throws Exception {
                getViewStatus().logoutSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getViewStatus().logoutFail();
            }
        }));
    }

    /**
     * 注销用户
     */
    public void deleteUser() {
        // Account deletion follows the same pattern as logout. No in-flight flag guards it, so a
        // repeated call sends another request.
        subscribe(Lifecycle.Event.ON_DESTROY, getInteractor().deleteUser(), new ApiSubscriberStub<ResponseBody>(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody body) throws Exception {
                getViewStatus().deleteUserSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getViewStatus().deleteUserFail();
            }
        }));
    }

}
