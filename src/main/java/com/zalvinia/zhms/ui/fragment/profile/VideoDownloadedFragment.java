/*
 * Shows the downloads whose stored status is "complete" as a vertical list. On creation it
 * subscribes to the shared download processor, builds the adapter and starts a background query.
 * The query's rows reach the adapter through a callback that runs on the main thread. Each later
 * "complete" event from the processor runs the same query again and replaces the whole list, so
 * the screen follows the database rather than patching single rows. Deleting an item drops only
 * its row from the adapter.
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
import com.zalvinia.zhms.databinding.FragmentVideoDownloadBinding;
import com.zalvinia.zhms.presenter.profile.VideoDownloadPresenter;
import com.zalvinia.zhms.view.profile.VideoDownloadView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 课程缓存成功Fragment
 */
public class VideoDownloadedFragment extends BaseBusinessFragment<VideoDownloadPresenter,
        FragmentVideoDownloadBinding> implements VideoDownloadView {

    private List<VideoDownloadEntity> list = new ArrayList<>();

    private VideoDownloadedAdapter mVideoDownloadedAdapter;

    public static VideoDownloadedFragment getInstance() {
        return new VideoDownloadedFragment();
    }

    /**
     * The query passes the single status "complete" to the DAO as its filter. Its callback calls
     * setNewData directly, so the adapter must already be built when the result arrives on the
     * main thread.
     */
    @Override
    protected void doOnCreateView() {
        // 创建时订阅数据改变观察者
        subscribeProcessor();
        // 绑定Adapter
        initDownloadedRecyclerView();
        // 获取已完成的视频信息
        new CompletedVideoAsyncTask(
                VideoDownloadDatabase.getDatabase(ApplicationProxy.getAppInstance()).getVideoDownloadDao(),
                new CompletedVideoAsyncTask.UICallback() {
                    @Override
                    public void updateUI(List<VideoDownloadEntity> list) {
                        // A null result is replaced by a new empty list, so setNewData is never
                        // given null and the screen shows no rows.
                        if (list != null) mVideoDownloadedAdapter.setNewData(list);
                        else {
                            list = new ArrayList<>();
                            mVideoDownloadedAdapter.setNewData(list);
                        }
                    }
                })
                .execute("complete");
    }

    @Override
    protected VideoDownloadPresenter createPresenter() {
        return new VideoDownloadPresenter(this);
    }

    private void initDownloadedRecyclerView() {
        RecyclerView downloadedRecyclerView = getBinding().recyclerView;
        // The delete callback removes only the adapter row at the given position; no database call
        // is made here.
        mVideoDownloadedAdapter = new VideoDownloadedAdapter(R.layout.item_video_downloaded, new VideoDownloadedAdapter.DeleteCallback() {
            @Override
            public void delete(int position) {
                mVideoDownloadedAdapter.remove(position);
            }
        });
        // Vertical and not reversed, so the rows keep the order the DAO returned them in.
        downloadedRecyclerView.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        downloadedRecyclerView.setAdapter(mVideoDownloadedAdapter);
    }

    private void subscribeProcessor() {
        // Every status string the processor emits reaches this consumer. Only "complete" triggers
        // a reload, and all other statuses are ignored by this screen.
        VideoDownloadProcessor.INSTANCE.subscribe(getContext(), new Consumer<String>() {
            @Override
            public void accept(String status) throws Exception {
                if ("complete".equals(status)) {
                    // A fresh task is built for each event because an AsyncTask instance can be
                    // executed only once. It uses the same query and null handling as
                    // doOnCreateView.
                    new CompletedVideoAsyncTask(
                            VideoDownloadDatabase.getDatabase(ApplicationProxy.getAppInstance()).getVideoDownloadDao(),
                            new CompletedVideoAsyncTask.UICallback() {
                                @Override
                                public void updateUI(List<VideoDownloadEntity> list) {
                                    if (list != null) mVideoDownloadedAdapter.setNewData(list);
                                    else {
                                        list = new ArrayList<>();
                                        mVideoDownloadedAdapter.setNewData(list);
                                    }
                                }
                            })
                            .execute("complete");
                }
            }
        });
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_video_download;
    }

    /**
     * Being static, the task holds no hidden reference to the fragment; only the callback it is
     * given does. It reads through the DAO off the main thread and hands the rows to that
     * callback.
     */
    private static class CompletedVideoAsyncTask extends AsyncTask<String, Void, List<VideoDownloadEntity>> {
        private VideoDownloadEntityDao mAsyncTaskDao;

        private UICallback callback;

        interface UICallback {
            /**
             * 更新UI
             */
            void updateUI(List<VideoDownloadEntity> list);
        }

        CompletedVideoAsyncTask(VideoDownloadEntityDao dao, UICallback callback) {
            mAsyncTaskDao = dao;
            this.callback = callback;
        }

        @Override
        protected List<VideoDownloadEntity> doInBackground(final String... params) {
            // Only the first argument is used, as the status filter. Calling execute with no
            // arguments would fail when params[0] is read.
            return mAsyncTaskDao.getVideoDownloadEntities(params[0]);
        }

        @Override
        protected void onPostExecute(List<VideoDownloadEntity> videoDownloadEntities) {
            super.onPostExecute(videoDownloadEntities);
            // onPostExecute runs on the main thread, which is what lets the callback change the
            // adapter safely from here.
            callback.updateUI(videoDownloadEntities);
        }
    }
}
