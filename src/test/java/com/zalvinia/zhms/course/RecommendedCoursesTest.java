/*
 * Starts as a guest, where tapping a recommended course leads to LoginMainActivity. It logs in
 * there with the registered phone and the SMS code the stub server recorded, reaching
 * MainActivity. Signed in, the banner must open LinkWebActivity on a url ending in /pages/vip.
 * After a pull-down refresh, the last course appears only once two scrolls have loaded the second
 * page and reached its end. Tapping that paid course stays on MainActivity and offers VIP.
 */
package com.zalvinia.zhms.course;

import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.ui.activity.MainActivity;
import com.zalvinia.zhms.ui.activity.login.LoginMainActivity;
import com.zalvinia.zhms.ui.activity.web.LinkWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;

import static com.zalvinia.zhms.course.Steps.PHONE;
import static com.zalvinia.zhms.course.Steps.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Recommended courses under the banner, as a guest and then signed in without VIP. */
@RunWith(RobolectricTestRunner.class)
public class RecommendedCoursesTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void guestGoesToLoginBannerOpensItsLinkListPagesAndPaidCourseOffersVip() {
        backend.server.registerUser(PHONE, "小李");
        AppHost host = AppHost.launch(3000);
        step(host, host.tap("我是游客，先看一看"));
        step(host, host.tap("成人心肺复苏"));
        assertEquals(LoginMainActivity.class, host.current().getClass());

        host.type("edit_phone", PHONE);
        step(host, host.tap("获取验证码"));
        // The code is read back from the stub server rather than typed from a fixed value.
        host.type("edit_code", backend.server.lastSmsCode(PHONE));
        step(host, host.tap("开始学习"));
        assertEquals(MainActivity.class, host.current().getClass());

        // the first banner links to the VIP page
        step(host, host.touch("@id/main_banner"));
        assertEquals(LinkWebActivity.class, host.current().getClass());
        assertTrue(host.current().getIntent().getStringExtra("url").endsWith("/pages/vip"));
        host.back();
        host.settle(1000);

        step(host, host.pullDown("@id/refresh"));
        // Checked right after the refresh, so the course's later presence shows it came from the
        // second page and not the first.
        assertFalse(host.describe().contains("临终关怀与人文护理"));
        // to the end, which loads the second page, then on to its end
        step(host, host.scrollList("@id/recycler_view", true));
        step(host, host.scrollList("@id/recycler_view", true));
        assertTrue(host.describe().contains("临终关怀与人文护理"));

        step(host, host.tap("临终关怀与人文护理"));
        assertEquals(MainActivity.class, host.current().getClass());
        assertTrue(host.describe().contains("立即开通"));
    }
}
