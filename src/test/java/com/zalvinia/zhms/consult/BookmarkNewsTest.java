/*
 * Drives the app through AppHost as a registered user. It bookmarks the first news item from its
 * detail screen, then checks that the news list's first item is marked collected and that the
 * profile's advice_count counter reads "1". It then unbookmarks the item and expects both to
 * return to their starting state. The list adapter is fetched once and reused for every later
 * check, so the test depends on the app updating that same adapter instance after each return from
 * the detail screen.
 */
package com.zalvinia.zhms.consult;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.adapter.ConsultSortListAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Bookmarking a news item: the collected flag follows in the list and in the profile's counter, and back. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkNewsTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void collectAndUncollectFollowInListAndProfile() {
        backend.registered("13800000114", "护士小李");
        AppHost host = AppHost.launch(3000);
        host.tap("资讯");
        host.settle(1500);
        // Held across navigation, so the later isCollect checks read this same instance; if the
        // app swapped in a new adapter, they would still see the old data.
        ConsultSortListAdapter all = (ConsultSortListAdapter) ((RecyclerView) host.find("@id/recycler_view")).getAdapter();
        assertFalse(all.getData().get(0).isCollect());

        host.tap("关于开展年度护理技能培训的通知");
        host.settle(500);
        host.tap("收藏");
        host.settle(1000);
        assertNotNull(host.find("已收藏"));
        host.back();
        host.settle(1000);
        assertTrue(all.getData().get(0).isCollect());
        host.tap("我的");
        host.settle(1000);
        // A single bookmark takes the counter from zero to "1", and the second half of the test
        // expects "0" again after the unbookmark.
        assertEquals("1", ((TextView) host.find("@id/advice_count")).getText().toString());

        host.tap("资讯");
        host.tap("关于开展年度护理技能培训的通知");
        host.settle(500);
        host.tap("已收藏");
        host.settle(1000);
        host.back();
        host.settle(1000);
        assertFalse(all.getData().get(0).isCollect());
        host.tap("我的");
        host.settle(1000);
        assertEquals("0", ((TextView) host.find("@id/advice_count")).getText().toString());
    }
}
