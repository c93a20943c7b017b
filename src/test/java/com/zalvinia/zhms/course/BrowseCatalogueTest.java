/*
 * As a guest, opens the course market and filters its grid by the "急救与沟通" tag, after which the
 * "基础护理" entry must be gone. It opens a grid entry into CourseMarketListActivity and checks its
 * tabs and one tab's content. From the "心肺复苏" tab it opens a category card into
 * CourseClassifyCategoryActivity, then opens a course from there into CourseVideoDetailActivity.
 */
package com.zalvinia.zhms.course;

import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.ui.activity.course.CourseClassifyCategoryActivity;
import com.zalvinia.zhms.ui.activity.course.CourseMarketListActivity;
import com.zalvinia.zhms.ui.activity.course.CourseVideoDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;

import static com.zalvinia.zhms.course.Steps.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A guest goes from the market's tags and grid to a category's tabs, header and a course. */
@RunWith(RobolectricTestRunner.class)
public class BrowseCatalogueTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void tagGridTabsHeaderAndCourse() {
        AppHost host = AppHost.launch(3000);
        step(host, host.tap("我是游客，先看一看"));
        step(host, host.tap("课程超市"));
        assertTrue(host.describe().contains("基础护理"));
        step(host, host.tap("急救与沟通"));
        String grid = host.describe();
        assertTrue(grid.contains("院前急救"));
        assertFalse(grid.contains("基础护理"));

        step(host, host.tapNear("cover", "院前急救"));
        assertEquals(CourseMarketListActivity.class, host.current().getClass());
        String tab = host.describe();
        assertTrue(tab.contains("创伤急救"));
        assertTrue(tab.contains("除颤技术"));
        assertTrue(tab.contains("AED的使用"));
        step(host, host.tap("创伤急救"));
        assertTrue(host.describe().contains("创伤止血与包扎"));
        step(host, host.tap("心肺复苏"));

        step(host, host.tapNear("bg_card", "基础生命支持"));
        assertEquals(CourseClassifyCategoryActivity.class, host.current().getClass());
        String category = host.describe();
        assertTrue(category.contains("成人心肺复苏"));
        // "AED的使用" was listed on the market list screen, so its absence here shows the category
        // screen lists only its own category's courses.
        assertFalse(category.contains("AED的使用"));

        step(host, host.tap("成人心肺复苏"));
        assertEquals(CourseVideoDetailActivity.class, host.current().getClass());
    }
}
