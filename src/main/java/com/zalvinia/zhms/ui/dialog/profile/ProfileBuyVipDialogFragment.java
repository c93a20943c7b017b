/*
 * Offers VIP purchase through WeChat Pay in a dialog driven by PayPresenter. Once the view exists,
 * it requests VIP content; success fills the benefit banner and the price list, selects the first
 * product's spuId, wires the buttons and subscribes to WeChat pay results. Tapping buy asks the
 * presenter for an order, hands the returned prepay data to the WeChat SDK and dismisses the
 * dialog. The published pay result then triggers a server check, and a confirmed trade updates the
 * stored user's VIP value and broadcasts it.
 */
package com.zalvinia.zhms.ui.dialog.profile;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvinia.core.base.ApplicationProxy;
import com.zalvinia.core.base.BaseBusinessDialogFragment;
import com.zalvinia.core.bean.UserInfoItem;
import com.zalvinia.core.bean.wechat.OrderItem;
import com.zalvinia.core.bean.wechat.PayResultCallback;
import com.zalvinia.core.bean.wechat.WeChatPayOrder;
import com.zalvinia.core.bean.wechat.WeChatPayResult;
import com.zalvinia.core.processor.VipProcessor;
import com.zalvinia.core.processor.WechatPublishProcessor;
import com.zalvinia.core.utils.FrequenceUtils;
import com.zalvinia.core.utils.GlideImageLoader;
import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.core.utils.ToastUtils;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.ProfileVipBannerAdapter;
import com.zalvinia.zhms.bean.profile.VipContentItem;
import com.zalvinia.zhms.databinding.DialogBuyMemberVipBinding;
import com.zalvinia.zhms.presenter.PayPresenter;
import com.zalvinia.zhms.service.PayView;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ProfileBuyVipDialogFragment
        extends BaseBusinessDialogFragment<PayPresenter, DialogBuyMemberVipBinding> implements
        PayView {

    /**
     * Optional listener, notified by both close paths just before the dialog is dismissed.
     */
    private ICloseClick closeClick;
    /**
     * Position of the row last marked selected. It starts at 0 to match mSpuId, which defaults to
     * the first pay entry.
     */
    private int mLastTagClickPosition = 0;
    /**
     * Product id sent to the presenter on buy. It is set from the first pay entry on load, then
     * from each tapped row.
     */
    private int mSpuId;
    private static final String TAG = "ProfileBuyVip";

    /**
     * Both show methods use TAG as the fragment tag; the second also attaches the close listener
     * before showing.
     */
    public static void show(FragmentManager fragmentManager) {
        new ProfileBuyVipDialogFragment().show(fragmentManager, TAG);
    }

    public static void show(FragmentManager fragmentManager, ICloseClick closeClick) {
        new ProfileBuyVipDialogFragment().setICloseClick(closeClick).show(fragmentManager, TAG);
    }

    public ProfileBuyVipDialogFragment setICloseClick(ICloseClick closeClick) {
        this.closeClick = closeClick;
        return this;
    }


    @Override
    protected int layoutResId() {
        return R.layout.dialog_buy_member_vip;
    }

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter(this);
    }

    public interface ICloseClick {
        void close();
    }

    @Override
    protected void doOnCreateView() {

    }

    /**
     * The renew label only replaces the text for current VIPs. The content request is skipped when
     * the presenter or context is missing, and the buttons stay unwired in that case, since they
     * are wired only after content loads.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (LoginUtils.isVip()) {
            getBinding().btnBecomeVip.setText(getString(R.string.personal_center_vip_renew));
        }
        if (getPresenter() != null && getContext() != null) {
            getPresenter().getVipContent();
        }
    }

    /**
     * Notifies the listener before dismissing, allowing state loss so it still works after state
     * is saved.
     */
    @Override
    protected void close() {
        if (closeClick != null) {
            closeClick.close();
        }
        dismissAllowingStateLoss();
    }

    private void initClickListener() {
        // The close button repeats the same two steps as close().
        periodClick(getBinding().close, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (closeClick != null) {
                    closeClick.close();
                }
                dismissAllowingStateLoss();
            }
        });
        periodClick(getBinding().btnBecomeVip, 2000,
                new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // Payment starts only when the WeChat app is installed. Otherwise a toast
                        // is shown, unless the fragment has no activity.
                        if (ApplicationProxy.INSTANCE.getIWXAPI().isWXAppInstalled()) {
                            wechatPay(mSpuId);
                        } else {
                            if (getActivity() == null) {
                                return;
                            }
                            ToastUtils.showDefaultShort(getActivity(), getActivity().getString(R.string.wechat_not_install));
                        }
                    }
                });
    }

    /**
     * The pay list must hold at least one entry, since index 0 supplies the default spuId. Click
     * listeners and the pay-result subscription are created only here, after content has arrived.
     */
    @Override
    public void getVipContentSuccess(VipContentItem data) {

        mSpuId = data.getPay().get(0).getSpuId();
        initBanner(data);
        initRecyclerView(data);
        initClickListener();
        registerPayResultPost();
    }

    @Override
    public void getVipContentFail() {

    }

    /**
     * Launches the WeChat SDK request and then dismisses at once. The outcome arrives later
     * through the subscription made in registerPayResultPost.
     */
    @Override
    public void wechatCallServerSuccess(WeChatPayOrder data) {
        callWeChatPay(data);
        dismissAllowingStateLoss();
    }

    @Override
    public void wechatCallServerFail() {
        if (getContext() != null) {
            ToastUtils.showDefaultShort(getContext(), getContext().getString(R.string.wechat_pay_fail));
        }
    }

    /**
     * Only the TRADE_SUCCESS status counts as paid. The stored user gets the returned vip value
     * and VipProcessor posts it to other listeners, while any other status shows a failure toast.
     */
    @Override
    public void wechatPayCallbackSuccess(PayResultCallback data) {
        if ("TRADE_SUCCESS".equals(data.getPayStatus())) {
            if (getContext() != null) {
                ToastUtils.showDefaultShort(getContext(), "支付成功");
            }
            UserInfoItem userInfoItem = LoginUtils.getCurrentUserInfoItem();
            userInfoItem.setVip(data.getUser().getVip());
            LoginUtils.updateUserInfoItem(userInfoItem);
            VipProcessor.INSTANCE.post(data.getUser().getVip());
        } else {
            if (getContext() != null) {
                ToastUtils.showDefaultShort(getContext(), "支付失败");
            }
        }
    }

    @Override
    public void wechatPayCallbackFail() {
        if (getContext() != null) {
            ToastUtils.showDefaultShort(getContext(), "支付失败");
        }
    }

    /**
     * Builds parallel image and title lists from the power entries, so index i in each describes
     * the same slide. The banner autoplays, advancing every 5000 ms.
     */
    private void initBanner(VipContentItem data) {
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (VipContentItem.PowerBean datum : data.getPower()) {
            images.add(datum.getCover());
            titles.add(datum.getDoc());
        }
        getBinding().banner.setBannerStyle(4)
                .setImageLoader(new GlideImageLoader()).setImages(images).setBannerTitles(titles).isAutoPlay(true).
                setDelayTime(5000).start();
    }

    private void initRecyclerView(VipContentItem data) {
        ProfileVipBannerAdapter adapter = new ProfileVipBannerAdapter(R.layout.item_profile_vip_pay, data.getPay());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // mSpuId follows every tap, even on a row that is already selected, but selection
                // changes only when the tapped view is not yet selected. Tapping position 2 after
                // 0 clears row 0's container, selects the tapped view and stores 2.
                mSpuId = data.getPay().get(position).getSpuId();
                if (!view.isSelected()) {
                    //取消上次的选中状态
                    ConstraintLayout oldSelectedLayout = (ConstraintLayout) adapter.getViewByPosition(
                            getBinding().recyclerView, mLastTagClickPosition, R.id.container);
                    // getViewByPosition returns null when the old row has no bound view, and the
                    // deselection is skipped in that case.
                    if (oldSelectedLayout != null) {
                        oldSelectedLayout.setSelected(false);
                    }
                    view.setSelected(true);
                    mLastTagClickPosition = position;
                }
            }
        });
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        getBinding().recyclerView.setAdapter(adapter);
    }

    /**
     * Scales from 0.8 up to 1.1 and settles at 1 while alpha rises from 0.8 to 1, over 500 ms with
     * deceleration.
     */
    private void defaultAnim(final View pagerControlView) {
        Animator viewAnim = ObjectAnimator.ofPropertyValuesHolder(
                pagerControlView,
                PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1.1f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1.1f, 1f),
                PropertyValuesHolder.ofFloat("alpha", 0.8f, 1f)
        );
        viewAnim.setDuration(500);
        viewAnim.setInterpolator(new DecelerateInterpolator());
        viewAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                pagerControlView.clearAnimation();
            }
        });
        viewAnim.start();
    }

    private void callWeChatPay(WeChatPayOrder data) {
        // Copies the server's prepay fields into a PayReq one to one. extData carries the order
        // number, parsed by Gson from the JSON string in extdata.
        PayReq req = new PayReq();
        req.appId = data.getAppId();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.packageValue = data.getPackageX();
        req.nonceStr = data.getNonceStr();
        req.timeStamp = data.getTimeStamp();
        req.sign = data.getPaySign();
        req.extData = new Gson().fromJson(data.getExtdata(), OrderItem.class).getOrderNo();
        ApplicationProxy.INSTANCE.getIWXAPI().sendReq(req);
    }

    /**
     * Does nothing when the presenter is gone; the order request for spuId goes through the
     * presenter.
     */
    private void wechatPay(int spuId) {
        if (getPresenter() != null) {
            getPresenter().getWeChatPayOrder(spuId);
        }
    }

    private void registerPayResultPost() {
        // Receives the WeChat pay results that WechatPublishProcessor publishes, with getContext()
        // passed as the subscriber's context.
        WechatPublishProcessor.INSTANCE.subscribe(getContext(), new Consumer<WeChatPayResult>() {
            @Override
            public void accept(WeChatPayResult result) {
                // A result that arrives while FrequenceUtils.isFast() reports true is dropped.
                if (FrequenceUtils.isFast()) {
                    return;
                }
                Log.d(
                        TAG, "onPayFinish, errCode = ");
                // ERR_OK and ERR_COMM both ask the server for the real outcome through
                // wechatPayCallback with the order id. A user cancel only shows a toast, and other
                // codes are ignored.
                if (result.getResultCode() == BaseResp.ErrCode.ERR_OK) {
                    getPresenter().wechatPayCallback(String.valueOf(result.getOrderId()));
                } else if (result.getResultCode() == BaseResp.ErrCode.ERR_COMM) {
                    getPresenter().wechatPayCallback(String.valueOf(result.getOrderId()));
                } else if (result.getResultCode() == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    if (getContext() != null) {
                        ToastUtils.showDefaultShort(getContext(), "支付取消");
                    }
                }
            }
        });
    }
}
