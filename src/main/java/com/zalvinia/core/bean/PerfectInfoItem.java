/*
 * Builds the JSON body for saving the user's profile: the static factory fills a fresh item and
 * serializes it with Gson under the keys given by @SerializedName.
 */
package com.zalvinia.core.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Describe: 完善资料 (POST /user/userInfo)
 */
public class PerfectInfoItem implements Serializable {

    //头像上传路径
    @SerializedName("avatar")
    private String avatar;
    //职业id
    @SerializedName("careerId")
    private long careerId;
    //所在地 省-市
    @SerializedName("location")
    private String location;
    //昵称
    @SerializedName("nickname")
    private String nickname;
    //性别
    @SerializedName("gender")
    private String gender;

    /**
     * Returns the JSON request body, not the item. Any exception yields null.
     */
    public static RequestBody createPerfectInfoItem(String avatar, long careerId, String location, String nickname, String gender) {
        PerfectInfoItem item = new PerfectInfoItem();
        item.avatar = avatar;
        item.careerId = careerId;
        item.location = location;
        item.nickname = nickname;
        item.gender = gender;
        // Gson skips null fields by default, so a null avatar or location is left out of the body
        // rather than sent as null; careerId is always sent, 0 when unset.
        try {
            String json = new Gson().toJson(item);
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        } catch (Exception e) {
            return null;
        }
    }
}
