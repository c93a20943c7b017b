/*
 * Takes a newly signed-in account through step 3 of registration. Pressing 下一步 while empty must
 * leave the server nickname empty. A camera photo is then answered with examples/avatar.png,
 * cropped and uploaded, and sex, location, profession and name are filled in. After 下一步 reaches
 * step 4, the server must hold those values and its avatar URL must serve the cropped file's
 * bytes.
 */
package com.zalvinia.zhms.login;

import com.zalvinia.core.bean.UserInfoItem;
import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.ui.activity.login.LoginMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import apphost.AppHost;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A signed-in account without a profile is sent to step 3 on start, where 下一步 sends nothing
 * until every field is filled; a camera photo is cropped
 * and uploaded, the server keeps and serves it, and the profile picked on the screen is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileStepTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void cameraAvatarAndPickedFieldsAreSaved() throws Exception {
        Users.signedIn(backend, "13800000103");
        AppHost host = AppHost.launch(3000);
        assertEquals(LoginMainActivity.class, host.current().getClass());
        assertTrue(host.describe().contains("[title] 完善个人资料"));
        assertTrue(host.tap("下一步"));
        host.settle(1500);
        assertEquals("", Users.fromServer().getNickname());

        assertTrue(host.tap("上传头像"));
        assertTrue(host.tap("拍照"));
        host.settle(500);
        // answerExternalWithFile answers the camera request with the example image, and the crop
        // is then confirmed with 确定.
        host.answerExternalWithFile(new File("examples/avatar.png"));
        host.settle(500);
        assertTrue(host.tap("确定"));
        host.settle(1500);
        pick(host, "@id/sex", "女");
        pick(host, "@id/location", "广东", "深圳");
        pick(host, "@id/profession_type", "护士");
        assertTrue(host.type("edit_name", "小林"));
        assertTrue(host.tap("下一步"));
        host.settle(1500);
        assertTrue(host.describe().contains("选择你的职业"));

        UserInfoItem user = Users.fromServer();
        assertEquals("小林", user.getNickname());
        assertEquals("FEMALE", user.getGender());
        // The two location rows are saved joined by a hyphen: 广东 and 深圳 give 广东-深圳.
        assertEquals("广东-深圳", user.getLocation());
        assertEquals("护士", user.getCareer().getCareer());
        // clip_image.jpg in the cache directory holds the cropped image, so equal bytes show the
        // server keeps and serves exactly what was cropped.
        byte[] clip = Files.readAllBytes(new File(host.current().getCacheDir(), "clip_image.jpg").toPath());
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(user.getAvatarUrl()).build()).execute()) {
            assertArrayEquals(clip, served.body().bytes());
        }
    }

    /**
     * Shared with ProfileUploadFailTest. Opens a picker field, taps its rows in order (province
     * before city for location), confirms with 确定, and waits 300 ms both after opening and after
     * closing.
     */
    static void pick(AppHost host, String field, String... rows) {
        assertTrue(host.tap(field));
        host.settle(300);
        for (String row : rows) {
            assertTrue(host.tap(row));
        }
        assertTrue(host.tap("确定"));
        host.settle(300);
    }
}
