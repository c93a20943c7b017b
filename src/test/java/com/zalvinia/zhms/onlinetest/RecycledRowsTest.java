/*
 * Walks every row of a 21-question test, then every row of its analysis. Each row is scrolled to
 * the top first, so rows are reused as the list moves. Each row must show a picture and a
 * description only where the PICTURES and MULTIPLE tables say so. On the analysis, any option that
 * was neither chosen nor correct must keep a plain ColorDrawable mark rather than a shape left
 * over from another row. The option answered is C where the row has one, else B, and the analysis
 * loop derives it again by the same rule.
 */
package com.zalvinia.zhms.onlinetest;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Scrolling a long test and its analysis reuses question rows: each row shows only its own
 * question's picture and description, and in the analysis only its own marks.
 */
@RunWith(RobolectricTestRunner.class)
public class RecycledRowsTest {
    /** Rows of 护理综合练习 whose question has a picture, and the multiple-choice ones (with a description). */
    private static final List<Integer> PICTURES = Arrays.asList(1, 12);
    /**
     * These are zero-based row indices, like the ones passed to Steps.
     */
    private static final List<Integer> MULTIPLE = Arrays.asList(3, 8, 13, 18);
    /**
     * CONTAINERS and MARKS are index-aligned with the letters "ABCDEF".
     */
    private static final int[] CONTAINERS = {R.id.container_a, R.id.container_b, R.id.container_c,
            R.id.container_d, R.id.container_e, R.id.container_f};
    private static final int[] MARKS = {R.id.btn_select_a, R.id.btn_select_b, R.id.btn_select_c,
            R.id.btn_select_d, R.id.btn_select_e, R.id.btn_select_f};

    @Rule
    public Backend backend = new Backend();

    @Test
    public void rowsKeepNothingOfEarlierQuestions() {
        AppHost host = Steps.onTestTab(backend);
        Steps.scroll(host, -1);
        Steps.tap(host, "护理综合练习");
        for (int row = 0; row < 21; row++) {
            Steps.scroll(host, row);
            assertOwnPictureAndDescription(host, row);
            // C where the question has one, else B
            if (!host.tapIn("@id/recycler_view", row, "@id/container_c")) {
                assertTrue(host.tapIn("@id/recycler_view", row, "@id/container_b"));
            }
        }
        Steps.scroll(host, -1);
        Steps.tap(host, "提交答案");
        Steps.tap(host, "答案解析");
        for (int row = 0; row < 21; row++) {
            Steps.scroll(host, row);
            assertOwnPictureAndDescription(host, row);
            // The greedy pattern drops everything up to the last full-width colon. For example,
            // "回答错误，正确答案：A,B,D,E" becomes "A,B,D,E".
            String correct = Steps.rowText(host, row, R.id.result_title).replaceAll(".*：", "");
            // This is the same choice rule used while answering: C if the row shows a container C,
            // else B.
            String chosen = Steps.rowView(host, row, R.id.container_c).getVisibility() == View.VISIBLE ? "C" : "B";
            for (int i = 0; i < 6; i++) {
                String letter = String.valueOf("ABCDEF".charAt(i));
                // For example, if correct is "A" and chosen is "C", then only the visible B, D, E
                // and F marks are checked.
                if (Steps.rowView(host, row, CONTAINERS[i]).getVisibility() == View.VISIBLE
                        && !correct.contains(letter) && !chosen.equals(letter)) {
                    assertTrue(row + letter, Steps.rowView(host, row, MARKS[i]).getBackground() instanceof ColorDrawable);
                }
            }
        }
    }

    /**
     * Visibility must match the table exactly, so a picture or description left over from a reused
     * row fails the test.
     */
    private static void assertOwnPictureAndDescription(AppHost host, int row) {
        assertEquals("picture of row " + row, PICTURES.contains(row), Steps.rowView(host, row, R.id.img_title).getVisibility() == View.VISIBLE);
        assertEquals("description of row " + row, MULTIPLE.contains(row), Steps.rowView(host, row, R.id.title_desc).getVisibility() == View.VISIBLE);
    }
}
