/*
 * Exercises the network layer through the app's interactors against the Backend rule's server,
 * started on the port of the base-URL setting. Rx.value waits on an observable while running the
 * main looper and fails on any error, while Rx.await hands back the observer so an expected error
 * can be inspected. The tests cover unwrapping the response envelope, the not-VIP error for a paid
 * course after a tourist sign-in, and HTTP 401 when the token is cleared.
 */
package com.zalvinia.core.net;

import com.zalvinia.core.bean.ConfigItem;
import com.zalvinia.core.bean.CourseVideoItem;
import com.zalvinia.core.net.adapter.UerIsNotVipException;
import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.interactor.course.CourseRecommendInteractor;
import com.zalvinia.zhms.interactor.course.CourseVideoDetailInteractor;
import com.zalvinia.zhms.interactor.login.LoginMainInteractor;
import com.zalvinia.zhms.interactor.splash.SplashInteractor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import retrofit2.HttpException;

import static com.zalvinia.testing.Rx.await;
import static com.zalvinia.testing.Rx.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The net layer against the backend stand-in, through the app's own interactors. */
@RunWith(RobolectricTestRunner.class)
public class NetLayerTest {
    /**
     * The rule starts the server before each test and stops it after, so server state begins fresh
     * each time.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void interactorUnwrapsTheEnvelope() {
        // getConfigure yields the ConfigItem itself rather than its wrapper, and its privacy url
        // points at the local server.
        ConfigItem config = value(new SplashInteractor().getConfigure());
        assertTrue(config.getPrivacyUrl().startsWith("http://127.0.0.1:"));
    }

    @Test
    public void paidCourseWithoutVipFailsAsNotVipAndFreeOneGivesItsUrl() {
        // The tourist sign-in must succeed first, so LoginUtils reports a logged-in user before
        // the course calls.
        value(new LoginMainInteractor().touristAuth());
        assertTrue(LoginUtils.isLogin());
        List<CourseVideoItem> courses = value(new CourseRecommendInteractor().getRecommendCourseList(1, 10)).getData();
        CourseVideoItem paid = null;
        CourseVideoItem free = null;
        // The last free and the last paid course on page 1 are kept; each kind must appear at
        // least once, since both are dereferenced below.
        for (CourseVideoItem course : courses) {
            if (course.isFree()) {
                free = course;
            } else {
                paid = course;
            }
        }
        // await instead of value, because this stream is expected to end in an error;
        // errors().get(0) is the first one delivered.
        Throwable error = await(new CourseVideoDetailInteractor().getVideoUrl(paid.getVideoId())).errors().get(0);
        assertTrue(error instanceof UerIsNotVipException);
        assertFalse(((UerIsNotVipException) error).getErrorMessage().isEmpty());
        assertTrue(value(new CourseVideoDetailInteractor().getVideoUrl(free.getVideoId())).startsWith("http://127.0.0.1:"));
    }

    @Test
    public void userCallWithoutTokenIsRefused() {
        // With the token cleared, the user-info call is refused, and the 401 reaches the
        // subscriber as Retrofit's HttpException.
        LoginUtils.updateToken("");
        Throwable error = await(new SplashInteractor().updateUserInfo()).errors().get(0);
        assertEquals(401, ((HttpException) error).code());
    }
}
