/** Stand-in for the face-capture SDK's DetectCallback: reports the capture result. */
package com.megvii.meglive_sdk.listener;

/**
 * errCode 1000 means success; sdkLog is the capture data the app uploads.
 */
public interface DetectCallback {
    void onDetectFinish(String token, int errCode, String errMsg, String sdkLog);
}
