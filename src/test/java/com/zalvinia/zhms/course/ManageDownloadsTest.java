/*
 * Slows the stub server's file rate so the download is still running when Steps.downloadingTab
 * reaches VideoDownloadActivity and shows "下载中". Once Steps.awaitDownload sees it complete, the
 * item must leave the downloading tab and appear on the "已下载" tab with its size. Opening it there
 * plays the row's local file in CourseVideoDetailLocalActivity. Deleting it removes the list
 * entry, all download rows and the local file.
 */
package com.zalvinia.zhms.course;

import com.zalvinia.core.database.entity.VideoDownloadEntity;
import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.ui.activity.course.CourseVideoDetailLocalActivity;
import com.zalvinia.zhms.ui.activity.profile.VideoDownloadActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import apphost.AppHost;

import static com.zalvinia.zhms.course.Steps.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A running download shows its progress on the downloading tab, moves to the downloaded tab
 * when complete, plays from the local file and is deleted with its file.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageDownloadsTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void progressThenDownloadedPlaysOfflineAndIsDeleted() throws Exception {
        AppHost host = Steps.signedIn(backend);
        backend.server.setFileRate(16 * 1024);
        Steps.downloadingTab(host);
        assertEquals(VideoDownloadActivity.class, host.current().getClass());
        assertTrue(host.describe().contains("下载中 "));

        VideoDownloadEntity row = Steps.awaitDownload(host, "complete");
        host.settle(500);
        assertFalse(host.describe().contains("成人心肺复苏"));
        step(host, host.tap("已下载"));
        // The downloaded tab shows the completed size of the served file, here 256.03KB.
        assertTrue(host.describe().contains("已下载 256.03KB"));

        step(host, host.tapNear("cover", "成人心肺复苏"));
        assertEquals(CourseVideoDetailLocalActivity.class, host.current().getClass());
        // The local player must be given the path stored in the download row, not the server url.
        assertEquals(row.getLocalVideoPath(), Steps.playerUrl(host.current()));
        assertTrue(Steps.playing(host.current()));
        host.back();
        host.settle(1000);

        step(host, host.tapNear("delete", "成人心肺复苏"));
        assertFalse(host.describe().contains("成人心肺复苏"));
        assertTrue(Steps.downloads().isEmpty());
        assertFalse(new File(row.getLocalVideoPath()).exists());
    }
}
