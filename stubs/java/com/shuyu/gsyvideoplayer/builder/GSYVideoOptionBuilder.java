/** Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder. */
package com.shuyu.gsyvideoplayer.builder;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Collects a player's options and copies them into the player with build, which also sets up the
 * source. Touch gestures, sensor rotation inside the player, fitting the video to full screen, the
 * full-screen animation and caching while playing are accepted but not kept: this stand-in has none
 * of them.
 */
public class GSYVideoOptionBuilder {

    private View mThumbImageView;
    private boolean mNeedLockFull;
    private String mUrl;
    /** 0 keeps the player's own time. */
    private int mDismissControlTime;
    private Drawable mBottomProgressBarDrawable;
    private int mShrinkImageRes;
    private int mEnlargeImageRes;
    private boolean mStartAfterPrepared = true;
    private VideoAllCallBack mVideoAllCallBack;
    private LockClickListener mLockClickListener;

    /** The cover view, shown in the player's cover layout until playback starts. */
    public GSYVideoOptionBuilder setThumbImageView(View view) {
        mThumbImageView = view;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        return this;
    }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean autoFullWithSize) {
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        return this;
    }

    /** Whether the full-screen player has a lock button. */
    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
        return this;
    }

    public GSYVideoOptionBuilder setUrl(String url) {
        mUrl = url;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        return this;
    }

    /** Milliseconds after which shown controls hide again. */
    public GSYVideoOptionBuilder setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
        return this;
    }

    public GSYVideoOptionBuilder setBottomProgressBarDrawable(Drawable drawable) {
        mBottomProgressBarDrawable = drawable;
        return this;
    }

    /** Image of the full-screen button on the full-screen player. */
    public GSYVideoOptionBuilder setShrinkImageRes(int shrinkImageRes) {
        mShrinkImageRes = shrinkImageRes;
        return this;
    }

    /** Image of the full-screen button on the player in the page. */
    public GSYVideoOptionBuilder setEnlargeImageRes(int enlargeImageRes) {
        mEnlargeImageRes = enlargeImageRes;
        return this;
    }

    public GSYVideoOptionBuilder setStartAfterPrepared(boolean startAfterPrepared) {
        mStartAfterPrepared = startAfterPrepared;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
        return this;
    }

    public GSYVideoOptionBuilder setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
        return this;
    }

    /**
     * Copies the options into player and sets it up with the url, in the normal state.
     */
    public void build(StandardGSYVideoPlayer player) {
        if (mThumbImageView != null) {
            player.setThumbImageView(mThumbImageView);
        }
        player.setNeedLockFull(mNeedLockFull);
        if (mDismissControlTime > 0) {
            player.setDismissControlTime(mDismissControlTime);
        }
        if (mBottomProgressBarDrawable != null) {
            player.setBottomProgressBarDrawable(mBottomProgressBarDrawable);
        }
        if (mShrinkImageRes != 0) {
            player.setShrinkImageRes(mShrinkImageRes);
        }
        if (mEnlargeImageRes != 0) {
            player.setEnlargeImageRes(mEnlargeImageRes);
        }
        player.setStartAfterPrepared(mStartAfterPrepared);
        player.setVideoAllCallBack(mVideoAllCallBack);
        player.setLockClickListener(mLockClickListener);
        player.setUp(mUrl);
    }
}
