/*
 * Collects paid course 1002 through MainInteractor so it can be opened from the profile's
 * collected list. Opening it there must land on CourseVideoDetailActivity with the member-only
 * toast and the buy dialog, and closing the dialog must return to CollectedCourseActivity. It then
 * creates a WeChat pay order through PayInteractor and has the stub server mark that order paid.
 * Reopening the course must then play the server's v1002 file.
 */
package com.zalvinia.zhms.course;

import com.google.gson.Gson;
import com.zalvinia.core.bean.wechat.OrderItem;
import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.bean.CollectOrErrorItem;
import com.zalvinia.zhms.interactor.MainInteractor;
import com.zalvinia.zhms.interactor.PayInteractor;
import com.zalvinia.zhms.ui.activity.course.CourseVideoDetailActivity;
import com.zalvinia.zhms.ui.activity.profile.CollectedCourseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;

import static com.zalvinia.testing.Rx.value;
import static com.zalvinia.zhms.course.Steps.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The server's VIP gate: a paid course opened without VIP (the collected list has no client check)
 * gets USER_IS_NOT_VIP, a toast and the buy-VIP dialog, whose close leaves the screen; once an
 * order is paid the same course plays.
 */
@RunWith(RobolectricTestRunner.class)
public class PaidCourseVipTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void paidCourseIsRefusedWithoutVipAndPlaysOncePaid() throws Exception {
        AppHost host = Steps.signedIn(backend);
        value(MainInteractor.getInstance().collect(CollectOrErrorItem.createCollectOrErrorItem(1002, "COLLECTION_COURSE")));
        step(host, host.tap("我的"));
        step(host, host.tap("收藏的课程"));
        step(host, host.tap("静脉输液操作要点"));
        assertEquals(CourseVideoDetailActivity.class, host.current().getClass());
        String refused = host.describe();
        assertTrue(refused.contains("toast: 该课程为会员课程，开通会员后即可观看"));
        assertTrue(refused.contains("立即开通"));
        step(host, host.tap("@id/close"));
        assertEquals(CollectedCourseActivity.class, host.current().getClass());

        // The order's extdata is a JSON string, so Gson parses it into OrderItem to get the order
        // number. The assertion requires the server to accept marking that order as paid.
        String extdata = value(new PayInteractor().getWeChatPayOrder(1)).getExtdata();
        assertTrue(backend.server.markOrderPaid(new Gson().fromJson(extdata, OrderItem.class).getOrderNo()));
        step(host, host.tap("静脉输液操作要点"));
        assertEquals(CourseVideoDetailActivity.class, host.current().getClass());
        assertTrue(Steps.playerUrl(host.current()).endsWith("/files/videos/v1002.mp4"));
        assertTrue(Steps.playing(host.current()));
    }
}
