/*
 * Follows a free course from the course market. The detail screen must hand v1005.mp4 to its
 * player and start playing, and choosing 1.5x must show as x1.5. ProfileInteractor must then list
 * the course first among learned ones. The related list holds one paid course, and its offer
 * screen closes back to the market list rather than the first course's detail.
 */
package com.zalvinia.zhms.course;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalvinia.core.bean.CourseVideoItem;
import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.interactor.profile.ProfileInteractor;
import com.zalvinia.zhms.ui.activity.course.CourseMarketListActivity;
import com.zalvinia.zhms.ui.activity.course.CourseVideoDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import apphost.AppHost;

import static com.zalvinia.testing.Rx.value;
import static com.zalvinia.zhms.course.Steps.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A free course plays at a chosen speed, is recorded as learned, and lists its related ones. */
@RunWith(RobolectricTestRunner.class)
public class WatchCourseTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void freeCoursePlaysIsRecordedAndPaidRelatedOneOffersVip() throws Exception {
        AppHost host = Steps.signedIn(backend);
        step(host, host.tap("课程超市"));
        // tapNear targets the cover beside the 专科护理 label, which opens that category's courses.
        step(host, host.tapNear("cover", "专科护理"));
        step(host, host.tap("高血压患者健康指导"));
        Activity detail = host.current();
        assertEquals(CourseVideoDetailActivity.class, detail.getClass());
        assertTrue(Steps.playerUrl(detail).endsWith("/files/videos/v1005.mp4"));
        assertTrue(Steps.playing(detail));

        // The player surface is touched before looking for 倍速, as Steps.downloadingTab touches it
        // before the download button.
        step(host, host.touch("@id/surface_container"));
        step(host, host.tap("倍速"));
        step(host, host.tap("1.5x"));
        assertEquals("x1.5", ((TextView) detail.findViewById(R.id.speed)).getText().toString());

        // Nothing but playing and changing speed happened since the detail screen opened, so the
        // learned record comes from playback itself.
        List<CourseVideoItem> learned = value(ProfileInteractor.getInstance().getLearnedCourseList(1, 10));
        assertEquals(1005, learned.get(0).getCourseId());

        // the related list is the category's other course, a paid one
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        step(host, host.tap("糖尿病患者的护理"));
        assertTrue(host.describe().contains("立即开通"));
        step(host, host.tap("@id/close"));
        assertEquals(CourseMarketListActivity.class, host.current().getClass());
    }
}
