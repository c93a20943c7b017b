/*
 * Opens feedback from a news item's detail screen and taps submit twice: first with both fields
 * empty, then with only the content filled. Both times the feedback screen stays and the server
 * stores nothing. Once the contact is also typed, submit returns to ConsultDetailActivity, and the
 * server holds exactly one report with the typed content and contact.
 */
package com.zalvinia.zhms.consult;

import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.ui.activity.consult.ConsultDetailActivity;
import com.zalvinia.zhms.ui.activity.consult.ConsultFeedbackActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Feedback from a news item; submit stays off until both fields are filled, then the server stores it. */
@RunWith(RobolectricTestRunner.class)
public class SendFeedbackTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void feedbackIsStoredOnceBothFieldsAreFilled() {
        backend.registered("13800000124", "护士小李");
        AppHost host = AppHost.launch(3000);
        host.tap("资讯");
        host.settle(1500);
        host.tap("关于开展年度护理技能培训的通知");
        host.settle(500);
        host.tap("反馈");
        host.settle(500);
        host.tap("提交");
        host.settle(500);
        host.type("edit_content", "附件打不开");
        host.tap("提交");
        host.settle(500);
        assertEquals(ConsultFeedbackActivity.class, host.current().getClass());
        // Empty here means the server stored nothing from either of the two earlier taps.
        assertTrue(backend.server.reports().isEmpty());

        host.type("edit_contact", "13800000124");
        host.tap("提交");
        host.settle(1000);
        assertEquals(ConsultDetailActivity.class, host.current().getClass());
        List<Map<String, Object>> reports = backend.server.reports();
        assertEquals(1, reports.size());
        assertEquals("附件打不开", reports.get(0).get("content"));
        assertEquals("13800000124", reports.get(0).get("contact"));
    }
}
