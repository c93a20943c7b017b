/*
 * Launches the app through AppHost with the Backend server running, lets it run with the 3000
 * passed to launch, then checks the resulting activity stack and the privacy url stored from the
 * fetched config.
 */
package com.zalvinia.zhms;

import android.app.Activity;

import com.zalvinia.core.utils.ConfigureUtils;
import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.ui.activity.MainActivity;
import com.zalvinia.zhms.ui.activity.login.LoginMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start: splash fetches and stores the config, the main screen opens, and with no token login opens over it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void splashLeadsToMainWithLoginOverIt() {
        AppHost host = AppHost.launch(3000);
        List<Activity> activities = host.activities();
        // Exactly two activities: the main screen at index 0 and the login screen on top at index
        // 1, so the splash is not among them.
        assertEquals(2, activities.size());
        assertEquals(MainActivity.class, activities.get(0).getClass());
        assertEquals(LoginMainActivity.class, activities.get(1).getClass());
        // The privacy url is read from the stored config, so its path shows the splash's fetch and
        // store both ran.
        assertTrue(ConfigureUtils.getPrivacyUrl().endsWith("/pages/privacy"));
    }
}
