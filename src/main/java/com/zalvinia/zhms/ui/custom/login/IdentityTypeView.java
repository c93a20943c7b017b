/*
 * Runs the occupation-selection step of the login flow in a BaseDialogView. After a circular
 * reveal it asks the ILoginStep host for types through updateUserType. The host hands them back
 * through initUerType, which fills two parallel lists and builds an options picker. Choosing an
 * option stores the chosen name and code, shows the name on the select button and enables the next
 * button. The next button passes the name and code to stepFourWithNext, and the progress methods
 * let the host show upload state on that button.
 */
package com.zalvinia.zhms.ui.custom.login;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalvinia.core.bean.CareerOrTypeItem;
import com.zalvinia.core.utils.ToastUtils;
import com.zalvinia.core.widget.BaseDialogView;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.imp.ILoginStep;
import com.zalvinia.zhms.databinding.CustomIdentityTypeViewBinding;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * description：职业选择
 */
public class IdentityTypeView extends BaseDialogView<CustomIdentityTypeViewBinding> {

    private static final String TAG = "IdentityTypeView";
    private int mAnimStartX, mAnimStartY;
    /**
     * Display names, kept index-aligned with careerOrTypeItems so that one picker index selects
     * from both.
     */
    private List<String> mIdentities = new ArrayList<>();
    private OptionsPickerView<String> pickerView;
    private ILoginStep iLoginStep;
    /**
     * Non-empty once an option has been chosen; the next button checks it before calling the host.
     */
    private String mIdentityTypeRecord;
    private List<CareerOrTypeItem> careerOrTypeItems = new ArrayList<>();
    private String mIdentityType;//职业
    private String mIdentityCode;//职业编号

    public IdentityTypeView(Context context) {
        super(context);

    }

    public IdentityTypeView setAnimPosition(int x, int y) {
        this.mAnimStartX = x;
        this.mAnimStartY = y;
        return this;
    }

    public IdentityTypeView setLoginStep(ILoginStep step) {
        this.iLoginStep = step;
        return this;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.custom_identity_type_view;
    }

    @Override
    protected void configView(View view) {
        // Kept invisible until the reveal animation starts.
        view.setVisibility(INVISIBLE);
        initStartAnim(view);
        setListener();
        // iLoginStep is dereferenced without a null check, so setLoginStep has to come before
        // configView.
        iLoginStep.updateUserType();
    }

    private void initStartAnim(View view) {
        // Posted so the reveal is created after layout, when view.getHeight() can serve as the end
        // radius.
        post(new Runnable() {
            @Override
            public void run() {
                // Grows a circle from the setAnimPosition point, from radius 0 to the view's
                // height, over one second.
                Animator anim = ViewAnimationUtils.createCircularReveal(view, mAnimStartX, mAnimStartY, 0, view.getHeight());
                anim.setDuration(1000L);
                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        view.setVisibility(VISIBLE);
                        super.onAnimationStart(animation);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The host is notified only after the reveal has fully played.
                        iLoginStep.stepFourWithAnimFinish();
                        view.clearAnimation();
                    }
                });
                anim.start();
            }
        });
    }

    public void initUerType(List<CareerOrTypeItem> typeItems) {
        // Both lists are appended with the same items in the same order, which keeps their indexes
        // aligned. For example, items (X, c1) and (Y, c2) give mIdentities [X, Y].
        careerOrTypeItems.addAll(typeItems);
        for (CareerOrTypeItem item : typeItems) {
            mIdentities.add(item.getName());
        }
        // Built here so the select button can reuse this picker on its first tap.
        initPickerView();
    }

    private void setListener() {
        periodClick(getBinding().btnIdentitySelect, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // When a picker exists, its options are refreshed from mIdentities before it is
                // shown. Otherwise an equivalent picker is built on the spot.
                if (pickerView != null) {
                    pickerView.setPicker(mIdentities);
                    pickerView.show();
                } else {
                    // setOutSideCancelable(false) keeps the picker open on outside taps, so it
                    // closes only through its submit or cancel buttons.
                    pickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // Ignores an index outside either list, for example when no types have
                            // arrived and both lists are empty.
                            if (options1 >= mIdentities.size() || options1 >= careerOrTypeItems.size()) {
                                return;
                            }
                            // Record and type end up holding the same name, taken from the two
                            // aligned lists. Picking index 1 of [X, Y] stores Y and its code c2.
                            mIdentityTypeRecord = mIdentities.get(options1);
                            mIdentityType = careerOrTypeItems.get(options1).getName();
                            mIdentityCode = careerOrTypeItems.get(options1).getCode();
                            getBinding().btnIdentitySelect.setText(mIdentityTypeRecord);
                            getBinding().btnIdentitySelect.setTextColor(Color.BLACK);
                            checkNextStepBtnStatus();
                        }
                    })
                            .setSubmitColor(Color.parseColor("#696969"))
                            .setCancelColor(Color.parseColor("#696969"))
                            .setOutSideCancelable(false)
                            .build();
                    pickerView.setPicker(mIdentities);
                    pickerView.show();
                }
            }
        });
        periodClick(getBinding().btnNext, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // With nothing chosen, a toast asks for a selection and the host is not called.
                if (TextUtils.isEmpty(mIdentityTypeRecord)) {
                    ToastUtils.showDefaultShort(getContext(), getResources().getString(R.string.login_identity_type_select_error));
                    return;
                }
                iLoginStep.stepFourWithNext(view, mIdentityType, mIdentityCode);
            }
        });
    }

    private void initPickerView() {
        pickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mIdentityTypeRecord = mIdentities.get(options1);
                mIdentityType = careerOrTypeItems.get(options1).getName();
                mIdentityCode = careerOrTypeItems.get(options1).getCode();
                getBinding().btnIdentitySelect.setText(mIdentityTypeRecord);
                getBinding().btnIdentitySelect.setTextColor(Color.BLACK);
                checkNextStepBtnStatus();
            }
        })
                .setSubmitColor(Color.parseColor("#696969"))
                .setCancelColor(Color.parseColor("#696969"))
                .setOutSideCancelable(false)
                .build();
    }

    private void checkNextStepBtnStatus() {
        // Reset to the unclickable style first, then enabled once a non-empty choice is recorded.
        getBinding().btnNext.setClickStyle(false);
        if (TextUtils.isEmpty(mIdentityTypeRecord)) {
            return;
        }
        getBinding().btnNext.setClickStyle(true);
    }

    public void showIdentityTypeProgress() {

        // Dims the next button to 0.8 alpha and blocks clicks while the host submits the choice.
        getBinding().btnNext.setAlpha(0.8f);
        getBinding().btnLoading.setVisibility(VISIBLE);
        getBinding().btnNext.setClickable(false);

    }

    public void hideIdentityTypeProgressWhenSuccess() {

        // On success only the spinner hides, so the next button stays dimmed and unclickable.
        getBinding().btnLoading.setVisibility(GONE);
        ToastUtils.showDefaultShort(getContext(), getResources().getString(R.string.login_identity_type_step_success));

    }

    public void hideIdentityTypeProgressWhenFail() {
        // On failure the next button gets back full alpha and clicks so the choice can be
        // submitted again.
        getBinding().btnNext.setAlpha(1.0F);
        getBinding().btnLoading.setVisibility(GONE);
        getBinding().btnNext.setClickable(true);
        ToastUtils.showDefaultShort(getContext(), getResources().getString(R.string.login_identity_type_step_fail));

    }

}
