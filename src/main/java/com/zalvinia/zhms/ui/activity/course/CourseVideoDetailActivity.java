/*
 * Shows one course video: the clicked CourseVideoItem is read from the launching intent's bundle
 * and fills in the title, lecturer, date, description, difficulty stars and the collect toggle,
 * and then the presenter is asked for the playable URL and the related courses. The presenter
 * answers through the CourseVideoDetailView callbacks. A URL success builds the GSY player and
 * starts playback. Related courses, minus the current one, fill a list whose taps either show the
 * VIP purchase dialog or relaunch this activity for the tapped course. Collect, uncollect and
 * error-report taps go through the presenter, and their success callbacks flip the shared
 * withCollect flag. The isPlay and isPause flags, set by player callbacks and lifecycle methods,
 * decide whether a rotation switches to fullscreen, and a download tap checks a local database off
 * the main thread before starting the download service.
 */
package com.zalvinia.zhms.ui.activity.course;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.core.base.BaseBusinessActivity;
import com.zalvinia.core.bean.CourseVideoItem;
import com.zalvinia.core.database.VideoDownloadDatabase;
import com.zalvinia.core.database.dao.VideoDownloadEntityDao;
import com.zalvinia.core.net.adapter.UerIsNotVipException;
import com.zalvinia.core.processor.CollectProcessor;
import com.zalvinia.core.processor.OperateProcessor;
import com.zalvinia.core.service.VideoDownloadService;
import com.zalvinia.core.utils.DateUtils;
import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.core.utils.RouterUtils;
import com.zalvinia.core.utils.ToastUtils;
import com.zalvinia.core.widget.CustomGSYVideoPlayer;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.CourseListAdapter;
import com.zalvinia.zhms.bean.CollectOrErrorItem;
import com.zalvinia.zhms.databinding.ActivityCourseVideoDetailBinding;
import com.zalvinia.zhms.presenter.course.CourseVideoDetailPresenter;
import com.zalvinia.zhms.ui.dialog.profile.ProfileBuyVipDialogFragment;
import com.zalvinia.zhms.ui.fragment.course.CourseRecommendFragment;
import com.zalvinia.zhms.view.course.CourseVideoDetailView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 课程视频详情页面
 */
public class CourseVideoDetailActivity extends BaseBusinessActivity<CourseVideoDetailPresenter, ActivityCourseVideoDetailBinding> implements CourseVideoDetailView {

    //类的简单名称
    private static final String TAG = CourseVideoDetailActivity.class.getSimpleName();
    /**
     * Intent extra name of the Bundle that carries the course; KEY_COURSE_DETAIL is the key of the
     * Serializable item inside that Bundle, so a caller must nest the item under both keys, as the
     * related-list click does.
     */
    public static final String KEY_BUNDLE = "bundle";
    public static final String KEY_COURSE_DETAIL = "course_detail";

    //点击的课程，作为该页面的基准课程
    private CourseVideoItem mCourseVideoItem;

    /**
     * Related courses with the base course filtered out; this same list object is given to the
     * adapter, so adapter positions index directly into it in the item-child click handler.
     */
    private List<CourseVideoItem> mRelatedCourseList = new ArrayList<>();

    /**
     * Built in initRecyclerView, which runs before the related-course request is sent, so it
     * exists when getRelatedVideoSuccess uses it.
     */
    private CourseListAdapter mAdapter;

    // 视频连接
    private String mUrl;

    //旋转
    private OrientationUtils orientationUtils;
    //是否播放过，用于控制屏幕转向
    private boolean isPlay;
    //是否暂停，用于控制屏幕转向
    private boolean isPause;

    /**
     * Whether the base course is currently collected; it starts from the item's isCollect flag,
     * changes only in collectSuccess and unCollectSuccess, and decides which of the two collect
     * buttons is visible.
     */
    private boolean withCollect;

    @Override
    protected int layoutResId() {
        return R.layout.activity_course_video_detail;
    }

    @Override
    protected void doAfterOnCreate() {
        if (getIntent() != null) {
            // The item is read back with getSerializable, matching the putSerializable call in the
            // related-list click handler.
            mCourseVideoItem = (CourseVideoItem) getIntent().getBundleExtra(KEY_BUNDLE).getSerializable(KEY_COURSE_DETAIL);
        }

        if (mCourseVideoItem != null) {
            // Must be set before updateUI, because updateUI calls collectStatusUpdate with this
            // flag.
            withCollect = mCourseVideoItem.isCollect();
        }

        if (mCourseVideoItem != null) {
            updateUI(mCourseVideoItem);
        }

        initClickListener();
        initRecyclerView();
        // Both requests answer asynchronously through the view callbacks; the player and
        // orientationUtils are only created once getVideoUrlSuccess runs, so they stay null until
        // a URL arrives.
        getPresenter().getVideoUrl(mCourseVideoItem.getVideoId());
        getPresenter().getCourseVideoRelated(mCourseVideoItem.getCateId());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from the background, and posts the course as
        // "HISTORY_COURSE" with false as the second argument, whereas the collect button sends
        // "COLLECTION_COURSE" with true.
        if (mCourseVideoItem != null) {
            getPresenter().collect(CollectOrErrorItem.createCollectOrErrorItem(mCourseVideoItem.getCourseId(),
                    "HISTORY_COURSE"), false);
        }
    }

    @NonNull
    @Override
    protected CourseVideoDetailPresenter createPresenter() {
        return new CourseVideoDetailPresenter(this);
    }

    private void initClickListener() {

        // btnCollect and btnCollected act as two faces of one toggle, with only one visible at a
        // time; a tap only sends the request, and the visible button changes later in the success
        // callback.
        periodClick(getBinding().btnCollect, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (mCourseVideoItem != null) {
                    getPresenter().collect(CollectOrErrorItem.createCollectOrErrorItem(mCourseVideoItem.getCourseId(),
                            "COLLECTION_COURSE"), true);
                }
            }
        });

        periodClick(getBinding().btnCollected, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (mCourseVideoItem != null) {
                    getPresenter().unCollect(CollectOrErrorItem.createCollectOrErrorItem(mCourseVideoItem.getCourseId(),
                            "COLLECTION_COURSE"), true);
                }
            }
        });

        //点击返回
        periodClick(getBinding().feedBack, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                finish();
            }
        });

        //纠错
        periodMultiClick(new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                getPresenter().error(CollectOrErrorItem.createCollectOrErrorItem(mCourseVideoItem.getCourseId(),
                        "COURSE"));
            }
        }, getBinding().warn, getBinding().icWarn);
    }

    private void initRecyclerView() {
        mAdapter = new CourseListAdapter(R.layout.item_course_video_card_list);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // For a non-VIP user, a paid course opens the purchase dialog, and closing that
                // dialog finishes this page as well. In every other case a new instance of this
                // activity is opened for the tapped course and the current one finishes, so the
                // back stack keeps one detail page instead of a chain.
                if (!LoginUtils.isVip() && !mRelatedCourseList.get(position).isFree()) {
                    ProfileBuyVipDialogFragment.show(getSupportFragmentManager(),
                            new ProfileBuyVipDialogFragment.ICloseClick() {
                                @Override
                                public void close() {
                                    finish();
                                }
                            });
                } else {
                    Intent intent = new Intent(CourseVideoDetailActivity.this,
                            CourseVideoDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The cast fails at runtime unless the item is Serializable, and
                    // doAfterOnCreate of the new instance reads it back under the same two keys.
                    bundle.putSerializable(KEY_COURSE_DETAIL, (Serializable) mRelatedCourseList.get(position));
                    intent.putExtra(KEY_BUNDLE, bundle);
                    RouterUtils.skipWithoutAnim(CourseVideoDetailActivity.this, intent);
                    finish();
                }
            }
        });

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter.bindToRecyclerView(getBinding().recyclerView);
    }

    private void initPlayer(String url) {
        // Rotation is disabled here and only enabled in onPrepared, so turning the device before
        // playback starts does not switch to fullscreen.
        orientationUtils = new OrientationUtils(this, getBinding().detailPlayer);
        orientationUtils.setEnable(false);
        //增加封面
        AppCompatImageView imageView = new AppCompatImageView(this);
        //设置视频的选项
        new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                //是否可以滑动界面改变进度，声音等
                .setIsTouchWiget(true)
                //旋转使能，false不会因为重力感应旋转
                .setRotateViewAuto(false)
                .setLockLand(false)
                //全屏以缩放方式播放
                .setAutoFullWithSize(true)
                //全屏切换禁用动画
                .setShowFullAnimation(false)
                //锁屏按钮需要
                .setNeedLockFull(true)
                .setUrl(url)
                //不边播边缓存
                .setCacheWithPlay(false)
                //用于控制控制显示消失时间
                .setDismissControlTime(3000)
                .setBottomProgressBarDrawable(getDrawable(R.drawable.bg_video_bottom_progress))
                //全屏按键
                .setShrinkImageRes(R.drawable.bg_core_video_enlarge)
                .setEnlargeImageRes(R.drawable.bg_core_video_enlarge)
                .setStartAfterPrepared(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // With setStartAfterPrepared(true), playback begins as soon as the source is
                    // prepared, and this callback marks that point.
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // isPlay gates fullscreen on rotation.
                        isPlay = true;
                    }


                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        //外部辅助的旋转，帮助全屏
                        orientationUtils.backToProtVideo();
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        // Only a toast is shown; isPlay and the orientation state are left as they
                        // were.
                        super.onPlayError(url, objects);
                        ToastUtils.showDefaultShort(CourseVideoDetailActivity.this,
                                getResources().getString(R.string.video_play_error));
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    // While the lock button is on, rotation is disabled, so the screen keeps its
                    // current orientation until the user unlocks.
                    @Override
                    public void onClick(View view, boolean lock) {
                        //设置方向旋转的状态
                        orientationUtils.setEnable(!lock);
                    }
                })
                .build(getBinding().detailPlayer);

        // Runs after build so that the handlers attach to a configured player and startPlayLogic
        // plays the URL that was just set.
        initPlayerUIDisplayListener();

    }

    private void updateUI(CourseVideoItem item) {
        getBinding().videoTitle.setText(item.getTitle());
        getBinding().mentor.setText(getString(R.string.course_video_detail_mentor, item.getLecturer()));
        // The online time is a timestamp turned into display text by DateUtils.
        getBinding().date.setText(DateUtils.stampToDate(item.getOnlineTime()));
        getBinding().content.setText(item.getDesc());

        // The ratio arrives as a string and is parsed into a star count below.
        updateDifficultRatio(item.getDifficultyRatio());

        collectStatusUpdate(withCollect);
    }

    private void collectStatusUpdate(boolean status){
        if(status){
            getBinding().btnCollect.setVisibility(View.GONE);
            getBinding().btnCollected.setVisibility(View.VISIBLE);
        }else{
            getBinding().btnCollect.setVisibility(View.VISIBLE);
            getBinding().btnCollected.setVisibility(View.GONE);
        }
    }

    private void updateDifficultRatio(String ratio) {
        // Shows as many leading stars as the value: for example "3" shows starOne to starThree and
        // hides starFour and starFive, while any value outside 1 to 5, such as 0, hides all five.
        // A string that is not a number throws NumberFormatException.
        switch (Integer.valueOf(ratio)) {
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

    /**
     * 监听视频播放器的UI显示状态
     */
    private void initPlayerUIDisplayListener() {
        // Replaces the player's default fullscreen handler, so fullscreen always uses the flags
        // given below.
        getBinding().detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不隐藏actionbar，隐藏statusbar
                getBinding().detailPlayer.startWindowFullscreen(CourseVideoDetailActivity.this, false, true);
            }
        });

        getBinding().detailPlayer.setDownloadCallback(new CustomGSYVideoPlayer.DownloadCallback() {
            @Override
            public void download() {
                // The URL is stored in getVideoUrlSuccess before initPlayer installs this
                // callback, so it is set whenever a download can be tapped; the database lookup
                // runs in the AsyncTask, away from the main thread.
                if(mCourseVideoItem != null && !TextUtils.isEmpty(mUrl)){
                    new VideoDownloadAsyncTask(CourseVideoDetailActivity.this,
                            VideoDownloadDatabase.getDatabase(getApplicationContext()).getVideoDownloadDao())
                    .execute(new VideoDownloadParam(mCourseVideoItem, mUrl));
                }
            }
        });
        // Starts loading the URL; onPrepared fires later and enables rotation.
        getBinding().detailPlayer.startPlayLogic();
    }

    /**
     * 返回按键功能
     */
    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            // The orientation goes back to portrait first; backFromWindowFull then returns true
            // when it closed a fullscreen window, and in that case the activity stays open.
            orientationUtils.backToProtVideo();
        }

        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // The player is paused before super, and isPause makes onConfigurationChanged ignore
        // rotations while the page is in the background.
        getBinding().detailPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // Resumes the paused player, and clearing isPause lets rotation switch to fullscreen
        // again.
        getBinding().detailPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any player that initPlayer set up is released here, prepared or not.
        if (orientationUtils != null) {
            // A non-null orientationUtils means initPlayer ran, so there is a player to release.
            getBinding().detailPlayer.getCurrentPlayer().release();
        }

        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * 横竖屏转换的功能
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Acts only after playback was prepared and while the page is not paused; for example,
            // a rotation that happens before onPrepared leaves the player as it is.
            getBinding().detailPlayer.onConfigurationChanged(this,
                    newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void getRelatedVideoSuccess(List<CourseVideoItem> courseVideoItemList) {
        // A null or empty response keeps the earlier list and adapter contents.
        if (courseVideoItemList == null || courseVideoItemList.size() == 0)
            return;
        mRelatedCourseList.clear();
        // The base course is removed, so the list never offers the page's own course.
        mRelatedCourseList.addAll(filterCourseVideo(mCourseVideoItem.getCourseId(), courseVideoItemList));
        if (mRelatedCourseList != null && mRelatedCourseList.size() != 0) {
            mAdapter.setNewData(mRelatedCourseList);
        }

    }

    @Override
    public void getRelatedVideoFail() {

    }

    @Override
    public void getVideoUrlSuccess(String url) {
        // Stored before the player is built, so the download callback can read it.
        mUrl = url;
        if (mCourseVideoItem == null)
            finish();

        initPlayer(url);
    }

    @Override
    public void getVideoUrlFail(Throwable e) {
        //判断是否是非会员错误
        if (e instanceof UerIsNotVipException) {
            // Only a non-VIP failure gets a message and the purchase dialog; any other failure
            // leaves the page without a player and shows nothing.
            ToastUtils.showDefaultShort(this, ((UerIsNotVipException) e).getErrorMessage());
            //直接打开购买会员的弹框
            ProfileBuyVipDialogFragment.show(getSupportFragmentManager(),
                    new ProfileBuyVipDialogFragment.ICloseClick() {
                        @Override
                        public void close() {
                            finish();
                        }
                    });
        }
    }

    @Override
    public void collectSuccess() {
        withCollect = true;
        // The collect and uncollect success handlers post the same two notifications after
        // changing the flag, so listeners elsewhere are told in both cases; only the flag value
        // and the toast text differ.
        OperateProcessor.INSTANCE.post(0);
        collectStatusUpdate(withCollect);
        ToastUtils.showDefaultShort(this, getResources().getString(R.string.collect_success));

        CollectProcessor.INSTANCE.post(CourseRecommendFragment.class.getName());
    }

    @Override
    public void collectFail() {
        // Neither the flag nor the buttons change, so the page keeps its previous collect state.
        ToastUtils.showDefaultShort(this, getResources().getString(R.string.collect_fail));
    }

    @Override
    public void unCollectSuccess() {
        withCollect = false;
        OperateProcessor.INSTANCE.post(0);
        collectStatusUpdate(withCollect);
        ToastUtils.showDefaultShort(this, getResources().getString(R.string.uncollect_success));

        CollectProcessor.INSTANCE.post(CourseRecommendFragment.class.getName());
    }

    @Override
    public void unCollectFail() {
        ToastUtils.showDefaultShort(this, getResources().getString(R.string.uncollect_fail));
    }

    @Override
    public void errorSuccess() {
        ToastUtils.showDefaultShort(this, getResources().getString(R.string.error_success));
    }

    @Override
    public void errorFail() {
        ToastUtils.showDefaultShort(this, getResources().getString(R.string.error_fail));
    }

    /**
     * Keeps every item whose course id differs from courseId and keeps their order and any
     * duplicates; for example, with base id 7 and ids [3, 7, 9, 7], the result is [3, 9].
     */
    private List<CourseVideoItem> filterCourseVideo(int courseId, List<CourseVideoItem> videoItems) {
        List<CourseVideoItem> filteredVideoItems = new ArrayList<>();
        for (CourseVideoItem item : videoItems) {
            if (courseId != item.getCourseId()) {
                filteredVideoItems.add(item);
            }
        }
        return filteredVideoItems;
    }

    /**
     * A static class holding the context through a WeakReference, so the running task keeps no
     * strong reference to the activity.
     */
    private static class VideoDownloadAsyncTask extends AsyncTask<VideoDownloadParam,Void,Boolean>{

        private WeakReference<Context> weakReference;
        private VideoDownloadEntityDao mAsyncTaskDao;
        private VideoDownloadParam param;

        VideoDownloadAsyncTask(Context context, VideoDownloadEntityDao dao){
            this.weakReference = new WeakReference<>(context);
            this.mAsyncTaskDao = dao;
        }

        @Override
        protected Boolean doInBackground(VideoDownloadParam... videoDownloadParams) {
            // Only the first parameter is used, and it is kept in a field because onPostExecute
            // needs the item and URL back on the main thread.
            param = videoDownloadParams[0];
            // True means no download entry exists yet for this URL.
            return mAsyncTaskDao.getVideoDownloadEntityByUrl(videoDownloadParams[0].getUrl()) == null;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // False means the URL is already recorded, so only a toast is shown. True shows the
            // download-started toast and starts VideoDownloadService with "create", the URL and
            // the item.
            if(!aBoolean){
                ToastUtils.showDefaultShort(weakReference.get().getApplicationContext(), weakReference.get().getString(R.string.video_download_already));
            } else {
                ToastUtils.showVideoDownloadBegin(weakReference.get().getApplicationContext());
                VideoDownloadService.startServiceTask(weakReference.get().getApplicationContext(),
                        "create",
                        param.getUrl(),
                        param.getItem());
            }
        }
    }


    /**
     * Pairs the course item with the URL that was known when download was tapped, so the task
     * carries both in a single argument.
     */
    private class VideoDownloadParam{
        private CourseVideoItem item;
        private String mUrl;

        VideoDownloadParam(CourseVideoItem item, String url){
            this.item = item;
            this.mUrl = url;
        }

        public CourseVideoItem getItem() {
            return item;
        }

        public void setItem(CourseVideoItem item) {
            this.item = item;
        }

        public String getUrl() {
            return mUrl;
        }

        public void setUrl(String url) {
            this.mUrl = url;
        }
    }
}
