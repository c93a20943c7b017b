/*
 * Sends two user-type updates and reports each outcome to the view. The first takes no arguments;
 * the second takes a request body the caller builds. Success hands the response entity to the
 * view, and failure calls the matching fail method. Neither call keeps state in the presenter, so
 * the presenter sets no order between them.
 */
package com.zalvinia.zhms.presenter.course;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.NonNull;

import com.zalvinia.core.base.BasePresenter;
import com.zalvinia.core.net.retrofit.ApiSubscriberStub;
import com.zalvinia.zhms.interactor.course.CourseMainInteractor;
import com.zalvinia.zhms.view.course.CourseMainView;

import okhttp3.RequestBody;

public class CourseMainPresenter extends BasePresenter<CourseMainView, CourseMainInteractor> {

    public CourseMainPresenter(CourseMainView view) {
        super(view);
    }

    @NonNull
    @Override
    protected CourseMainInteractor createInteractor() {
        return new CourseMainInteractor();
    }

    public void updateUserType() {
        subscribe(Lifecycle.Event.ON_DESTROY,
                getInteractor().updateUserType(),
                new ApiSubscriberStub<>(entity
                        -> getViewStatus().updateUserTypeSuccess(entity),
                        throwable -> getViewStatus().updateUserTypeFail()));
    }
    /**
     * The request body goes to the interactor as given; the presenter never reads or alters its
     * contents.
     */
    public void typeOfIdentity(RequestBody jsonObject) {
        subscribe(Lifecycle.Event.ON_DESTROY,
                getInteractor().typeOfIdentity(jsonObject),
                new ApiSubscriberStub<>(entity
                        -> getViewStatus().updateIdentityTypeSuccess(entity),
                        throwable -> getViewStatus().updateIdentityTypeFail()));
    }
}
