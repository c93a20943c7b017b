/*
 * Feeds WeChat share responses straight into WXEntryActivity, built with Robolectric rather than
 * AppHost. It checks that the activity finishes and toasts 分享成功 for ERR_OK and 分享失败 for a user
 * cancel.
 */
package com.zalvinia.zhms.profile;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.zalvinia.testing.Screen;
import com.zalvinia.zhms.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** WeChat's share result reaches WXEntryActivity, which tells success from failure and closes. */
@RunWith(RobolectricTestRunner.class)
public class ShareResultTest {

    @Test
    public void shareResultIsToastedAndTheEntryCloses() {
        assertTrue(reply(BaseResp.ErrCode.ERR_OK).isFinishing());
        assertEquals("分享成功", Screen.latestToast());
        assertTrue(reply(BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing());
        assertEquals("分享失败", Screen.latestToast());
    }

    private static Activity reply(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        // WeChatReply.to adds the token, package and checksum extras the SDK checks, so the
        // response is accepted. setup runs the activity through create, start and resume.
        return Robolectric.buildActivity(WXEntryActivity.class, WeChatReply.to(WXEntryActivity.class, resp)).setup().get();
    }
}
