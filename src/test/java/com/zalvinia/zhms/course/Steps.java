package com.zalvinia.zhms.course;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.zalvinia.core.database.VideoDownloadDatabase;
import com.zalvinia.core.database.entity.VideoDownloadEntity;
import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.R;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import apphost.AppHost;

import static org.junit.Assert.assertTrue;

/** Steps the course jobs' tests share. */
final class Steps {
    static final String PHONE = "13800000001";

    private Steps() {
    }

    /** A phone registered earlier, signed in through the app's interactor; the app started on main. */
    static AppHost signedIn(Backend backend) {
        backend.registered(PHONE, "小李");
        return AppHost.launch(3000);
    }

    /** Asserts the action found its target, then lets the app run as a user's pause would. */
    static void step(AppHost host, boolean done) {
        assertTrue(done);
        host.settle(1500);
    }

    /**
     * Starts downloading 成人心肺复苏 from its detail screen and opens the downloading tab of
     * 我的 > 我的下载.
     */
    static void downloadingTab(AppHost host) {
        step(host, host.tap("成人心肺复苏"));
        step(host, host.touch("@id/surface_container"));
        step(host, host.tap("@id/down_load"));
        host.back();
        host.settle(1000);
        step(host, host.tap("我的"));
        step(host, host.tap("我的下载"));
        step(host, host.tap("下载中"));
    }

    /** The url the screen handed to its video player. */
    static String playerUrl(Activity activity) throws Exception {
        Field url = GSYBaseVideoPlayer.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        return (String) url.get(activity.findViewById(R.id.detail_player));
    }

    static boolean playing(Activity activity) {
        return ((GSYBaseVideoPlayer) activity.findViewById(R.id.detail_player)).isInPlayingState();
    }

    /** Lets the app run until the first download row has the status (at most 30 s); that row. */
    static VideoDownloadEntity awaitDownload(AppHost host, String status) throws Exception {
        for (int i = 0; i < 60; i++) {
            List<VideoDownloadEntity> rows = downloads();
            if (!rows.isEmpty() && status.equals(rows.get(0).getStatus())) {
                return rows.get(0);
            }
            host.settle(500);
        }
        throw new AssertionError("no download row became " + status);
    }

    /** The download table's rows, read off the main thread as the app reads them. */
    static List<VideoDownloadEntity> downloads() throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(() -> VideoDownloadDatabase.getDatabase(RuntimeEnvironment.getApplication())
                    .getVideoDownloadDao().getAllVideoDownloadEntities()).get();
        } finally {
            worker.shutdown();
        }
    }
}
