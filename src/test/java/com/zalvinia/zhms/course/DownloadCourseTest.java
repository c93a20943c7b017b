/*
 * Opens a course's player as a signed-in user, touches the video surface and taps down_load, then
 * waits in Steps.awaitDownload for the download row to reach "complete". The downloaded file must
 * sit in the app's files/video folder, with a length equal to the row's total size. A second
 * attempt must be refused with a toast and leave exactly one download row.
 */
package com.zalvinia.zhms.course;

import com.zalvinia.core.database.entity.VideoDownloadEntity;
import com.zalvinia.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import apphost.AppHost;

import static com.zalvinia.zhms.course.Steps.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The player's download button fetches the course's file into the app's video folder. */
@RunWith(RobolectricTestRunner.class)
public class DownloadCourseTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void downloadCompletesOnceAndIsNotRepeated() throws Exception {
        AppHost host = Steps.signedIn(backend);
        step(host, host.tap("成人心肺复苏"));
        step(host, host.touch("@id/surface_container"));
        step(host, host.tap("@id/down_load"));
        assertTrue(host.describe().contains("toast: 已加入下载队列"));
        VideoDownloadEntity row = Steps.awaitDownload(host, "complete");
        assertTrue(row.getUrl().endsWith("/files/videos/v1007.mp4"));
        File file = new File(row.getLocalVideoPath());
        assertEquals(new File(RuntimeEnvironment.getApplication().getFilesDir(), "video"), file.getParentFile());
        // totalSize is stored as a string, so it is parsed before being compared with the file
        // length in bytes.
        assertEquals(Long.parseLong(row.getTotalSize()), file.length());

        step(host, host.touch("@id/surface_container"));
        step(host, host.tap("@id/down_load"));
        assertTrue(host.describe().contains("toast: 该视频已在下载列表中"));
        assertEquals(1, Steps.downloads().size());
    }
}
