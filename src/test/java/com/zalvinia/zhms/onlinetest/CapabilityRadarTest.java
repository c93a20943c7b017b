package com.zalvinia.zhms.onlinetest;

import com.zalvinia.testing.Backend;
import com.zalvinia.testing.Screen;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.ui.activity.capability.CapabilityRadarActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The radar opened from the test tab shows the figures the server computed from the user's test, then everyone's. */
@RunWith(RobolectricTestRunner.class)
public class CapabilityRadarTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void radarShowsTheUsersFiguresThenAllUsers() {
        AppHost host = Steps.onTestTab(backend);
        Steps.tap(host, "急救技能");
        Steps.tapIn(host, 0, "C. 100~120次/分");
        Steps.tapIn(host, 1, "B. 5~6厘米");
        Steps.scroll(host, -1);
        Steps.tap(host, "提交答案");
        host.back();
        host.settle(1000);
        Steps.tap(host, "能力雷达");
        host.settle(3000);

        assertEquals(CapabilityRadarActivity.class, host.current().getClass());
        String own = host.describe();
        assertTrue(own, own.contains("[test_num] 1\n") && own.contains("[score_num] 40.0\n") && own.contains("[score_percent] 100%\n"));
        // 应急处理, the ability of 急救技能: 80% of the 40% answered right
        assertEquals("应急处理", Screen.text(host, R.id.fourth_item_title));
        assertTrue(own, own.contains("[fourth_item_score] 32.0\n") && own.contains("[test_num_4] 测试1次\n"));

        Steps.tap(host, "全部");
        // everyone's score ratio is the mean score over 100
        assertTrue(host.describe().contains("[score_percent] 40%\n"));
    }
}
