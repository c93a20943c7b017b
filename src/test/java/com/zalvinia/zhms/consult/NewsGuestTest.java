/*
 * Signs in as a guest through LoginMainInteractor's tourist auth and takes the result with
 * Rx.value. It then launches the app, opens the news tab and taps a news item, expecting
 * LoginMainActivity in front instead of the detail screen.
 */
package com.zalvinia.zhms.consult;

import com.zalvinia.testing.Backend;
import com.zalvinia.testing.Rx;
import com.zalvinia.zhms.interactor.login.LoginMainInteractor;
import com.zalvinia.zhms.ui.activity.login.LoginMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;

/** A guest sees the news list, and opening an item sends the guest to login instead. */
@RunWith(RobolectricTestRunner.class)
public class NewsGuestTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void guestOpeningANewsItemIsSentToLogin() {
        Rx.value(new LoginMainInteractor().touristAuth());
        AppHost host = AppHost.launch(3000);
        host.tap("资讯");
        host.settle(1500);
        host.tap("关于开展年度护理技能培训的通知");
        host.settle(500);
        assertEquals(LoginMainActivity.class, host.current().getClass());
    }
}
