/*
 * Receives WeChat payment results: onCreate and onNewIntent hand the intent to an IWXAPI made in
 * onCreate, which calls back onResp. For pay responses, onResp copies the error code and extData
 * into a WeChatPayResult, posts it through WechatPublishProcessor and finishes. Other response
 * types leave the activity open.
 */
package com.zalvinia.zhms.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.zalvinia.core.bean.wechat.WeChatPayResult;
import com.zalvinia.core.processor.WechatPublishProcessor;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调Activity
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;

    /**
     * The UI flags are set on the decor view before super.onCreate, hiding the status and
     * navigation bars in sticky immersive mode.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 沉浸式的状态栏设置
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LOW_PROFILE |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        setIntent(intent);
        // api is created in onCreate, which runs before any onNewIntent on this instance, so it is
        // set here.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only pay commands are handled, and this type check is what makes the cast to PayResp
        // hold.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayResp payResp = ((PayResp) baseResp);
            WeChatPayResult weChatPayResult = new WeChatPayResult();
            weChatPayResult.setResultCode(payResp.errCode);
            // If setOrderId throws NumberFormatException for this extData, the result code is
            // overwritten with -1 and the result is still posted.
            try {
                weChatPayResult.setOrderId(payResp.extData);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                weChatPayResult.setResultCode(-1);
            }
            WechatPublishProcessor.INSTANCE.post(weChatPayResult);
            finish();
        }
    }
}
