/*
 * Stops the stub server before launch, so opening the news tab shows the network error text and no
 * type tabs. It then restarts the server on the port it had, so the app's requests reach it again.
 * Tapping retry must remove the retry control and build the tabs.
 */
package com.zalvinia.zhms.consult;

import com.zalvinia.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;
import stubserver.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** When the news types fail the news tab offers a retry, and a retry that succeeds builds the tabs. */
@RunWith(RobolectricTestRunner.class)
public class NewsTypesRetryTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void retryAfterTheTypesFailedBuildsTheTabs() throws Exception {
        backend.registered("13800000222", "护士小李");
        int port = backend.server.getPort();
        backend.server.stop();
        AppHost host = AppHost.launch(3000);
        host.tap("资讯");
        host.settle(500);
        assertNotNull(host.find("网络不给力，请检查网络后重试"));
        assertNull(host.find("全部"));

        backend.server = StubServer.start(port);
        host.tap("重试");
        host.settle(1500);
        assertNull(host.find("重试"));
        assertNotNull(host.find("全部"));
        assertNotNull(host.find("通知公告"));
    }
}
