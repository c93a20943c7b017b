/*
 * Registers a user, places a 1.5 MB file in the app's cache folder, and walks the settings rows
 * from the 我的 tab. It covers the cache size shown and cleared, the share toast when WeChat is
 * absent, the privacy page URL, the About screen, and the rating intent sent outside the app.
 */
package com.zalvinia.zhms.profile;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.zalvinia.core.utils.ConfigureUtils;
import com.zalvinia.testing.Backend;
import com.zalvinia.testing.Screen;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.ui.activity.profile.AboutActivity;
import com.zalvinia.zhms.ui.activity.web.LinkWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Share without WeChat, cache size and clearing, the configured privacy page, About, rating. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void settingsRowsDoTheirWork() throws Exception {
        backend.registered("13800000051", "小王");
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures.bin");
        try (RandomAccessFile file = new RandomAccessFile(cached, "rw")) {
            // 1_572_864 bytes is 1.5 × 1024 × 1024, so the size row is expected to start with 1.5.
            file.setLength(1_572_864);
        }
        AppHost host = ProfileTab.open();
        assertTrue(host.tap("设置"));
        host.settle(1000);
        assertTrue(Screen.text(host, R.id.cache_num).startsWith("1.5"));

        assertTrue(host.tap("分享给好友"));
        // No WeChat app is installed under Robolectric, so sharing ends in this toast, which
        // describe lists only once.
        assertTrue(host.describe().contains("toast: " + host.current().getString(R.string.wechat_not_install)));
        assertTrue(host.tap("清除缓存"));
        host.settle(1000);
        assertFalse(cached.exists());
        assertEquals("0MB", Screen.text(host, R.id.cache_num));

        assertTrue(host.tap("隐私政策"));
        host.settle(500);
        assertEquals(LinkWebActivity.class, host.current().getClass());
        assertEquals(ConfigureUtils.getPrivacyUrl(), ((WebView) host.current().findViewById(R.id.web_view)).getUrl());
        host.back();
        host.settle(500);
        assertTrue(host.tap("关于我们"));
        host.settle(500);
        assertEquals(AboutActivity.class, host.current().getClass());
        host.back();
        host.settle(500);

        assertTrue(host.tap("给个好评"));
        host.settle(500);
        // The market intent names no component in the app's package, so AppHost.start records it
        // as an external request instead of opening an activity. The privacy page and About
        // screens before it were in-app, so it is the first entry.
        Intent market = host.externalRequests().get(0);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=com.zalvinia.zhms"), market.getData());
    }
}
