/*
 * Stores twelve course bookmarks, then opens the collected-courses list. It checks that the first
 * page holds 10 rows headed by the newest bookmark. Scrolling to the end must then load the
 * remaining 2, with the oldest bookmark last. Both checks read the same adapter data list.
 */
package com.zalvinia.zhms.profile;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.core.bean.CourseVideoItem;
import com.zalvinia.testing.Backend;
import com.zalvinia.testing.Rx;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.bean.CollectOrErrorItem;
import com.zalvinia.zhms.interactor.MainInteractor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The record lists page by 10, newest first: a full first page, then the rest on scrolling to the end. */
@RunWith(RobolectricTestRunner.class)
public class CollectedPagingTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    @SuppressWarnings("unchecked")
    public void twelveBookmarksComeAsTenThenTwoNewestFirst() {
        backend.registered("13800000032", "小王");
        // Twelve course ids are bookmarked in order, so the last one stored is the newest.
        for (int courseId = 1001; courseId <= 1012; courseId++) {
            Rx.value(MainInteractor.getInstance().collect(CollectOrErrorItem.createCollectOrErrorItem(courseId, "COLLECTION_COURSE")));
        }
        AppHost host = ProfileTab.open();
        assertTrue(host.tap("收藏的课程"));
        host.settle(1000);
        // getData returns the adapter's own list, so the later check sees the second page appended
        // to this same object.
        List<CourseVideoItem> rows = ((BaseQuickAdapter<CourseVideoItem, ?>) ((RecyclerView) host.current()
                .findViewById(R.id.recycler_view)).getAdapter()).getData();
        // A full first page holds 10 of the 12 rows. Its first row is the newest bookmark's
        // course.
        assertEquals(10, rows.size());
        assertEquals("人体解剖学概要", rows.get(0).getTitle());

        // Reaching the end of the list loads the next page, which holds the last 2 rows.
        assertTrue(host.scrollList("@id/recycler_view", true));
        host.settle(1000);
        assertEquals(12, rows.size());
        // Row 11, the last row, is the oldest bookmark's course.
        assertEquals("生命体征测量规范", rows.get(11).getTitle());
    }
}
