/*
 * Drives course search through AppHost. Typing 护理 brings suggestions, and picking one returns to
 * the main screen with only that course's results. The picked term is stored as the sole history
 * entry in the share_app_data preferences. A pull-down refresh then brings back the recommended
 * list, of which 成人心肺复苏 is part.
 */
package com.zalvinia.zhms.course;

import com.zalvinia.core.pref.SpExecuteHelper;
import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.ui.activity.MainActivity;
import com.zalvinia.zhms.ui.activity.course.CourseSearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import apphost.AppHost;

import static com.zalvinia.zhms.course.Steps.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A suggestion picked while typing replaces the recommended list and is kept as history. */
@RunWith(RobolectricTestRunner.class)
public class SearchCoursesTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void pickedSuggestionShowsItsResultsAndGoesIntoHistory() {
        AppHost host = Steps.signedIn(backend);
        step(host, host.tap("搜索课程"));
        assertEquals(CourseSearchActivity.class, host.current().getClass());
        step(host, host.type("search", "护理"));
        // The extra second lets the suggestions arrive before the screen is described; Steps.step
        // has already settled 1.5 s after typing.
        host.settle(1000);
        String suggestions = host.describe();
        assertTrue(suggestions.contains("糖尿病患者的护理"));
        assertTrue(suggestions.contains("临终关怀与人文护理"));

        step(host, host.tap("术后伤口护理"));
        assertEquals(MainActivity.class, host.current().getClass());
        String results = host.describe();
        assertTrue(results.contains("术后伤口护理"));
        // 成人心肺复苏 belongs to the recommended list, so its absence shows the results replaced that
        // list rather than being added to it.
        assertFalse(results.contains("成人心肺复苏"));
        assertEquals(Collections.singletonList("术后伤口护理"),
                SpExecuteHelper.INSTANCE.findSpExecute("share_app_data").getList("search_history_list", String.class));

        // a refresh goes back to the recommended list
        step(host, host.pullDown("@id/refresh"));
        assertTrue(host.describe().contains("成人心肺复苏"));
    }
}
