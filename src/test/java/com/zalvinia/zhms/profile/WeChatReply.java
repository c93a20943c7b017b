package com.zalvinia.zhms.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.RuntimeEnvironment;

/**
 * The intent WeChat sends back to the app's wxapi entry activity with a response: the token,
 * sender package and content checksum the SDK's handleIntent checks, and the response's fields.
 */
final class WeChatReply {
    private static final String WECHAT = "com.tencent.mm";

    private WeChatReply() {
    }

    static Intent to(Class<? extends Activity> entry, BaseResp resp) {
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APPID";
        int sdkVersion = 0x27000D41;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        return new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", WECHAT)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, WECHAT));
    }
}
