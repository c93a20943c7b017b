/*
 * Binds in-progress and cancelled downloads to list rows. A cancelled row shows its saved
 * breakpoint and total sizes. A row with status begin starts a 50 ms poll of okdownload's
 * breakpoint info for its URL, updating the text and the circular progress on the main thread
 * until the offset reaches the total. The poll's Disposable is stored as a tag on the progress bar
 * and the delete click's Disposable in clickDisposables, so rebinding a recycled row stops the old
 * work first. Delete removes the repository entry and local file, cancels the service task, then
 * reports the position.
 */
package com.zalvinia.zhms.adapter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvinia.core.base.ApplicationProxy;
import com.zalvinia.core.database.entity.VideoDownloadEntity;
import com.zalvinia.core.database.repository.VideoDownloadRepository;
import com.zalvinia.core.service.VideoDownloadService;
import com.zalvinia.core.utils.FileSizeUtils;
import com.zalvinia.core.utils.GlideUtils;
import com.zalvinia.core.widget.CircleProgressBar;
import com.zalvinia.core.widget.FeedbackImageView;
import com.zalvinia.core.widget.RoundedRectangleFeedbackImageView;
import com.zalvinia.zhms.R;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

/**
 * 视频下载中适配器
 */

public class VideoDownloadingAdapter extends BaseQuickAdapter<VideoDownloadEntity, BaseViewHolder> {

    private static final String TAG = "VideoDownloadingAdapter";

    /**
     * Uses the downloaded list's callback type; it is given the row position after deletion and
     * cancellation.
     */
    private VideoDownloadedAdapter.DeleteCallback callback;

    /**
     * Shared by all rows: each polling row overwrites it with the last nonzero total it received.
     */
    private long total;

    /**
     * Same weak-keyed click subscription map as the downloaded list, so views are not kept alive
     * by it.
     */
    private final Map<View, Disposable> clickDisposables = new WeakHashMap<>();

    public VideoDownloadingAdapter(int layoutResId, VideoDownloadedAdapter.DeleteCallback callback) {
        super(layoutResId);
        this.callback = callback;
    }

    @Override
    protected void convert(BaseViewHolder helper, final VideoDownloadEntity item) {

        // The app-private files directory plus video; the progress lookup passes this parent
        // directory and the URL, without a file name.
        final String downloadDir =
                mContext.getApplicationContext().getFilesDir().getAbsolutePath() + File.separator + "video";

        AppCompatTextView title = helper.getView(R.id.title);
        AppCompatTextView lecture = helper.getView(R.id.lecture);
        AppCompatTextView info = helper.getView(R.id.download_info);
        RoundedRectangleFeedbackImageView cover = helper.getView(R.id.cover);
        FeedbackImageView delete = helper.getView(R.id.delete);
        CircleProgressBar progressBar = helper.getView(R.id.progress);

        // Disposes any poll left on this recycled progress bar and clears the tag, so only the
        // current item's download updates it.
        Object previousPoll = progressBar.getTag(R.id.progress);
        if (previousPoll instanceof Disposable) {
            ((Disposable) previousPoll).dispose();
        }
        progressBar.setTag(R.id.progress, null);

        GlideUtils.loadWithDefault(mContext, cover, item.getLocalCoverPath());

        title.setText(item.getTitle());

        lecture.setText(mContext.getString(R.string.personal_video_download_lecture, item.getLecturer()));

        // Only cancel and begin change the info text; any other status leaves the info text and
        // the progress bar as they are.
        if ("cancel".equals(item.getStatus())) {

            updateCancelText(info, item);
        } else if ("begin".equals(item.getStatus())) {

            //定时轮询下载进度
            Disposable poll = Flowable.interval(50, TimeUnit.MILLISECONDS).map(new Function<Long, ProgressEntity>() {
                @Override
                public ProgressEntity apply(Long along) throws Exception {

                    //动态获取BreakpointInfo
                    BreakpointInfo breakpointInfo =
                            StatusUtil.getCurrentInfo(item.getUrl(), downloadDir, null);

                    // With no breakpoint info yet the sample is 0 of 0, which the stop test treats
                    // as unfinished and the subscriber skips.
                    if (breakpointInfo == null) {

                        return ProgressEntity.createProgressEntity(0, 0);
                    }

                    return ProgressEntity.createProgressEntity(breakpointInfo.getTotalOffset(),
                            breakpointInfo.getTotalLength());
                }
            }).takeUntil(new Predicate<ProgressEntity>() {
                @Override
                public boolean test(ProgressEntity entity) throws Exception {
                    // Stops once a known total is reached; takeUntil still emits that final item,
                    // so the last sample is drawn before the poll ends, e.g. an offset of 4096 of
                    // 4096 ends it.
                    return entity.getTotal() != 0 && entity.getTotalOffset() >= entity.getTotal();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(
                            AndroidLifecycleScopeProvider.from((LifecycleOwner) mContext, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(new Consumer<ProgressEntity>() {
                        @Override
                        public void accept(ProgressEntity entity) throws Exception {

                            // A zero total means the size is not known yet, so nothing is drawn
                            // and the previous text stays.
                            if (entity.getTotal() == 0) {

                                return;
                            }

                            if (total != entity.getTotal()) {

                                total = entity.getTotal();
                            }

                            updateBeginText(info, entity.getTotalOffset(), entity.getTotal());

                            if (entity.getTotal() != 0) {
                                // Example: 512 bytes of 2048 gives 512 * 100.0f / 2048 = 25.0
                                // percent; the float multiply avoids integer truncation.
                                progressBar.setPercentage(entity.getTotalOffset() * 100.0f / entity.getTotal());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
            // Stored under the progress id so the next bind of this view can find and dispose this
            // poll.
            progressBar.setTag(R.id.progress, poll);
        }

        periodClick(delete, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {

                if (!TextUtils.isEmpty(item.getUrl())) {
                    VideoDownloadRepository.getInstance(ApplicationProxy.getAppInstance())
                            .deleteSingleVideo(item.getUrl());
                }
                if (!TextUtils.isEmpty(item.getLocalVideoPath())) {
                    deleteSingleFile(item.getLocalVideoPath());
                }
                // The service cancel runs after the repository and file removal, using the action
                // string cancel and the item's task id.
                VideoDownloadService.cancelServiceTask(mContext.getApplicationContext(), "cancel",
                        item.getTaskId());

                // The position comes from the holder at click time and may be
                // RecyclerView.NO_POSITION (-1) if the holder is not bound to a position.
                callback.delete(helper.getAdapterPosition());
            }
        });
    }

    /**
     * Formats downloaded and total bytes into the begin string and colours its first three
     * characters; setSpan throws IndexOutOfBoundsException if the formatted text is shorter than
     * three.
     */
    private void updateBeginText(AppCompatTextView view, long offset, long total) {

        SpannableString spannableString = new SpannableString(
                mContext.getString(R.string.personal_video_download_begin, FileSizeUtils.FormatFileSize(offset),
                        FileSizeUtils.FormatFileSize(total)));

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#2981F5"));

        spannableString.setSpan(foregroundColorSpan, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        view.setText(spannableString);
    }

    /**
     * Same layout as the begin text, but with the sizes saved in the entity and a different colour
     * on the first three characters.
     */
    private void updateCancelText(AppCompatTextView view, VideoDownloadEntity entity) {
        // A missing breakpoint size or total size is shown as zero.
        SpannableString spannableString = new SpannableString(mContext.getString(R.string.personal_video_download_cancel,
                FileSizeUtils.FormatFileSize(parseSize(entity.getBreakPointSize())),
                FileSizeUtils.FormatFileSize(parseSize(entity.getTotalSize()))));

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FE5367"));

        spannableString.setSpan(foregroundColorSpan, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        view.setText(spannableString);
    }


    /**
     * Returns 0 for null or an empty string form, otherwise parses the decimal text, so "1024"
     * gives 1024 and a non-numeric value makes Long.parseLong throw NumberFormatException.
     */
    private long parseSize(Object size) {
        if (size == null || TextUtils.isEmpty(size.toString())) {
            return 0;
        }
        return Long.parseLong(size.toString());
    }

    /**
     * Deletes only an existing regular file; missing paths and directories return false, and the
     * delete handler ignores the result.
     */
    private boolean deleteSingleFile(String filePath) {

        File file = new File(filePath);

        if (file.exists() && file.isFile()) {
            return file.delete();
        }

        return false;
    }

    /**
     * 防抖
     *
     * @param target         View
     * @param intervalMillis 时间间隔
     * @param consumer       回调
     */
    protected void periodClick(View target, int intervalMillis, Consumer<View> consumer) {

        // This works the same as the downloaded list's periodClick: it replaces the listener on
        // each bind, passes on the first click per interval, and ends at ON_DESTROY or when the
        // view is bound again.
        Disposable previous = clickDisposables.remove(target);
        if (previous != null) {
            previous.dispose();
        }
        Disposable disposable = Observable.create(new ObservableOnSubscribe<View>() {

            @Override
            public void subscribe(@NonNull final ObservableEmitter<View> emitter) {

                target.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Each click goes into throttleFirst, so with the 2000 ms delete interval
                        // a quick double tap deletes only once.
                        emitter.onNext(view);
                    }
                });
            }
        }).throttleFirst(intervalMillis, TimeUnit.MILLISECONDS)
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mContext, Lifecycle.Event.ON_DESTROY)))
                .subscribe(consumer);
        clickDisposables.put(target, disposable);

    }

    public interface DeleteCallback {

        void delete(int position);
    }

    /**
     * Holds one poll sample of downloaded bytes and expected total bytes, both zero when no
     * breakpoint info exists.
     */
    private static class ProgressEntity {

        /**
         * Factory used by the poll's map step for each sample.
         */
        static ProgressEntity createProgressEntity(long totalOffset, long total) {

            ProgressEntity entity = new ProgressEntity();
            entity.setTotalOffset(totalOffset);
            entity.setTotal(total);
            return entity;
        }

        private long totalOffset;

        private long total;

        private long getTotalOffset() {
            return totalOffset;
        }

        void setTotalOffset(long totalOffset) {
            this.totalOffset = totalOffset;
        }

        long getTotal() {
            return total;
        }

        void setTotal(long total) {
            this.total = total;
        }
    }
}
