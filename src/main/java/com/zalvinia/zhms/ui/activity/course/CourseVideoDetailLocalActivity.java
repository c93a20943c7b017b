/*
 * Shows a course video handed in by the launching intent: it fills in the title, lecturer, date,
 * description and a one-to-five star difficulty row, and plays the URL in a GSY video player.
 * doAfterOnCreate reads the bundle and fills in the text once, and then onStart builds the player
 * and starts playback, so the URL must be set before onStart runs. The player callbacks, back
 * handling, configuration changes and teardown all share one OrientationUtils instance. It is
 * created with rotation turned off and is turned on once the video is prepared. onPause and
 * onResume pause and resume the current player and track the paused state, which decides whether
 * rotation is passed on to the player.
 */
package com.zalvinia.zhms.ui.activity.course;

import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;

import com.zalvinia.core.base.BaseBusinessActivity;
import com.zalvinia.core.bean.CourseVideoItem;
import com.zalvinia.core.utils.DateUtils;
import com.zalvinia.core.utils.ToastUtils;
import com.zalvinia.core.widget.CustomGSYVideoPlayer;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.databinding.ActivityCourseVideoLocalDetailBinding;
import com.zalvinia.zhms.presenter.course.CourseVideoDetailPresenter;
import com.zalvinia.zhms.view.course.CourseVideoDetailView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

public class CourseVideoDetailLocalActivity extends BaseBusinessActivity<CourseVideoDetailPresenter, ActivityCourseVideoLocalDetailBinding>
        implements CourseVideoDetailView {
    /**
     * The launcher must put a Bundle under KEY_BUNDLE that holds the video URL string under
     * KEY_URL and a serializable CourseVideoItem under KEY_COURSE_DETAIL.
     */
    public static final String KEY_BUNDLE = "bundle";
    public static final String KEY_URL = "url";
    public static final String KEY_COURSE_DETAIL = "course_detail";
    private static final String TAG = "CourseVideoDetailLocalActivity";
    private String mUrl;
    private boolean isPlay;
    /**
     * Set after the base onPause and cleared after the base onResume; while it is true,
     * configuration changes are not forwarded to the player.
     */
    private boolean isPause;
    private CourseVideoItem mCourseVideoItem;
    /**
     * Stays null until initPlayer runs, and stays null for good when the intent carries an empty
     * URL; onDestroy uses that null check to decide whether there is a player to release.
     */
    private OrientationUtils orientationUtils;

    @Override
    protected int layoutResId() {
        return R.layout.activity_course_video_local_detail;
    }

    @Override
    protected void doAfterOnCreate() {
        if (getIntent() != null) {
            mUrl = getIntent().getBundleExtra(KEY_BUNDLE).getString(KEY_URL);
            mCourseVideoItem = (CourseVideoItem) getIntent().getBundleExtra(KEY_BUNDLE).getSerializable(KEY_COURSE_DETAIL);
        }
        // Without a CourseVideoItem the text and star views keep their layout defaults.
        if (mCourseVideoItem != null) {
            updateUI(mCourseVideoItem);
        }
        initClickListener();
    }

    @Override
    protected void onStart() {
        // Runs on every start, so coming back from the background rebuilds the player and restarts
        // playback through initPlayerUIDisplayListener; a null or empty URL skips the player
        // entirely.
        if (!TextUtils.isEmpty(mUrl)) {
            initPlayer(mUrl);
        }
        super.onStart();
    }

    @NonNull
    @Override
    protected CourseVideoDetailPresenter createPresenter() {
        return new CourseVideoDetailPresenter(this);
    }

    private void initClickListener() {
        // Tapping the feedBack view closes the screen; the 2000 argument is passed to the base
        // class's periodClick.
        periodClick(getBinding().feedBack, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                finish();
            }
        });
    }

    private void initPlayer(String url) {
        // Drops the previous helper's listener before replacing it, because initPlayer runs again
        // on each later onStart.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        orientationUtils = new OrientationUtils(this, getBinding().detailPlayer);
        // Rotation stays off until onPrepared turns it on, so the screen does not rotate a player
        // that has no video loaded yet.
        orientationUtils.setEnable(false);
        // Controls hide after 3000 ms, auto-rotation and landscape lock are off, a lock button
        // shows in fullscreen, playback is not cached, and the video starts as soon as it is
        // prepared; the same drawable serves as both the shrink icon and the enlarge icon.
        new GSYVideoOptionBuilder().setThumbImageView(new AppCompatImageView(this))
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setDismissControlTime(3000)
                .setBottomProgressBarDrawable(getDrawable(R.drawable.bg_video_bottom_progress))
                .setShrinkImageRes(R.drawable.bg_core_video_enlarge)
                .setEnlargeImageRes(R.drawable.bg_core_video_enlarge)
                .setStartAfterPrepared(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // isPlay becomes true only here and is never cleared. It gates the
                        // configuration forwarding.
                        orientationUtils.setEnable(true);
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Leaving fullscreen puts the orientation helper back to portrait.
                        orientationUtils.backToProtVideo();
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        ToastUtils.showDefaultShort(CourseVideoDetailLocalActivity.this, getResources().getString(R.string.video_play_error));
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean b) {
                // When the fullscreen lock is switched on (b is true), rotation is turned off;
                // unlocking turns it back on.
                orientationUtils.setEnable(!b);
            }

        }).build(getBinding().detailPlayer);
        // Must come after build, because it attaches handlers to the built player's fullscreen
        // button and then starts playback.
        initPlayerUIDisplayListener();
    }

    private void updateUI(CourseVideoItem courseVideoItem) {
        getBinding().videoTitle.setText(courseVideoItem.getTitle());
        getBinding().mentor.setText(getString(R.string.course_video_detail_mentor, courseVideoItem.getLecturer()));
        getBinding().date.setText(DateUtils.stampToDate(courseVideoItem.getOnlineTime()));
        getBinding().content.setText(courseVideoItem.getDesc());
        updateDifficultRatio(courseVideoItem.getDifficultyRatio());
    }

    private void updateDifficultRatio(String difficultyRatio) {
        // Integer.valueOf throws NumberFormatException for a null or non-numeric ratio. A value of
        // N shows the first N stars: for "3", stars one to three are visible and stars four and
        // five are gone. Any other number, such as 0 or 6, hides all five.
        switch (Integer.valueOf(difficultyRatio)) {
            case 1:
                changeViewVisibility(getBinding().starOne, View.VISIBLE);
                changeViewVisibility(getBinding().starTwo, View.GONE);
                changeViewVisibility(getBinding().starThree, View.GONE);
                changeViewVisibility(getBinding().starFour, View.GONE);
                changeViewVisibility(getBinding().starFive, View.GONE);
                break;
            case 2:
                changeViewVisibility(getBinding().starOne, View.VISIBLE);
                changeViewVisibility(getBinding().starTwo, View.VISIBLE);
                changeViewVisibility(getBinding().starThree, View.GONE);
                changeViewVisibility(getBinding().starFour, View.GONE);
                changeViewVisibility(getBinding().starFive, View.GONE);
                break;
            case 3:
                changeViewVisibility(getBinding().starOne, View.VISIBLE);
                changeViewVisibility(getBinding().starTwo, View.VISIBLE);
                changeViewVisibility(getBinding().starThree, View.VISIBLE);
                changeViewVisibility(getBinding().starFour, View.GONE);
                changeViewVisibility(getBinding().starFive, View.GONE);
                break;
            case 4:
                changeViewVisibility(getBinding().starOne, View.VISIBLE);
                changeViewVisibility(getBinding().starTwo, View.VISIBLE);
                changeViewVisibility(getBinding().starThree, View.VISIBLE);
                changeViewVisibility(getBinding().starFour, View.VISIBLE);
                changeViewVisibility(getBinding().starFive, View.GONE);
                break;
            case 5:
                changeViewVisibility(getBinding().starOne, View.VISIBLE);
                changeViewVisibility(getBinding().starTwo, View.VISIBLE);
                changeViewVisibility(getBinding().starThree, View.VISIBLE);
                changeViewVisibility(getBinding().starFour, View.VISIBLE);
                changeViewVisibility(getBinding().starFive, View.VISIBLE);
                break;
            default:
                changeViewVisibility(getBinding().starOne, View.GONE);
                changeViewVisibility(getBinding().starTwo, View.GONE);
                changeViewVisibility(getBinding().starThree, View.GONE);
                changeViewVisibility(getBinding().starFour, View.GONE);
                changeViewVisibility(getBinding().starFive, View.GONE);
                break;
        }
    }

    private void changeViewVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    private void initPlayerUIDisplayListener() {
        //开始全屏播放
        getBinding().detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding().detailPlayer.startWindowFullscreen(CourseVideoDetailLocalActivity.this, false, true);
            }
        });

        // The download button only shows a fixed toast message.
        getBinding().detailPlayer.setDownloadCallback(new CustomGSYVideoPlayer.DownloadCallback() {
            @Override
            public void download() {
                ToastUtils.showDefaultShort(CourseVideoDetailLocalActivity.this, "当前视频已下载到本地");
            }
        });
        getBinding().detailPlayer.startPlayLogic();
    }

    @Override
    public void onBackPressed() {
        // Returns to portrait first. Then, if the player is in window fullscreen,
        // backFromWindowFull leaves it and returns true, which consumes the press; otherwise the
        // activity handles back as usual.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // Pauses whichever player is current, fullscreen or inline, before the base onPause runs.
        getBinding().detailPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        getBinding().detailPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any player that was built is released here, whether or not it reached onPrepared.
        if (orientationUtils != null) {
            getBinding().detailPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards the new configuration only once a video has been prepared and the activity is
        // not paused, and passes the shared orientation helper so the player can follow the new
        // orientation.
        if (isPlay && !isPause) {
            getBinding().detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils,
                    true, true);
        }
    }

    /**
     * This and the presenter callbacks below leave the screen unchanged; everything shown comes
     * from the launching intent.
     */
    @Override
    public void getVideoUrlSuccess(String videoUrl) {

    }

    @Override
    public void getVideoUrlFail(Throwable throwable) {

    }

    @Override
    public void getRelatedVideoSuccess(List<CourseVideoItem> videoData) {

    }

    @Override
    public void getRelatedVideoFail() {

    }

    @Override
    public void collectSuccess() {

    }

    @Override
    public void collectFail() {

    }

    @Override
    public void unCollectSuccess() {

    }

    @Override
    public void unCollectFail() {

    }

    @Override
    public void errorSuccess() {

    }

    @Override
    public void errorFail() {

    }
}
