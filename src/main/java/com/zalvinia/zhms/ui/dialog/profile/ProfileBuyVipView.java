/*
 * Dialog that lets the user pick a VIP plan and pay for it through WeChat. Setup plays an entry
 * animation and asks the PayPresenter for VIP content. When that content arrives through the
 * PayView callbacks, the dialog fills a banner of membership benefits and a list of paid plans,
 * wires the close and buy buttons, and subscribes to WeChat pay results. Tapping buy requests a
 * server order for the spu id in mSpuId, and the returned fields are handed to the WeChat SDK. A
 * later pay result asks the server to confirm the order, and a confirmed trade updates the cached
 * user's VIP status, broadcasts it and closes the dialog.
 */
package com.zalvinia.zhms.ui.dialog.profile;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvinia.core.base.ApplicationProxy;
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
import com.zalvinia.core.widget.BaseDialogView;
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

/**
 * 购买vip
 */
public class ProfileBuyVipView extends BaseDialogView<DialogBuyMemberVipBinding> implements PayView {

    private static final String TAG = "BuyVipView";
    private PayPresenter payPresenter;
    // 商品spu id
    private int mSpuId;
    /**
     * Index of the plan row last marked selected, used to find and deselect that row on the next
     * tap. It starts at 0, the same row whose spu id getVipContentSuccess takes as the default.
     */
    private int mLastTagClickPosition = 0;


    public ProfileBuyVipView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_buy_member_vip;
    }

    @Override
    protected void configView(View view) {
        defaultAnim(getBinding().container);
        payPresenter = new PayPresenter(this);
        // Buttons, banner and list are only set up once the content succeeds, so if this request
        // is skipped or fails the buy button stays unwired.
        if (getContext() != null) {
            payPresenter.getVipContent();
        }
    }


    /**
     * Called from getVipContentSuccess, so the buy button pays for whatever mSpuId holds at tap
     * time: the first plan by default, or the last tapped row.
     */
    private void initClickListener() {
        // 关闭弹窗
        periodClick(getBinding().close, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                dismiss();
            }
        });
        // 开通会员
        periodClick(getBinding().btnBecomeVip, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // 微信支付，首先检测微信是否已经安装
                if (ApplicationProxy.INSTANCE.getIWXAPI().isWXAppInstalled()){
                    wechatPay(mSpuId);
                }else {
                    // Without WeChat installed no order is requested; only the toast appears.
                    ToastUtils.showDefaultShort(mContext, mContext.getString(R.string.wechat_not_install));
                }
            }
        });
    }

    /**
     * Builds two parallel lists from the power entries, so cover i and doc i stay paired as one
     * banner page's image and title; pages auto-advance every 5000 ms.
     */
    private void initBanner(VipContentItem vipContentItem) {
        List<String> path = new ArrayList<>();
        List<String> title = new ArrayList<>();
        for (VipContentItem.PowerBean powerBean : vipContentItem.getPower()){
            path.add(powerBean.getCover());
            title.add(powerBean.getDoc());
        }
        getBinding().banner
                .setBannerStyle(4)
                .setImageLoader(new GlideImageLoader())
                .setImages(path)
                .setBannerTitles(title)
                .isAutoPlay(true)
                .setDelayTime(5000)
                .start();
    }

    private void initRecyclerView(VipContentItem vipContentItem) {
        ProfileVipBannerAdapter mAdapter = new ProfileVipBannerAdapter(R.layout.item_profile_vip_pay, vipContentItem.getPay());
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The spu id is recorded before the selection check, so tapping the row that is
                // already selected still sets mSpuId to that row's plan.
                mSpuId = vipContentItem.getPay().get(position).getSpuId();
                if (!view.isSelected()){
                    // getViewByPosition can return null for a row that currently has no bound
                    // view, and the null check then skips the deselect. Example: row 0 selected,
                    // tap row 2: row 0's container is deselected, the tapped view is selected, and
                    // mLastTagClickPosition becomes 2.
                    ConstraintLayout constraintLayout = (ConstraintLayout) adapter.getViewByPosition(getBinding().recyclerView, mLastTagClickPosition, R.id.container);
                    if (constraintLayout != null){
                        constraintLayout.setSelected(false);
                    }
                    view.setSelected(true);
                    mLastTagClickPosition = position;
                }
            }
        });
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        getBinding().recyclerView.setAdapter(mAdapter);
    }

    private void defaultAnim(final View view) {
        // A subclass-supplied show animator wins. Otherwise the view pops from 0.8 scale up to
        // 1.1, settles at 1.0 and fades from 0.8 to full alpha over 500 ms with deceleration.
        Animator animator = onShowInAnimator(view);
        if (animator == null) {
            animator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1.1f, 1.0f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.8f,1.1f, 1.0f),
                    PropertyValuesHolder.ofFloat("alpha", 0.8f, 1.0f));
            animator.setDuration(500);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.clearAnimation();
                }
            });
        }
        animator.start();
    }

    /**
     * 发起微信支付
     */
    private void wechatPay(int spuId) {
        // The presenter is only created in configView, so a tap before that point does nothing.
        if (payPresenter != null) {
            payPresenter.getWeChatPayOrder(spuId);
        }
    }

    // ------------------ Override Methods ------------------

    @Override
    public void getVipContentSuccess(VipContentItem vipContentItem) {
        // The first plan's spu id is the default, so buy works before any row is tapped. The
        // content is needed by the banner and list, which is why all wiring happens here and not
        // in configView.
        mSpuId = vipContentItem.getPay().get(0).getSpuId();
        initBanner(vipContentItem);
        initRecyclerView(vipContentItem);
        initClickListener();
        registerPayResultPost();
    }

    @Override
    public void getVipContentFail() {

    }

    @Override
    public void wechatCallServerSuccess(WeChatPayOrder payOrder) {
        callWeChatPay(payOrder);
    }

    private void callWeChatPay(WeChatPayOrder payOrder) {
        // Each server-prepared order field is copied one to one into the SDK request.
        PayReq request = new PayReq();
        request.appId = payOrder.getAppId();
        request.partnerId = payOrder.getPartnerid();
        request.prepayId = payOrder.getPrepayid();
        request.packageValue = payOrder.getPackageX();
        request.nonceStr = payOrder.getNonceStr();
        request.timeStamp = payOrder.getTimeStamp();
        request.sign = payOrder.getPaySign();
        // The extdata string is JSON parsed as an OrderItem, and only its order number is sent
        // along as the request's extData.
        String mOrderNo = new Gson().fromJson(payOrder.getExtdata(), OrderItem.class).getOrderNo();
        request.extData = mOrderNo;
        ApplicationProxy.INSTANCE.getIWXAPI().sendReq(request);
    }

    @Override
    public void wechatCallServerFail() {
        if (getContext() != null) {
            ToastUtils.showDefaultShort(getContext(), getContext().getString(R.string.wechat_pay_fail));
        }
    }

    @Override
    public void wechatPayCallbackSuccess(PayResultCallback payResultCallback) {
        // Only the status "TRADE_SUCCESS" counts as paid; any other status just shows the failure
        // toast.
        if ("TRADE_SUCCESS".equals(payResultCallback.getPayStatus())) {
            if (getContext() != null)
                ToastUtils.showDefaultShort(getContext(), "支付成功");
            // The cached user is updated and saved before the VIP value is posted to VipProcessor,
            // so subscribers that read the stored user see the new status.
            UserInfoItem userInfoItem = LoginUtils.getCurrentUserInfoItem();
            userInfoItem.setVip(payResultCallback.getUser().getVip());
            LoginUtils.updateUserInfoItem(userInfoItem);
            VipProcessor.INSTANCE.post(payResultCallback.getUser().getVip());
            // The dismiss runs 1000 ms later rather than at once, so the success toast shows over
            // the still-open dialog.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 1000L);
        } else {
            if (getContext() != null)
                ToastUtils.showDefaultShort(getContext(), "支付失败");
        }
    }

    @Override
    public void wechatPayCallbackFail() {
        if (getContext() != null) {
            ToastUtils.showDefaultShort(getContext(), "支付失败");
        }
    }


    private void registerPayResultPost() {
        // Both ERR_OK and ERR_COMM send the order id to the server for confirmation, so the
        // outcome shown comes from wechatPayCallbackSuccess or wechatPayCallbackFail. A user
        // cancel only toasts, and other codes are ignored.
        WechatPublishProcessor.INSTANCE.subscribe(getContext(), new Consumer<WeChatPayResult>() {
            @Override
            public void accept(WeChatPayResult payResult) {
                // Results arriving within the FrequenceUtils.isFast window are dropped, so
                // duplicate deliveries do not start a second confirmation.
                if (FrequenceUtils.isFast()) {//防频繁触发
                    return;
                }

                Log.d(TAG, "onPayFinish, errCode = ");
                if (payResult.getResultCode() == BaseResp.ErrCode.ERR_OK) {
                    payPresenter.wechatPayCallback(String.valueOf(payResult.getOrderId()));
                } else if (payResult.getResultCode() == BaseResp.ErrCode.ERR_COMM) {
                    payPresenter.wechatPayCallback(String.valueOf(payResult.getOrderId()));
                } else if (payResult.getResultCode() == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    if (getContext() != null) {
                        ToastUtils.showDefaultShort(getContext(), "支付取消");
                    }
                }
            }
        });
    }
}
