/*
 * Bookmarks and reports an error on one question from the operate menu of the test screen, and on
 * another from the analysis screen after submitting. It then opens the collected-questions list
 * from the profile tab. The error reports are checked on the server in the order they were sent.
 * Each bookmark and report is confirmed by its toast before the next step.
 */
package com.zalvinia.zhms.onlinetest;

import com.zalvinia.testing.Backend;
import com.zalvinia.testing.Screen;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.ui.activity.profile.CollectedTestActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;

/**
 * Bookmark a question and report an error on it from the operate menu of the test and the analysis
 * screens; both bookmarks show in the collected-questions list.
 */
@RunWith(RobolectricTestRunner.class)
public class BookmarkQuestionTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void bookmarksFromTestAndAnalysisShowInCollectedQuestions() {
        AppHost host = Steps.onTestTab(backend);
        Steps.tap(host, "急救技能");
        Steps.tapIn(host, 0, "@id/btn_ellipsis");
        Steps.tap(host, "收藏");
        assertEquals("收藏成功", Screen.latestToast());
        // Lets the bookmark request and its toast finish before the same row's menu is opened
        // again.
        host.settle(1500);
        Steps.tapIn(host, 0, "@id/btn_ellipsis");
        Steps.tap(host, "纠错");
        assertEquals("纠错已提交，感谢反馈", Screen.latestToast());
        Steps.tapIn(host, 0, "C. 100~120次/分");
        Steps.scroll(host, -1);
        Steps.tap(host, "提交答案");
        Steps.tap(host, "答案解析");

        // On the analysis screen, row 1 is the second question, so it is a different question from
        // the one bookmarked on the test.
        Steps.tapIn(host, 1, "@id/btn_ellipsis");
        Steps.tap(host, "收藏");
        assertEquals("收藏成功", Screen.latestToast());
        host.settle(1500);
        Steps.tapIn(host, 1, "@id/btn_ellipsis");
        Steps.tap(host, "纠错");
        assertEquals("纠错已提交，感谢反馈", Screen.latestToast());
        // Leaves the analysis so that the profile tab can be reached.
        host.back();
        host.settle(1000);
        Steps.tap(host, "我的");
        Steps.tap(host, "收藏的试题");

        assertEquals(CollectedTestActivity.class, host.current().getClass());
        // Record lists are newest first, so the question bookmarked last, on the analysis screen,
        // is row 0.
        assertEquals("1. 成人胸外按压的深度为？（单选题）", Steps.rowText(host, 0, R.id.title));
        Steps.scroll(host, 1);
        assertEquals("2. 成人心肺复苏时胸外按压的频率为？（单选题）", Steps.rowText(host, 1, R.id.title));
        // Each report is reduced to "bizType bizId", so a single list comparison checks both the
        // values and the order in which they were sent.
        List<String> reported = new ArrayList<>();
        for (Map<String, Object> report : backend.server.reports()) {
            reported.add(report.get("bizType") + " " + report.get("bizId"));
        }
        assertEquals(Arrays.asList("TEST 5021", "TEST 5022"), reported);
    }
}
