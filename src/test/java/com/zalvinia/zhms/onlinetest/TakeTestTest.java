/*
 * Answers a four-question category test covering single-choice, multiple-choice and true/false
 * questions, submits it and reads the score the server returns. The multiple-choice answer is
 * tapped in a scrambled order, so scoring must compare the set of letters chosen rather than the
 * order in which they were tapped.
 */
package com.zalvinia.zhms.onlinetest;

import com.zalvinia.testing.Backend;
import com.zalvinia.testing.Screen;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.ui.activity.onlinetest.OnlineTestResultActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;

/** A category test answered on its screens is submitted and scored by the server. */
@RunWith(RobolectricTestRunner.class)
public class TakeTestTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void singleMultipleAndJudgeAnswersAreScoredAsLetterSets() {
        AppHost host = Steps.onTestTab(backend);
        Steps.tap(host, "护患沟通");
        Steps.tapIn(host, 0, "B. 保持目光接触并适时回应");
        // the multiple choice is right whatever order its letters were tapped in
        Steps.tapIn(host, 1, "E. 身体姿势");
        Steps.tapIn(host, 1, "A. 面部表情");
        Steps.tapIn(host, 1, "D. 语调与语速");
        Steps.tapIn(host, 1, "B. 手势");
        // Row 2 is the true/false question, answered A.
        Steps.tapIn(host, 2, "A. 正确");
        Steps.tapIn(host, 3, "D. 请患者复述要点");
        Steps.scroll(host, -1);
        Steps.tap(host, "提交答案");

        assertEquals(OnlineTestResultActivity.class, host.current().getClass());
        // Three right out of four gives 75.
        assertEquals("75", Screen.text(host, R.id.score));
        assertEquals("共4道题，答错1道", Screen.text(host, R.id.result_statistics));
    }
}
