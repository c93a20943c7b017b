/*
 * Uses Users to prepare a signed-in account with a profile but no identity, so launching lands on
 * step 4. The test picks 在职护士, moves to step 5, toggles interest tags and finishes on the main
 * screen. It then reads the user back from the server to check the saved identity code and
 * interest names.
 */
package com.zalvinia.zhms.login;

import com.zalvinia.core.bean.UserInfoItem;
import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * An account with a profile but no identity is sent to step 4 on start; the chosen
 * identity is saved, step 5 offers its interests, and only the tags left selected are saved.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityAndInterestsTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void identityIsSavedAndOnlyTappedInterestsAreSent() {
        Users.signedIn(backend, "13800000105");
        Users.withProfile("uploads/a.jpg");
        AppHost host = AppHost.launch(3000);
        assertTrue(host.describe().contains("选择你的职业"));

        assertTrue(host.tap("请选择职业类型"));
        assertTrue(host.tap("在职护士"));
        assertTrue(host.tap("确定"));
        assertTrue(host.tap("下一步"));
        host.settle(1500);
        assertTrue(host.describe().contains("[tag] 基础护理"));
        assertTrue(host.tap("基础护理"));
        // A second tap on 基础护理 deselects it, which is why it must be missing from the saved
        // interests.
        assertTrue(host.tap("基础护理"));
        assertTrue(host.tap("专科护理"));
        assertTrue(host.tap("医患沟通"));
        assertTrue(host.tap("完成"));
        host.settle(1500);
        assertEquals(MainActivity.class, host.current().getClass());

        UserInfoItem user = Users.fromServer();
        assertEquals("NURSE", user.getTypeOfIdentity().getTypeCodeOfIdentity());
        List<String> interests = new ArrayList<>();
        for (UserInfoItem.BeInterestedInItem item : user.getBeInterestedIn()) {
            interests.add(item.getCategoryName());
        }
        // The expected list holds only the two tags left selected, in the order they were tapped.
        assertEquals(Arrays.asList("专科护理", "医患沟通"), interests);
    }
}
