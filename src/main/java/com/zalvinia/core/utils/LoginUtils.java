/*
 * Keeps the signed-in user in the preference store "share_user_data": the token under "token" and
 * the user record as Gson JSON under "user_info". Every getter re-reads and re-parses that JSON
 * through getCurrentUserInfoItem, mapping missing fields to "" or -1, and clearUser resets both
 * keys and posts the empty user to UserInfoBehaviorSubject.
 */
package com.zalvinia.core.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.zalvinia.core.bean.UserInfoItem;
import com.zalvinia.core.pref.SpExecuteHelper;
import com.zalvinia.core.processor.UserInfoBehaviorSubject;

import java.util.List;

/**
 * 用户信息处理类
 * <p>
 * 包含用户信息更新、通过key获取用户信息值
 */

public class LoginUtils {
    private static final String TAG = "LoginUtils";
    private static Gson gson = new Gson();

    public static UserInfoItem getCurrentUserInfoItem() {
        // An absent or empty record, or JSON that Gson parses to null, yields
        // UserInfoItem.createEmptyUserInfo(); malformed JSON makes Gson throw instead.
        String userInfoItemJson = SpExecuteHelper.INSTANCE.findSpExecute("share_user_data").getString("user_info","");
        if (TextUtils.isEmpty(userInfoItemJson))
            return UserInfoItem.createEmptyUserInfo();
        UserInfoItem userInfoItem = gson.fromJson(userInfoItemJson, UserInfoItem.class);
        if (userInfoItem == null)
            return UserInfoItem.createEmptyUserInfo();
        return userInfoItem;
    }

    public static void updateUserInfoItem(UserInfoItem userInfoItem) {
        String userInfoItemJson = gson.toJson(userInfoItem);
        // An empty serialization throws IllegalStateException before anything is written, leaving
        // the stored record unchanged.
        if (TextUtils.isEmpty(userInfoItemJson)) {
            Log.i(TAG, "user info to json is null, please check the user info you post");
            throw new IllegalStateException();
        }

        SpExecuteHelper.INSTANCE.findSpExecute("share_user_data").put("user_info", userInfoItemJson).commit();
    }

    public static void updateToken(String token) {
        SpExecuteHelper.INSTANCE.findSpExecute("share_user_data").put("token", token).commit();
    }

    public static String getToken() {
        return SpExecuteHelper.INSTANCE.findSpExecute("share_user_data").getString("token", "");
    }

    public static String getAvatar() {
        // getCurrentUserInfoItem is called twice here, so the JSON is parsed twice per call; the
        // other field getters do the same.
        return getCurrentUserInfoItem().getAvatar() == null ? "" : getCurrentUserInfoItem().getAvatar();
    }

    public static String getAvatarUrl() {
        return getCurrentUserInfoItem().getAvatarUrl() == null ? "" : getCurrentUserInfoItem().getAvatarUrl();
    }

    public static Integer getUserId() {
        // A missing id maps to -1.
        return getCurrentUserInfoItem().getId() == null ? -1 : getCurrentUserInfoItem().getId().intValue();
    }

    /**
     * Career is a nested object: a missing object or a missing inner value both give "", as with
     * the identity getters below.
     */
    public static String getCareer() {
        if (getCurrentUserInfoItem().getCareer() == null)
            return "";
        else
            return getCurrentUserInfoItem().getCareer().getCareer() == null ? "" : getCurrentUserInfoItem().getCareer().getCareer();
    }

    public static String getLocation() {
        return getCurrentUserInfoItem().getLocation() == null ? "" : getCurrentUserInfoItem().getLocation();
    }

    public static String getNickname() {
        return getCurrentUserInfoItem().getNickname() == null ? "" : getCurrentUserInfoItem().getNickname();
    }

    public static String getPhone() {
        return getCurrentUserInfoItem().getPhone() == null ? "" : getCurrentUserInfoItem().getPhone();
    }

    public static String getTypeOfIdentity() {
        if (getCurrentUserInfoItem().getTypeOfIdentity() == null)
            return "";
        else
            return getCurrentUserInfoItem().getTypeOfIdentity().getTypeOfIdentity() == null ? "" : getCurrentUserInfoItem().getTypeOfIdentity().getTypeOfIdentity();
    }

    public static String getTypeCodeOfIdentity() {
        if (getCurrentUserInfoItem().getTypeOfIdentity() == null)
            return "";
        else
            return getCurrentUserInfoItem().getTypeOfIdentity().getTypeCodeOfIdentity() == null ? "" : getCurrentUserInfoItem().getTypeOfIdentity().getTypeCodeOfIdentity();
    }

    public static String getGender() {
        return getCurrentUserInfoItem().getGender() == null ? "" : getCurrentUserInfoItem().getGender();
    }

    public static boolean isGuest() {
        return getCurrentUserInfoItem().isGuest();
    }

    /**
     * Login state depends only on a non-empty token; the stored user record is not consulted.
     */
    public static boolean isLogin() {
        return !(TextUtils.isEmpty(getToken()));
    }

    public static List<UserInfoItem.BeInterestedInItem> getBeInterestedIn() {
        return getCurrentUserInfoItem().getBeInterestedIn();
    }

    /**
     * 判断用户是否选择感兴趣的项目
     */
    public static boolean checkUserInterestedInWithIdentity() {
        // True only when the interest list is present and has at least one item.
        return !(getCurrentUserInfoItem().getBeInterestedIn() == null || getCurrentUserInfoItem().getBeInterestedIn().size() == 0);
    }

    public static UserInfoItem.VipItem getVipItem() {
        return getCurrentUserInfoItem().getVip();
    }

    public static boolean isIdVerified() {
        return getCurrentUserInfoItem().isIdVerified();
    }

    /**
     * Reads the record once; no VIP item counts as not VIP, otherwise the result is the negation
     * of isExpired.
     */
    public static boolean isVip() {
        UserInfoItem userInfoItem = getCurrentUserInfoItem();
        if (userInfoItem.getVip() == null)
            return false;
        return !userInfoItem.getVip().isExpired();
    }

    /**
     * Same rule applied to a supplied VipItem, without reading storage.
     */
    public static boolean isVip(UserInfoItem.VipItem vipItem) {
        if (vipItem == null)
            return false;
        return !vipItem.isExpired();
    }

    /**
     * The token is cleared first, then the empty record is stored, and only then posted as a
     * sticky event, so it is saved before observers receive it.
     */
    public static void clearUser() {
        UserInfoItem createUserInfo = UserInfoItem.createEmptyUserInfo();
        updateToken("");
        updateUserInfoItem(createUserInfo);
        UserInfoBehaviorSubject.INSTANCE.stickyPost(createUserInfo);
    }
}
