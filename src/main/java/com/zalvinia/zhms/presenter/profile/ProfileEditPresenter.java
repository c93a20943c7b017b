/*
 * Handles profile editing: uploading a file, saving edited profile details and fetching the career
 * options. Each public method starts one request on this presenter's ProfileEditInteractor and
 * forwards either the result or a fail signal to the view. None of them reads state left by
 * another, so they can be called in any order.
 */
package com.zalvinia.zhms.presenter.profile;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.NonNull;

import com.zalvinia.core.base.BasePresenter;
import com.zalvinia.core.bean.CareerOrTypeItem;
import com.zalvinia.core.bean.UserInfoItem;
import com.zalvinia.core.net.retrofit.ApiSubscriberStub;
import com.zalvinia.zhms.bean.FilePathItem;
import com.zalvinia.zhms.interactor.profile.ProfileEditInteractor;
import com.zalvinia.zhms.view.profile.ProfileEditView;

import io.reactivex.functions.Consumer;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 修改用户资料
 */
public class ProfileEditPresenter extends BasePresenter<ProfileEditView, ProfileEditInteractor> {

    public ProfileEditPresenter(ProfileEditView view) {
        super(view);
    }

    @NonNull
    @Override
    protected ProfileEditInteractor createInteractor() {
        // A new interactor is built for each presenter instead of a shared instance being
        // obtained.
        return new ProfileEditInteractor();
    }

    /**
     * 上传文件
     */
    public void upload(MultipartBody.Part file) {
        // Only the uploaded file's path, taken from the returned FilePathItem, is handed to the
        // view. The caller is responsible for building the multipart part.
        subscribe(Lifecycle.Event.ON_DESTROY, getInteractor().upload(file), new ApiSubscriberStub<FilePathItem>(false, new Consumer<FilePathItem>() {
            @Override
            public void accept(FilePathItem item) throws Exception {
                getViewStatus().uploadSuccess(item.getPath());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getViewStatus().uploadFail();
            }
        }));
    }

    /**
     * 完善个人资料
     */
    public void editInfo(RequestBody requestBody) {
        // Calls the interactor's perfectInfo with the caller's body. The UserInfoItem it yields
        // goes straight to the view without being kept here.
        subscribe(Lifecycle.Event.ON_DESTROY, getInteractor().perfectInfo(requestBody), new ApiSubscriberStub<UserInfoItem>(new Consumer<UserInfoItem>() {
            @Override
            public void accept(UserInfoItem userInfoItem) throws Exception {
                getViewStatus().editInfoSuccess(userInfoItem);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getViewStatus().editInfoFail();
            }
        }));
    }

    /**
     * 更新从业情况
     */
    public void updateCareer() {
        // Takes no input and sends no data. It only fetches the list of CareerOrTypeItem options
        // and passes it to the view, or calls updateCareerFail.
        subscribe(Lifecycle.Event.ON_DESTROY, getInteractor().updateCareer(), new ApiSubscriberStub<List<CareerOrTypeItem>>(new Consumer<List<CareerOrTypeItem>>() {
            @Override
            public void accept(List<CareerOrTypeItem> items) throws Exception {
                getViewStatus().updateCareerSuccess(items);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getViewStatus().updateCareerFail();
            }
        }));
    }

}
