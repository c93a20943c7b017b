/*
 * Takes two online tests from the 测试 tab, 医学人文 then 护患沟通, each with one tapped option. It checks
 * that the 测试记录 list on 我的 shows 护患沟通 above 医学人文 with their scores, and that this row reopens
 * OnlineTestResultActivity for that test.
 */
package com.zalvinia.zhms.profile;

import com.zalvinia.testing.Backend;
import com.zalvinia.testing.Screen;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.ui.activity.onlinetest.OnlineTestResultActivity;
import com.zalvinia.zhms.ui.activity.profile.TestedHistoryRecordActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Two tests taken; the history lists the latest first and reopens its result. */
@RunWith(RobolectricTestRunner.class)
public class TestHistoryTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void latestSubmissionComesFirstAndReopensItsResult() {
        backend.registered("13800000042", "小王");
        AppHost host = AppHost.launch(3000);
        assertTrue(host.tap("测试"));
        host.settle(1000);
        takeTest(host, "医学人文", "A. 尊重原则");
        takeTest(host, "护患沟通", "B. 保持目光接触并适时回应");

        assertTrue(host.tap("我的"));
        assertTrue(host.tap("测试记录"));
        host.settle(1000);
        assertEquals(TestedHistoryRecordActivity.class, host.current().getClass());
        String rows = host.describe();
        // describe keeps the on-screen row order, so the later submission must appear earlier in
        // the text.
        assertTrue(rows.indexOf("护患沟通（25分）") < rows.indexOf("医学人文（0分）"));

        assertTrue(host.tap("护患沟通（25分）"));
        host.settle(1000);
        assertEquals(OnlineTestResultActivity.class, host.current().getClass());
        assertEquals("护患沟通", Screen.text(host, R.id.title));
        assertTrue(Screen.text(host, R.id.result_statistics).startsWith("共4道题"));
    }

    /**
     * Each call starts and ends on the 测试 tab: back closes the result screen, and the 1000 ms
     * settle lets AppHost tear it down before the next category is tapped.
     */
    private static void takeTest(AppHost host, String category, String option) {
        assertTrue(host.tap(category));
        host.settle(1000);
        assertTrue(host.tap(option));
        // scrollList scrolls by half the list height, at most 100 times, until the list can't go
        // further, bringing its end on screen before 提交答案 is tapped.
        assertTrue(host.scrollList("@id/recycler_view", true));
        host.settle(500);
        assertTrue(host.tap("提交答案"));
        host.settle(1500);
        assertEquals(OnlineTestResultActivity.class, host.current().getClass());
        host.back();
        host.settle(1000);
    }
}
