/*
 * Builds ConsultFeedbackActivity directly for a signed-in user and checks that submit is enabled
 * only while both the content and contact fields are non-empty. It then stops the stub server and
 * clicks submit. The button must stop being clickable while the request runs, become clickable
 * again after the failure, show the failure toast, and leave the activity open so the feedback can
 * be sent again.
 */
package com.zalvinia.zhms.consult;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.zalvinia.testing.Backend;
import com.zalvinia.testing.Screen;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.ui.activity.consult.ConsultFeedbackActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feedback rules: submit follows both fields, and a failed submit says so and can be sent again. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackChecksTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void clearingAFieldTurnsSubmitOffAndAFailureTurnsItBackOn() throws Exception {
        backend.signIn("13800000224");
        ConsultFeedbackActivity activity = Robolectric.buildActivity(ConsultFeedbackActivity.class).setup().get();
        View submit = activity.findViewById(R.id.btn_submit);
        EditText content = activity.findViewById(R.id.edit_content);
        EditText contact = activity.findViewById(R.id.edit_contact);
        assertFalse(submit.isEnabled());
        content.setText("附件打不开");
        contact.setText("13800000224");
        assertTrue(submit.isEnabled());
        contact.setText("");
        assertFalse(submit.isEnabled());
        contact.setText("13800000224");

        backend.server.stop();
        submit.performClick();
        // Checked right after the click, before the looper has run, so the button must turn
        // unclickable synchronously.
        assertFalse(submit.isClickable());
        // Waits up to 200 rounds of a looper idle plus 10 ms (about 2 seconds) for the failure to
        // come back on the main looper.
        for (int i = 0; i < 200 && !submit.isClickable(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(submit.isClickable());
        assertEquals("反馈提交失败", Screen.latestToast());
        assertFalse(activity.isFinishing());
    }
}
