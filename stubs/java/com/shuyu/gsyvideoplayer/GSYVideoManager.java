/** Stand-in for GSYVideoPlayer's GSYVideoManager. */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.io.IOException;

/**
 * The one media player that the player views share, and the way back from window full screen. Media
 * events go to the current listener, the player view shown (the full-screen copy while there is
 * one).
 * <p>
 * It plays through android.media.MediaPlayer. Where MediaPlayer cannot take the source with a
 * RuntimeException (as on a JVM without the media framework, where no media is known) nothing is
 * played: the source is reported as prepared and the player only steps through its states. A source
 * that cannot be opened (IOException) is reported as a play error.
 */
public class GSYVideoManager {

    /** Id of the full-screen copy of a player in the activity's window. */
    public static final int FULLSCREEN_ID = 85597;

    private static GSYVideoManager sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mMediaPlayer;
    private boolean mPrepared;
    private GSYBaseVideoPlayer mListener;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /**
     * Leaves window full screen if the context's activity shows a full-screen player. Returns true
     * when it did, so that the caller consumes the back press.
     */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return false;
        }
        View full = activity.findViewById(FULLSCREEN_ID);
        if (full instanceof GSYBaseVideoPlayer) {
            ((GSYBaseVideoPlayer) full).onBackFullscreen();
            return true;
        }
        return false;
    }

    public GSYBaseVideoPlayer listener() {
        return mListener;
    }

    public void setListener(GSYBaseVideoPlayer listener) {
        mListener = listener;
    }

    /**
     * Drops the media played before and prepares url for player, which gets the media events from
     * now on. The outcome arrives later on the main thread: onPrepared or onError.
     */
    public void prepare(String url, GSYBaseVideoPlayer player) {
        closeMediaPlayer();
        mListener = player;
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            mPrepared = true;
            if (mListener != null) {
                mListener.onPrepared();
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (mListener != null) {
                mListener.onAutoCompletion();
            }
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (mListener != null) {
                mListener.onInfo(what, extra);
            }
            return false;
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            closeMediaPlayer();
            if (mListener != null) {
                mListener.onError(what, extra);
            }
            return true;
        });
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
            mMediaPlayer = mediaPlayer;
        } catch (IOException e) {
            mediaPlayer.release();
            Debuger.printfError("cannot open " + url + ": " + e);
            mHandler.post(() -> {
                if (mListener != null && mMediaPlayer == null) {
                    mListener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
                }
            });
        } catch (RuntimeException e) {
            mediaPlayer.release();
            Debuger.printfWarning("MediaPlayer cannot play here, only stepping the states: " + e);
            mHandler.post(() -> {
                if (mListener != null && mMediaPlayer == null) {
                    mListener.onPrepared();
                }
            });
        }
    }

    public void start() {
        if (mPrepared) {
            mMediaPlayer.start();
        }
    }

    public void pause() {
        if (mPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    public void seekTo(int timeMs) {
        if (mPrepared) {
            mMediaPlayer.seekTo(timeMs);
        }
    }

    public void setSpeed(float speed) {
        if (mPrepared) {
            mMediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    /** Duration in milliseconds, 0 while nothing is prepared. */
    public int getDuration() {
        return mPrepared ? mMediaPlayer.getDuration() : 0;
    }

    /** Position in milliseconds, 0 while nothing is prepared. */
    public int getCurrentPosition() {
        return mPrepared ? mMediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * Releases the media and forgets the listener.
     */
    public void releaseMediaPlayer() {
        closeMediaPlayer();
        mListener = null;
    }

    private void closeMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPrepared = false;
    }
}
