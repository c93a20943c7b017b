/*
 * Two checks on the profile edit screen, reached from the 我的 tab. One clears the nickname field
 * and saves, expecting the empty-name toast. The other picks an avatar, stops the backend's server
 * before the clip is confirmed and saved, and expects the avatar toast. Both stay on
 * ProfileEditActivity and leave the stored nickname or avatar as it was.
 */
package com.zalvinia.zhms.profile;

import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.ui.activity.profile.ProfileEditActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Profile editing rules: an empty nickname is refused before anything is sent; a failed avatar upload blocks saving. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditChecksTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void emptyNicknameIsRefused() {
        backend.registered("13800000022", "小王");
        AppHost host = ProfileTab.open();
        assertTrue(host.tap("@id/btn_edit_profile"));
        host.settle(1500);
        // type only acts on a shown EditText found by id, so the id name is passed without the
        // @id/ prefix, and an empty string clears the field.
        assertTrue(host.type("edit_name", ""));
        assertTrue(host.tap("保存"));
        host.settle(1000);

        // describe reports each toast only once because it advances toastsSeen, so this single
        // call must carry the check.
        assertTrue(host.describe().contains("toast: " + host.current().getString(R.string.profile_edit_name_empty_hint)));
        assertEquals(ProfileEditActivity.class, host.current().getClass());
        assertEquals("小王", LoginUtils.getNickname());
    }

    @Test
    public void failedUploadBlocksSaving() throws Exception {
        String avatar = backend.registered("13800000023", "小王").getAvatar();
        AppHost host = ProfileTab.open();
        ProfileEditTest.pickAvatar(host);
        // The port is kept so the finally block can restart the server on it, whether or not the
        // taps succeed.
        int port = backend.server.getPort();
        backend.server.stop();
        try {
            assertTrue(host.tap("确定"));
            host.settle(1500);
            assertTrue(host.tap("保存"));
            host.settle(1000);
        } finally {
            backend.server = StubServer.start(port);
        }

        assertTrue(host.describe().contains("toast: " + host.current().getString(R.string.profile_edit_avatar_empty_hint)));
        assertEquals(ProfileEditActivity.class, host.current().getClass());
        assertEquals(avatar, LoginUtils.getAvatar());
    }
}
