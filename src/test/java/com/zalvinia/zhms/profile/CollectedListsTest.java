/*
 * Stores one course bookmark, one news bookmark and one question bookmark through MainInteractor
 * before the profile opens. It then checks each of the three collected lists in turn, returning to
 * the profile between them. The question is then removed through its row menu. The list must show
 * its empty state, and the profile's question count must drop from 1 to 0.
 */
package com.zalvinia.zhms.profile;

import com.zalvinia.testing.Backend;
import com.zalvinia.testing.Screen;
import com.zalvinia.testing.Rx;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.bean.CollectOrErrorItem;
import com.zalvinia.zhms.interactor.MainInteractor;
import com.zalvinia.zhms.ui.activity.profile.CollectedConsultActivity;
import com.zalvinia.zhms.ui.activity.profile.CollectedCourseActivity;
import com.zalvinia.zhms.ui.activity.profile.CollectedTestActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The three collected lists show what was bookmarked; a question is un-bookmarked from its list. */
@RunWith(RobolectricTestRunner.class)
public class CollectedListsTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void collectedListsShowBookmarksAndUnBookmarkFromTheList() {
        backend.registered("13800000031", "小王");
        // The bookmarks exist before the profile tab opens, so its counts and lists load with
        // them.
        MainInteractor records = MainInteractor.getInstance();
        Rx.value(records.collect(CollectOrErrorItem.createCollectOrErrorItem(1007, "COLLECTION_COURSE")));
        Rx.value(records.collect(CollectOrErrorItem.createCollectOrErrorItem(1, "COLLECTION_NEWS")));
        Rx.value(records.collect(CollectOrErrorItem.createCollectOrErrorItem(5011, "COLLECTION_TEST")));
        AppHost host = ProfileTab.open();
        host.settle(1000);
        // Only one of the three bookmarks is a question.
        assertEquals("1", Screen.text(host, R.id.test_count));

        assertTrue(host.tap("收藏的课程"));
        host.settle(1000);
        assertEquals(CollectedCourseActivity.class, host.current().getClass());
        assertTrue(host.describe().contains("成人心肺复苏"));
        // Back returns to the profile so the next list can be tapped.
        host.back();
        host.settle(500);
        assertTrue(host.tap("收藏的资讯"));
        host.settle(1000);
        assertEquals(CollectedConsultActivity.class, host.current().getClass());
        assertTrue(host.describe().contains("关于开展年度护理技能培训的通知"));
        host.back();
        host.settle(500);
        assertTrue(host.tap("收藏的试题"));
        host.settle(1000);
        assertEquals(CollectedTestActivity.class, host.current().getClass());
        assertTrue(host.describe().contains("成人腋下体温的正常范围是？"));

        // Removing the only question from its list leaves the list empty.
        assertTrue(host.tap("@id/btn_ellipsis"));
        assertTrue(host.tap("取消收藏"));
        host.settle(1000);
        assertTrue(host.describe().contains("暂无数据"));
        host.back();
        host.settle(1000);
        // Coming back, the profile count reflects the removal.
        assertEquals("0", Screen.text(host, R.id.test_count));
    }
}
