/*
 * Room entity for the download table: one row per course video download, holding the okdownload
 * task, the remote url and local file paths, the course's display text and the progress. Every
 * column is a plain field with a getter and setter, which Room uses to read and write rows.
 * Display values and byte counts are stored as strings, so any arithmetic on them needs parsing
 * first.
 */
package com.zalvinia.core.database.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * Describe: 视频下载记录，一行对应一个课程视频的下载
 * <p>
 * taskId is the okdownload task id; status is "begin", "cancel" or "complete". The sizes are byte
 * counts kept as text.
 */
@Entity(tableName = "video_download_table")
public class VideoDownloadEntity {

    /**
     * Room assigns this on insert while it is 0; set it only to update or delete an existing row.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * taskId and videoId are separate from id, and no index makes either unique, so one video can
     * have several rows.
     */
    private int taskId;

    private String videoId;

    private String title;

    private String localVideoPath;

    private String url;

    private String localCoverPath;

    private String duration;

    private String lecturer;

    private String difficultyRatio;

    private String desc;

    /**
     * Bytes already downloaded; with totalSize, for example "512000" of "1024000", the progress is
     * 50% once both are parsed.
     */
    private String breakPointSize;

    private String totalSize;

    private String status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLocalVideoPath() {
        return localVideoPath;
    }

    public void setLocalVideoPath(String localVideoPath) {
        this.localVideoPath = localVideoPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocalCoverPath() {
        return localCoverPath;
    }

    public void setLocalCoverPath(String localCoverPath) {
        this.localCoverPath = localCoverPath;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getLecturer() {
        return lecturer;
    }

    public void setLecturer(String lecturer) {
        this.lecturer = lecturer;
    }

    public String getDifficultyRatio() {
        return difficultyRatio;
    }

    public void setDifficultyRatio(String difficultyRatio) {
        this.difficultyRatio = difficultyRatio;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getBreakPointSize() {
        return breakPointSize;
    }

    public void setBreakPointSize(String breakPointSize) {
        this.breakPointSize = breakPointSize;
    }

    public String getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(String totalSize) {
        this.totalSize = totalSize;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
