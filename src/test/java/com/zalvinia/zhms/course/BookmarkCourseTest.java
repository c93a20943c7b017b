/*
 * Collects a course from its detail screen as a signed-in user, then checks the toast and that
 * course 1007 is first in the server's collected list, read through ProfileInteractor. After going
 * back and reopening, the course must show as collected. Uncollecting shows its own toast and
 * empties the server list, and after another reopen the course no longer shows as collected.
 */
package com.zalvinia.zhms.course;

import com.zalvinia.core.bean.CourseVideoItem;
import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.interactor.profile.ProfileInteractor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import apphost.AppHost;

import static com.zalvinia.testing.Rx.value;
import static com.zalvinia.zhms.course.Steps.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Collecting a course is stored and followed by the recommended list; uncollecting undoes it. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkCourseTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void collectedFlagFollowsInTheRecommendedList() {
        AppHost host = Steps.signedIn(backend);
        step(host, host.tap("成人心肺复苏"));
        step(host, host.tap("收藏"));
        assertTrue(host.describe().contains("toast: 收藏成功"));
        // Read from the server through ProfileInteractor (page 1, size 10) rather than from the
        // screen.
        List<CourseVideoItem> collected = value(ProfileInteractor.getInstance().getCollectedCourseList(1, 10));
        assertEquals(1007, collected.get(0).getCourseId());

        // the recommended list reloaded, so the course opens as collected
        host.back();
        host.settle(1000);
        step(host, host.tap("成人心肺复苏"));
        assertTrue(host.describe().contains("已收藏"));

        step(host, host.tap("已收藏"));
        assertTrue(host.describe().contains("toast: 已取消收藏"));
        assertTrue(value(ProfileInteractor.getInstance().getCollectedCourseList(1, 10)).isEmpty());
        host.back();
        host.settle(1000);
        step(host, host.tap("成人心肺复苏"));
        assertFalse(host.describe().contains("已收藏"));
    }
}
