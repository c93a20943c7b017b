/*
 * Shows a profile editing dialog that reveals itself with a circular animation. It pre-fills
 * avatar, gender, nickname, location and career from LoginUtils, and lets the user change them
 * through wheel pickers, a text field and an avatar dialog. configView runs the setup in a fixed
 * order: it reads stored values into fields, attaches click handlers, asks the IProfileEdit
 * callback for careers, and prebuilds the gender and location pickers. The callback later returns
 * careers through initCareer and an uploaded avatar key through setUploadAvatarSuccess. Confirm
 * validates the fields and passes them to profileEditConfirm, while the progress methods switch
 * the confirm button on and off during that request.
 */
package com.zalvinia.zhms.ui.custom.profile;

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
import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.core.utils.ToastUtils;
import com.zalvinia.core.widget.BaseDialogView;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.imp.IProfileEdit;
import com.zalvinia.zhms.databinding.CustomProfileEditViewBinding;
import com.zalvinia.zhms.ui.dialog.profile.AvatarSelectView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The binding type parameter ties the view to custom_profile_edit_view, the layout returned by
 * getLayoutResource.
 */
public class ProfileEditCustomView extends BaseDialogView<CustomProfileEditViewBinding> {

    private static final String TAG = "LoginValidateView";
    /**
     * Built in configView by initSexPickerView; the click handler still builds one with an
     * identical select listener if this is null, so either path sets mGender and the label the
     * same way.
     */
    private OptionsPickerView<String> mGenderPickerView;
    private OptionsPickerView<String> mLocationPickerView;
    /**
     * Built only in initCareer; until then the career click handler builds it itself over whatever
     * mProfessionTypeList holds, which is empty before careers arrive.
     */
    private OptionsPickerView<String> mProfessionPickerView;
    private List<String> mGenderList;
    private List<String> mProvinceList;
    /**
     * Index i holds the cities of the province at index i in mProvinceList, so the two lists feed
     * a two-column picker whose second column follows the first.
     */
    private List<List<String>> mCityList;
    /**
     * Filled in step with mCareerIdList by initCareer: position k gives a career's name here and
     * its id there, so a picker index maps straight to an id.
     */
    private List<String> mProfessionTypeList;
    private List<Integer> mCareerIdList;
    /**
     * Stays 0 until a career is picked or initCareer matches the stored career name; confirm sends
     * whatever value it holds.
     */
    private int mCareerId;
    private String mGender;
    /**
     * Starts as LoginUtils.getAvatar() and is replaced by the key from setUploadAvatarSuccess;
     * this, not the displayed image, is what confirm submits and what the avatar check tests.
     */
    private String mAvatarPath;
    /**
     * Holds the live CharSequence from the text watcher and is turned into a String only at
     * confirm time.
     */
    private CharSequence mNickName;
    /**
     * Either the stored location text or "province-city" built by the location picker, e.g. "P"
     * and "C" give "P-C"; mProvinceRecord and mCityRecord are only set by the picker.
     */
    private String mLocationRecord;
    private String mProvinceRecord;
    private String mCityRecord;
    private String mProfessionTypeRecord;
    private boolean mUploadAvatarSuccess = false;
    private IProfileEdit iProfileEdit;
    /**
     * Created once in configView and reused; the edit callback is attached again on every show.
     */
    private AvatarSelectView mDialog;

    public ProfileEditCustomView(Context context) {
        super(context);
        mGenderList = new ArrayList<>();
        mProvinceList = new ArrayList<>();
        mCityList = new ArrayList<>();
        mProfessionTypeList = new ArrayList<>();
        mCareerIdList = new ArrayList<>();
    }

    /**
     * Returns this for chaining. configView calls iProfileEdit without a null check, so the
     * callback has to be set before configView runs.
     */
    public ProfileEditCustomView setEditCallback(IProfileEdit iProfileEdit) {
        this.iProfileEdit = iProfileEdit;
        return this;
    }

    @Override
    protected void configView(View view) {
        // Hidden first so the view does not appear fully drawn before the reveal animation makes
        // it visible on its first frame.
        view.setVisibility(View.INVISIBLE);
        initStartAnim(view);
        initAvatarDialog();
        initData();
        initListener();
        // Asks the callback for careers, which come back through initCareer. It runs after
        // initData, so the stored career name is already in mProfessionTypeRecord for initCareer
        // to match.
        iProfileEdit.updateCareer();
        initSexPickerView();
        initLocationPickerView();
        // Runs last and reads LoginUtils again rather than the fields, so labels show the stored
        // values.
        initProfileEditUI();
    }


    private void initStartAnim(View view) {
        // Posted so it runs after layout, when view.getHeight() gives the real height used as the
        // end radius; before layout that height would be 0.
        post(new Runnable() {
            @Override
            public void run() {
                // The reveal grows from the top-left corner (0,0), from radius 0 to the view's
                // height, over 1000 ms.
                Animator animator = ViewAnimationUtils.createCircularReveal(view, 0, 0, 0, view.getHeight());
                animator.setDuration(1000);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        view.setVisibility(View.VISIBLE);
                        super.onAnimationStart(animation);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Tells the callback the reveal has ended.
                        iProfileEdit.animFinish();
                        view.clearAnimation();
                    }
                });
                animator.start();
            }
        });

    }

    private void initData() {
        mGender = LoginUtils.getGender();
        mAvatarPath = LoginUtils.getAvatar();
        mNickName = LoginUtils.getNickname();
        mLocationRecord = LoginUtils.getLocation();
        mProfessionTypeRecord = LoginUtils.getCareer();
        String[] sex = getContext().getResources().getStringArray(R.array.sex);
        String[] province = getContext().getResources().getStringArray(R.array.province);
        // Arrays.asList gives fixed-size lists backed by the resource arrays, replacing the
        // ArrayLists made in the constructor; these lists are only read afterwards.
        mGenderList = Arrays.asList(sex);
        mProvinceList = Arrays.asList(province);
        // Province i takes its cities from arrays[i], so the province array must follow the same
        // order and have no more than its 36 entries, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < mProvinceList.size(); i++) {
            List<String> partten = Arrays.asList(getContext().getResources().getStringArray(arrays[i]));
            mCityList.add(i, partten);
        }
    }


    private void initListener() {
        //确定
        periodClick(getBinding().btnConfirm, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // If any required field is empty, checkNextStepBtnStatus has already shown a toast
                // for the first one and nothing is sent.
                if (checkNextStepBtnStatus()) {
                    // mCareerId is set when a career is picked in this view, or matched from the
                    // career restored from LoginUtils once initCareer has run.
                    iProfileEdit.profileEditConfirm(mAvatarPath, String.valueOf(mNickName), mGender, mLocationRecord, mCareerId);
                }
            }
        });
        //设置头像
        periodClick(getBinding().btnUpload, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                showAvatarDialog();
            }
        });

        //性别选择
        periodClick(getBinding().sex, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Installs a focus listener on the name field rather than hiding the keyboard
                // here; the keyboard is hidden when that field loses focus.
                cancelKeyBoard();
                // Normally true because initSexPickerView ran in configView; setPicker is called
                // again before each show.
                if (mGenderPickerView != null) {
                    mGenderPickerView.setPicker(mGenderList);
                    mGenderPickerView.show();
                } else {
                    mGenderPickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // Only the entry equal to "男" yields MALE and every other entry yields
                            // FEMALE, matching initProfileEditUI, which shows "男" for MALE and "女"
                            // for any other value.
                            if ("男".equals(mGenderList.get(options1))) {
                                mGender = "MALE";
                            } else {
                                mGender = "FEMALE";
                            }
                            getBinding().sex.setText(mGenderList.get(options1));
                            getBinding().sex.setTextColor(Color.BLACK);
                        }
                    }).setSubmitColor(Color.parseColor("#696969"))
                            .setCancelColor(Color.parseColor("#696969")).setOutSideCancelable(false).build();
                    mGenderPickerView.setPicker(mGenderList);
                    mGenderPickerView.show();
                }

            }
        });

        //城市选择
        periodClick(getBinding().location, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                cancelKeyBoard();
                if (mLocationPickerView != null) {
                    mLocationPickerView.setPicker(mProvinceList, mCityList);
                    mLocationPickerView.show();
                } else {
                    mLocationPickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            mProvinceRecord = mProvinceList.get(options1);
                            // options2 indexes the city list of the chosen province, e.g. options1
                            // 2 and options2 0 take the first city of mCityList.get(2).
                            mCityRecord = mCityList.get(options1).get(options2);
                            mLocationRecord = mProvinceRecord + "-" + mCityRecord;
                            getBinding().location.setText(mLocationRecord);
                            getBinding().location.setTextColor(Color.BLACK);
                        }
                    }).setSubmitColor(Color.parseColor("#696969")).setCancelColor(Color.parseColor("#696969")).setOutSideCancelable(false).build();
                    mLocationPickerView.setPicker(mProvinceList, mCityList);
                    mLocationPickerView.show();
                }
            }
        });


        //职业选择
        periodClick(getBinding().professionType, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                cancelKeyBoard();
                // Before initCareer runs this is null, and the else branch builds a picker over
                // the still-empty career list.
                if (mProfessionPickerView != null) {
                    mProfessionPickerView.setPicker(mProfessionTypeList);
                    mProfessionPickerView.show();
                } else {
                    mProfessionPickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            mProfessionTypeRecord = mProfessionTypeList.get(options1);
                            // Using the same index into mCareerIdList keeps the id paired with the
                            // chosen name.
                            mCareerId = mCareerIdList.get(options1);
                            getBinding().professionType.setText(mProfessionTypeRecord);
                            getBinding().professionType.setTextColor(Color.BLACK);
                        }
                    }).setSubmitColor(Color.parseColor("#696969")).setCancelColor(Color.parseColor("#696969")).setOutSideCancelable(false).build();
                    mProfessionPickerView.setPicker(mProfessionTypeList);
                    mProfessionPickerView.show();
                }
            }
        });

        getBinding().editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Stores the field's CharSequence on every change; it is only read by validation
                // and confirm.
                mNickName = charSequence;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Same listener as the fallback in the gender click handler, built up front so that fallback
     * is normally skipped.
     */
    private void initSexPickerView() {
        this.mGenderPickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if ("男".equals(mGenderList.get(options1))) {
                    mGender = "MALE";
                } else {
                    mGender = "FEMALE";
                }
                getBinding().sex.setText(mGenderList.get(options1));
                getBinding().sex.setTextColor(Color.BLACK);
            }
        }).setSubmitColor(Color.parseColor("#696969")).setCancelColor(Color.parseColor("#696969")).setOutSideCancelable(false).build();
    }


    private void initLocationPickerView() {
        this.mLocationPickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mProvinceRecord = mProvinceList.get(options1);
                mCityRecord = mCityList.get(options1).get(options2);
                mLocationRecord = mProvinceRecord + "-" + mCityRecord;
                getBinding().location.setText(mLocationRecord);
                getBinding().location.setTextColor(Color.BLACK);
            }
        }).setSubmitColor(Color.parseColor("#696969")).setCancelColor(Color.parseColor("#696969")).setOutSideCancelable(false).build();
    }

    /**
     * Called from initCareer once both career lists are filled; each call replaces the previous
     * picker.
     */
    private void initProfessionPickerView() {
        this.mProfessionPickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mProfessionTypeRecord = mProfessionTypeList.get(options1);
                mCareerId = mCareerIdList.get(options1);
                getBinding().professionType.setText(mProfessionTypeRecord);
                getBinding().professionType.setTextColor(Color.BLACK);
            }
        }).setSubmitColor(Color.parseColor("#696969")).setCancelColor(Color.parseColor("#696969")).setOutSideCancelable(false).build();
    }


    /**
     * Stored values get color #333333, while picker selections switch labels to black; empty
     * stored values leave the layout's default text.
     */
    private void initProfileEditUI() {
        // The shown image comes from getAvatarUrl, while mAvatarPath comes from getAvatar, so the
        // displayed and the submitted avatar values are read separately.
        if (!TextUtils.isEmpty(LoginUtils.getAvatarUrl())) {
            GlideUtils.loadAvatar(getContext(), getBinding().bgAvatar, LoginUtils.getAvatarUrl());
        }

        if (!TextUtils.isEmpty(LoginUtils.getGender())) {
            if ("MALE".equals(LoginUtils.getGender())) {
                getBinding().sex.setText("男");
                getBinding().sex.setTextColor(Color.parseColor("#333333"));
            } else {
                getBinding().sex.setText("女");
                getBinding().sex.setTextColor(Color.parseColor("#333333"));
            }
        }

        if (!TextUtils.isEmpty(LoginUtils.getNickname())) {
            getBinding().editName.setText(LoginUtils.getNickname());
            // Places the cursor after the last character of the pre-filled nickname.
            getBinding().editName.setSelection(LoginUtils.getNickname().length());
        }

        if (!TextUtils.isEmpty(LoginUtils.getLocation())) {
            getBinding().location.setText(LoginUtils.getLocation());
            getBinding().location.setTextColor(Color.parseColor("#333333"));
        }

        if (!TextUtils.isEmpty(LoginUtils.getCareer())) {
            getBinding().professionType.setText(LoginUtils.getCareer());
            getBinding().professionType.setTextColor(Color.parseColor("#333333"));
        }

        // Only shows the verification state; nothing in this view changes it.
        if (LoginUtils.isIdVerified()) {
            getBinding().titleVerify.setText(mContext.getString(R.string.profile_edit_verified));
            getBinding().icVerify.setBackgroundResource(R.drawable.ic_profile_edit_verified);
        } else {
            getBinding().titleVerify.setText(mContext.getString(R.string.profile_edit_not_verify));
            getBinding().icVerify.setBackgroundResource(R.drawable.ic_profile_eidt_not_verify);
        }
    }

    /**
     * Checks nickname, gender, location, career and avatar in that order and stops at the first
     * null or empty one, showing only its hint; e.g. with a nickname and gender but no location,
     * only the location hint appears.
     */
    public boolean checkNextStepBtnStatus() {
        if (TextUtils.isEmpty(mNickName)) {
            ToastUtils.showDefaultShort(getContext(), getResources().getString(R.string.profile_edit_name_empty_hint));
            return false;
        }

        if (TextUtils.isEmpty(mGender)) {
            ToastUtils.showDefaultShort(getContext(), getResources().getString(R.string.profile_edit_gender_empty_hint));
            return false;
        }

        if (TextUtils.isEmpty(mLocationRecord)) {
            ToastUtils.showDefaultShort(getContext(), getResources().getString(R.string.profile_edit_location_empty_hint));
            return false;
        }

        if (TextUtils.isEmpty(mProfessionTypeRecord)) {
            ToastUtils.showDefaultShort(getContext(), getResources().getString(R.string.profile_edit_identity_empty_hint));
            return false;
        }

        if (TextUtils.isEmpty(mAvatarPath)) {
            ToastUtils.showDefaultShort(getContext(), getResources().getString(R.string.profile_edit_avatar_empty_hint));
            return false;
        }

        return true;
    }

    private void cancelKeyBoard() {
        getBinding().editName.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // The keyboard is hidden only when focus is lost; gaining focus does nothing
                    // here.
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });
    }


    private void initAvatarDialog() {
        mDialog = new AvatarSelectView(getContext());
    }

    /**
     * mDialog is already set by configView, so the else branch only matters if it is null; either
     * way the current callback is attached just before showing.
     */
    private void showAvatarDialog() {
        if (mDialog != null) {
            mDialog.setEditCallback(iProfileEdit).show();
        } else {
            mDialog = new AvatarSelectView(getContext());
            mDialog.setEditCallback(iProfileEdit).show();
        }
    }

    /**
     * Changes only the displayed image; mAvatarPath keeps its value until setUploadAvatarSuccess
     * delivers the uploaded key.
     */
    public void updateAvatar(Bitmap bitmap) {
        GlideUtils.load(getContext(), getBinding().bgAvatar, bitmap);
    }

    /**
     * mAvatarPath takes upFileKey whatever the success flag is, so a null or empty key makes the
     * avatar check fail at confirm.
     */
    public void setUploadAvatarSuccess(String upFileKey, boolean success) {
        mUploadAvatarSuccess = success;
        mAvatarPath = upFileKey;
    }


    /**
     * Dims confirm and blocks clicks while the request runs; one of the two hide methods below
     * undoes part of this.
     */
    public void showPerfectInfoProgress() {
        getBinding().btnConfirm.setAlpha(0.8f);
        getBinding().btnLoading.setVisibility(View.VISIBLE);
        getBinding().btnConfirm.setClickable(false);
    }


    /**
     * Hides the spinner but leaves confirm dimmed and unclickable.
     */
    public void hidePerfectInfoProgressWhenSuccess() {
        getBinding().btnLoading.setVisibility(View.GONE);
        ToastUtils.showDefaultShort(getContext(), getResources().getString(R.string.profile_edit_info_success));
    }


    /**
     * Restores full opacity and clickability so the user can try again.
     */
    public void hidePerfectInfoProgressWhenFail() {
        getBinding().btnConfirm.setAlpha(1f);
        getBinding().btnLoading.setVisibility(View.GONE);
        getBinding().btnConfirm.setClickable(true);
        ToastUtils.showValidateErrorLong(getContext().getApplicationContext());
    }


    /**
     * Appends to both lists in step, so each call adds entries and a second call would duplicate
     * them. It then matches the stored career name, e.g. careers ("A", id 3) and ("B", id 7) with
     * stored "B" give index 1 and mCareerId 7; with no match mCareerId keeps its value.
     */
    public void initCareer(List<CareerOrTypeItem> careers) {
        for (CareerOrTypeItem career : careers) {
            mProfessionTypeList.add(career.getName());
            mCareerIdList.add(career.getId());
        }
        int recordIndex = mProfessionTypeList.indexOf(mProfessionTypeRecord);
        if (recordIndex >= 0) {
            mCareerId = mCareerIdList.get(recordIndex);
        }
        initProfessionPickerView();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.custom_profile_edit_view;
    }

    /**
     * City array ids in the same order as the province array; entry i supplies the second picker
     * column for province i.
     */
    private static int[] arrays = new int[]{
            R.array.北京, R.array.天津, R.array.河北, R.array.山西,
            R.array.内蒙古, R.array.辽宁, R.array.吉林, R.array.黑龙江,
            R.array.上海, R.array.江苏,
            R.array.浙江, R.array.安徽, R.array.福建, R.array.江西,
            R.array.山东,
            R.array.河南, R.array.湖北, R.array.湖南, R.array.广东,
            R.array.广西,
            R.array.海南, R.array.重庆, R.array.四川, R.array.贵州,
            R.array.云南,
            R.array.西藏, R.array.陕西, R.array.甘肃, R.array.青海,
            R.array.宁夏,
            R.array.新疆, R.array.台湾, R.array.香港, R.array.澳门,
            R.array.其他, R.array.海外
    };
}
