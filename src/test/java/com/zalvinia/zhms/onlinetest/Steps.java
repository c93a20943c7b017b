package com.zalvinia.zhms.onlinetest;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.R;

import org.robolectric.shadows.ShadowToast;

import apphost.AppHost;

import static org.junit.Assert.assertTrue;

/** User steps shared by the online-test flows: the seeded registered nurse on the test tab, taps, scrolls. */
final class Steps {
    static final String PHONE = "13900000001";

    private Steps() {
    }

    /** Signs the seeded account in, starts the app and opens the test tab. */
    static AppHost onTestTab(Backend backend) {
        backend.signIn(PHONE);
        AppHost host = AppHost.launch(3000);
        tap(host, "测试");
        return host;
    }

    static void tap(AppHost host, String target) {
        assertTrue(target, host.tap(target));
        host.settle(1000);
    }

    /** Brings question row (-1: the list's end) to the top of the screen's list. */
    static void scroll(AppHost host, int row) {
        assertTrue(host.scroll("recycler_view", row));
        host.settle(300);
    }

    /** Taps target inside question row, scrolling it into view first. */
    static void tapIn(AppHost host, int row, String target) {
        scroll(host, row);
        assertTrue(row + " " + target, host.tapIn("recycler_view", row, target));
        host.settle(300);
    }

    /** The text of the latest toast (the app's toasts are custom views). */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_content)).getText().toString();
    }

    static String text(AppHost host, int id) {
        return ((TextView) host.current().findViewById(id)).getText().toString();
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
