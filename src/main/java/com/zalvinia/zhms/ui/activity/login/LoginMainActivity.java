/*
 * Runs a multi-step sign-in and onboarding flow inside one activity: phone-code login, identity
 * verification by face capture, profile completion with an avatar, identity-type selection and
 * interest tags. Five step views are created once and all share one LoginStepListenerAdapter; each
 * user action on a view goes through that adapter to LoginMainPresenter. The presenter answers
 * through the LoginMainView callbacks here, which hide progress, store the returned user and open
 * the next view. The next view's entry animation starts from the centre of the button just
 * pressed. When a view's animation ends, the adapter dismisses an earlier view. Avatar images come
 * from the camera or the gallery, go through a crop activity, and are then uploaded.
 */
package com.zalvinia.zhms.ui.activity.login;

import android.Manifest;
import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.zalvinia.core.base.BaseBusinessActivity;
import com.zalvinia.core.bean.CareerOrTypeItem;
import com.zalvinia.core.bean.PerfectInfoItem;
import com.zalvinia.core.bean.TypeOfIdentityItem;
import com.zalvinia.core.bean.UserInfoItem;
import com.zalvinia.core.net.retrofit.RetrofitSingleton;
import com.zalvinia.core.pref.SpExecuteHelper;
import com.zalvinia.core.processor.CountDownProcessor;
import com.zalvinia.core.processor.UserInfoBehaviorSubject;
import com.zalvinia.core.utils.FileUtils;
import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.core.utils.ToastUtils;
import com.zalvinia.core.widget.FeedbackTextView;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.LoginStepListenerAdapter;
import com.zalvinia.zhms.bean.loginDto.IDCardItem;
import com.zalvinia.zhms.bean.loginDto.IDCardResponseEntity;
import com.zalvinia.zhms.bean.loginDto.ValidateCodeItem;
import com.zalvinia.zhms.databinding.ActivityLoginMainBinding;
import com.zalvinia.zhms.presenter.login.LoginMainPresenter;
import com.zalvinia.zhms.ui.custom.login.CustomInterestView;
import com.zalvinia.zhms.ui.custom.login.IdentityTypeView;
import com.zalvinia.zhms.ui.custom.login.IdentityVerifyView;
import com.zalvinia.zhms.ui.custom.login.LoginValidateView;
import com.zalvinia.zhms.ui.custom.login.PerfectInfoView;
import com.zalvinia.zhms.ui.custom.login.clip.LoginClipImageActivity;
import com.zalvinia.zhms.view.login.LoginMainView;
import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;
import com.megvii.meglive_sdk.manager.MegLiveManager;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LoginMainActivity extends BaseBusinessActivity<LoginMainPresenter, ActivityLoginMainBinding> implements LoginMainView {

    /**
     * Intent extra that picks the first view: 2 identity verify, 3 profile info, 4 identity type,
     * 5 interests; any other value, including the default 0, opens the phone-code login view.
     */
    public static final String KEY_LOGIN_STEP = "step";

    private static final String TAG = "LoginMainActivity";

    private static final int REQUEST_CAPTURE = 100; //相机：拍照获取图片

    private static final int REQUEST_PICK = 101;    //相册：从相册中选择
    private static final int REQUEST_CROP_PHOTO = 102; //剪切图片

    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;    // 读写内存权限请求码
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;    // 读写内存权限请求码

    /**
     * The single listener passed to every step view through setLoginStep, so all step events from
     * any view land in the overrides built in initAdapter.
     */
    private LoginStepListenerAdapter adapter;

    private LoginValidateView loginValidateView;

    private IdentityVerifyView identityVerifyView;

    private PerfectInfoView perfectInfoView;

    private IdentityTypeView identityTypeView;

    private CustomInterestView customInterestView;

    private String mAvatarPath;

    private String mNickname;

    private String mGender;

    private String mLocation;

    /**
     * Holds the career id from step three, widened from the int tag id that the profile view
     * reports.
     */
    private long mCareerId;

    /**
     * Identity-type code chosen in step four; skipToCustomInterestView hands it to the interest
     * view so the interest list matches that choice.
     */
    private String mUserTypeCode;

    /**
     * Replaced by the tag list the user submits in stepFiveWithComplete.
     */
    private List<UserInfoItem.BeInterestedInItem> mTagRecord = new LinkedList<>();

    /**
     * 拍照图片
     */
    private File tempFile;

    /**
     * Starting step read from the intent; it is not updated as the flow advances, so onBackPressed
     * always judges by the step the activity was opened at.
     */
    private int mLoginStep = 0;


    @Override
    @NonNull
    protected LoginMainPresenter createPresenter() {
        return new LoginMainPresenter(this);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_login_main;
    }

    @Override
    protected void doAfterOnCreate() {
        // Without the extra, getIntExtra falls back to 0, which lands in the default branch and
        // shows the login view.
        if (getIntent() != null) {
            mLoginStep = getIntent().getIntExtra(KEY_LOGIN_STEP, 0);
        }
        // Views and adapter must both exist before the switch below, because each branch hands the
        // adapter to a view that is already built.
        initView();
        initAdapter();
        switch (mLoginStep) {
            case 2:
                identityVerifyView
                        .setLoginStep(adapter)
                        .show();
                break;
            case 3:
                perfectInfoView
                        .setLoginStep(adapter)
                        .show();
                break;
            case 4:
                identityTypeView
                        .setLoginStep(adapter)
                        .show();
                break;
            case 5:
                // Entered directly at step five, step four never ran here and mUserTypeCode is
                // unset, so the stored identity-type code from LoginUtils is used instead.
                customInterestView
                        .setUserCode(LoginUtils.getTypeCodeOfIdentity())
                        .setLoginStep(adapter)
                        .show();
                break;
            default:
                // Only the login view is given the presenter, alongside the adapter.
                loginValidateView
                        .setPresenter(getPresenter())
                        .setLoginStep(adapter)
                        .show();
                break;
        }
    }

    private void initView() {
        loginValidateView = new LoginValidateView(this);
        identityVerifyView = new IdentityVerifyView(this);
        perfectInfoView = new PerfectInfoView(this);
        identityTypeView = new IdentityTypeView(this);
        customInterestView = new CustomInterestView(this);
    }

    private void initAdapter() {
        // Each override calls super first, then forwards the event to the presenter or to a view;
        // results come back through the LoginMainView callbacks below.
        adapter = new LoginStepListenerAdapter() {
            @Override
            public void stepOneWithSendCode(String phoneNumber) {
                super.stepOneWithSendCode(phoneNumber);
                // A validate-code item with a null code asks for an SMS code; success or failure
                // returns through sendCodeSuccess or sendCodeFail.
                getPresenter()
                        .sendCode(ValidateCodeItem.createValidateCodeItem(phoneNumber, null));
            }

            @Override
            public void stepOneWithStartStudy(View currentView, String phone, String validateCode) {
                super.stepOneWithStartStudy(currentView, phone, validateCode);
                // Same item type, now with the entered code; the presenter replies through
                // authSuccess or authFail with the same view, which is used later as the origin of
                // the animation.
                getPresenter().auth(currentView,
                        ValidateCodeItem.createValidateCodeItem(phone, validateCode));
            }

            @Override
            public void stepWithTouristBrowse() {
                super.stepWithTouristBrowse();
                getPresenter().touristAuth();
            }

            @Override
            public void stepOneWithAnimFinish() {
                super.stepOneWithAnimFinish();
            }

            @Override
            public void stepTwoWithVerify(View currentView, String name, String number) {
                super.stepTwoWithVerify(currentView, name, number);
                // Identity verification needs storage and camera access; the biz token is
                // requested only when the permissions are granted, and a refusal does nothing.
                obtainPermission(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            getBizToken(currentView, IDCardItem.createIDCardItem(name, number));
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

            }

            @Override
            public void stepTwoWithAnimFinish() {
                super.stepTwoWithAnimFinish();
                // Step two's animation has finished, so the login view behind it is removed.
                loginValidateView.dismiss();
            }

            @Override
            public void stepThreeWithNext(View currentViw, String avatarPath, String nickName, String gender, String location, int personalityTagId) {
                super.stepThreeWithNext(currentViw, avatarPath, nickName, gender, location, personalityTagId);
                // Shows the profile progress and keeps the entered values in fields before sending
                // them; perfectInfoSuccess or perfectInfoFail hides the progress again.
                perfectInfoView.showPerfectInfoProgress();
                mAvatarPath = avatarPath;
                mNickname = nickName;
                mGender = gender;
                mLocation = location;
                // The int tag id widens to long here, and the widened field is what goes into the
                // PerfectInfoItem.
                mCareerId = personalityTagId;
                getPresenter()
                        .perfectInfo(currentViw,
                                PerfectInfoItem.createPerfectInfoItem(avatarPath, mCareerId, location, nickName, gender));
            }

            @Override
            public void stepThreeWithAnimFinish() {
                super.stepThreeWithAnimFinish();
                // When step three's animation ends, the identity verify view is dismissed.
                identityVerifyView.dismiss();
            }

            @Override
            public void stepFourWithNext(View currentView, String identity, String userCode) {
                super.stepFourWithNext(currentView, identity, userCode);

                // Keeps the chosen code in mUserTypeCode before the request, because
                // updateIdentityTypeSuccess opens the interest view with that field.
                identityTypeView.showIdentityTypeProgress();
                mUserTypeCode = userCode;
                getPresenter().typeOfIdentity(currentView, TypeOfIdentityItem.createTypeOfIdentityItem(userCode));
            }

            @Override
            public void stepFourWithAnimFinish() {
                super.stepFourWithAnimFinish();
                perfectInfoView.dismiss();
            }

            @Override
            public void uploadAvatar() {
                super.uploadAvatar();
            }

            @Override
            public void gotoPhoto() {
                super.gotoPhoto();
                // The gallery needs only read access; callPhoto runs when the permission is
                // granted.
                obtainPermission(aBoolean -> {
                    if (aBoolean) {
                        callPhoto();
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            @Override
            public void gotoCamera() {
                super.gotoCamera();
                // The camera writes its photo to a file in external storage, so write, read and
                // camera permissions are all requested before callCamera.
                obtainPermission(aBoolean -> {
                    if (aBoolean) {
                        callCamera();
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
            }

            @Override
            public void updateCareer() {
                super.updateCareer();
                if (getPresenter() != null) {
                    getPresenter().updateCareer();
                }
            }

            @Override
            public void stepFiveWithSkip(View currentView) {
                super.stepFiveWithSkip(currentView);
                // Skipping interests re-posts the user already stored in LoginUtils and closes the
                // activity without sending tags.
                UserInfoBehaviorSubject.INSTANCE.stickyPost(LoginUtils.getCurrentUserInfoItem());
                finish();
            }

            @Override
            public void stepFiveWithComplete(View currentView, List<UserInfoItem.BeInterestedInItem> tagList) {
                super.stepFiveWithComplete(currentView, tagList);
                customInterestView.showInterestProgress();
                // Shows progress, then sends the tags; updateInterestSuccess finishes the activity
                // and updateInterestFail shows a toast.
                getPresenter().beInterestedIn(UserInfoItem.createBeInterestedInItem(tagList));
                mTagRecord = tagList;
            }

            @Override
            public void updateUserType() {
                super.updateUserType();
                if (getPresenter() != null) {
                    getPresenter().updateUserType();
                }
            }

            @Override
            public void stepFiveWithAnimFinish() {
                super.stepFiveWithAnimFinish();
                identityTypeView.dismiss();
            }

            @Override
            public void getInterestList(String typeOfIdentityCode) {
                super.getInterestList(typeOfIdentityCode);
                if (getPresenter() != null) {
                    getPresenter().getInterestTagList(typeOfIdentityCode);
                }
            }

            @Override
            public void updateInterest() {
                super.updateInterest();
            }

            @Override
            public void finish() {
                super.finish();
                // Qualified call: an unqualified finish() inside the anonymous adapter would call
                // this same override again instead of closing the activity.
                LoginMainActivity.this.finish();
            }
        };
    }

    /**
     * The IDCardItem from step two is passed as the request body; the presenter replies through
     * getBizTokenSuccess or getBizTokenFail.
     */
    private void getBizToken(final View currentView, final RequestBody bizTokenRequset) {
        getPresenter().getBizToken(currentView, bizTokenRequset);
    }

    @Override
    public void getBizTokenSuccess(final View currentView, final IDCardResponseEntity idCardResponseEntity) {
        // Runs the MegLive SDK pre-detect with the server-issued biz token, then the face capture.
        // The SDK callbacks touch views only through runOnUiThread, so calls they make on
        // identityVerifyView run on the main thread.
        Log.i(TAG, "getBizTokenSuccess");
        /**
         * @param preToken      用于本次检测标识
         * @param errCode       返回码 ，1000操作成功
         * @param errMsg        SDK返回错误信息
         */
        MegLiveManager.getInstance().preDetect(this, idCardResponseEntity.getBizToken(), "zh", "https://api.megvii.com", new PreCallback() {
            @Override
            public void onPreStart() {
            }

            @Override
            public void onPreFinish(final String onPreFinishToken, final int onPreFinisherrCode, final String onPreFinisherrMsg) {
                if (onPreFinisherrCode == 1000) {
                    // 预检测成功，调用SDK进行人脸采集
                    MegLiveManager.getInstance().setVerticalDetectionType(0);
                    // Pre-detect reported 1000, so face capture starts; any other code shows the
                    // failure state in the else branch.
                    MegLiveManager.getInstance().startDetect(new DetectCallback() {
                        @Override
                        public void onDetectFinish(String token, int errCode, String errMsg, String sdkLog) {
                            /**
                             * @param token       用于本次检测标识
                             * @param errCode     检测错误码       1000:检测成功   其它:检测失败
                             * @param errMsg      检测错误信息描述
                             * @param sdkLog     检测生成的数据，作为megliveData上传
                             */
                            Log.i(TAG, "onDetectFinish: " + errCode + errMsg);
                            if (errCode == 1000) {
                                // 采集成功， 通过sdkLog上传数据到服务器
                                final MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                                // The capture data from sdkLog is wrapped as a form body so it can
                                // be sent as a file part.
                                final RequestBody megliveData = RequestBody.create(MediaType.parse("multipart/form-data"), sdkLog);

                                builder.addFormDataPart("bizToken", idCardResponseEntity.getBizToken());
                                // The form has two fields: the same bizToken used for pre-detect,
                                // and megliveData sent as a part with file name "file".
                                builder.addFormDataPart("megliveData", "file", megliveData);
                                // Only the built parts are kept, because the presenter's verify
                                // takes a list of parts rather than the whole multipart body.
                                final List<MultipartBody.Part> verifyRequest = builder.build().parts();


                                // The presenter's verify call is also posted to the main thread;
                                // its outcome returns through verifySuccess or verifyFail.
                                runOnUiThread(() -> getPresenter().verify(currentView, verifyRequest));
                            } else {
                                // 采集失败
                                runOnUiThread(() -> identityVerifyView.dismissLoadingFail());
                            }
                        }
                    });
                } else {
                    // A pre-detect code other than 1000 ends in the same failure state as a failed
                    // capture, leaving the user on the verify view.
                    runOnUiThread(() -> identityVerifyView.dismissLoadingFail());
                }
            }
        });
    }

    @Override
    public void getBizTokenFail() {
        identityVerifyView.dismissLoadingFail();
    }

    @Override
    public void verifySuccess(View currentView) {
        // Options are disabled first, so nothing can be started again during the one-second pause
        // before the activity closes.
        identityVerifyView.disEnableAllOptions();
        identityVerifyView.dismissLoadingSuccess();
        // Waits one second, then calls finish on the main thread; AutoDispose ends the
        // subscription at ON_DESTROY, so if the activity is destroyed during the wait, finish is
        // not called.
        Flowable.just(1)
                .delay(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
                )).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                finish();
            }

        });
    }


    @Override
    public void verifyFail() {
        identityVerifyView.dismissLoadingFail();
    }

    @Override
    public void showVerifyLoading() {
        identityVerifyView.showLoading();
    }


    @Override
    public void sendCodeSuccess() {
        Log.i(TAG, "sendCodeSuccess: ");
        ToastUtils.showDefaultShort(this, getResources().getString(R.string.login_validate_code_get_success));
    }

    @Override
    public void sendCodeFail() {
        Log.i(TAG, "sendCodeFail: ");
        ToastUtils.showDefaultShort(this, getResources().getString(R.string.login_validate_code_get_fail));
        // Stops the running countdown, pushes 0 to the shared CountDownProcessor and sets the
        // controller's current time to 0, so both match once the code request has failed.
        getPresenter().getValidateCountDownController().getDisposableObserver().dispose();
        CountDownProcessor.INSTANCE.getProcessor().onNext(0L);
        getPresenter().getValidateCountDownController().setCurrentTime(0);
    }

    @Override
    public void authSuccess(View currentView, UserInfoItem userInfoItem) {
        // A user whose profile is complete and who is a signed-in non-guest is done; anyone else
        // goes on to the profile step.
        if (checkLogin(userInfoItem)) {
            // The shared Retrofit state is cleared before the new user is stored and posted, and
            // then the activity closes.
            RetrofitSingleton.INSTANCE.clear();
            LoginUtils.updateUserInfoItem(userInfoItem);
            UserInfoBehaviorSubject.INSTANCE.stickyPost(userInfoItem);
            loginValidateView.hideAuthProgressWhenSuccess();
            finish();
        } else {
            loginValidateView.hideAuthProgressWhenSuccess();
            // The progress is hidden on either branch; here the login view is used as the origin
            // of the profile view's animation.
            skipToPerfectInfoView(currentView, perfectInfoView);
        }
    }

    /**
     * 资料全部完整且为正式登录用户时返回true
     */
    private boolean checkLogin(UserInfoItem userInfoItem) {
        // Every check must pass: avatar, career name, location, nickname and identity type are
        // non-empty, the user is not a guest, and LoginUtils reports a login. For example, a guest
        // with every field filled still returns false.
        return !TextUtils.isEmpty(userInfoItem.getAvatarUrl()) &&
                !TextUtils.isEmpty(userInfoItem.getCareer().getCareer()) &&
                !TextUtils.isEmpty(userInfoItem.getLocation()) &&
                !TextUtils.isEmpty(userInfoItem.getNickname()) &&
                !TextUtils.isEmpty(userInfoItem.getTypeOfIdentity().getTypeOfIdentity()) &&
                !userInfoItem.isGuest() && LoginUtils.isLogin();
    }

    @Override
    public void authFail(View currentView) {
        // The stored token is reset only when LoginUtils reports a login, then the auth progress
        // is hidden.
        if (LoginUtils.isLogin()) {
            LoginUtils.updateToken("");
        }
        loginValidateView.hideAuthProgressWhenFail();
    }

    @Override
    public void touristAuthSuccess(UserInfoItem userInfoItem) {
        // Guest login follows the same steps as a complete login: clear the Retrofit state, store
        // and post the user, and close with no onboarding.
        RetrofitSingleton.INSTANCE.clear();
        LoginUtils.updateUserInfoItem(userInfoItem);
        UserInfoBehaviorSubject.INSTANCE.stickyPost(userInfoItem);
        finish();
    }

    @Override
    public void touristAuthFail() {
        if (LoginUtils.isLogin()) {
            LoginUtils.updateToken("");
        }
        ToastUtils.showValidateErrorLong(getApplicationContext());
    }

    @Override
    public void uploadSuccess(String avatarId) {
        if (perfectInfoView != null) {
            // After recording the upload result, the profile view re-checks whether its next
            // button may be enabled; uploadFail does the same with an empty id and false.
            perfectInfoView.setUploadAvatarSuccess(avatarId, true);
            perfectInfoView.checkNextStepBtnStatus();
        }
    }

    @Override
    public void uploadFail() {
        if (perfectInfoView != null) {
            perfectInfoView.setUploadAvatarSuccess("", false);
            perfectInfoView.checkNextStepBtnStatus();
        }
    }

    @Override
    public void updateCareerSuccess(List<CareerOrTypeItem> careerList) {
        if (perfectInfoView != null) {
            perfectInfoView.initCareer(careerList);
        }
    }

    @Override
    public void updateCareerFail() {

    }

    @Override
    public void perfectInfoSuccess(View currentView, UserInfoItem userInfoItem) {
        // The returned user is stored and posted before the identity-type view opens, with the
        // profile view as the origin of its animation.
        perfectInfoView.hidePerfectInfoProgressWhenSuccess();
        updateUserInfoStatus(userInfoItem);
        UserInfoBehaviorSubject.INSTANCE.stickyPost(userInfoItem);
        skipToIdentityTypeView(currentView, identityTypeView);
    }

    @Override
    public void perfectInfoFail() {
        perfectInfoView.hidePerfectInfoProgressWhenFail();
        ToastUtils.showDefaultShort(this, getString(R.string.login_perfect_info_fail));
    }

    @Override
    public void updateUserTypeSuccess(List<CareerOrTypeItem> typeOfIdentityList) {
        if (identityTypeView != null) {
            identityTypeView.initUerType(typeOfIdentityList);
        }
    }

    @Override
    public void updateUserTypeFail() {

    }

    @Override
    public void updateIdentityTypeSuccess(View currentView, UserInfoItem userInfoItem) {
        identityTypeView.hideIdentityTypeProgressWhenSuccess();
        updateUserInfoStatus(userInfoItem);
        // The interest view opens with mUserTypeCode, and the registration flag is then written to
        // false in "share_app_data"; the interest step can still be skipped after that.
        skipToCustomInterestView(currentView, customInterestView);
        // 标记注册流程完毕
        SpExecuteHelper.INSTANCE.findSpExecute("share_app_data")
                .put("validate_register_step", false)
                .commit();
    }

    @Override
    public void updateIdentityTypeFail() {
        identityTypeView.hideIdentityTypeProgressWhenFail();
        ToastUtils.showDefaultShort(this, getString(R.string.login_identity_type_fail));
    }

    @Override
    public void getInterestListSuccess(List<UserInfoItem.BeInterestedInItem> interestList) {
        // Fills the interest view with tags the presenter fetched for the identity type given to
        // getInterestList.
        customInterestView.initInterestList(interestList);
    }

    @Override
    public void getInterestListFail() {
        //ignore
    }

    @Override
    public void updateInterestSuccess(UserInfoItem updateInterestSuccess) {
        // Completing interests stores and posts the updated user, then closes the activity.
        customInterestView.hideInterestProgressWhenSuccess();
        updateUserInfoStatus(updateInterestSuccess);
        UserInfoBehaviorSubject.INSTANCE.stickyPost(updateInterestSuccess);
        finish();
    }

    @Override
    public void updateInterestFail() {
        customInterestView.hideInterestProgressWhenFail();
        ToastUtils.showDefaultShort(this, getString(R.string.login_interest_fail));
    }

    @Override
    public void showAuthLoading() {
        loginValidateView.showAuthProgress();
    }

    private void skipToIdentityTypeView(final View currentView, IdentityTypeView nextStepView) {
        // Looks for btn_next first and falls back to btn_start_study when the current view has
        // none.
        FeedbackTextView animStartView = currentView.findViewById(R.id.btn_next);
        if (animStartView == null) {
            animStartView = currentView.findViewById(R.id.btn_start_study);
        }
        // The animation origin is the button's centre: with getX 40 and width 200, x is 40 + 100 =
        // 140, and y is worked out the same way from getY and the height.
        int x = (int) animStartView.getX() + animStartView.getWidth() / 2;
        int y = (int) animStartView.getY() + animStartView.getHeight() / 2;
        nextStepView
                .setLoginStep(adapter)
                .setAnimPosition(x, y)
                .show();
    }

    private void skipToIdentityVerifyView(final View currentView, IdentityVerifyView nextStepView) {
        // Same centre calculation as above, but using btn_start_study only.
        FeedbackTextView animStartView = currentView.findViewById(R.id.btn_start_study);
        int x = (int) animStartView.getX() + animStartView.getWidth() / 2;
        int y = (int) animStartView.getY() + animStartView.getHeight() / 2;
        nextStepView
                .setLoginStep(adapter)
                .setAnimPosition(x, y)
                .show();
    }

    private void skipToCustomInterestView(final View currentView, CustomInterestView nextStepView) {
        FeedbackTextView animStartView = currentView.findViewById(R.id.btn_next);
        int x = (int) animStartView.getX() + animStartView.getWidth() / 2;
        int y = (int) animStartView.getY() + animStartView.getHeight() / 2;
        // Besides the animation origin, the interest view gets mUserTypeCode so it can load the
        // matching interests.
        nextStepView
                .setLoginStep(adapter)
                .setAnimPosition(x, y)
                .setUserCode(mUserTypeCode)
                .show();
    }

    private void skipToValidateView(final View currentView, LoginValidateView nextStepView) {
        FeedbackTextView animStartView = currentView.findViewById(R.id.btn_verify);
        int x = (int) animStartView.getX() + animStartView.getWidth() / 2;
        int y = (int) animStartView.getY() + animStartView.getHeight() / 2;
        nextStepView
                .setLoginStep(adapter)
                .setPresenter(getPresenter())
                .setAnimPosition(x, y)
                .show();
    }

    private void skipToPerfectInfoView(final View currentView, PerfectInfoView nextStepView) {
        // Tries btn_verify first, then btn_start_study, so the method works from whichever view
        // led to the profile step.
        FeedbackTextView animStartView = currentView.findViewById(R.id.btn_verify);
        if (animStartView == null) {
            animStartView = currentView.findViewById(R.id.btn_start_study);
        }
        int x = (int) animStartView.getX() + animStartView.getWidth() / 2;
        int y = (int) animStartView.getY() + animStartView.getHeight() / 2;
        nextStepView
                .setLoginStep(adapter)
                .setAnimPosition(x, y)
                .show();
    }

    /**
     * 打开相册获取图片
     */
    private void callPhoto() {
        // The gallery result comes back to onActivityResult under REQUEST_PICK.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_PICK);
    }

    private void callCamera() {
        // Each capture gets a new file named by the current time in milliseconds under the image
        // directory; the field is kept because the capture result returns no data and
        // onActivityResult reads the photo from this file.
        tempFile = new File(FileUtils.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"), System.currentTimeMillis() + ".jpg");

        // 调用照相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 如果在Android7.0以上,使用FileProvider获取Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The authority string has to match a FileProvider entry in the app manifest,
            // otherwise getUriForFile throws.
            Uri contentUri = FileProvider.getUriForFile(this, "com.zalvinia.zhms.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            // Before Android 7.0, a plain file URI is accepted.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    public void gotoClipActivity(Uri uri) {
        // A null URI ends the avatar flow silently, with no crop and no upload.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, LoginClipImageActivity.class);
        intent.putExtra("type", 1);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CAPTURE: //调用相机后返回
                if (resultCode == RESULT_OK) {
                    // The camera returns no URI, so the photo is read from tempFile, which
                    // callCamera set before launching.
                    gotoClipActivity(Uri.fromFile(tempFile));
                }
                break;
            case REQUEST_PICK:  //调用相册后返回
                if (resultCode == RESULT_OK) {
                    // The picked image's URI is read from the result intent and passed to the crop
                    // activity.
                    Uri uri = data.getData();
                    gotoClipActivity(uri);
                }
                break;
            case REQUEST_CROP_PHOTO:  //剪切图片返回
                if (resultCode == RESULT_OK) {
                    final Uri uri = data.getData();
                    if (uri == null) {
                        return;
                    }
                    // The crop result URI is turned into a file path so the file can be sent as a
                    // multipart upload.
                    String cropImagePath = FileUtils.getRealFilePathFromUri(getApplicationContext(), uri);
                    File file = new File(cropImagePath);

                    // The bitmap preview is loaded from the URI through the content resolver; any
                    // error is only logged and does not stop the upload below.
                    try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
                        Bitmap bitMap = BitmapFactory.decodeStream(inputStream);
                        perfectInfoView.updateAvatar(bitMap);
                    } catch (Exception e) {
                        Log.i(TAG, "uri tag Exception:" + e.toString());
                        e.printStackTrace();
                    }

                    // Upload runs only when the resolved file exists, sent as part "file" with its
                    // own name; uploadSuccess or uploadFail then updates the profile view.
                    if (file.exists()) {
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                        getPresenter().upload(body);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void updateUserInfoStatus(UserInfoItem userInfoItem) {
        LoginUtils.updateUserInfoItem(userInfoItem);
    }

    @Override
    public void onBackPressed() {
        // Back works only for a logged-in non-guest whose starting step was not 5; in every other
        // case the press is ignored and the flow stays open.
        if (LoginUtils.isLogin() && !LoginUtils.isGuest() && mLoginStep != 5) {
            super.onBackPressed();
        }
    }
}
