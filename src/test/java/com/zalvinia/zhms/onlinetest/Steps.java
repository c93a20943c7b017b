package com.zalvinia.zhms.onlinetest;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvinia.core.bean.PerfectInfoItem;
import com.zalvinia.core.bean.TypeOfIdentityItem;
import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.testing.Backend;
import com.zalvinia.testing.Rx;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.bean.FilePathItem;
import com.zalvinia.zhms.interactor.login.LoginMainInteractor;

import org.robolectric.shadows.ShadowToast;

import apphost.AppHost;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static org.junit.Assert.assertTrue;

/** User steps shared by the online-test flows: a registered nurse on the test tab, taps, scrolls. */
final class Steps {
    static final String PHONE = "13800000618";

    private Steps() {
    }

    /**
     * Signs a nurse in and finishes her first-time profile (through the app's login interactor),
     * starts the app and opens the test tab.
     */
    static AppHost onTestTab(Backend backend) {
        backend.signIn(PHONE);
        LoginMainInteractor interactor = new LoginMainInteractor();
        FilePathItem avatar = Rx.value(interactor.upload(MultipartBody.Part.createFormData("file", "avatar.png",
                RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3}))));
        Rx.value(interactor.perfectInfo(PerfectInfoItem.createPerfectInfoItem(avatar.getPath(), 1, "广东-广州", "林护士", "FEMALE")));
        LoginUtils.updateUserInfoItem(Rx.value(interactor.typeOfIdentity(TypeOfIdentityItem.createTypeOfIdentityItem("NURSE"))));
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
