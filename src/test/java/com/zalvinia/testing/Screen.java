package com.zalvinia.testing;

import android.widget.TextView;
import android.widget.Toast;

import com.zalvinia.zhms.R;

import org.robolectric.shadows.ShadowToast;

import apphost.AppHost;

/** Reads what the user sees: a text on the current screen, the latest toast. */
public final class Screen {
    private Screen() {
    }

    public static String text(AppHost host, int id) {
        return ((TextView) host.current().findViewById(id)).getText().toString();
    }

    /** The text of the latest toast (the app's toasts are custom views), or null if none. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_content)).getText().toString();
    }
}
