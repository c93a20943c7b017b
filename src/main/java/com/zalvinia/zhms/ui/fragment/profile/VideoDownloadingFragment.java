/*
 * Shows the downloads whose stored status is "begin" or "cancel" as a vertical list. On creation
 * it subscribes to the shared download processor, starts a background query for those two
 * statuses, and then builds the adapter that the query's callback fills. Every event from the
 * processor reruns the query, whatever its status, and replaces the whole list. An item whose
 * status has moved to another value therefore leaves this screen on the next reload. Deleting an
 * item drops only its row from the adapter.
 */
package com.zalvinia.zhms.ui.fragment.profile;

import android.os.AsyncTask;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zalvinia.core.base.ApplicationProxy;
import com.zalvinia.core.base.BaseBusinessFragment;
import com.zalvinia.core.database.VideoDownloadDatabase;
import com.zalvinia.core.database.dao.VideoDownloadEntityDao;
import com.zalvinia.core.database.entity.VideoDownloadEntity;
import com.zalvinia.core.processor.VideoDownloadProcessor;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.VideoDownloadedAdapter;
import com.zalvinia.zhms.adapter.VideoDownloadingAdapter;
import com.zalvinia.zhms.databinding.FragmentVideoDownloadBinding;
import com.zalvinia.zhms.presenter.profile.VideoDownloadPresenter;
import com.zalvinia.zhms.view.profile.VideoDownloadView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class VideoDownloadingFragment extends BaseBusinessFragment<VideoDownloadPresenter,
        FragmentVideoDownloadBinding> implements VideoDownloadView {

    private static final String TAG = "VideoDownloading";

    private List<VideoDownloadEntity> list = new ArrayList<>();

    private VideoDownloadingAdapter mVideoDownloadingAdapter;

    public static VideoDownloadingFragment getInstance() {
        return new VideoDownloadingFragment();
    }

    /**
     * The task starts before initDownloadingRecyclerView assigns mVideoDownloadingAdapter. Its
     * result is delivered through onPostExecute on the main thread, and the callback writes to
     * that field, so the adapter must be set before the delivery happens.
     */
    @Override
    protected void doOnCreateView() {
        // 创建时订阅数据改变观察者
        subscribeProcessor();

        // 获取视频缓存进行中和取消的数据
        new CancelVideoAsyncTask(
                VideoDownloadDatabase.getDatabase(ApplicationProxy.getAppInstance()).getVideoDownloadDao(),
                new CancelVideoAsyncTask.UICallback() {
                    @Override
                    public void updateUI(List<VideoDownloadEntity> list) {
                        // A null result becomes a new empty list, so setNewData always receives a
                        // non-null list.
                        if (list != null) mVideoDownloadingAdapter.setNewData(list);
                        else {
                            list = new ArrayList<>();
                            mVideoDownloadingAdapter.setNewData(list);
                        }
                    }
                })
                .execute("begin", "cancel");

        initDownloadingRecyclerView();
    }

    @Override
    protected VideoDownloadPresenter createPresenter() {
        return new VideoDownloadPresenter(this);
    }

    private void initDownloadingRecyclerView() {
        RecyclerView downloadingRecyclerView = getBinding().recyclerView;
        // This uses VideoDownloadedAdapter's DeleteCallback type, and it removes only the adapter
        // row at that position.
        mVideoDownloadingAdapter = new VideoDownloadingAdapter(R.layout.item_video_downloading, new VideoDownloadedAdapter.DeleteCallback() {
            @Override
            public void delete(int position) {
                mVideoDownloadingAdapter.remove(position);
            }
        });
        // Vertical and not reversed, matching the completed list's layout.
        downloadingRecyclerView.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        downloadingRecyclerView.setAdapter(mVideoDownloadingAdapter);
    }

    private void subscribeProcessor() {
        // Unlike the completed screen, this consumer does not filter on the status string. Each
        // event, including "complete", triggers a full reload of the begin and cancel rows.
        VideoDownloadProcessor.INSTANCE.subscribe(getContext(), new Consumer<String>() {
            @Override
            public void accept(String status) throws Exception {
                // 获取视频缓存进行中和取消的数据
                new CancelVideoAsyncTask(
                        VideoDownloadDatabase.getDatabase(ApplicationProxy.getAppInstance())
                                .getVideoDownloadDao(),
                        new CancelVideoAsyncTask.UICallback() {
                            @Override
                            public void updateUI(List<VideoDownloadEntity> list) {
                                if (list != null) mVideoDownloadingAdapter.setNewData(list);
                                else {
                                    list = new ArrayList<>();
                                    mVideoDownloadingAdapter.setNewData(list);
                                }
                            }
                        })
                        .execute("begin", "cancel");
            }
        });
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_video_download;
    }

    /**
     * Being static, the task holds no hidden reference to the fragment beyond the callback it is
     * given. It queries through the DAO off the main thread and returns the rows to the callback
     * on the main thread.
     */
    private static class CancelVideoAsyncTask extends AsyncTask<String, Void, List<VideoDownloadEntity>> {
        private VideoDownloadEntityDao mAsyncTaskDao;

        private UICallback callback;

        interface UICallback {
            /**
             * 更新UI方法
             */
            void updateUI(List<VideoDownloadEntity> list);
        }

        CancelVideoAsyncTask(VideoDownloadEntityDao dao, UICallback callback) {
            mAsyncTaskDao = dao;
            this.callback = callback;
        }

        @Override
        protected List<VideoDownloadEntity> doInBackground(final String... status) {
            // The two arguments are passed to the DAO as the pair of statuses to match. Any
            // arguments past the second are ignored, and fewer than two would fail on the array
            // read.
            return mAsyncTaskDao.getVideoDownloadingEntities(status[0], status[1]);
        }

        @Override
        protected void onPostExecute(List<VideoDownloadEntity> videoDownloadEntities) {
            super.onPostExecute(videoDownloadEntities);
            // This runs on the main thread, so the callback may update the adapter directly.
            callback.updateUI(videoDownloadEntities);
        }
    }
}
