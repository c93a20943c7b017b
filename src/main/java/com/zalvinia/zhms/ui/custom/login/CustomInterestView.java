/*
 * Runs the interest-selection step of the login flow inside a BaseDialogView. It reveals itself
 * with a circular animation, asks the ILoginStep host for interests, and receives them back
 * through initInterestList, which shows them in a three-column grid. Each tag tap toggles both the
 * tag view and the tag's membership in mTagRecord. The complete button is styled clickable only
 * while mTagRecord is non-empty. Skip and complete forward to the host, and the host then drives
 * the progress methods.
 */
package com.zalvinia.zhms.ui.custom.login;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.core.bean.UserInfoItem;
import com.zalvinia.core.utils.ToastUtils;
import com.zalvinia.core.widget.BaseDialogView;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.CustomTagAdapter;
import com.zalvinia.zhms.adapter.imp.ILoginStep;
import com.zalvinia.zhms.databinding.CustomCustomInterestViewBinding;

import io.reactivex.functions.Consumer;

import java.util.LinkedList;
import java.util.List;

/**
 * description：喜好选择
 */
public class CustomInterestView extends BaseDialogView<CustomCustomInterestViewBinding> {

    private static final String TAG = "CustomInterestView";
    private int mAnimStartX, mAnimStartY;
    private ILoginStep iLoginStep;
    private String mUserCode;
    private List<UserInfoItem.BeInterestedInItem> mTagList = new LinkedList<>();
    /**
     * Tags currently selected, in the order they were first tapped; this list is what complete
     * sends to the host.
     */
    private List<UserInfoItem.BeInterestedInItem> mTagRecord = new LinkedList<>();

    public CustomInterestView(Context context) {
        super(context);
    }

    public CustomInterestView setAnimPosition(int x, int y) {
        this.mAnimStartX = x;
        this.mAnimStartY = y;
        return this;
    }

    public CustomInterestView setLoginStep(ILoginStep step) {
        this.iLoginStep = step;
        return this;
    }

    public CustomInterestView setUserCode(String userCode) {
        this.mUserCode = userCode;
        return this;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.custom_custom_interest_view;
    }

    @Override
    protected void configView(View view) {
        // Hidden until the reveal begins, so the view is not briefly drawn in full.
        view.setVisibility(INVISIBLE);
        initStartAnim(view);
        initListener();
        // iLoginStep is used here without a null check, so setLoginStep must be called before
        // configView runs.
        iLoginStep.getInterestList(mUserCode);
    }

    private void initStartAnim(View view) {
        // Posted so the reveal is built once the view has been laid out and getHeight() gives a
        // real final radius.
        post(new Runnable() {
            @Override
            public void run() {
                // The circle grows from the point given to setAnimPosition, from radius 0 to the
                // view's height, over one second.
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
                        iLoginStep.stepFiveWithAnimFinish();
                        view.clearAnimation();
                    }
                });
                anim.start();
            }
        });
    }

    private void initListener() {
        // Both buttons are registered through the base class's periodClick with a 2000 ms
        // argument.
        periodClick(getBinding().btnSkip, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                Log.i(TAG, "btnSkip");
                if (iLoginStep != null) {
                    iLoginStep.stepFiveWithSkip(view);
                }
            }
        });
        periodClick(getBinding().btnComplete, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // With no tags selected, complete does nothing, so the host never receives an
                // empty list.
                if (mTagRecord.size() <= 0)
                    return;
                Log.i(TAG, "btnComplete");
                if (iLoginStep != null) {
                    iLoginStep.stepFiveWithComplete(view, mTagRecord);
                }
            }
        });
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = getBinding().recyclerView;
        // The adapter shares the mTagList list instance, so the tags it shows are the same
        // objects read back by position; the tapped ones are recorded in mTagRecord.
        CustomTagAdapter adapter = new CustomTagAdapter(R.layout.item_custom_interest_tag, mTagList);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection state is kept on the tapped child view: its selected flag and text
                // color flip together, and saveInList flips the tag's membership in mTagRecord at
                // the same time.
                if (view.isSelected()) {
                    view.setSelected(false);
                    ((AppCompatTextView) view).setTextColor(Color.parseColor("#333333"));
                } else {
                    view.setSelected(true);
                    ((AppCompatTextView) view).setTextColor(Color.parseColor("#ffffff"));
                }
                saveInList(mTagList.get(position));
                checkCompleteBtnStatus();
            }
        });
    }

    /**
     * Each tap toggles the item as it toggles the tag: a selected item is added once and a
     * deselected one is removed.
     */
    private void saveInList(UserInfoItem.BeInterestedInItem item) {
        // Matching uses equals on the item. For example, tapping tag A, then B, then A again
        // leaves mTagRecord as [B].
        if (!mTagRecord.remove(item)) {
            mTagRecord.add(item);
        }
    }

    private void checkCompleteBtnStatus() {
        // The button is reset to the unclickable style first, then re-enabled only if at least one
        // tag is recorded.
        getBinding().btnComplete.setClickStyle(false);
        if (mTagRecord == null || mTagRecord.size() == 0) {
            return;
        }
        getBinding().btnComplete.setClickStyle(true);
    }

    /**
     * 显示喜好上传进度
     */
    public void showInterestProgress() {
        // Dims the button to 0.8 alpha and blocks further clicks while the upload runs.
        getBinding().btnComplete.setAlpha(0.8f);
        getBinding().btnLoading.setVisibility(VISIBLE);
        getBinding().btnComplete.setClickable(false);
    }

    public void hideInterestProgressWhenSuccess() {
        // On success only the spinner hides, so the complete button stays dimmed and unclickable.
        getBinding().btnLoading.setVisibility(GONE);
        ToastUtils.showDefaultShort(getContext(), getResources().getString(R.string.login_validate_auth_success));
    }

    public void hideInterestProgressWhenFail() {
        // On failure the button gets back full alpha and clicks so the user can submit again.
        getBinding().btnComplete.setAlpha(1.0F);
        getBinding().btnLoading.setVisibility(GONE);
        getBinding().btnComplete.setClickable(true);
        ToastUtils.showValidateErrorLong(getContext().getApplicationContext());
    }

    public void initInterestList(List<UserInfoItem.BeInterestedInItem> list) {
        // The list is cleared and refilled in place, so the adapter built next reads this same
        // instance. Each call builds a new adapter.
        mTagList.clear();
        mTagList.addAll(list);

        initRecyclerView();
    }
}
