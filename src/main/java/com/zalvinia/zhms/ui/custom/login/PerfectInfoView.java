/*
 * Collects the profile details of a login step in a dialog view: avatar, nickname, gender,
 * province and city, and career, and hands them to an ILoginStep when the user continues.
 * configView reveals the view with a circular animation, loads the gender and region lists from
 * resources, wires the click and text listeners, and asks the ILoginStep for careers, which arrive
 * later through initCareer. Each picker selection and nickname edit stores its value in a field
 * and re-runs checkNextStepBtnStatus, which enables the next button only when every field is
 * filled and the avatar upload was reported as successful. The host drives the avatar and submit
 * progress through the public update, setUploadAvatarSuccess and progress methods.
 */
package com.zalvinia.zhms.ui.custom.login;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.inputmethod.InputMethodManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalvinia.core.bean.CareerOrTypeItem;
import com.zalvinia.core.utils.GlideUtils;
import com.zalvinia.core.utils.ToastUtils;
import com.zalvinia.core.widget.BaseDialogView;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.imp.ILoginStep;
import com.zalvinia.zhms.databinding.CustomPerfectInfoViewBinding;
import com.zalvinia.zhms.ui.dialog.profile.AvatarSelectView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PerfectInfoView extends BaseDialogView<CustomPerfectInfoViewBinding> {
    private final static String TAG = "LoginValidateView";
    /**
     * Callback owner for this step; it must be set through setLoginStep before configView runs,
     * since configView and the reveal animation call it directly.
     */
    private ILoginStep iLoginStep;
    private AvatarSelectView mDialog;
    /**
     * Holds the live CharSequence from the text watcher, so it is null until the user types and is
     * turned into a String only when submitting.
     */
    private CharSequence mNickName;//昵称
    /**
     * Holds "MALE" or "FEMALE", not the displayed label.
     */
    private String mGender;// 性别
    private String mAvatarPath;
    /**
     * Set only by setUploadAvatarSuccess; the next button stays in its disabled style while this
     * is false.
     */
    private boolean mUploadAvatarSuccess = false;
    /**
     * Display and submit value in the form "province-city", built from mProvinceRecord and
     * mCityRecord.
     */
    private String mLocationRecord;
    private String mProvinceRecord;
    private String mCityRecord;
    private String mProfessionTypeRecord;
    /**
     * Career id at the same index as the chosen name in mProfessionTypeList; it stays 0 until a
     * career is picked.
     */
    private int mCareerId;
    /**
     * Centre of the circular reveal, in view coordinates; set through setAnimPosition before the
     * view is laid out.
     */
    private int mAnimStartX;
    private int mAnimStartY;
    private List<String> mGenderList = new ArrayList<>();
    private List<String> mProvinceList = new ArrayList<>();
    /**
     * One city list per province, in the same order as mProvinceList, so index i of both refers to
     * the same province.
     */
    private List<List<String>> mCityList = new ArrayList<>();
    private List<String> mProfessionTypeList = new ArrayList<>();
    /**
     * Kept parallel to mProfessionTypeList; both are filled together in initCareer.
     */
    private List<Integer> mCareerIdList = new ArrayList<>();
    private OptionsPickerView<String> mGenderPickerView;
    private OptionsPickerView<String> mLocationPickerView;
    private OptionsPickerView<String> mProfessionPickerView;
    /**
     * City array resources in province order; index i is read for province i in initData, so its
     * order must match the R.array.province entries.
     */
    private static int[] arrays = {
            R.array.北京, R.array.天津, R.array.河北, R.array.山西,
            R.array.内蒙古, R.array.辽宁, R.array.吉林, R.array.黑龙江, R.array.上海, R.array.江苏, R.array.浙江,
            R.array.安徽, R.array.福建, R.array.江西, R.array.山东, R.array.河南, R.array.湖北,
            R.array.湖南, R.array.广东, R.array.广西, R.array.海南, R.array.重庆, R.array.四川,
            R.array.贵州, R.array.云南, R.array.西藏, R.array.陕西, R.array.甘肃, R.array.青海,
            R.array.宁夏, R.array.新疆, R.array.台湾, R.array.香港, R.array.澳门, R.array.其他,
            R.array.海外
    };

    public PerfectInfoView(Context context) {
        super(context);

    }

    public PerfectInfoView setLoginStep(ILoginStep iLoginStep) {
        this.iLoginStep = iLoginStep;
        return this;
    }

    /**
     * Returns this so it can be chained with setLoginStep.
     */
    public PerfectInfoView setAnimPosition(int startX, int startY) {
        mAnimStartX = startX;
        mAnimStartY = startY;
        return this;
    }

    @Override
    protected void configView(View view) {
        // Hidden until the reveal animation starts, so the full view never shows for a frame
        // before the animation.
        view.setVisibility(View.INVISIBLE);
        initStartAnim(view);
        initAvatarDialog();
        initData();
        initListener();
        // Requests the career list; the answer is expected back through initCareer, which builds
        // the profession picker.
        iLoginStep.updateCareer();
        initSexPickerView();
        initLocationPickerView();
    }

    private void initStartAnim(View view) {
        // Posted so the view has been laid out and getHeight returns its real height, which is the
        // reveal radius.
        post(new Runnable() {
            @Override
            public void run() {
                // Grows a circle from (mAnimStartX, mAnimStartY) with radius 0 to the view height
                // over 1000 ms.
                Animator circularReveal = ViewAnimationUtils.
                        createCircularReveal(view, mAnimStartX, mAnimStartY, 0, view.getHeight());
                circularReveal.setDuration(1000);
                circularReveal.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        view.setVisibility(View.VISIBLE);
                        super.onAnimationStart(animation);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Tells the login step the reveal has finished.
                        iLoginStep.stepThreeWithAnimFinish();
                        view.clearAnimation();
                    }
                });
                circularReveal.start();
            }
        });
    }

    private void initData() {
        String[] sexes =
                getContext().getResources().getStringArray(R.array.sex);
        String[] provinces =
                getContext().getResources().getStringArray(R.array.province);
        // Replaces the empty starting lists with fixed-size lists backed by the resource arrays.
        mGenderList = Arrays.asList(sexes);
        mProvinceList = Arrays.asList(provinces);
        // Builds the second picker level: for province index 2 it loads the string array
        // arrays[2]. If the province array had more entries than arrays, this would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < mProvinceList.size(); i++) {
            mCityList.add(i, Arrays.asList(getContext().getResources().getStringArray(arrays
                    [i])));
        }
    }


    private void initListener() {
        //点击下一步
        periodClick(getBinding().btnNext, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Sends the collected values to the login step; String.valueOf turns a null
                // nickname into the text "null".
                iLoginStep.stepThreeWithNext(view, mAvatarPath,
                        String.valueOf(mNickName), mGender, mLocationRecord, mCareerId);
            }
        });

        //修改头像
        periodClick(getBinding().btnUpload, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                showAvatarDialog();
            }
        });

        //选择性别
        periodClick(getBinding().sex, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Installs the keyboard-hiding focus listener on the name field before the picker
                // opens.
                cancelKeyBoard();
                // Usually non-null, because initSexPickerView runs in configView after these
                // listeners are registered and before any click.
                if (mGenderPickerView != null) {
                    mGenderPickerView.setPicker(mGenderList);
                    mGenderPickerView.show();
                } else {
                    mGenderPickerView = new OptionsPickerBuilder(getContext(),
                            new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2,
                                                            int options3, View v) {
                                    // Only the label "男" maps to MALE; every other label maps to
                                    // FEMALE.
                                    if ("男".equals(mGenderList.get(options1))) {
                                        mGender = "MALE";
                                    } else {
                                        mGender = "FEMALE";
                                    }
                                    getBinding().sex.setText(mGenderList.get(options1));
                                    getBinding().sex.setTextColor(Color.BLACK);
                                    // Each selection re-checks all required fields to update the
                                    // next button.
                                    checkNextStepBtnStatus();
                                }
                            })
                            .setSubmitColor(Color.parseColor("#696969"))
                            .setCancelColor(Color.parseColor("#696969"))
                            .setOutSideCancelable(false)
                            .build();
                    mGenderPickerView.setPicker(mProvinceList, mCityList);
                    mGenderPickerView.show();
                }
            }
        });
        //选择现居城市
        periodClick(getBinding().location, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                cancelKeyBoard();
                // Reuses the picker built in initLocationPickerView, resetting its two-level data
                // before showing it.
                if (mLocationPickerView != null) {
                    mLocationPickerView.setPicker(mProvinceList, mCityList);
                    mLocationPickerView.show();
                } else {
                    mLocationPickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            mProvinceRecord = mProvinceList.get(options1);
                            mCityRecord = mCityList.get(options1).get(option2);
                            mLocationRecord = mProvinceRecord + "-" + mCityRecord;
                            getBinding().location.setText(mLocationRecord);
                            getBinding().location.setTextColor(Color.BLACK);
                            checkNextStepBtnStatus();
                        }
                    })
                            .setSubmitColor(Color.parseColor("#696969"))
                            .setCancelColor(Color.parseColor("#696969"))
                            .setOutSideCancelable(false)
                            .build();
                    mLocationPickerView.setPicker(mProvinceList, mCityList);
                    mLocationPickerView.show();
                }
            }
        });
        //职业类型选择列表
        periodClick(getBinding().professionType, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                cancelKeyBoard();
                // Non-null once initCareer has run; before careers arrive, the list may still be
                // empty when the picker is built here.
                if (mProfessionPickerView != null) {
                    mProfessionPickerView.setPicker(mProfessionTypeList);
                    mProfessionPickerView.show();
                } else {
                    mProfessionPickerView = new OptionsPickerBuilder(getContext(),
                            new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2,
                                                            int options3, View v) {
                                    // The name and the id are read at the same index, so the two
                                    // career lists must stay aligned.
                                    mProfessionTypeRecord = mProfessionTypeList.get(options1);
                                    mCareerId = mCareerIdList.get(options1);
                                    getBinding().professionType.setText(mProfessionTypeRecord);
                                    getBinding().professionType.setTextColor(Color.BLACK);
                                    checkNextStepBtnStatus();
                                }
                            })
                            .setSubmitColor(Color.parseColor("#696969"))
                            .setCancelColor(Color.parseColor("#696969"))
                            .setOutSideCancelable(false)
                            .build();
                    mProfessionPickerView.setPicker(mProfessionTypeList);
                    mProfessionPickerView.show();
                }
            }
        });
        //输入昵称
        getBinding().editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the current text on every change, so clearing the field makes the
                // nickname empty again and disables the button.
                mNickName = s;
                checkNextStepBtnStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Built ahead of time so the sex click handler takes its reuse branch; the selection logic
     * matches the one in that handler.
     */
    private void initSexPickerView() {
        mGenderPickerView = new OptionsPickerBuilder(getContext(),
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2,
                                                int options3, View v) {
                        if ("男".equals(mGenderList.get(options1))) {
                            mGender = "MALE";
                        } else {
                            mGender = "FEMALE";
                        }
                        getBinding().sex.setText(mGenderList.get(options1));
                        getBinding().sex.setTextColor(Color.BLACK);
                        checkNextStepBtnStatus();
                    }
                })
                .setSubmitColor(Color.parseColor("#696969"))
                .setCancelColor(Color.parseColor("#696969"))
                .setOutSideCancelable(false)
                .build();
    }

    /**
     * Pre-builds the province and city picker; its data is attached each time the location field
     * is clicked.
     */
    private void initLocationPickerView() {
        mLocationPickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mProvinceRecord = mProvinceList.get(options1);
                mCityRecord = mCityList.get(options1).get(option2);
                mLocationRecord = mProvinceRecord + "-" + mCityRecord;
                getBinding().location.setText(mLocationRecord);
                getBinding().location.setTextColor(Color.BLACK);
                checkNextStepBtnStatus();
            }
        })
                .setSubmitColor(Color.parseColor("#696969"))
                .setCancelColor(Color.parseColor("#696969"))
                .setOutSideCancelable(false)
                .build();
    }


    /**
     * Called from initCareer once the career lists are filled, so the profession picker is built
     * with real data.
     */
    private void initProfessionPickerView() {
        mProfessionPickerView = new OptionsPickerBuilder(getContext(),
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2,
                                                int options3, View v) {
                        mProfessionTypeRecord = mProfessionTypeList.get(options1);
                        mCareerId = mCareerIdList.get(options1);
                        getBinding().professionType.setText(mProfessionTypeRecord);
                        getBinding().professionType.setTextColor(Color.BLACK);
                        checkNextStepBtnStatus();
                    }
                })
                .setSubmitColor(Color.parseColor("#696969"))
                .setCancelColor(Color.parseColor("#696969"))
                .setOutSideCancelable(false)
                .build();
    }

    public void checkNextStepBtnStatus() {
        // Resets to the disabled style first, so any early return below leaves the button
        // disabled; it is enabled only after all five checks pass.
        getBinding().btnNext.setClickStyle(false);
        // 检查昵称
        if (TextUtils.isEmpty(mNickName)) {
            return;
        }
        if (TextUtils.isEmpty(mGender)) {
            return;
        }
        // All three location fields are set together in the picker callback, so either all are
        // present or none are.
        if (TextUtils.isEmpty(mLocationRecord) || TextUtils.isEmpty(mProvinceRecord) || TextUtils.isEmpty(mCityRecord)) {
            return;
        }
        if (TextUtils.isEmpty(mProfessionTypeRecord)) {
            return;
        }
        // This flag changes only in setUploadAvatarSuccess, which does not call this method, so
        // the button reflects it on the next field change.
        if (!mUploadAvatarSuccess) {
            return;
        }
        getBinding().btnNext.setClickStyle(true);
    }

    private void cancelKeyBoard() {
        // Only installs a listener; the keyboard is hidden later, when the name field loses focus.
        getBinding().editName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        // HIDE_NOT_ALWAYS hides the keyboard unless it was opened explicitly by
                        // the user.
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });
    }

    private void initAvatarDialog() {
        mDialog = new AvatarSelectView(getContext());
    }

    /**
     * Creates the avatar dialog again if it is missing, then shows it with the current login step
     * attached.
     */
    private void showAvatarDialog() {
        if (mDialog != null) {
            mDialog.setLoginStep(iLoginStep).show();
        } else {
            mDialog = new AvatarSelectView(getContext());
            mDialog.setLoginStep(iLoginStep).show();
        }
    }

    /**
     * Only shows the image; the upload state that gates the next button is set separately through
     * setUploadAvatarSuccess.
     */
    public void updateAvatar(Bitmap avatarBitmap) {
        GlideUtils.load(getContext(), getBinding().bgAvatar, avatarBitmap);
    }

    /**
     * Stores the path that stepThreeWithNext later submits, together with the success flag that
     * checkNextStepBtnStatus reads.
     */
    public void setUploadAvatarSuccess(String path, boolean uploadAvatarSuccess) {
        mUploadAvatarSuccess = uploadAvatarSuccess;
        mAvatarPath = path;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.custom_perfect_info_view;
    }

    /**
     * Dims the next button and blocks clicks while the submit is running.
     */
    public void showPerfectInfoProgress() {
        getBinding().btnNext.setAlpha(0.8f);
        getBinding().btnLoading.setVisibility(View.VISIBLE);
        getBinding().btnNext.setClickable(false);
    }

    /**
     * Leaves the button dimmed and unclickable after success; only the loading indicator is
     * hidden.
     */
    public void hidePerfectInfoProgressWhenSuccess() {
        getBinding().btnLoading.setVisibility(View.GONE);
        ToastUtils.showDefaultShort(getContext(), getResources().getString
                (R.string.login_perfect_info_step_success));
    }

    /**
     * Undoes showPerfectInfoProgress so the user can submit again.
     */
    public void hidePerfectInfoProgressWhenFail() {
        getBinding().btnNext.setAlpha(1f);
        getBinding().btnLoading.setVisibility(View.GONE);
        getBinding().btnNext.setClickable(true);
        ToastUtils.showDefaultShort(getContext(), getResources().getString(R.string
                .login_perfect_info_step_fail));
    }

    /**
     * Each call adds to the existing career lists, adding a name and its id at the same index, and
     * then rebuilds the profession picker.
     */
    public void initCareer(List<CareerOrTypeItem> data) {
        for (CareerOrTypeItem item : data) {
            mProfessionTypeList.add(item.getName());
            mCareerIdList.add(Integer.valueOf(item.getId()));
        }
        initProfessionPickerView();
    }
}
