/*
 * Drives the profile edit screen end to end through AppHost. The first test swaps the avatar via
 * pickAvatar and the clip screen, sets nickname and profession, and saves. It then checks the 我的
 * header text and that the stored avatar is a new uploads/ path. The second test sets the gender
 * and checks the header's gender icon and the selected tab's text colour after saving;
 * ProfileEditChecksTest reuses pickAvatar.
 */
package com.zalvinia.zhms.profile;

import android.graphics.Color;
import android.widget.TextView;

import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.testing.Backend;
import com.zalvinia.testing.Screen;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new avatar from the gallery through the clip screen, a new nickname and career, saved;
 * a saved gender shows in the header.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void editedProfileIsSavedAndShownInTheHeader() throws Exception {
        String oldAvatar = backend.registered("13800000021", "小王").getAvatar();
        AppHost host = ProfileTab.open();
        pickAvatar(host);
        // Confirms the clip screen that pickAvatar leaves open. The later 确定 confirms the
        // profession picker, which is found first because find searches popups and dialogs before
        // the activity.
        assertTrue(host.tap("确定"));
        host.settle(1500);
        assertTrue(host.type("edit_name", "王护士"));
        assertTrue(host.tap("@id/profession_type"));
        assertTrue(host.tap("医生"));
        assertTrue(host.tap("确定"));
        assertTrue(host.tap("保存"));
        host.settle(1500);

        assertEquals(MainActivity.class, host.current().getClass());
        assertEquals("王护士", Screen.text(host, R.id.user_name));
        // Only the profession part changes from 护士 to 医生; the city part stays as registered.
        assertEquals("深圳 | 医生", Screen.text(host, R.id.user_info));
        assertTrue(LoginUtils.getAvatar().startsWith("uploads/"));
        assertNotEquals(oldAvatar, LoginUtils.getAvatar());
    }

    @Test
    public void savedGenderShowsInTheHeaderOfTheSelectedTab() throws Exception {
        backend.registered("13800000022", "小王");
        AppHost host = ProfileTab.open();
        assertTrue(host.tap("@id/btn_edit_profile"));
        host.settle(1500);
        assertTrue(host.tap("@id/sex"));
        assertTrue(host.tap("女"));
        assertTrue(host.tap("确定"));
        assertTrue(host.tap("保存"));
        host.settle(1500);

        assertEquals(MainActivity.class, host.current().getClass());
        // shadowOf on the background drawable reports the resource id it was created from, here
        // compared with R.drawable.ic_famale.
        assertEquals(R.drawable.ic_famale, shadowOf(ProfileTab.view(host, R.id.gender).getBackground()).getCreatedFromResId());
        assertEquals(Color.parseColor("#333333"), ((TextView) host.current().findViewById(R.id.tab_text5)).getCurrentTextColor());
    }

    /** Opens the edit screen and picks examples/avatar.png from the gallery; the clip screen is left open. */
    static void pickAvatar(AppHost host) throws Exception {
        assertTrue(host.tap("@id/btn_edit_profile"));
        host.settle(1500);
        assertTrue(host.tap("更换头像"));
        assertTrue(host.tap("从相册选择"));
        host.settle(500);
        // The gallery intent names another app, so AppHost keeps it as an external request. With
        // no MediaStore.EXTRA_OUTPUT it is answered with this file's Uri as the result data; the
        // relative path resolves against the working directory.
        host.answerExternalWithFile(new File("examples/avatar.png").getAbsoluteFile());
        host.settle(1000);
    }
}
