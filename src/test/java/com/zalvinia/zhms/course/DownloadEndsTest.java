package com.zalvinia.zhms.course;

import com.liulishuo.okdownload.StatusUtil;
import com.zalvinia.core.bean.CourseVideoItem;
import com.zalvinia.core.service.VideoDownloadService;
import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import apphost.AppHost;

import static com.zalvinia.zhms.course.Steps.step;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The other ends of a download: deleting it on the downloading tab while it runs cancels it
 * (no row, no file, no breakpoint left), and one that fails stays on that tab as paused.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadEndsTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void deletedWhileRunningIsCancelledAndFailedOneStaysPaused() throws Exception {
        AppHost host = Steps.signedIn(backend);
        backend.server.setFileRate(8 * 1024);
        Steps.downloadingTab(host);
        assertTrue(host.describe().contains("下载中 "));
        String url = Steps.downloads().get(0).getUrl();

        step(host, host.tapNear("delete", "成人心肺复苏"));
        String videoDir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "video").getPath();
        assertTrue(Steps.downloads().isEmpty());
        assertFalse(new File(videoDir, "v1007.mp4").exists());
        assertNull(StatusUtil.getCurrentInfo(url, videoDir, null));
        assertFalse(host.describe().contains("成人心肺复苏"));

        // the server has no file under this url
        String missing = url.replace("v1007.mp4", "v9999.mp4");
        VideoDownloadService.startServiceTask(RuntimeEnvironment.getApplication(), "create", missing,
                CourseVideoItem.createCourseVideoItem("v9999", "已下架课程", "60", "孙强", "1", ""));
        Steps.awaitDownload(host, "cancel");
        host.settle(500);
        assertTrue(host.describe().contains(RuntimeEnvironment.getApplication()
                .getString(R.string.personal_video_download_cancel, "0B", "0B")));
    }
}
