package com.zalvinia.zhms.profile;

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

/** J26: a new avatar from the gallery through the clip screen, a new nickname and career, saved. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void editedProfileIsSavedAndShownInTheHeader() throws Exception {
        String oldAvatar = backend.registered("13800000021", "小王").getAvatar();
        AppHost host = ProfileTab.open();
        pickAvatar(host);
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
        assertEquals("深圳 | 医生", Screen.text(host, R.id.user_info));
        assertTrue(LoginUtils.getAvatar().startsWith("uploads/"));
        assertNotEquals(oldAvatar, LoginUtils.getAvatar());
    }

    /** Opens the edit screen and picks examples/avatar.png from the gallery; the clip screen is left open. */
    static void pickAvatar(AppHost host) throws Exception {
        assertTrue(host.tap("@id/btn_edit_profile"));
        host.settle(1500);
        assertTrue(host.tap("更换头像"));
        assertTrue(host.tap("从相册选择"));
        host.settle(500);
        host.answerExternalWithFile(new File("examples/avatar.png").getAbsoluteFile());
        host.settle(1000);
    }
}
