/*
 * Picks an album image, then stops the backend before confirming the crop so that the avatar
 * upload fails. Every other field is filled with ProfileStepTest.pick, and btn_next must stay
 * disabled.
 */
package com.zalvinia.zhms.login;

import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import apphost.AppHost;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The profile step's error path: when the avatar upload fails, "next" stays off even with every other field filled. */
@RunWith(RobolectricTestRunner.class)
public class ProfileUploadFailTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void failedUploadKeepsNextOff() throws Exception {
        Users.signedIn(backend, "13800000104");
        AppHost host = AppHost.launch(3000);
        assertTrue(host.tap("上传头像"));
        assertTrue(host.tap("从相册选择"));
        host.settle(500);
        host.answerExternalWithFile(new File("examples/avatar.png"));
        host.settle(500);
        // Stopping after the image is chosen and before 确定 makes the upload that 确定 starts fail.
        backend.server.stop();
        assertTrue(host.tap("确定"));
        host.settle(1500);
        ProfileStepTest.pick(host, "@id/sex", "男");
        ProfileStepTest.pick(host, "@id/location", "北京", "朝阳区");
        ProfileStepTest.pick(host, "@id/profession_type", "医生");
        assertTrue(host.type("edit_name", "小周"));
        // Only the avatar is missing from the inputs, so the disabled button ties the rule to the
        // failed upload.
        assertFalse(host.current().findViewById(R.id.btn_next).isEnabled());
    }
}
