/*
 * Describes one course video as Gson maps it from JSON, with each field bound to the key of the
 * same name, and it is Serializable so the whole item can be passed around. The static factory
 * fills only the text fields used to show a video and leaves every other field at its Java
 * default.
 */
package com.zalvinia.core.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe: 课程item
 */
public class CourseVideoItem implements Serializable {
    //课程所属分类id
    @SerializedName("cateId")
    private int cateId;
    //课程id
    @SerializedName("courseId")
    private int courseId;
    //课程封面链接地址
    @SerializedName("coverURL")
    private String coverURL;
    //课程描述
    @SerializedName("desc")
    private String desc;
    //学习难度
    @SerializedName("difficultyRatio")
    private String difficultyRatio;
    //视频时长
    @SerializedName("duration")
    private String duration;
    //是否收藏
    @SerializedName("isCollect")
    private boolean isCollect;
    //是否免费试看
    @SerializedName("isFree")
    private boolean isFree;
    //讲师名
    @SerializedName("lecturer")
    private String lecturer;
    //上线时间
    @SerializedName("onlineTime")
    private long onlineTime;
    //播放次数
    @SerializedName("playCount")
    private int playCount;
    //课程名
    @SerializedName("title")
    private String title;
    //视频Id
    @SerializedName("videoId")
    private String videoId;

    /**
     * Builds an item from the six strings alone. cateId, courseId, playCount and onlineTime stay
     * 0, isCollect and isFree stay false, and coverURL stays null. For example,
     * createCourseVideoItem("v1", "Intro", "10:00", ...) gives getCourseId() == 0, so callers must
     * not rely on those fields for an item made here.
     */
    public static CourseVideoItem createCourseVideoItem(String videoId, String title, String duration,
        String lecturer, String difficultyRatio, String desc) {
        CourseVideoItem courseVideoItem = new CourseVideoItem();
        courseVideoItem.setVideoId(videoId);
        courseVideoItem.setTitle(title);
        courseVideoItem.setDuration(duration);
        courseVideoItem.setLecturer(lecturer);
        courseVideoItem.setDifficultyRatio(difficultyRatio);
        courseVideoItem.setDesc(desc);
        return courseVideoItem;
    }

    public int getCateId() {
        return cateId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCoverURL() {
        return coverURL;
    }

    public void setCoverURL(String coverURL) {
        this.coverURL = coverURL;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDuration() {
        return duration;
    }

    public String getDifficultyRatio() {
        return difficultyRatio;
    }

    public void setDifficultyRatio(String difficultyRatio) {
        this.difficultyRatio = difficultyRatio;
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

    /**
     * Returns the raw long received under onlineTime, with no unit conversion or formatting done
     * here.
     */
    public long getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(long onlineTime) {
        this.onlineTime = onlineTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * Gson writes the JSON isFree value straight into the field. The setter drops the "is" prefix,
     * following the bean naming used for boolean properties.
     */
    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    /**
     * Works the same way as isFree. setCollect only changes this object's field, and nothing here
     * sends that change anywhere.
     */
    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }
}
