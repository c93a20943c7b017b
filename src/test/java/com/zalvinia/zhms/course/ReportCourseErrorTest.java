/*
 * Signs in through Steps, opens the 成人心肺复苏 course and taps 纠错. The thank-you toast must appear in
 * the screen description, and the backend's stored report must be of type COURSE.
 */
package com.zalvinia.zhms.course;

import com.zalvinia.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import apphost.AppHost;

import static com.zalvinia.zhms.course.Steps.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An error report on a course is stored and thanked for. */
@RunWith(RobolectricTestRunner.class)
public class ReportCourseErrorTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void reportIsAccepted() {
        AppHost host = Steps.signedIn(backend);
        step(host, host.tap("成人心肺复苏"));
        step(host, host.tap("纠错"));
        assertTrue(host.describe().contains("toast: 纠错已提交，感谢反馈"));
        // Index 0 is the first report the backend stored during this test, and only one report is
        // filed here.
        Map<String, Object> report = backend.server.reports().get(0);
        assertEquals("COURSE", report.get("bizType"));
        assertEquals(1007, report.get("bizId"));
    }
}
