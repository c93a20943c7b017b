/*
 * Drives the login and onboarding screens. Each network method asks LoginMainInteractor for a
 * request, subscribes to it through the inherited subscribe with ON_DESTROY, and reports the
 * result to LoginMainView via getViewStatus(). Several methods take the View that triggered them
 * and hand it back unchanged in a callback. getBizToken and auth also pass an IApiStatusListener
 * so the view can show a loading state. A ValidateCountDownController owned by this presenter
 * holds the verification-code countdown, and setValidateCountDown mirrors it on a text view by
 * listening to the shared CountDownProcessor ticks.
 */
package com.zalvinia.zhms.presenter.login;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.View;

import com.zalvinia.core.base.BasePresenter;
import com.zalvinia.core.bean.CareerOrTypeItem;
import com.zalvinia.core.bean.UserInfoItem;
import com.zalvinia.core.net.retrofit.ApiSubscriberStub;
import com.zalvinia.core.net.retrofit.api.IApiStatusListener;
import com.zalvinia.core.processor.CountDownProcessor;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.bean.FilePathItem;
import com.zalvinia.zhms.bean.loginDto.IDCardResponseEntity;
import com.zalvinia.zhms.controller.ValidateCountDownController;
import com.zalvinia.zhms.interactor.login.LoginMainInteractor;
import com.zalvinia.zhms.view.login.LoginMainView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class LoginMainPresenter extends BasePresenter<LoginMainView, LoginMainInteractor> {

  /**
   * Tag used by the Log.i calls in verify.
   */
  private static final String TAG = "LoginMainPresenter";
  /**
   * Created once per presenter in the constructor and never replaced. getCurrentTime,
   * validateCountDownTimer and getValidateCountDownController therefore all act on the same
   * instance.
   */
  private ValidateCountDownController validateCountDownController;

  public LoginMainPresenter(LoginMainView view) {
    super(view);
    this.validateCountDownController = new ValidateCountDownController();
  }

  @NonNull @Override protected LoginMainInteractor createInteractor() {
    return new LoginMainInteractor();
  }

  /**
   * The View argument plays no part in the request. It is only carried back to getBizTokenSuccess
   * so the view knows which widget started it.
   */
  public void getBizToken(final View view, RequestBody body) {
    subscribe(Lifecycle.Event.ON_DESTROY,
        getInteractor().getBizToken(body),
        new ApiSubscriberStub<>(new Consumer<IDCardResponseEntity>() {
          @Override public void accept(IDCardResponseEntity tokenItem) throws Exception {
            getViewStatus().getBizTokenSuccess(view, tokenItem);
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            getViewStatus().getBizTokenFail();
          }
        }, new IApiStatusListener() {
          @Override public void showProgress() {
            getViewStatus().showVerifyLoading();
          }

          @Override public void dismissProgress() {

          }
        }, true));
  }

  /**
   * The multipart parts go to the interactor unchanged. The response body is ignored, and only the
   * view handle reaches verifySuccess.
   */
  public void verify(final View view, List<MultipartBody.Part> list) {
    subscribe(Lifecycle.Event.ON_DESTROY,
        getInteractor().verify(list),
        new ApiSubscriberStub<>(new Consumer<ResponseBody>() {
          @Override public void accept(ResponseBody tokenItem) throws Exception {
            getViewStatus().verifySuccess(view);
            Log.i(TAG, "success: ");
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            getViewStatus().verifyFail();
            // Only the message is logged, so a Throwable with a null message logs "fail: null".
            Log.i(TAG, "fail: " + throwable.getMessage());
          }
        }));
  }

  /**
   * Neither callback passes data to the view. Success and failure are signalled only by which
   * method is called.
   */
  public void sendCode(RequestBody body) {
    subscribe(Lifecycle.Event.ON_DESTROY,
        getInteractor().sendCode(body),
        new ApiSubscriberStub<>(new Consumer<ResponseBody>() {
          @Override public void accept(ResponseBody tokenItem) throws Exception {
            getViewStatus().sendCodeSuccess();
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            getViewStatus().sendCodeFail();
          }
        }));
  }

  /**
   * Same shape as getBizToken: the listener shows the auth loading state and never dismisses it.
   * authFail, unlike most fail callbacks here, also receives the view.
   */
  public void auth(final View view, RequestBody body) {
    subscribe(Lifecycle.Event.ON_DESTROY,
        getInteractor().auth(body),
        new ApiSubscriberStub<>(new Consumer<UserInfoItem>() {
          @Override public void accept(UserInfoItem userInfoItem) throws Exception {
            getViewStatus().authSuccess(view, userInfoItem);
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            getViewStatus().authFail(view);
          }
        }, new IApiStatusListener() {
          @Override public void showProgress() {
            getViewStatus().showAuthLoading();
          }

          @Override public void dismissProgress() {

          }
        }, true));
  }

  /**
   * Needs no request body. The UserInfoItem from the interactor goes straight to
   * touristAuthSuccess.
   */
  public void touristAuth() {
    subscribe(Lifecycle.Event.ON_DESTROY,
        getInteractor().touristAuth(),
        new ApiSubscriberStub<>(new Consumer<UserInfoItem>() {
          @Override public void accept(UserInfoItem userInfoItem) throws Exception {
            getViewStatus().touristAuthSuccess(userInfoItem);
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            getViewStatus().touristAuthFail();
          }
        }));
  }

  /**
   * Only the path string from the returned FilePathItem reaches the view. The leading false
   * selects an ApiSubscriberStub constructor that no other call in this class uses.
   */
  public void upload(MultipartBody.Part part) {
    subscribe(Lifecycle.Event.ON_DESTROY,
        getInteractor().upload(part),
        new ApiSubscriberStub<>(false, new Consumer<FilePathItem>() {
          @Override public void accept(FilePathItem filePathItem) throws Exception {
            getViewStatus().uploadSuccess(filePathItem.getPath());
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            getViewStatus().uploadFail();
          }
        }));
  }

  /**
   * On success the triggering view is passed back together with the updated UserInfoItem. The fail
   * callback gets neither.
   */
  public void perfectInfo(final View view, RequestBody body) {
    subscribe(Lifecycle.Event.ON_DESTROY,
        getInteractor().perfectInfo(body),
        new ApiSubscriberStub<>(new Consumer<UserInfoItem>() {
          @Override public void accept(UserInfoItem userInfoItem) throws Exception {
            getViewStatus().perfectInfoSuccess(view, userInfoItem);
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            getViewStatus().perfectInfoFail();
          }
        }));
  }

  /**
   * Takes no arguments and hands the returned List of CareerOrTypeItem to the view unchanged.
   */
  public void updateCareer() {
    subscribe(Lifecycle.Event.ON_DESTROY,
        getInteractor().updateCareer(),
        new ApiSubscriberStub<>(new Consumer<List<CareerOrTypeItem>>() {
          @Override public void accept(List<CareerOrTypeItem> items) throws Exception {
            getViewStatus().updateCareerSuccess(items);
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            getViewStatus().updateCareerFail();
          }
        }));
  }

  /**
   * Same flow as updateCareer, differing only in the interactor call and the view callbacks.
   */
  public void updateUserType() {
    subscribe(Lifecycle.Event.ON_DESTROY,
        getInteractor().updateUserType(),
        new ApiSubscriberStub<>(new Consumer<List<CareerOrTypeItem>>() {
          @Override public void accept(List<CareerOrTypeItem> items) throws Exception {
            getViewStatus().updateUserTypeSuccess(items);
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            getViewStatus().updateUserTypeFail();
          }
        }));
  }

  /**
   * Reports through updateIdentityTypeSuccess and updateIdentityTypeFail, passing the view back
   * only on success.
   */
  public void typeOfIdentity(final View view, RequestBody body) {
    subscribe(Lifecycle.Event.ON_DESTROY,
        getInteractor().typeOfIdentity(body),
        new ApiSubscriberStub<>(new Consumer<UserInfoItem>() {
          @Override public void accept(UserInfoItem userInfoItem) throws Exception {
            getViewStatus().updateIdentityTypeSuccess(view, userInfoItem);
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            getViewStatus().updateIdentityTypeFail();
          }
        }));
  }

  /**
   * The returned UserInfoItem goes to updateInterestSuccess. A failure carries no data.
   */
  public void beInterestedIn(RequestBody body) {
    subscribe(Lifecycle.Event.ON_DESTROY,
        getInteractor().beInterestedIn(body),
        new ApiSubscriberStub<>(new Consumer<UserInfoItem>() {
          @Override public void accept(UserInfoItem userInfoItem) throws Exception {
            getViewStatus().updateInterestSuccess(userInfoItem);
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            getViewStatus().updateInterestFail();
          }
        }));
  }

  /**
   * The parameter is a plain String rather than a RequestBody and is handed to the interactor as
   * is. The view receives a list of BeInterestedInItem.
   */
  public void getInterestTagList(String requestBody) {
    subscribe(Lifecycle.Event.ON_DESTROY,
        getInteractor().getInterestTagList(requestBody),
        new ApiSubscriberStub<>(new Consumer<List<UserInfoItem.BeInterestedInItem>>() {
          @Override public void accept(List<UserInfoItem.BeInterestedInItem> items)
              throws Exception {
            getViewStatus().getInterestListSuccess(items);
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            getViewStatus().getInterestListFail();
          }
        }));
  }

  /**
   * context must also be a LifecycleOwner, because it is cast for AutoDispose below; a plain
   * Context throws ClassCastException there.
   */
  public void setValidateCountDown(final Context context, final AppCompatTextView view) {
    // If the controller still has time left, the view is disabled and shows that time at once, so
    // returning mid-countdown never shows a clickable button before the next tick. For example,
    // getCurrentTime() of 42 puts 42 into login_validate_countdown_time immediately.
    if (validateCountDownController.getCurrentTime() > 0) {
      view.setClickable(false);
      view.setEnabled(false);
      view.setText(
          context.getString(R.string.login_validate_countdown_time,
              validateCountDownController.getCurrentTime())
      );
    }

    // Each call adds a new subscription to the shared processor. AutoDispose ends it when the
    // owner reaches ON_DESTROY.
    CountDownProcessor.INSTANCE.countDown()
        .toObservable()
        .doOnNext(new Consumer<Long>() {
          // Runs before observeOn, on whatever thread the processor emits from, and only disables
          // the view while it is still clickable.
          @Override public void accept(Long aLong) {
            if (view.isClickable()) {
              view.setClickable(false);
              view.setEnabled(false);
            }
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from((LifecycleOwner) context, Lifecycle.Event.ON_DESTROY)))
        .subscribe(new Consumer<Long>() {
          // Any non-zero tick shows that value in the countdown string and colour. A tick of 0
          // re-enables the view and switches to the re-send text, so 0 acts as the
          // end-of-countdown signal.
          @Override public void accept(Long aLong) {
            if (aLong != 0) {
              view.setText(context.getString(R.string.login_validate_countdown_time, aLong));
              view.setTextColor(Color.parseColor("#B4B4B4"));
            } else {
              view.setClickable(true);
              view.setEnabled(true);
              view.setText(context.getString(R.string.login_validate_re_send_code));
              view.setTextColor(Color.parseColor("#2981F5"));
            }
          }
        }, new Consumer<Throwable>() {
          // Supplying an error consumer keeps RxJava from raising OnErrorNotImplementedException.
          // An error ends the subscription silently and leaves the view as last set.
          @Override public void accept(Throwable throwable) {
            //empty
          }
        });
  }

  /**
   * The only place this presenter calls validateCountDownTimer; setValidateCountDown only reads
   * the controller's time and listens to CountDownProcessor.
   */
  public void emitRegisterValidateCountDown() {
    validateCountDownController.validateCountDownTimer();
  }

  /**
   * Returns the same controller that setValidateCountDown reads, so outside changes to it affect
   * what this presenter shows.
   */
  public ValidateCountDownController getValidateCountDownController() {
    return validateCountDownController;
  }
}
