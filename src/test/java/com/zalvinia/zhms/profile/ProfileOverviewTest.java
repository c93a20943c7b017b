/*
 * Registers a user and checks the 我的 header and a zero course counter. It then bookmarks 成人心肺复苏
 * from the 课程 tab and returns to 我的, where both the collected and the learned course counters must
 * read 1.
 */
package com.zalvinia.zhms.profile;

import com.zalvinia.testing.Backend;
import com.zalvinia.testing.Screen;
import com.zalvinia.zhms.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The profile header shows the stored user and the counters reload after a bookmark. */
@RunWith(RobolectricTestRunner.class)
public class ProfileOverviewTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void headerAndCountersFollowTheUserAndABookmark() {
        backend.registered("13800000011", "小王");
        AppHost host = ProfileTab.open();
        assertEquals("小王", Screen.text(host, R.id.user_name));
        assertEquals("深圳 | 护士", Screen.text(host, R.id.user_info));
        assertEquals("0", Screen.text(host, R.id.course_count));

        assertTrue(host.tap("课程"));
        assertTrue(host.tap("成人心肺复苏"));
        host.settle(1500);
        assertTrue(host.tap("@id/btn_collect"));
        host.settle(1500);
        host.back();
        host.settle(1500);
        assertTrue(host.tap("我的"));
        // Read straight after the tab tap with no settle, so the counters must already hold the
        // reloaded values when the tab is shown.
        assertEquals("1", Screen.text(host, R.id.course_count));
        assertEquals("1", Screen.text(host, R.id.learned_course_count));
    }
}
