/** Stand-in for GSYVideoPlayer's VideoAllCallBack. */
package com.shuyu.gsyvideoplayer.listener;

/**
 * The player's events that the screens and CustomGSYVideoPlayer pass on. Each gets the player's url
 * and then (title, player).
 */
public interface VideoAllCallBack {

    /** Preparation ended; playback starts when the player starts after prepared. */
    void onPrepared(String url, Object... objects);

    /** A tap on the video area while the player is in the error state. */
    void onClickStartError(String url, Object... objects);

    /** The player left window full screen. */
    void onQuitFullscreen(String url, Object... objects);

    /** The source could not be played. */
    void onPlayError(String url, Object... objects);

    /** A tap on the video area of the player in the page. */
    void onClickBlank(String url, Object... objects);

    /** A tap on the video area of the full-screen player. */
    void onClickBlankFullscreen(String url, Object... objects);
}
