package com.zalvinia.zhms.profile;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.zalvinia.zhms.ui.fragment.profile.ProfileFragment;

import apphost.AppHost;

import static org.junit.Assert.assertTrue;

/** The 我的 tab: opening it and reading its views. */
final class ProfileTab {
    private ProfileTab() {
    }

    /** Starts the app and opens the 我的 tab. */
    static AppHost open() {
        AppHost host = AppHost.launch(3000);
        assertTrue(host.tap("我的"));
        return host;
    }

    /** A text on the profile tab (some ids, e.g. card_title, are used on other tabs too). */
    static String text(AppHost host, int id) {
        return ((TextView) view(host, id)).getText().toString();
    }

    /** A view on the profile tab. */
    static View view(AppHost host, int id) {
        for (Fragment fragment : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProfileFragment) {
                return fragment.getView().findViewById(id);
            }
        }
        throw new AssertionError("no profile tab");
    }
}
