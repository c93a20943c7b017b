/** Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer. */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.zalvinia.core.R;

/**
 * The engine of the player view. init inflates getLayoutId() into the view and binds the standard
 * child views by id (the library's own R is not generated here, so the ids come from the app's R).
 * It keeps the play state and shows it through the changeUiTo* hooks, which the subclass
 * implements. The media runs in GSYVideoManager. There is no renderer: the first frame is taken to
 * arrive when playback starts.
 * <p>
 * Window full screen is a copy of the player, made with the subclass's (Context, Boolean)
 * constructor and laid over the activity's content; it takes over the media events until it is left
 * again.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout
        implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final int PROGRESS_INTERVAL_MS = 1000;

    /** -1 until setUp gives the first state. */
    protected int mCurrentState = -1;

    protected Context mContext;

    protected View mStartButton;
    protected ViewGroup mThumbImageViewLayout;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected TextView mCurrentTimeTextView;
    protected View mLoadingProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected ImageView mLockScreen;

    protected String mUrl;
    protected String mOriginUrl;
    protected String mTitle;
    protected VideoAllCallBack mVideoAllCallBack;

    protected boolean mIfCurrentIsFullscreen;
    protected boolean mLockCurScreen;
    protected boolean mNeedLockFull;
    protected boolean mHadPlay;
    protected boolean mHideKey = true;
    protected boolean mThumbPlay;

    private ViewGroup mTextureViewContainer;
    private View mThumbImageView;
    private View mBackButton;
    private SeekBar mProgressBar;
    private TextView mTotalTimeTextView;
    private ImageView mFullscreenButton;

    private LockClickListener mLockClickListener;
    private Drawable mBottomProgressBarDrawable;
    private int mShrinkImageRes;
    private int mEnlargeImageRes;
    private int mDismissControlTime = 2500;
    private boolean mStartAfterPrepared = true;
    private boolean mHadPrepared;
    private boolean mTouchingProgressBar;
    private float mSpeed = 1f;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /** On the player in the page: its full-screen copy while there is one. */
    private GSYBaseVideoPlayer mFullPlayer;
    /** On the full-screen copy: the player in the page. */
    private GSYBaseVideoPlayer mOriginPlayer;
    private int mSavedSystemUiVisibility;
    private boolean mStatusBarHidden;
    private boolean mActionBarHidden;

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            mHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    /** Hides the controls some time after they were shown. */
    private final Runnable mDismissControlTask = new Runnable() {
        @Override
        public void run() {
            switch (mCurrentState) {
                case CURRENT_STATE_PREPAREING:
                    changeUiToPrepareingClear();
                    break;
                case CURRENT_STATE_PLAYING:
                    changeUiToPlayingClear();
                    break;
                case CURRENT_STATE_PLAYING_BUFFERING_START:
                    changeUiToPlayingBufferingClear();
                    break;
                case CURRENT_STATE_PAUSE:
                    changeUiToPauseClear();
                    break;
                default:
                    break;
            }
        }
    };

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflates getLayoutId() into this view and binds the standard child views.
     */
    protected void init(Context context) {
        mContext = context;
        View.inflate(context, getLayoutId(), this);
        mStartButton = findViewById(R.id.start);
        mTextureViewContainer = findViewById(R.id.surface_container);
        mThumbImageViewLayout = findViewById(R.id.thumb);
        mTopContainer = findViewById(R.id.layout_top);
        mBackButton = findViewById(R.id.back);
        mBottomContainer = findViewById(R.id.layout_bottom);
        mCurrentTimeTextView = findViewById(R.id.current);
        mProgressBar = findViewById(R.id.progress);
        mTotalTimeTextView = findViewById(R.id.total);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mLoadingProgressBar = findViewById(R.id.loading);
        mBottomProgressBar = findViewById(R.id.bottom_progressbar);
        mLockScreen = findViewById(R.id.lock_screen);

        mStartButton.setOnClickListener(this);
        mTextureViewContainer.setOnClickListener(this);
        mThumbImageViewLayout.setOnClickListener(this);
        // A tap on the video shows or hides the controls; the click that follows still reaches
        // onClick.
        mTextureViewContainer.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                onClickUiToggle();
            }
            return false;
        });
        mProgressBar.setOnSeekBarChangeListener(this);
        mLockScreen.setOnClickListener(this::onLockClick);
        // The back button only leaves full screen.
        mBackButton.setVisibility(mIfCurrentIsFullscreen ? VISIBLE : GONE);
    }

    public abstract int getLayoutId();

    /**
     * Sets the source and returns the player to the normal state.
     */
    public void setUp(String url) {
        mUrl = url;
        mOriginUrl = url;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /**
     * Puts view into the cover layout (id thumb), in place of the one set before.
     */
    public void setThumbImageView(View view) {
        if (mThumbImageView != null) {
            mThumbImageViewLayout.removeView(mThumbImageView);
        }
        mThumbImageView = view;
        mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    /** Milliseconds after which shown controls hide again. */
    public void setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
    }

    public void setBottomProgressBarDrawable(Drawable drawable) {
        mBottomProgressBarDrawable = drawable;
        mBottomProgressBar.setProgressDrawable(drawable);
    }

    /** Image of the full-screen button on the full-screen player. */
    public void setShrinkImageRes(int shrinkImageRes) {
        mShrinkImageRes = shrinkImageRes;
        updateFullscreenButtonImage();
    }

    /** Image of the full-screen button on the player in the page. */
    public void setEnlargeImageRes(int enlargeImageRes) {
        mEnlargeImageRes = enlargeImageRes;
        updateFullscreenButtonImage();
    }

    /** Whether playback starts as soon as the source is prepared (else it waits paused). */
    public void setStartAfterPrepared(boolean startAfterPrepared) {
        mStartAfterPrepared = startAfterPrepared;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /**
     * The player shown: the full-screen copy while there is one, else this player.
     */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    protected GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    /** Whether this player gets the media events now. */
    protected boolean isCurrentMediaListener() {
        return GSYVideoManager.instance().listener() == this;
    }

    /** From preparing until stopped: preparing, playing, buffering or paused. */
    public boolean isInPlayingState() {
        return mCurrentState == CURRENT_STATE_PREPAREING
                || mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START
                || mCurrentState == CURRENT_STATE_PAUSE;
    }

    /** Duration in milliseconds, 0 while it is unknown. */
    public int getDuration() {
        return GSYVideoManager.instance().getDuration();
    }

    /**
     * Sets the playback rate. soundTouch (keeping the pitch) has no effect here.
     */
    public void setSpeed(float speed, boolean soundTouch) {
        mSpeed = speed;
        if (isCurrentMediaListener()) {
            GSYVideoManager.instance().setSpeed(speed);
        }
    }

    public void startPlayLogic() {
        prepareVideo();
    }

    /**
     * Starts preparing the source; onPrepared or onError follows.
     */
    protected void prepareVideo() {
        mHadPrepared = false;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        GSYVideoManager.instance().prepare(mUrl, this);
    }

    /** Called by GSYVideoManager when the source is prepared. */
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        mHadPrepared = true;
        if (mStartAfterPrepared) {
            startAfterPrepared();
        } else {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
    }

    /**
     * Starts playback of the prepared source.
     */
    public void startAfterPrepared() {
        startMedia();
        mHadPlay = true;
        setStateAndUi(CURRENT_STATE_PLAYING);
        // No renderer: the first frame is taken to arrive now.
        onSurfaceUpdated(null);
    }

    /** Called by GSYVideoManager when playback reached the end. */
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
    }

    /** Called by GSYVideoManager when the source cannot be played. */
    public void onError(int what, int extra) {
        Debuger.printfError("play error " + what + " " + extra + " for " + mUrl);
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
        }
    }

    /** Called by GSYVideoManager with MediaPlayer's info events; buffering shows as a state. */
    public void onInfo(int what, int extra) {
        if (what == android.media.MediaPlayer.MEDIA_INFO_BUFFERING_START
                && mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
        } else if (what == android.media.MediaPlayer.MEDIA_INFO_BUFFERING_END
                && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /**
     * Called when the first frame is shown; subclasses hide their cover here.
     */
    public void onSurfaceUpdated(Surface surface) {
    }

    /**
     * The start button: plays, pauses, resumes or plays again, by state.
     */
    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            Debuger.printfError(getResources().getString(R.string.no_url));
            return;
        }
        switch (mCurrentState) {
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_ERROR:
            case CURRENT_STATE_AUTO_COMPLETE:
                startPlayLogic();
                break;
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                GSYVideoManager.instance().pause();
                setStateAndUi(CURRENT_STATE_PAUSE);
                break;
            case CURRENT_STATE_PAUSE:
                startMedia();
                setStateAndUi(CURRENT_STATE_PLAYING);
                break;
            default:
                break;
        }
    }

    /**
     * Whether to ask before playing over a mobile network. This stand-in never asks.
     */
    protected boolean isShowNetConfirm() {
        return false;
    }

    /**
     * Asks whether to play over a mobile network, and plays if the user agrees.
     */
    protected void showWifiDialog() {
        new AlertDialog.Builder(mContext)
                .setMessage("当前非wifi网络，是否继续播放？")
                .setPositiveButton("继续播放", (dialog, which) -> {
                    dialog.dismiss();
                    startPlayLogic();
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** Pauses playback, as when the activity pauses. */
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            GSYVideoManager.instance().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    /**
     * Resumes playback paused by onVideoPause. seek is not needed: the media keeps its position.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            startMedia();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /**
     * Stops the timers and releases the media if this player has it.
     */
    public void release() {
        cancelProgressTimer();
        cancelDismissControlViewTimer();
        if (isCurrentMediaListener()) {
            GSYVideoManager.instance().releaseMediaPlayer();
        }
    }

    /**
     * Sets the state and shows it through the matching changeUiTo* hook.
     */
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                cancelProgressTimer();
                cancelDismissControlViewTimer();
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                resetProgressAndTime();
                changeUiToPreparingShow();
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PLAYING:
                startProgressTimer();
                changeUiToPlayingShow();
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PAUSE:
                cancelProgressTimer();
                cancelDismissControlViewTimer();
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                cancelProgressTimer();
                cancelDismissControlViewTimer();
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                cancelProgressTimer();
                cancelDismissControlViewTimer();
                changeUiToError();
                break;
            default:
                break;
        }
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    protected void startDismissControlViewTimer() {
        mHandler.removeCallbacks(mDismissControlTask);
        mHandler.postDelayed(mDismissControlTask, mDismissControlTime);
    }

    protected abstract void updateStartImage();

    protected abstract void onClickUiToggle();

    protected abstract void hideAllWidget();

    protected abstract void changeUiToNormal();

    protected abstract void changeUiToPreparingShow();

    protected abstract void changeUiToPlayingShow();

    protected abstract void changeUiToPauseShow();

    protected abstract void changeUiToPlayingBufferingShow();

    protected abstract void changeUiToCompleteShow();

    protected abstract void changeUiToError();

    protected abstract void changeUiToClear();

    protected abstract void changeUiToPrepareingClear();

    protected abstract void changeUiToPlayingClear();

    protected abstract void changeUiToPauseClear();

    protected abstract void changeUiToPlayingBufferingClear();

    protected abstract void changeUiToCompleteClear();

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
        cancelDismissControlViewTimer();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(progress * getDuration() / 100));
        }
    }

    /** Seeks to the dragged percentage of the duration. */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        int duration = getDuration();
        if (duration > 0) {
            GSYVideoManager.instance().seekTo(seekBar.getProgress() * duration / 100);
        }
        startDismissControlViewTimer();
    }

    /**
     * Lays a full-screen copy of this player over the activity's content and hands it the media.
     * actionBar and statusBar say whether to hide the action bar and the status bar meanwhile.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (mFullPlayer != null) {
            return mFullPlayer;
        }
        Activity activity = CommonUtil.scanForActivity(context);
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName()
                    + " needs a public (Context, Boolean) constructor for full screen", e);
        }
        full.setId(GSYVideoManager.FULLSCREEN_ID);
        full.mOriginPlayer = this;
        mFullPlayer = full;
        copyOptionsTo(full);

        Window window = activity.getWindow();
        mSavedSystemUiVisibility = window.getDecorView().getSystemUiVisibility();
        if (statusBar) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mStatusBarHidden = true;
        }
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.hide();
                mActionBarHidden = true;
            }
        }
        if (mHideKey) {
            CommonUtil.hideNavKey(activity);
        }
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        content.addView(full, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // On the copy, the full-screen and back buttons lead back to the page.
        View.OnClickListener back = v -> clearFullscreenLayout();
        full.mFullscreenButton.setOnClickListener(back);
        full.mBackButton.setOnClickListener(back);

        if (isCurrentMediaListener()) {
            GSYVideoManager.instance().setListener(full);
        }
        cancelProgressTimer();
        cancelDismissControlViewTimer();
        full.setStateAndUi(mCurrentState);
        if (mHadPlay) {
            full.onSurfaceUpdated(null);
        }
        return full;
    }

    /**
     * Enters full screen when the activity turns to landscape and leaves it when it turns back.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mFullPlayer == null) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (mFullPlayer != null) {
            clearFullscreenLayout();
        }
    }

    /**
     * Leaves window full screen; GSYVideoManager.backFromWindowFull calls it on the full-screen copy.
     */
    public void onBackFullscreen() {
        if (mOriginPlayer != null) {
            mOriginPlayer.clearFullscreenLayout();
        }
    }

    /** Removes the full-screen copy, takes back its state and media, and tells onQuitFullscreen. */
    private void clearFullscreenLayout() {
        GSYBaseVideoPlayer full = mFullPlayer;
        if (full == null) {
            return;
        }
        mFullPlayer = null;
        full.cancelProgressTimer();
        full.cancelDismissControlViewTimer();
        ViewGroup parent = (ViewGroup) full.getParent();
        if (parent != null) {
            parent.removeView(full);
        }
        Activity activity = CommonUtil.scanForActivity(full.getContext());
        Window window = activity.getWindow();
        if (mStatusBarHidden) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mStatusBarHidden = false;
        }
        if (mActionBarHidden) {
            ((AppCompatActivity) activity).getSupportActionBar().show();
            mActionBarHidden = false;
        }
        window.getDecorView().setSystemUiVisibility(mSavedSystemUiVisibility);

        mSpeed = full.mSpeed;
        mHadPrepared = full.mHadPrepared;
        mHadPlay = full.mHadPlay;
        GSYVideoManager manager = GSYVideoManager.instance();
        if (manager.listener() == full) {
            manager.setListener(this);
        }
        setStateAndUi(full.mCurrentState);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
        }
    }

    private void copyOptionsTo(GSYBaseVideoPlayer to) {
        to.mUrl = mUrl;
        to.mOriginUrl = mOriginUrl;
        to.mTitle = mTitle;
        to.mVideoAllCallBack = mVideoAllCallBack;
        to.mLockClickListener = mLockClickListener;
        to.mNeedLockFull = mNeedLockFull;
        to.mDismissControlTime = mDismissControlTime;
        to.mStartAfterPrepared = mStartAfterPrepared;
        to.mThumbPlay = mThumbPlay;
        to.mHideKey = mHideKey;
        to.mSpeed = mSpeed;
        to.mHadPrepared = mHadPrepared;
        to.mHadPlay = mHadPlay;
        to.setShrinkImageRes(mShrinkImageRes);
        to.setEnlargeImageRes(mEnlargeImageRes);
        if (mBottomProgressBarDrawable != null && mBottomProgressBarDrawable.getConstantState() != null) {
            // A drawable belongs to one view, so the copy gets its own.
            to.setBottomProgressBarDrawable(mBottomProgressBarDrawable.getConstantState().newDrawable());
        }
    }

    /** Locks or unlocks the controls of the full-screen player. */
    private void onLockClick(View view) {
        mLockCurScreen = !mLockCurScreen;
        mLockScreen.setImageResource(mLockCurScreen
                ? android.R.drawable.ic_lock_lock : android.R.drawable.ic_lock_idle_lock);
        if (mLockCurScreen) {
            hideAllWidget();
            setViewShowState(mLockScreen, VISIBLE);
        } else {
            onClickUiToggle();
        }
        if (mLockClickListener != null) {
            mLockClickListener.onClick(view, mLockCurScreen);
        }
    }

    private void startMedia() {
        GSYVideoManager manager = GSYVideoManager.instance();
        manager.start();
        if (mSpeed != 1f) {
            manager.setSpeed(mSpeed);
        }
    }

    private void updateFullscreenButtonImage() {
        int res = mIfCurrentIsFullscreen ? mShrinkImageRes : mEnlargeImageRes;
        if (res != 0) {
            mFullscreenButton.setImageResource(res);
        }
    }

    private void updateProgress() {
        int duration = getDuration();
        int position = GSYVideoManager.instance().getCurrentPosition();
        int progress = duration > 0 ? (int) (position * 100L / duration) : 0;
        if (!mTouchingProgressBar) {
            mProgressBar.setProgress(progress);
        }
        mBottomProgressBar.setProgress(progress);
        mCurrentTimeTextView.setText(CommonUtil.stringForTime(position));
        mTotalTimeTextView.setText(CommonUtil.stringForTime(duration));
    }

    private void resetProgressAndTime() {
        mProgressBar.setProgress(0);
        mBottomProgressBar.setProgress(0);
        mCurrentTimeTextView.setText(CommonUtil.stringForTime(0));
        mTotalTimeTextView.setText(CommonUtil.stringForTime(0));
    }

    private void startProgressTimer() {
        mHandler.removeCallbacks(mProgressTask);
        mHandler.post(mProgressTask);
    }

    private void cancelProgressTimer() {
        mHandler.removeCallbacks(mProgressTask);
    }

    private void cancelDismissControlViewTimer() {
        mHandler.removeCallbacks(mDismissControlTask);
    }
}
