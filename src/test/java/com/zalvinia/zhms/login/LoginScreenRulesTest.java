/*
 * Drives LoginMainActivity directly with Robolectric instead of AppHost. The countdown test routes
 * RxJava's computation scheduler to a TestScheduler, so the resend timer moves only when the test
 * advances it. Toasts are awaited in real time by idling the main looper, and @After restores the
 * default schedulers. The guest test stores a user from touristAuth and checks that browsing on
 * keeps its token.
 */
package com.zalvinia.zhms.login;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.testing.Backend;
import com.zalvinia.testing.Rx;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.interactor.login.LoginMainInteractor;
import com.zalvinia.zhms.ui.activity.login.LoginMainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules of the login screen: the resend countdown and its reset, and a guest browsing on. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenRulesTest {
    private static final String PHONE = "13800000102";

    @Rule
    public Backend backend = new Backend();

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    @Test
    public void sendCodeCountsDownBlocksResendAndAFailedSendResetsIt() {
        TestScheduler clock = new TestScheduler();
        // The handler is installed before the activity is built, so the countdown the screen
        // starts picks up the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        LoginMainActivity activity = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_phone)).setText(PHONE);
        TextView send = activity.findViewById(R.id.btn_send_code);

        send.performClick();
        // triggerActions runs only what is due now, which shows the first 60s label without moving
        // the clock.
        clock.triggerActions();
        waitForToasts(1);
        assertEquals("60s后重新获取", send.getText().toString());
        assertFalse(send.isEnabled());
        assertEquals("验证码已发送", latestToast());

        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        send.performClick();
        // Waiting up to 2 s for a second toast and still counting one shows the click at 30 s sent
        // nothing.
        waitForToasts(2);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("30s后重新获取", send.getText().toString());

        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        // After 60 virtual seconds in total the countdown has ended, and idling the looper applies
        // the reset label.
        assertEquals("重新获取验证码", send.getText().toString());
        assertTrue(send.isEnabled());

        // With the server stopped the send fails. The failure toast is the second one shown, and
        // the button is enabled again within 10 virtual seconds.
        backend.server.stop();
        send.performClick();
        clock.triggerActions();
        waitForToasts(2);
        assertEquals("验证码获取失败", latestToast());
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("重新获取验证码", send.getText().toString());
        assertTrue(send.isEnabled());
    }

    @Test
    public void loggedInGuestBrowsingOnClosesLoginAndStaysTheSameGuest() {
        LoginUtils.updateUserInfoItem(Rx.value(new LoginMainInteractor().touristAuth()));
        String token = LoginUtils.getToken();
        LoginMainActivity activity = Robolectric.buildActivity(LoginMainActivity.class).setup().get();

        activity.findViewById(R.id.btn_tourist_browse).performClick();
        settle(1000);
        assertTrue(activity.isFinishing());
        // An unchanged token shows that browsing on kept the stored guest rather than
        // authenticating a new one.
        assertEquals(token, LoginUtils.getToken());
    }

    /** Runs the main looper until count toasts were shown, or about 2 s passed. */
    private static void waitForToasts(int count) {
        long end = System.currentTimeMillis() + 2000;
        // Gives up after 2 s of wall time, so a missing toast ends in the caller's next assertion
        // instead of hanging.
        while (ShadowToast.shownToastCount() < count && System.currentTimeMillis() < end) {
            settle(10);
        }
    }

    private static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < end);
    }

    private static String latestToast() {
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // The app's toast view holds a toast_content TextView; an empty toast list would throw
        // here.
        TextView content = toasts.get(toasts.size() - 1).getView().findViewById(R.id.toast_content);
        return content.getText().toString();
    }
}
