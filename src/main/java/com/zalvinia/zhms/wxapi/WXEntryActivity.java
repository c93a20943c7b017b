/*
 * Receives WeChat SDK callbacks: each launching or new intent goes to the shared IWXAPI from
 * ApplicationProxy, which calls back onResp. onResp shows a toast reporting share success or
 * failure, then finishes the activity.
 */
package com.zalvinia.zhms.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zalvinia.core.base.ApplicationProxy;
import com.zalvinia.core.utils.ToastUtils;
import com.zalvinia.zhms.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent keeps getIntent current after this activity is reused.
        setIntent(intent);
        handleIntent(intent);

    }

    private void handleIntent(Intent intent) {
        // If the shared API is null the intent is ignored, onResp never runs, and nothing finishes
        // the activity.
        if (ApplicationProxy.INSTANCE.getIWXAPI() != null) {
            ApplicationProxy.INSTANCE.getIWXAPI().handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp != null) {
            // errCode 0 counts as success; any other code, or a null response, shows the failure
            // toast.
            if (baseResp.errCode == 0) {
                ToastUtils.showDefaultShort(this, getString(R.string.wx_share_success));
            } else {
                ToastUtils.showDefaultShort(this, getString(R.string.wx_share_fail));
            }
        } else {
            ToastUtils.showDefaultShort(this, getString(R.string.wx_share_fail));
        }
        finish();
    }
}
