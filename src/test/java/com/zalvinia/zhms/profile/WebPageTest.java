/*
 * Launches with no registered user onto the login screen and taps the 《用户服务协议》 text. It checks
 * that LinkWebActivity shows its service title and loads the configured privacy URL, and that its
 * back button returns to LoginMainActivity.
 */
package com.zalvinia.zhms.profile;

import android.webkit.WebView;

import com.zalvinia.core.utils.ConfigureUtils;
import com.zalvinia.testing.Backend;
import com.zalvinia.testing.Screen;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.ui.activity.login.LoginMainActivity;
import com.zalvinia.zhms.ui.activity.web.LinkWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A link opens LinkWebActivity with its title and the configured page; its back button closes it. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void agreementLinkOpensThePageInTheWebView() {
        AppHost host = AppHost.launch(3000);
        // tap matches the whole trimmed text of a TextView, so the link must be a view of its own;
        // a link inside longer text would need tapLink.
        assertTrue(host.tap("《用户服务协议》"));
        host.settle(500);

        assertEquals(LinkWebActivity.class, host.current().getClass());
        assertEquals(host.current().getString(R.string.web_service_title), Screen.text(host, R.id.title));
        assertEquals(ConfigureUtils.getPrivacyUrl(), ((WebView) host.current().findViewById(R.id.web_view)).getUrl());
        // Once the activity finishes, settle lets AppHost destroy it and resume the login screen
        // below.
        assertTrue(host.tap("@id/back"));
        host.settle(500);
        assertEquals(LoginMainActivity.class, host.current().getClass());
    }
}
