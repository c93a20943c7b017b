/*
 * Carries one news or consult entry that Gson fills from JSON: text, document, image and file
 * references, online and expiry times, a type label, a pinned flag and a collected flag. Gson
 * reads the fields through their @SerializedName keys and ignores the accessor names, so the
 * getters and setters only serve Java callers. Being Serializable, a whole entry can be passed
 * between components in a Bundle.
 */
package com.zalvinia.zhms.bean.consultDto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConsultItem implements Serializable {

    /**
     * content : asdsad
     * docUrl :
     * expireTime : 1564992000000
     * fileName :
     * imageUrl :
     * isTop : true
     * newsId : 59
     * newsType : 行业资讯
     * onlineTime : 1564905600000
     * releaseCompany :
     * title : 测试二
     */

    @SerializedName("content")
    private String content;
    @SerializedName("docUrl")
    private String docUrl;
    /**
     * Held as long because values such as the sample 1564992000000 lie beyond the int range of
     * about 2.1 billion, so an int field could not hold them.
     */
    @SerializedName("expireTime")
    private long expireTime;
    @SerializedName("fileName")
    private String fileName;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("isTop")
    private boolean isTop;
    @SerializedName("newsId")
    private int newsId;
    @SerializedName("newsType")
    private String newsType;
    @SerializedName("onlineTime")
    private long onlineTime;
    @SerializedName("releaseCompany")
    private String releaseCompany;
    @SerializedName("title")
    private String title;

    /**
     * Absent from the sample payload above; when the server omits it, Gson leaves it false.
     */
    @SerializedName("isCollect")
    private boolean isCollect;

    public int getNewsId() {
        return newsId;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDocUrl() {
        return docUrl;
    }

    public void setDocUrl(String docUrl) {
        this.docUrl = docUrl;
    }

    public long getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(long onlineTime) {
        this.onlineTime = onlineTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getReleaseCompany() {
        return releaseCompany;
    }

    public void setReleaseCompany(String releaseCompany) {
        this.releaseCompany = releaseCompany;
    }

    /**
     * The accessors drop the is prefix, so bean tools see a property named top while the JSON key
     * stays isTop.
     */
    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public String getNewsType() {
        return newsType;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Same naming as isTop; the setter lets the collected state change on an item that has already
     * been parsed.
     */
    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

}
