/** Stand-in for GSYVideoPlayer's OrientationUtils. */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * While enabled, turns the activity to landscape when the device is held sideways and back to
 * portrait when it is held upright again. The player follows the turn through the activity's
 * onConfigurationChanged, so the player is not kept here.
 */
public class OrientationUtils {

    private final Activity mActivity;
    private final OrientationEventListener mOrientationListener;
    private boolean mEnable = true;
    /** The orientation this helper last asked the activity for. */
    private int mRequestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        mActivity = activity;
        mOrientationListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (!mEnable || rotation == ORIENTATION_UNKNOWN) {
                    return;
                }
                // The angle is how far the device is turned clockwise from upright.
                if (rotation >= 60 && rotation <= 120) {
                    requestOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                } else if (rotation >= 240 && rotation <= 300) {
                    requestOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (rotation <= 30 || rotation >= 330) {
                    backToProtVideo();
                }
            }
        };
        mOrientationListener.enable();
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    /**
     * Returns the activity to portrait if this helper had turned it to landscape.
     */
    public void backToProtVideo() {
        if (mRequestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || mRequestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            requestOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Stops following the device's orientation.
     */
    public void releaseListener() {
        mOrientationListener.disable();
    }

    private void requestOrientation(int orientation) {
        if (mRequestedOrientation != orientation) {
            mRequestedOrientation = orientation;
            mActivity.setRequestedOrientation(orientation);
        }
    }
}
