/*
 * Seeds a learning-history record, then opens 成人心肺复苏 from the home screen and goes back. It checks
 * that the 学过的课程 list on the 我的 tab puts that course above 人体解剖学概要. Tapping its row must open the
 * course video detail with the matching title.
 */
package com.zalvinia.zhms.profile;

import android.widget.TextView;

import com.zalvinia.testing.Backend;
import com.zalvinia.testing.Rx;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.bean.CollectOrErrorItem;
import com.zalvinia.zhms.interactor.MainInteractor;
import com.zalvinia.zhms.ui.activity.course.CourseVideoDetailActivity;
import com.zalvinia.zhms.ui.activity.profile.LearnedCourseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The course just opened comes first among the learned courses, and opens again from there. */
@RunWith(RobolectricTestRunner.class)
public class LearnedCourseTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void openedCourseComesFirstAndOpensFromTheList() {
        backend.registered("13800000041", "小王");
        // Records a history entry before the course is opened, so the course opened afterwards has
        // an older entry to come ahead of.
        Rx.value(MainInteractor.getInstance().collect(CollectOrErrorItem.createCollectOrErrorItem(1012, "HISTORY_COURSE")));
        AppHost host = AppHost.launch(3000);
        assertTrue(host.tap("成人心肺复苏"));
        host.settle(1500);
        host.back();
        host.settle(500);
        assertTrue(host.tap("我的"));
        assertTrue(host.tap("学过的课程"));
        host.settle(1000);
        assertEquals(LearnedCourseActivity.class, host.current().getClass());
        // describe walks each view tree in child order, so for this vertical list a smaller index
        // means a row nearer the top.
        String rows = host.describe();
        assertTrue(rows.indexOf("成人心肺复苏") < rows.indexOf("人体解剖学概要"));

        // tap matches the whole trimmed text of a shown view and clicks its nearest clickable
        // ancestor, so the row itself handles the tap.
        assertTrue(host.tap("成人心肺复苏"));
        host.settle(1000);
        assertEquals(CourseVideoDetailActivity.class, host.current().getClass());
        assertEquals("成人心肺复苏", ((TextView) host.current().findViewById(R.id.video_title)).getText().toString());
    }
}
