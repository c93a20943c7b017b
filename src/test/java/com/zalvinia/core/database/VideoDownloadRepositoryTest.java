/*
 * Checks the download table through VideoDownloadRepository and, for the status queries, through
 * the DAO from VideoDownloadDatabase, both built on Robolectric's application. One test inserts
 * two rows in status begin and drives the first to complete by url, setting sizes and local paths.
 * It then reads that row back, runs the status queries and deletes the second row. The test
 * expects the repository and the DAO to see the same rows.
 */
package com.zalvinia.core.database;

import com.zalvinia.core.database.dao.VideoDownloadEntityDao;
import com.zalvinia.core.database.entity.VideoDownloadEntity;
import com.zalvinia.core.database.repository.VideoDownloadRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The download table through the app's repository and DAO. */
@RunWith(RobolectricTestRunner.class)
public class VideoDownloadRepositoryTest {

    @Test
    public void rowsMoveFromBeginToCompleteByUrl() throws Exception {
        VideoDownloadRepository repository = VideoDownloadRepository.getInstance(RuntimeEnvironment.getApplication());
        repository.insert(row("http://127.0.0.1/a.mp4", "begin"));
        repository.insert(row("http://127.0.0.1/b.mp4", "begin"));
        // Sizes travel as strings: 10 is the break point size and 40 the total, as the asserts
        // below read them back.
        repository.updateSize("http://127.0.0.1/a.mp4", "10", "40");
        repository.updateLocalCoverPathByUrl("http://127.0.0.1/a.mp4", "/covers/a.jpg");
        // This call also sets the status, which moves the row from begin to complete; the cover
        // path written just before must survive it.
        repository.updateLocalVideoPathByUrl("http://127.0.0.1/a.mp4", "/videos/a.mp4", "complete");

        VideoDownloadEntity a = repository.getSingleVideoByUrl("http://127.0.0.1/a.mp4");
        assertEquals("complete", a.getStatus());
        assertEquals("/videos/a.mp4", a.getLocalVideoPath());
        assertEquals("/covers/a.jpg", a.getLocalCoverPath());
        assertEquals("10", a.getBreakPointSize());
        assertEquals("40", a.getTotalSize());

        // the status queries run off the main thread, as the download screens run them
        VideoDownloadEntityDao dao = VideoDownloadDatabase.getDatabase(RuntimeEnvironment.getApplication()).getVideoDownloadDao();
        ExecutorService worker = Executors.newSingleThreadExecutor();
        // After the updates only a is complete, so the query gives exactly one row; get() blocks
        // until the worker is done and rethrows a failure wrapped in ExecutionException.
        assertEquals(1, worker.submit(() -> dao.getVideoDownloadEntities("complete")).get().size());
        // b is the only row still in begin, so it comes first from the downloading query, which
        // takes begin and cancel as its statuses.
        assertEquals("http://127.0.0.1/b.mp4", worker.submit(() -> dao.getVideoDownloadingEntities("begin", "cancel")).get().get(0).getUrl());
        worker.shutdown();

        // Once b is deleted, looking it up by url gives null and a is the only row left in the
        // table.
        repository.deleteSingleVideo("http://127.0.0.1/b.mp4");
        assertNull(repository.getSingleVideoByUrl("http://127.0.0.1/b.mp4"));
        assertEquals(1, repository.getAllVideos().size());
    }

    /**
     * Builds an unsaved row with only url, status and title set; the other fields keep the
     * entity's defaults.
     */
    private static VideoDownloadEntity row(String url, String status) {
        VideoDownloadEntity entity = new VideoDownloadEntity();
        entity.setUrl(url);
        entity.setStatus(status);
        entity.setTitle("课程");
        return entity;
    }
}
