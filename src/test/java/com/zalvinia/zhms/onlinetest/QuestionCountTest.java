/*
 * Opens a 21-question category, narrows it with the question-count picker to 20, answers only the
 * last question kept, and submits. The adapter count includes one footer row, so each assertion
 * adds 1. The result screen must show statistics for 20 questions and the score for one right
 * answer.
 */
package com.zalvinia.zhms.onlinetest;

import android.support.v7.widget.RecyclerView;

import com.zalvinia.testing.Backend;
import com.zalvinia.testing.Screen;
import com.zalvinia.zhms.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;

/** The question-count picker: 21 questions offer 20 and 21; choosing 20 shows and submits only the first 20. */
@RunWith(RobolectricTestRunner.class)
public class QuestionCountTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void pickingTwentyShowsAndSubmitsTheFirstTwenty() {
        AppHost host = Steps.onTestTab(backend);
        Steps.scroll(host, -1);
        Steps.tap(host, "护理综合练习");
        RecyclerView list = host.current().findViewById(R.id.recycler_view);
        // This is 21 questions plus the submit footer.
        assertEquals(21 + 1, list.getAdapter().getItemCount());
        Steps.tap(host, "选择题量");
        Steps.tap(host, "20");
        Steps.tap(host, "确定");
        // 20 questions and the submit footer
        assertEquals(20 + 1, list.getAdapter().getItemCount());
        // Row 19 is the 20th and last question kept. It is the only question answered.
        Steps.tapIn(host, 19, "B. 39~41℃");
        Steps.scroll(host, -1);
        Steps.tap(host, "提交答案");

        // One right answer out of 20 leaves 19 wrong. With 100 points over 20 questions, the score
        // is 5.
        assertEquals("共20道题，答错19道", Screen.text(host, R.id.result_statistics));
        assertEquals("5", Screen.text(host, R.id.score));
    }
}
