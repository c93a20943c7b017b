/*
 * Room data-access interface for video_download_table, where each row tracks one video download.
 * Rows are found by status, videoId, id or url. Deletes and updates are keyed by url, and each
 * update writes a single column.
 */
package com.zalvinia.core.database.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.zalvinia.core.database.entity.VideoDownloadEntity;

import java.util.List;

@Dao
public interface VideoDownloadEntityDao {
    @Insert
    void insert(VideoDownloadEntity... videoDownloadEntities);

    /**
     * Returns every row whose status equals the given string exactly, or an empty list when none
     * match.
     */
    @Query("SELECT * from video_download_table WHERE status = :status")
    List<VideoDownloadEntity> getVideoDownloadEntities(String status);

    /**
     * Works like the single-status query but matches either of two statuses, so passing two
     * in-progress states lists every row in either state.
     */
    @Query("SELECT * from video_download_table WHERE status = :status OR status = :status1")
    List<VideoDownloadEntity> getVideoDownloadingEntities(String status, String status1);

    @Query("SELECT * FROM video_download_table WHERE videoId=:videoId")
    VideoDownloadEntity getVideoDownloadEntityByVideoId(int videoId);

    @Query("SELECT * FROM video_download_table WHERE id=:id")
    VideoDownloadEntity getVideoDownloadEntityById(int id);

    @Query("SELECT * FROM video_download_table WHERE url=:url")
    VideoDownloadEntity getVideoDownloadEntityByUrl(String url);

    /**
     * Removes every row whose url matches, not just the first one.
     */
    @Query("DELETE  FROM video_download_table where url=:url")
    void delete(String url);

    @Query("SELECT * FROM video_download_table")
    List<VideoDownloadEntity> getAllVideoDownloadEntities();


    @Query("UPDATE video_download_table SET localVideoPath = :localVideoPath WHERE url = :url")
    void updateLocalVideoPath(String url, String localVideoPath);

    @Query("UPDATE video_download_table SET localCoverPath = :localCoverPath WHERE url = :url")
    void updateLocalCoverPath(String url, String localCoverPath);

    @Query("UPDATE video_download_table SET status = :status WHERE url = :url")
    void updateVideoStatus(String url, String status);

    /**
     * Sizes are stored as strings, so callers pass them already formatted.
     */
    @Query("UPDATE video_download_table SET breakPointSize = :breakPointSize WHERE url = :url")
    void updateBreakPointSize(String url, String breakPointSize);

    @Query("UPDATE video_download_table SET totalSize = :totalSize WHERE url = :url")
    void updateTotalSize(String url, String totalSize);
}
