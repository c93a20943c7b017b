/*
 * Shows a dropdown popup that lists CareerOrTypeItem entries under an anchor view and reports taps
 * through IClick. Callers set the list and callback, then call show. show sizes the popup from the
 * screen dimensions, binds a CourseUserTypeAdapter to its RecyclerView and plays a short grow-in
 * animation. A row tap recolors rows and forwards the position to IClick.itemClick, and every
 * close of the popup reaches IClick.dismiss. dismiss closes the popup that the latest show
 * created.
 */
package com.zalvinia.zhms.ui.custom.course;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.core.bean.CareerOrTypeItem;
import com.zalvinia.core.utils.ScreenUtils;
import com.zalvinia.core.widget.FeedbackTextView;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.CourseUserTypeAdapter;

import java.util.List;

public class UserTypeSelectView {

    private static final String TAG = "UserTypeSelectView";
    private Context mContext;
    private List<CareerOrTypeItem> list;
    private PopupWindow mPopupWindow;
    private CourseUserTypeAdapter mAdapter;
    private IClick iClick;


    public UserTypeSelectView(Context context) {
        this.mContext = context;
    }

    public UserTypeSelectView setUserTypeList(List<CareerOrTypeItem> list) {
        this.list = list;
        return this;
    }

    public UserTypeSelectView setIClick(IClick iClick) {
        this.iClick = iClick;
        return this;
    }

    public UserTypeSelectView show(View locationView) {
        // An unset or empty list shows nothing and leaves mPopupWindow as it was.
        if (list == null || list.size() == 0)
            return this;
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_pop_user_type, null);
        ConstraintLayout root = contentView.findViewById(R.id.root);
        // Vertical padding scales 15 units of a 667-unit-tall design to the real screen: a
        // 1920-pixel-tall screen gives 1920*15/667 = 43 pixels after integer division.
        root.setPadding(0, ScreenUtils.getScreenHeight(mContext) * 15 / 667, 0, ScreenUtils.getScreenHeight(mContext) * 15 / 667);
        // Width is 160/375 of the screen in both branches, e.g. 460 pixels on a 1080-pixel-wide
        // screen. Up to 10 items the height wraps the content. Beyond that it is fixed at 200/667
        // of the screen height (575 pixels on a 1920-pixel screen), so the list scrolls.
        if (list.size() <= 10) {
            mPopupWindow = new PopupWindow(contentView,
                    ScreenUtils.getScreenWidth(mContext) * 160 / 375, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        } else {
            mPopupWindow = new PopupWindow(contentView,
                    ScreenUtils.getScreenWidth(mContext) * 160 / 375, ScreenUtils.getScreenHeight(mContext) * 200 / 667, true);
        }
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        initRecyclerView(recyclerView, list);
        // 要为popWindow设置一个背景才有效
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setOutsideTouchable(true);
        int[] location = new int[2];
        locationView.getLocationOnScreen(location);
        // Opens below the anchor, shifted 110 pixels left and 10 pixels down from its bottom-left
        // corner.
        mPopupWindow.showAsDropDown(locationView, -110, 10);
        // Runs on any close, whether from an outside tap, from dismiss() or from the system.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iClick.dismiss();
            }
        });
        doInAnimation(contentView);
        return this;
    }

    private void initRecyclerView(RecyclerView recyclerView, List<CareerOrTypeItem> list) {
        mAdapter = new CourseUserTypeAdapter(R.layout.item_main_course_user_type, list);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the row the adapter reports as currently selected and the tapped row.
                // Either lookup can come back null for a row with no bound view, hence the checks.
                // Because the highlight is applied after the reset, tapping the already selected
                // row leaves it highlighted.
                FeedbackTextView userTypeContent = (FeedbackTextView) adapter.getViewByPosition(recyclerView, mAdapter.getCurrentSelectPosition(), R.id.user_type_content);
                FeedbackTextView selectUserTypeContent = (FeedbackTextView) adapter.getViewByPosition(recyclerView, position, R.id.user_type_content);
                if (userTypeContent != null) {
                    userTypeContent.setTextColor(Color.parseColor("#696969"));
                }
                if (selectUserTypeContent != null) {
                    selectUserTypeContent.setTextColor(Color.parseColor("#2981F5"));
                }
                if (iClick != null) {
                    iClick.itemClick(position);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter.bindToRecyclerView(recyclerView);
    }

    /**
     * Replaces the view's layout params with a ConstraintLayout copy that has equal left and top
     * margins and zero right and bottom margins.
     */
    private void marginPositionWithParent(View fullItem, int margin) {
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(fullItem.getLayoutParams());
        params.setMargins(margin, margin, 0, 0);
        fullItem.setLayoutParams(params);
    }

    private void doInAnimation(View targetView) {
        // Scales from half size to full size about the horizontal center and top edge, so the
        // content grows downward from its top while fading in from 0.5 opacity. Both run together
        // for 100 ms with a shared interpolator.
        final Animation scaleAnimation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.0f);
        Animation alphaAnimation = new AlphaAnimation(0.5f, 1.0f);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setFillAfter(true);
        animationSet.setDuration(100);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing drops the fill-after state. The end values are full size and full
                // opacity, so the view looks unchanged.
                if (targetView != null) {
                    targetView.clearAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        targetView.setAnimation(animationSet);
    }

    public void dismiss() {
        if (mPopupWindow != null)
            mPopupWindow.dismiss();
    }


    /**
     * itemClick receives the tapped adapter position, and dismiss is called whenever the popup
     * closes.
     */
    public interface IClick {
        void itemClick(int position);

        void dismiss();
    }

}
