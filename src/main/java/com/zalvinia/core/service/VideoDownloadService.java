package com.zalvinia.core.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.zalvinia.core.R;
import com.zalvinia.core.bean.CourseVideoItem;
import com.zalvinia.core.database.entity.VideoDownloadEntity;
import com.zalvinia.core.database.repository.VideoDownloadRepository;
import com.zalvinia.core.processor.VideoDownloadProcessor;
import com.zalvinia.core.utils.FileUtils;
import com.zalvinia.core.utils.GlideUtils;
import com.zalvinia.core.utils.ToastUtils;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import java.io.File;

/**
 * Describe: 课程视频下载服务
 * <p>
 * "create" downloads a course video with okdownload into filesDir/video and records it in
 * video_download_table: a "begin" row first, its sizes while it runs, then "complete" with the
 * local path, or "cancel" with the sizes reached when it fails. Each change is posted on
 * VideoDownloadProcessor as "begin", "complete" or "cancel". "cancel" stops a running task by its
 * okdownload id. A url that already has a row is not downloaded again; a toast says so.
 */
public class VideoDownloadService extends Service {

    public static final String ACTION_CREATE = "create";
    public static final String ACTION_CANCEL = "cancel";

    public static final String KEY_ACTION = "action";
    public static final String KEY_URL = "url";
    public static final String KEY_COURSE_DETAIL = "course_detail";
    public static final String KEY_TASK_ID = "task_id";

    /**
     * Row states, also the strings posted on VideoDownloadProcessor.
     */
    public static final String STATUS_BEGIN = "begin";
    public static final String STATUS_CANCEL = "cancel";
    public static final String STATUS_COMPLETE = "complete";

    // Tasks started by this service and not ended yet, by okdownload id.
    private final SparseArray<DownloadTask> mRunningTasks = new SparseArray<>();

    private VideoDownloadRepository mRepository;

    // The latest start request; stopping with it keeps a newer request from being dropped.
    private int mLastStartId;

    /**
     * 开始下载
     *
     * @param action "create"
     * @param url    视频地址
     * @param item   课程信息
     */
    public static void startServiceTask(Context context, String action, String url, CourseVideoItem item) {
        Intent intent = new Intent(context, VideoDownloadService.class);
        intent.putExtra(KEY_ACTION, action);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_COURSE_DETAIL, item);
        context.startService(intent);
    }

    /**
     * 取消下载
     *
     * @param action "cancel"
     * @param taskId 下载记录中的 taskId
     */
    public static void cancelServiceTask(Context context, String action, int taskId) {
        Intent intent = new Intent(context, VideoDownloadService.class);
        intent.putExtra(KEY_ACTION, action);
        intent.putExtra(KEY_TASK_ID, taskId);
        context.startService(intent);
    }

    /**
     * The folder the downloads go to; VideoDownloadingAdapter looks progress up in the same one.
     */
    private static String getVideoDir(Context context) {
        return context.getApplicationContext().getFilesDir().getAbsolutePath() + File.separator + "video";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // okdownload normally gets its context from its own content provider at start-up.
        if (OkDownloadProvider.context == null) {
            OkDownloadProvider.context = getApplicationContext();
        }
        mRepository = VideoDownloadRepository.getInstance(getApplication());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mLastStartId = startId;
        if (intent != null) {
            String action = intent.getStringExtra(KEY_ACTION);
            if (ACTION_CREATE.equals(action)) {
                create(intent.getStringExtra(KEY_URL),
                        (CourseVideoItem) intent.getSerializableExtra(KEY_COURSE_DETAIL));
            } else if (ACTION_CANCEL.equals(action)) {
                cancel(intent.getIntExtra(KEY_TASK_ID, -1));
            }
        }
        stopIfIdle();
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void create(String url, CourseVideoItem item) {
        if (TextUtils.isEmpty(url) || item == null) {
            return;
        }
        // One row per url: a second request for the same video is only reported.
        if (mRepository.getSingleVideoByUrl(url) != null) {
            ToastUtils.showDefaultShort(this, getString(R.string.video_download_already));
            return;
        }

        // No filename: okdownload takes it from the response, the way the progress lookup expects.
        String videoDir = FileUtils.checkDirPath(getVideoDir(this));
        DownloadTask task = new DownloadTask.Builder(url, videoDir, null).build();

        VideoDownloadEntity entity = new VideoDownloadEntity();
        entity.setTaskId(task.getId());
        entity.setVideoId(item.getVideoId());
        entity.setTitle(item.getTitle());
        entity.setUrl(url);
        // The remote cover stands in until the local copy is saved.
        entity.setLocalCoverPath(item.getCoverURL());
        entity.setDuration(item.getDuration());
        entity.setLecturer(item.getLecturer());
        entity.setDifficultyRatio(item.getDifficultyRatio());
        entity.setDesc(item.getDesc());
        entity.setStatus(STATUS_BEGIN);
        mRepository.insert(entity);

        saveCover(url, item.getCoverURL(), task.getId());

        mRunningTasks.put(task.getId(), task);
        task.enqueue(new VideoDownloadListener(url));
        // Posted after the insert is queued, so a reload triggered by it sees the new row.
        VideoDownloadProcessor.INSTANCE.post(STATUS_BEGIN);
    }

    private void cancel(int taskId) {
        if (taskId < 0) {
            return;
        }
        OkDownload.with().downloadDispatcher().cancel(taskId);
    }

    /**
     * Keeps a copy of the cover beside the videos so the lists show it offline.
     */
    private void saveCover(final String url, String coverUrl, int taskId) {
        if (TextUtils.isEmpty(coverUrl)) {
            return;
        }
        final File coverFile = new File(getVideoDir(this) + File.separator + "cover", "cover_" + taskId + ".jpg");
        GlideUtils.downloadToFile(getApplicationContext(), coverUrl, coverFile, new Runnable() {
            @Override
            public void run() {
                mRepository.updateLocalCoverPathByUrl(url, coverFile.getAbsolutePath());
            }
        });
    }

    private void stopIfIdle() {
        if (mRunningTasks.size() == 0) {
            stopSelf(mLastStartId);
        }
    }

    /**
     * Callbacks arrive on the main thread. Sizes are recorded as the task runs so a failed one can
     * show how far it got.
     */
    private class VideoDownloadListener extends DownloadListener1 {

        private final String url;

        private long offset;

        private long total;

        VideoDownloadListener(String url) {
            this.url = url;
        }

        @Override
        public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
        }

        @Override
        public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
        }

        @Override
        public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
            offset = currentOffset;
            total = totalLength;
            mRepository.updateSize(url, String.valueOf(offset), String.valueOf(total));
        }

        @Override
        public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
            offset = currentOffset;
            total = totalLength;
            mRepository.updateSize(url, String.valueOf(offset), String.valueOf(total));
        }

        @Override
        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause,
                            @NonNull Listener1Assist.Listener1Model model) {
            mRunningTasks.remove(task.getId());
            File file = task.getFile();

            if (cause == EndCause.COMPLETED) {
                long length = file != null ? file.length() : total;
                mRepository.updateSize(url, String.valueOf(length), String.valueOf(length));
                mRepository.updateLocalVideoPathByUrl(url, file != null ? file.getAbsolutePath() : null,
                        STATUS_COMPLETE);
                VideoDownloadProcessor.INSTANCE.post(STATUS_COMPLETE);
            } else if (cause == EndCause.CANCELED) {
                // Only a delete from the downloading list cancels, and it has removed the row
                // already, so the partial file and its breakpoint go too.
                if (file != null && file.exists()) {
                    file.delete();
                }
                OkDownload.with().breakpointStore().remove(task.getId());
                VideoDownloadProcessor.INSTANCE.post(STATUS_CANCEL);
            } else {
                mRepository.updateSize(url, String.valueOf(offset), String.valueOf(total));
                mRepository.updateLocalVideoPathByUrl(url, file != null ? file.getAbsolutePath() : null,
                        STATUS_CANCEL);
                VideoDownloadProcessor.INSTANCE.post(STATUS_CANCEL);
            }
            stopIfIdle();
        }
    }
}
