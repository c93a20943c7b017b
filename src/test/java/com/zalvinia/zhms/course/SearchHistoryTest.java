package com.zalvinia.zhms.course;

import android.support.v7.widget.RecyclerView;

import com.zalvinia.core.pref.SpExecuteHelper;
import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import apphost.AppHost;

import static com.zalvinia.zhms.course.Steps.step;
import static org.junit.Assert.assertEquals;

/** Search history rules: at most five kept, a picked entry or known suggestion swaps to the front,
 * 清除 empties it. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void historyKeepsFiveAndSwapsPickedEntriesToTheFront() {
        SpExecuteHelper.INSTANCE.findSpExecute("share_app_data")
                .put("search_history_list", Arrays.asList("AED的使用", "静脉输液", "心肺复苏", "伤口", "沟通")).commit();
        AppHost host = Steps.signedIn(backend);

        // a new suggestion at five entries: the fifth goes, the new one comes last
        step(host, host.tap("搜索课程"));
        step(host, host.type("search", "糖尿病"));
        host.settle(1000);
        step(host, host.tap("糖尿病患者的护理"));
        assertEquals(Arrays.asList("AED的使用", "静脉输液", "心肺复苏", "伤口", "糖尿病患者的护理"), history());

        // a picked history entry swaps places with the first
        step(host, host.tap("搜索课程"));
        step(host, host.tap("心肺复苏"));
        assertEquals(Arrays.asList("心肺复苏", "静脉输液", "AED的使用", "伤口", "糖尿病患者的护理"), history());

        // a suggestion already in the history is swapped to the front, not added again
        step(host, host.tap("搜索课程"));
        step(host, host.type("search", "AED"));
        host.settle(1000);
        step(host, host.tap("AED的使用"));
        assertEquals(Arrays.asList("AED的使用", "静脉输液", "心肺复苏", "伤口", "糖尿病患者的护理"), history());

        // 清除 empties the list and the stored history; the next search starts a new one
        step(host, host.tap("搜索课程"));
        step(host, host.tap("清除"));
        step(host, host.tap("取消"));
        step(host, host.tap("搜索课程"));
        RecyclerView shown = host.current().findViewById(R.id.layoutHistory).findViewById(R.id.recycler_view);
        assertEquals(0, shown.getAdapter().getItemCount());
        assertEquals(Collections.emptyList(), history());
        step(host, host.type("search", "糖尿病"));
        host.settle(1000);
        step(host, host.tap("糖尿病患者的护理"));
        assertEquals(Collections.singletonList("糖尿病患者的护理"), history());
    }

    private static List<String> history() {
        return SpExecuteHelper.INSTANCE.findSpExecute("share_app_data").getList("search_history_list", String.class);
    }
}
