/*
 * Extends the standard video player with a cover image, a replay overlay, a speed picker, a
 * download button and a left control container, all looked up in init. Every click goes through
 * one onClick, which replaces the base handler and dispatches by view id. The overridden UI state
 * methods show or hide the left container alongside the base controls. The byStartedClick flag
 * decides whether the playing and buffering show states keep controls on screen: a UI toggle or a
 * seek touch sets it, and a return to the normal UI clears it. The cover stays up until the first
 * surface update, because setViewShowState ignores requests to hide it.
 */
package com.zalvinia.core.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvinia.core.R;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import moe.codeest.enviews.ENDownloadView;

public class CustomGSYVideoPlayer extends StandardGSYVideoPlayer implements View.OnClickListener {

    protected VideoSpeedView mSpeedController;
    protected ConstraintLayout mSpeedControllerContainer;
    protected ConstraintLayout mReplayContainer;
    protected FeedbackImageView mReplayButton;
    protected AppCompatTextView mReplayTextView;
    protected ConstraintLayout mLeftContainer;
    protected FeedbackImageView mDownload;
    protected FeedbackTextView mSpeed;

    protected DownloadCallback downloadCallback;

    protected AppCompatImageView mCoverImage;

    /**
     * Kept with mDefaultRes so that a fullscreen copy of this player can load the same cover.
     */
    protected String mCoverOriginUrl;
    int mDefaultRes;
    /**
     * While false, the playing and buffering show states hide the controls again right after
     * showing them.
     */
    protected boolean byStartedClick;

    public CustomGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CustomGSYVideoPlayer(Context context) {
        super(context);
    }

    public CustomGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    @Override
    protected void init(Context context) {
        super.init(context);
        mCoverImage = (AppCompatImageView) findViewById(R.id.thumbImage);
        mReplayContainer = (ConstraintLayout) findViewById(R.id.video_replay_container);
        mReplayButton = (FeedbackImageView) findViewById(R.id.btn_replay);
        mReplayTextView = findViewById(R.id.text_replay);
        mLeftContainer = findViewById(R.id.left_container);
        mDownload = findViewById(R.id.down_load);
        mSpeed = findViewById(R.id.speed);
        mSpeedControllerContainer = findViewById(R.id.speed_controller_container);
        mSpeedController = (VideoSpeedView) findViewById(R.id.speed_controller);
        // A pick applies only in a playing state; otherwise it is dropped, and the picker and
        // label stay as they are. On success the picker closes and the label follows the key, for
        // example "fourth" gives x1.25. The "third" key sets a word instead of a multiplier, and
        // an unknown key leaves the label unchanged.
        mSpeedController.setSpeedCallback(new VideoSpeedView.SpeedCallback() {
            @Override
            public void speed(float speed, String speedKey) {
                if (isInPlayingState()) {
                    setSpeed(speed, true);
                    if (mSpeedControllerContainer != null) {
                        mSpeedControllerContainer.setVisibility(GONE);
                    }
                    if (mSpeed != null) {
                        switch (speedKey) {
                            case "first":
                                mSpeed.setText("x0.5");
                                break;
                            case "second":
                                mSpeed.setText("x0.75");
                                break;
                            case "third":
                                mSpeed.setText("倍速");
                                break;
                            case "fourth":
                                mSpeed.setText("x1.25");
                                break;
                            case "fifth":
                                mSpeed.setText("x1.5");
                                break;
                            case "sixth":
                                mSpeed.setText("x2.0");
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        });
        // All six views route to onClick below, the start button included.
        mReplayContainer.setOnClickListener(this);
        mReplayTextView.setOnClickListener(this);
        mReplayButton.setOnClickListener(this);
        getStartButton().setOnClickListener(this);
        mDownload.setOnClickListener(this);
        mSpeed.setOnClickListener(this);

        //初始化的时候显示封面
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            // The cover is made visible at init only in the -1, normal or error state.
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_video_cover_custom;
    }

    /**
     * Stores the arguments for startWindowFullscreen, then loads through the application context.
     * frame(1000000) asks Glide for the video frame at one second, since the value is in
     * microseconds. res serves as both the placeholder and the error image.
     */
    public void loadCoverImage(String covertImage, int res) {
        this.mCoverOriginUrl = covertImage;
        this.mDefaultRes = res;
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(1000000)
                                .centerCrop()
                                .error(res)
                                .placeholder(res))
                .load(covertImage)
                .into(mCoverImage);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Relies on the base returning an instance of this class. The new player is given this
        // one's cover URL and resource so that it shows the same cover.
        CustomGSYVideoPlayer videoPlayer = (CustomGSYVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
        videoPlayer.loadCoverImage(mCoverOriginUrl, mDefaultRes);
        return videoPlayer;
    }

    public void setDownloadCallback(DownloadCallback downloadCallback) {
        this.downloadCallback = downloadCallback;
    }

    /**
     * 更新开始按钮
     */
    @Override
    protected void updateStartImage() {
        // Acts only when the start button is a FeedbackImageView. It shows the pause icon while
        // playing and the play icon in every other state, error included.
        if (mStartButton instanceof FeedbackImageView) {
            FeedbackImageView imageView = (FeedbackImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.ic_video_pause);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.ic_video_play);
            } else {
                imageView.setImageResource(R.drawable.ic_video_play);
            }
        }
    }


    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        //第一帧渲染回来时封面需要隐藏，不然一直会显示封面，只有播放第一帧的时候！
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            // Hides the cover on the first surface update that finds it visible; later updates
            // skip this. INVISIBLE keeps its layout space.
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @SuppressWarnings("ResourceType")
    @Override
    protected void setViewShowState(View view, int visibility) {
        // Requests to hide the cover layout are dropped, so only direct setVisibility calls, as in
        // onSurfaceUpdated, can hide it. The hide call in changeUiToCompleteShow therefore leaves
        // the cover as it is.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    protected void onClickUiToggle() {
        //非全屏/没有锁屏 显示控制栏
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            // In fullscreen with the screen locked, a tap shows only the lock button and leaves
            // the flag untouched.
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        // Set before the base toggle, so any playing or buffering show state reached afterwards
        // keeps its controls.
        byStartedClick = true;
        super.onClickUiToggle();
    }

    @Override
    protected void changeUiToNormal() {
        setViewShowState(mLeftContainer, INVISIBLE);
        super.changeUiToNormal();
        // Cleared after the base call, so the next playback starts with the controls hidden in the
        // show states.
        byStartedClick = false;
    }

    @Override
    protected void hideAllWidget() {
        setViewShowState(mLeftContainer, INVISIBLE);
        super.hideAllWidget();
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLeftContainer, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        // Made visible first, then hidden again below unless the user asked for the controls.
        setViewShowState(mLeftContainer, VISIBLE);
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        if (!byStartedClick) {
            setViewShowState(mLeftContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToClear() {
        setViewShowState(mLeftContainer, INVISIBLE);
        super.changeUiToClear();
    }

    @Override
    protected void changeUiToPrepareingClear() {
        setViewShowState(mLeftContainer, INVISIBLE);
        super.changeUiToPrepareingClear();
    }

    @Override
    protected void changeUiToCompleteClear() {
        setViewShowState(mLeftContainer, INVISIBLE);
        super.changeUiToCompleteClear();
    }

    @Override
    protected void changeUiToPauseClear() {
        super.changeUiToPauseClear();
    }

    @Override
    protected void changeUiToPlayingBufferingClear() {
        setViewShowState(mLeftContainer, INVISIBLE);
        super.changeUiToPlayingBufferingClear();
    }

    @Override
    protected void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
    }

    @Override
    protected void changeUiToPauseShow() {
        setViewShowState(mLeftContainer, VISIBLE);
        super.changeUiToPauseShow();
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(mLeftContainer, VISIBLE);
        Debuger.printfLog("Sample changeUiToPlayingShow");
        if (!byStartedClick) {
            setViewShowState(mLeftContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        // Once prepared, only the bottom progress bar stays visible.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mLeftContainer, INVISIBLE);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // A seek touch counts as user interaction, so the show states that follow keep the
        // controls.
        byStartedClick = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Replaces the base handler without calling it. It only refreshes the current-time label,
        // and only once the player has played. progress is treated as a percentage, so 25 with a
        // duration of 200000 gives 50000. Failures are logged as warnings rather than thrown.
        if (getGSYVideoManager() != null && mHadPlay) {
            try {
                int time = progress * getDuration() / 100;
                mCurrentTimeTextView.setText(CommonUtil.stringForTime(time));
            } catch (Exception e) {
                Debuger.printfWarning(e.toString());
            }
        }
    }

    @Override
    protected void changeUiToCompleteShow() {
        // Replaces the base version without calling it. It hides the controls and both progress
        // bars, keeps the lock button only in fullscreen with locking needed, and closes the left
        // container and speed picker. It then shows the replay overlay and resets the loading view
        // when that view is an ENDownloadView.
        Debuger.printfLog("changeUiToCompleteShow");
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        setViewShowState(mLeftContainer, GONE);
        setViewShowState(mSpeedControllerContainer, GONE);
        updateReplayButton();
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
        updateStartImage();
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
    }

    private void updateReplayButton() {
        mReplayContainer.setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // In fullscreen with mHideKey set, navigation keys are hidden on every click, before the
        // id is examined.
        if (mHideKey && mIfCurrentIsFullscreen) {
            CommonUtil.hideNavKey(mContext);
        }
        if (i == R.id.start) {
            clickStartIcon();
        } else if (i == R.id.surface_container && mCurrentState == CURRENT_STATE_ERROR) {
            // This error branch must stay ahead of the plain surface_container branch, which has
            // the same id. In the error state a tap notifies the callback if one is set, then
            // prepares the video again.
            if (mVideoAllCallBack != null) {
                Debuger.printfLog("onClickStartError");
                mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
            }
            prepareVideo();
        } else if (i == R.id.thumb) {
            // A cover tap does nothing unless mThumbPlay is set and a URL exists. In the normal
            // state it starts playback, first showing the network dialog when isShowNetConfirm
            // asks for it. After completion it toggles the UI.
            if (!mThumbPlay) {
                return;
            }
            if (TextUtils.isEmpty(mUrl)) {
                Debuger.printfError("********" + getResources().getString(R.string.no_url));
                return;
            }
            if (mCurrentState == CURRENT_STATE_NORMAL) {
                if (isShowNetConfirm()) {
                    showWifiDialog();
                    return;
                }
                startPlayLogic();
            } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
                onClickUiToggle();
            }
        } else if (i == R.id.surface_container) {
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickBlankFullscreen");
                    mVideoAllCallBack.onClickBlankFullscreen(mOriginUrl, mTitle, this);
                } else {
                    Debuger.printfLog("onClickBlank");
                    mVideoAllCallBack.onClickBlank(mOriginUrl, mTitle, this);
                }
            }
            // The callback is notified only when this player is the current media listener, but
            // the dismiss timer restarts on every surface tap.
            startDismissControlViewTimer();
        } else if (v.getId() == R.id.btn_replay) {
            // The replay button and its text act alike: they close the overlay and run
            // startPlayLogic again.
            mReplayContainer.setVisibility(GONE);
            startPlayLogic();
        } else if (v.getId() == R.id.text_replay) {
            mReplayContainer.setVisibility(GONE);
            startPlayLogic();
        } else if (v.getId() == R.id.speed) {
            if (mSpeedControllerContainer.getVisibility() == VISIBLE) {
                mSpeedControllerContainer.setVisibility(GONE);
            } else {
                mSpeedControllerContainer.setVisibility(VISIBLE);
            }
        } else if (v.getId() == R.id.down_load) {
            // Without a registered callback, a tap on the download view does nothing.
            if (downloadCallback != null) {
                downloadCallback.download();
            }
        }
    }

    public interface DownloadCallback {
        void download();
    }
}
