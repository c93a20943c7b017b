package com.zalvinia.zhms.profile;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvinia.zhms.R;
import com.zalvinia.zhms.ui.fragment.profile.ProfileFragment;

import org.robolectric.shadows.ShadowToast;

import apphost.AppHost;

import static org.junit.Assert.assertTrue;

/** Opens the profile tab and reads what the user sees: a text on the current screen, the latest toast. */
final class Screen {
    private Screen() {
    }

    /** Starts the app and opens the 我的 tab. */
    static AppHost openProfile() {
        AppHost host = AppHost.launch(3000);
        assertTrue(host.tap("我的"));
        return host;
    }

    static String text(AppHost host, int id) {
        return ((TextView) host.current().findViewById(id)).getText().toString();
    }

    /** A text on the profile tab (some ids, e.g. card_title, are used on other tabs too). */
    static String profileText(AppHost host, int id) {
        for (Fragment fragment : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProfileFragment) {
                return ((TextView) fragment.getView().findViewById(id)).getText().toString();
            }
        }
        throw new AssertionError("no profile tab");
    }

    static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_content)).getText().toString();
    }
}
