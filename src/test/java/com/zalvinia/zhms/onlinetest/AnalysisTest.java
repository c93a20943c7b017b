/*
 * Walks a signed-in user through answering a category test, submitting it and opening the answer
 * analysis, then checks each row's verdict line with the correct letters, the analysis text and
 * the background given to each option mark. Steps drives every tap and scroll and settles the host
 * after each one. Rows are scrolled into view before they are read, because Steps.rowView only
 * finds rows that are laid out.
 */
package com.zalvinia.zhms.onlinetest;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.ui.activity.onlinetest.OnlineTestAnalysisActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;

/** The analysis shows each submitted question's correct answer, the user's marks and the analysis text. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own Backend.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void analysisShowsCorrectAnswerUserMarksAndText() {
        AppHost host = Steps.onTestTab(backend);
        Steps.tap(host, "护患沟通");
        Steps.tapIn(host, 0, "B. 保持目光接触并适时回应");
        Steps.tapIn(host, 1, "A. 面部表情");
        Steps.tapIn(host, 1, "C. 书面病历");
        Steps.tapIn(host, 2, "B. 错误");
        // Scrolling to the end with -1 brings the submit footer into view.
        Steps.scroll(host, -1);
        Steps.tap(host, "提交答案");
        Steps.tap(host, "答案解析");
        assertEquals(OnlineTestAnalysisActivity.class, host.current().getClass());

        // Row 0 was answered B, which is its correct letter.
        assertEquals("回答正确，正确答案：B", Steps.rowText(host, 0, R.id.result_title));
        Steps.scroll(host, 1);
        // Row 1 is multiple choice, answered A and C against A,B,D,E, so it is wrong.
        assertEquals("回答错误，正确答案：A,B,D,E", Steps.rowText(host, 1, R.id.result_title));
        assertEquals("解析：非语言沟通包括表情、手势、姿势及语调等副语言，书面病历属于书面语言沟通。",
                Steps.rowText(host, 1, R.id.test_analysis));
        // chosen and right, missed, chosen and wrong
        assertMark(host, 1, R.id.btn_select_a, R.drawable.bg_shape_circle_online_test_correct);
        assertMark(host, 1, R.id.btn_select_b, R.drawable.bg_shape_circle_online_test_disselect);
        assertMark(host, 1, R.id.btn_select_c, R.drawable.bg_shape_circle_online_test_wrong);
        Steps.scroll(host, 2);
        assertEquals("3. 为保护患者隐私，护士不应在公共场所讨论患者病情。（判断题）", Steps.rowText(host, 2, R.id.title));
        assertEquals("回答错误，正确答案：A", Steps.rowText(host, 2, R.id.result_title));
    }

    /**
     * A freshly loaded Drawable is a different object from the view's background, so the two are
     * compared by their shared ConstantState.
     */
    private static void assertMark(AppHost host, int row, int id, int drawable) {
        Drawable expected = ContextCompat.getDrawable(host.current(), drawable);
        assertEquals(expected.getConstantState(), Steps.rowView(host, row, id).getBackground().getConstantState());
    }
}
