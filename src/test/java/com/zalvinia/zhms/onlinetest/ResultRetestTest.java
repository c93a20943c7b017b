/*
 * Submits a category test with one answer and checks the result screen: title, score, counts and
 * elapsed time. It then taps retest and checks that a fresh detail screen opens for the same
 * category. That new screen must carry the category id, show the first question unanswered, and
 * leave no result screen in the back stack.
 */
package com.zalvinia.zhms.onlinetest;

import android.app.Activity;

import com.zalvinia.testing.Backend;
import com.zalvinia.testing.Screen;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.ui.activity.onlinetest.OnlineTestDetailActivity;
import com.zalvinia.zhms.ui.activity.onlinetest.OnlineTestResultActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The result shows the submission's score, counts and time; retest opens the same category again. */
@RunWith(RobolectricTestRunner.class)
public class ResultRetestTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void resultShowsTheSubmissionAndRetestReopensItsCategory() {
        AppHost host = Steps.onTestTab(backend);
        Steps.tap(host, "急救技能");
        Steps.tapIn(host, 0, "C. 100~120次/分");
        Steps.scroll(host, -1);
        Steps.tap(host, "提交答案");

        assertEquals("急救技能", Screen.text(host, R.id.title));
        // One right answer out of five gives 20, and the other four count as wrong.
        assertEquals("20", Screen.text(host, R.id.score));
        assertEquals("共5道题，答错4道", Screen.text(host, R.id.result_statistics));
        // A test finished within a minute shows 0 minutes.
        assertEquals("用时0分钟", Screen.text(host, R.id.test_finish_time));

        Steps.tap(host, "重新测试");
        assertEquals(OnlineTestDetailActivity.class, host.current().getClass());
        // The retest intent must carry the category the test was opened with.
        assertEquals(502, host.current().getIntent().getIntExtra(OnlineTestDetailActivity.KEY_CLASSIFY_ID, 0));
        assertEquals("急救技能", Screen.text(host, R.id.title));
        assertEquals("1. 成人心肺复苏时胸外按压的频率为？（单选题）", Steps.rowText(host, 0, R.id.title));
        // The earlier answer C is not carried into the new test.
        assertFalse(Steps.rowView(host, 0, R.id.container_c).isSelected());
        // The result screen is finished, so back does not return to it.
        for (Activity activity : host.activities()) {
            assertFalse(activity instanceof OnlineTestResultActivity);
        }
    }
}
