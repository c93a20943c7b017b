package com.zalvinia.zhms.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of an upload answer: the stored file's path, sent back later as the avatar.
 */
public class FilePathItem {

    @SerializedName("path")
    private String path;

    public String getPath() {
        return path;
    }
}
