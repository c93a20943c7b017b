/*
 * Gson model of the user profile returned by the server, with two helpers: one builds a
 * placeholder user with empty text fields, the other turns a list of interest categories into a
 * JSON request body. The nested classes mirror the nested JSON objects. Only vip has a setter;
 * every other field is set by parsing or by the placeholder factory. Keys missing from the JSON
 * leave fields null, or false for the two flags.
 */
package com.zalvinia.core.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Describe: 用户信息 (GET /user/userInfo)
 */
public class UserInfoItem implements Serializable {

    //用户id
    @SerializedName("id")
    private Long id;
    //手机号
    @SerializedName("phone")
    private String phone;
    //昵称
    @SerializedName("nickname")
    private String nickname;
    //头像上传路径
    @SerializedName("avatar")
    private String avatar;
    //头像地址
    @SerializedName("avatarUrl")
    private String avatarUrl;
    //性别 MALE / FEMALE
    @SerializedName("gender")
    private String gender;
    //所在地 省-市
    @SerializedName("location")
    private String location;
    //职业
    @SerializedName("career")
    private CareerItem career;
    //身份
    @SerializedName("typeOfIdentity")
    private IdentityTypeItem typeOfIdentity;
    //感兴趣的分类
    @SerializedName("beInterestedIn")
    private List<BeInterestedInItem> beInterestedIn;
    //会员信息，为空表示非会员
    @SerializedName("vip")
    private VipItem vip;
    //是否游客
    @SerializedName("isGuest")
    private boolean isGuest;
    //是否已实名认证
    @SerializedName("idVerified")
    private boolean idVerified;

    /**
     * A user with empty texts and empty (non-null) career and identity, no vip.
     */
    public static UserInfoItem createEmptyUserInfo() {
        // id and vip stay null, and isGuest and idVerified false, so callers must still check
        // those.
        UserInfoItem item = new UserInfoItem();
        item.phone = "";
        item.nickname = "";
        item.avatar = "";
        item.avatarUrl = "";
        item.gender = "";
        item.location = "";
        // career and typeOfIdentity are created here so the nested getters return "" instead of
        // failing on null; the career id stays 0.
        item.career = new CareerItem();
        item.career.career = "";
        item.typeOfIdentity = new IdentityTypeItem();
        item.typeOfIdentity.typeCodeOfIdentity = "";
        item.typeOfIdentity.typeOfIdentity = "";
        // A mutable empty list, so callers can add interests to the placeholder.
        item.beInterestedIn = new ArrayList<>();
        return item;
    }

    /**
     * Request body of POST /user/beInterestedIn, e.g. {"beInterestedInCategoryIds":[12,15]}. Any
     * exception yields null.
     */
    public static RequestBody createBeInterestedInItem(List<BeInterestedInItem> list) {
        // Only the category ids are sent; names are dropped. An empty list still builds a body
        // with no ids, while a null list throws NullPointerException in this loop, before the try.
        List<Integer> ids = new ArrayList<>();
        for (BeInterestedInItem item : list) {
            ids.add(item.getCategoryId());
        }
        InterestInItem interestInItem = new InterestInItem();
        interestInItem.setBeInterestedInCategoryIds(ids);
        // The catch covers only serialization and body creation; a failure there returns null, so
        // callers must check before posting.
        try {
            String json = new Gson().toJson(interestInItem);
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        } catch (Exception e) {
            return null;
        }
    }

    public Long getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getGender() {
        return gender;
    }

    public String getLocation() {
        return location;
    }

    public CareerItem getCareer() {
        return career;
    }

    public IdentityTypeItem getTypeOfIdentity() {
        return typeOfIdentity;
    }

    public List<BeInterestedInItem> getBeInterestedIn() {
        return beInterestedIn;
    }

    /**
     * Null means the user is not a member; a non-null vip may still be expired, see
     * VipItem.isExpired.
     */
    public VipItem getVip() {
        return vip;
    }

    /**
     * Lets the membership be replaced, or cleared with null, without parsing the profile again.
     */
    public void setVip(VipItem vip) {
        this.vip = vip;
    }

    public boolean isGuest() {
        return isGuest;
    }

    public boolean isIdVerified() {
        return idVerified;
    }

    /**
     * 职业
     */
    public static class CareerItem implements Serializable {
        /**
         * Parsed but without a getter, so only the career name can be read from outside.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("career")
        private String career;

        public String getCareer() {
            return career;
        }
    }

    /**
     * 身份：代码和名称
     */
    public static class IdentityTypeItem implements Serializable {
        @SerializedName("typeCodeOfIdentity")
        private String typeCodeOfIdentity;
        @SerializedName("typeOfIdentity")
        private String typeOfIdentity;

        public String getTypeCodeOfIdentity() {
            return typeCodeOfIdentity;
        }

        public String getTypeOfIdentity() {
            return typeOfIdentity;
        }
    }

    /**
     * 感兴趣的分类
     */
    public static class BeInterestedInItem implements Serializable {
        /**
         * Only categoryId goes into the body built by createBeInterestedInItem; categoryName is
         * not sent.
         */
        @SerializedName("categoryId")
        private int categoryId;
        @SerializedName("categoryName")
        private String categoryName;

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }

    /**
     * 会员信息
     */
    public static class VipItem implements Serializable {
        //到期时间
        @SerializedName("expiredAt")
        private String expiredAt;
        //是否已过期
        @SerializedName("isExpired")
        private boolean isExpired;

        /**
         * Returned as the raw server text; nothing here parses it, so callers must parse it in the
         * server's format.
         */
        public String getExpiredAt() {
            return expiredAt;
        }

        /**
         * Taken from the server's own flag, not computed from expiredAt, so the two are never
         * checked against each other here.
         */
        public boolean isExpired() {
            return isExpired;
        }
    }
}
