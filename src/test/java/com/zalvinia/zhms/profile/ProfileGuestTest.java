/*
 * Signs in as a tourist through LoginMainInteractor.touristAuth and stores the result with
 * LoginUtils. It then checks that the 我的 tab shows the not-logged-in user name and that tapping
 * 收藏的课程 opens the login screen instead of the list.
 */
package com.zalvinia.zhms.profile;

import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.testing.Backend;
import com.zalvinia.testing.Screen;
import com.zalvinia.testing.Rx;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.interactor.login.LoginMainInteractor;
import com.zalvinia.zhms.ui.activity.MainActivity;
import com.zalvinia.zhms.ui.activity.login.LoginMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The profile tab of a guest: the header keeps its not-logged-in state and the record rows ask for a login. */
@RunWith(RobolectricTestRunner.class)
public class ProfileGuestTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void guestSeesDefaultHeaderAndRowsLeadToLogin() {
        // No backend.registered call is made here, so the stored user comes only from the tourist
        // auth.
        LoginUtils.updateUserInfoItem(Rx.value(new LoginMainInteractor().touristAuth()));
        AppHost host = ProfileTab.open();
        assertEquals(MainActivity.class, host.current().getClass());
        assertEquals(host.current().getString(R.string.personal_center_user_name_not_login),
                Screen.text(host, R.id.user_name));

        assertTrue(host.tap("收藏的课程"));
        host.settle(500);
        assertEquals(LoginMainActivity.class, host.current().getClass());
    }
}
