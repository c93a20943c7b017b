/*
 * Binds downloaded videos to list rows: each bind fills the title, lecturer, cover and finished
 * size, and wires two throttled click handlers. Tapping the cover opens local playback with the
 * stored path and a CourseVideoItem rebuilt from the row. Tapping delete removes the repository
 * entry and the local file, then reports the row position through DeleteCallback. Click
 * subscriptions live in clickDisposables, keyed by view, and are disposed when the same view is
 * bound again or the LifecycleOwner context is destroyed.
 */
package com.zalvinia.zhms.adapter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvinia.core.base.ApplicationProxy;
import com.zalvinia.core.bean.CourseVideoItem;
import com.zalvinia.core.database.entity.VideoDownloadEntity;
import com.zalvinia.core.database.repository.VideoDownloadRepository;
import com.zalvinia.core.utils.FileSizeUtils;
import com.zalvinia.core.utils.GlideUtils;
import com.zalvinia.core.utils.RouterUtils;
import com.zalvinia.core.widget.FeedbackImageView;
import com.zalvinia.core.widget.RoundedRectangleFeedbackImageView;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.ui.activity.course.CourseVideoDetailLocalActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

/**
 * 已下载视频适配器
 */

public class VideoDownloadedAdapter extends BaseQuickAdapter<VideoDownloadEntity, BaseViewHolder> {

    /**
     * Receives the adapter position of a row after its data and file were removed; updating the
     * list is left to the implementer.
     */
    private DeleteCallback callback;

    /**
     * Weak keys let an entry disappear once its recycled view is garbage collected, so the map
     * does not keep views alive.
     */
    private final Map<View, Disposable> clickDisposables = new WeakHashMap<>();


    public VideoDownloadedAdapter(int layoutResId, DeleteCallback callback) {
        super(layoutResId);
        this.callback = callback;
    }

    @Override
    protected void convert(BaseViewHolder helper, final VideoDownloadEntity item) {

        // Built once per bind from the entity's fields and captured by the cover click, so the
        // detail screen gets the same data the row shows.
        final CourseVideoItem courseVideoItem = CourseVideoItem.createCourseVideoItem(item.getVideoId(),
                item.getTitle(), item.getDuration(), item.getLecturer(), item.getDifficultyRatio(),
                item.getDesc());

        AppCompatTextView title = helper.getView(R.id.title);
        AppCompatTextView lecture = helper.getView(R.id.lecture);
        AppCompatTextView info = helper.getView(R.id.download_info);
        RoundedRectangleFeedbackImageView cover = helper.getView(R.id.cover);
        FeedbackImageView delete = helper.getView(R.id.delete);

        // Only the first tap in each 2000 ms window opens the player; taps at 0, 500 and 2100 ms
        // open it twice, at 0 and at 2100.
        periodClick(cover, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                Intent intent = new Intent(mContext, CourseVideoDetailLocalActivity.class);
                Bundle bundle = new Bundle();
                // The local path goes under url and the rebuilt item under course_detail, and both
                // are wrapped in a Bundle stored as the bundle extra.
                bundle.putString("url", item.getLocalVideoPath());
                bundle.putSerializable("course_detail", courseVideoItem);
                intent.putExtra("bundle", bundle);
                RouterUtils.skipWithoutAnim(mContext, intent);
            }
        });

        periodClick(delete, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {

                // A null or empty URL skips the repository delete and an empty path skips file
                // deletion; the callback still fires either way.
                if (!TextUtils.isEmpty(item.getUrl())) {
                    VideoDownloadRepository.getInstance(ApplicationProxy.getAppInstance())
                            .deleteSingleVideo(item.getUrl());
                }
                if (!TextUtils.isEmpty(item.getLocalVideoPath())) {
                    deleteSingleFile(item.getLocalVideoPath());
                }
                // The position is read at click time, not bind time, so it follows later moves;
                // RecyclerView reports NO_POSITION (-1) when the holder is not bound to a
                // position.
                callback.delete(helper.getAdapterPosition());
            }
        });

        GlideUtils.loadWithDefault(mContext, cover, item.getLocalCoverPath());

        title.setText(item.getTitle());

        lecture.setText(mContext.getString(R.string.personal_video_download_lecture, item.getLecturer()));

        // When totalSize is null the text is cleared, so a recycled view does not keep the text
        // from its previous item.
        if (item.getTotalSize() != null) {
            info.setText(mContext.getString(R.string.personal_video_download_finish,
                    FileSizeUtils.FormatFileSize(Long.valueOf(item.getTotalSize()))));
        } else {
            info.setText("");
        }

    }

    /**
     * Deletes only an existing regular file and returns true only on success; missing paths and
     * directories give false, and callers ignore the result.
     */
    private boolean deleteSingleFile(String filePath) {

        File file = new File(filePath);

        if (file.exists() && file.isFile()) {
            return file.delete();
        }

        return false;
    }

    public interface DeleteCallback {

        void delete(int position);
    }

    /**
     * 防抖
     *
     * @param target         View
     * @param intervalMillis 时间间隔
     * @param consumer       回调
     */
    protected void periodClick(View target, int intervalMillis, Consumer<View> consumer) {

        // Each call replaces the view's click listener, so rebinding a recycled row drops the old
        // one. The subscription ends at ON_DESTROY or when the view is bound again, and mContext
        // must be a LifecycleOwner or the cast throws ClassCastException.
        Disposable previous = clickDisposables.remove(target);
        if (previous != null) {
            previous.dispose();
        }
        // The click listener is attached when the chain is subscribed, and each click emits the
        // view into throttleFirst before it reaches the consumer.
        Disposable disposable = Observable.create(new ObservableOnSubscribe<View>() {

            @Override
            public void subscribe(@NonNull final ObservableEmitter<View> emitter) {

                target.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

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
}
