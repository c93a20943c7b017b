package com.zalvinia.zhms.onlinetest;

import com.zalvinia.testing.Backend;
import com.zalvinia.testing.Screen;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.ui.activity.onlinetest.OnlineTestDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A submit the server refuses, or that cannot reach it, is told to the user and keeps the test and its answers. */
@RunWith(RobolectricTestRunner.class)
public class SubmitRefusedTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void refusedAndFailedSubmitsStayOnTheTest() {
        AppHost host = Steps.onTestTab(backend);
        Steps.tap(host, "护患沟通");
        Steps.scroll(host, -1);
        Steps.tap(host, "提交答案");
        // the server's reason for refusing an empty submission
        assertEquals("请至少作答一题后再提交", Screen.latestToast());
        assertEquals(OnlineTestDetailActivity.class, host.current().getClass());

        Steps.tapIn(host, 0, "B. 保持目光接触并适时回应");
        backend.server.stop();
        Steps.scroll(host, -1);
        host.settle(1000);
        Steps.tap(host, "提交答案");
        assertEquals("提交失败", Screen.latestToast());
        assertEquals(OnlineTestDetailActivity.class, host.current().getClass());
        Steps.scroll(host, 0);
        assertTrue(Steps.rowView(host, 0, R.id.container_b).isSelected());
    }
}
