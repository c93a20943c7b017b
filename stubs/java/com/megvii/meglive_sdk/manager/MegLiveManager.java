/** Stand-in for the face-capture SDK's MegLiveManager: a plain device stand-in that "captures" without a camera. */
package com.megvii.meglive_sdk.manager;

import android.content.Context;
import android.text.TextUtils;

import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * preDetect accepts any non-empty bizToken and remembers it; startDetect then reports a successful
 * capture whose sdkLog is a small JSON naming this stand-in. Callbacks run on the caller's thread.
 */
public class MegLiveManager {

    public static final int CODE_SUCCESS = 1000;

    /** Returned by preDetect for an empty bizToken and by startDetect before a successful preDetect. */
    public static final int CODE_ILLEGAL_PARAMETER = 1001;

    private static final MegLiveManager INSTANCE = new MegLiveManager();

    private String bizToken;

    private int verticalDetectionType;

    private MegLiveManager() {
    }

    public static MegLiveManager getInstance() {
        return INSTANCE;
    }

    /** language and host are accepted as given; the stand-in contacts no server. */
    public void preDetect(Context context, String bizToken, String language, String host, PreCallback callback) {
        callback.onPreStart();
        if (TextUtils.isEmpty(bizToken)) {
            this.bizToken = null;
            callback.onPreFinish(bizToken, CODE_ILLEGAL_PARAMETER, "ILLEGAL_PARAMETER: empty bizToken");
            return;
        }
        this.bizToken = bizToken;
        callback.onPreFinish(bizToken, CODE_SUCCESS, "SUCCESS");
    }

    public void setVerticalDetectionType(int type) {
        verticalDetectionType = type;
    }

    public void startDetect(DetectCallback callback) {
        String token = bizToken;
        if (token == null) {
            callback.onDetectFinish(null, CODE_ILLEGAL_PARAMETER, "ILLEGAL_PARAMETER: preDetect first", "");
            return;
        }
        String sdkLog;
        try {
            sdkLog = new JSONObject()
                    .put("source", "meglive stand-in capture")
                    .put("bizToken", token)
                    .put("verticalDetectionType", verticalDetectionType)
                    .put("capturedAt", System.currentTimeMillis())
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        callback.onDetectFinish(token, CODE_SUCCESS, "SUCCESS", sdkLog);
    }
}
