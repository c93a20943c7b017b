package com.zalvinia.zhms.onlinetest;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.R;

import apphost.AppHost;

import static org.junit.Assert.assertTrue;

/** User steps shared by the online-test flows: a registered user on the test tab, taps, scrolls. */
final class Steps {
    static final String PHONE = "13800000618";

    private Steps() {
    }

    /**
     * Signs in a user who registered earlier (complete profile), starts the app and opens the test
     * tab.
     */
    static AppHost onTestTab(Backend backend) {
        backend.registered(PHONE, "林护士");
        AppHost host = AppHost.launch(3000);
        tap(host, "测试");
        return host;
    }

    static void tap(AppHost host, String target) {
        assertTrue(target, host.tap(target));
        host.settle(1000);
    }

    /** Brings question row to the top of the screen's list, or with -1 scrolls to the list's end. */
    static void scroll(AppHost host, int row) {
        assertTrue(row < 0 ? host.scrollList("@id/recycler_view", true) : host.scrollTo("@id/recycler_view", row));
        host.settle(300);
    }

    /** Taps target inside question row, brought into view first. */
    static void tapIn(AppHost host, int row, String target) {
        assertTrue(row + " " + target, host.tapIn("@id/recycler_view", row, target));
        host.settle(300);
    }

    /** The view id inside question row, which must be laid out (see scroll). */
    static View rowView(AppHost host, int row, int id) {
        RecyclerView list = host.current().findViewById(R.id.recycler_view);
        return list.getLayoutManager().findViewByPosition(row).findViewById(id);
    }

    static String rowText(AppHost host, int row, int id) {
        return ((TextView) rowView(host, row, id)).getText().toString();
    }
}
