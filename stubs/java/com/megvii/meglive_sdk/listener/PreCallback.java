/** Stand-in for the face-capture SDK's PreCallback: reports the pre-detection step. */
package com.megvii.meglive_sdk.listener;

/**
 * errCode 1000 means the token was accepted and capture may start.
 */
public interface PreCallback {
    void onPreStart();

    void onPreFinish(String token, int errCode, String errMsg);
}
