/*
 * Starts the smart test, answers two questions and leaves without submitting. It then starts the
 * test again and checks that exactly those choices come back. A later submission must clear the
 * stored answers, which is read back through CacheListUtils. Rows are scrolled into view before
 * each check, because Steps.rowView only finds laid-out rows.
 */
package com.zalvinia.zhms.onlinetest;

import com.zalvinia.core.utils.cacheUtil.CacheListUtils;
import com.zalvinia.testing.Backend;
import com.zalvinia.testing.Screen;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.ui.activity.onlinetest.OnlineTestResultActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The smart test: answers left unsubmitted are kept and offered again; a submission clears them. */
@RunWith(RobolectricTestRunner.class)
public class SmartTestCacheTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void unsubmittedAnswersComeBackAndSubmitClearsThem() {
        AppHost host = Steps.onTestTab(backend);
        Steps.tap(host, "开始测试");
        assertEquals("智能测试", Screen.text(host, R.id.title));
        Steps.tapIn(host, 0, "A. 36.0~37.0℃");
        Steps.tapIn(host, 2, "C. 呼吸");
        // Backing out without submitting is what keeps the answers.
        host.back();
        host.settle(1000);

        Steps.tap(host, "开始测试");
        Steps.scroll(host, 0);
        // The answer from the first visit is selected again.
        assertTrue(Steps.rowView(host, 0, R.id.container_a).isSelected());
        Steps.scroll(host, 2);
        assertTrue(Steps.rowView(host, 2, R.id.container_c).isSelected());
        // Only the option chosen earlier is restored, not any other option on the row.
        assertFalse(Steps.rowView(host, 2, R.id.container_a).isSelected());

        Steps.scroll(host, -1);
        Steps.tap(host, "提交答案");
        assertEquals(OnlineTestResultActivity.class, host.current().getClass());
        // Only one of the five answers is right, so four are counted wrong.
        assertEquals("共5道题，答错4道", Screen.text(host, R.id.result_statistics));
        // Gives the clearing step time to run after the result screen opens.
        host.settle(500);
        // Once the submission is done, the cache for key 0 reads back as null.
        assertNull(CacheListUtils.getCacheList(RuntimeEnvironment.getApplication(), 0));
    }
}
