/*
 * Wraps the download DAO in a process-wide singleton that runs every database call off the calling
 * thread with AsyncTask. Writes (insert, path and status update, size update, delete) are
 * fire-and-forget: the method starts a task and returns at once. Reads start a task and then wait
 * on get(), so they block the caller until the query finishes, and they return null if waiting
 * fails. Each task class holds only the DAO and reads its arguments by position from the varargs
 * array passed to execute.
 */
package com.zalvinia.core.database.repository;

import android.app.Application;
import android.os.AsyncTask;

import com.zalvinia.core.database.VideoDownloadDatabase;
import com.zalvinia.core.database.dao.VideoDownloadEntityDao;
import com.zalvinia.core.database.entity.VideoDownloadEntity;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class VideoDownloadRepository {

    private VideoDownloadEntityDao mVideoDownloadEntityDao;

    /**
     * Declared volatile so that a thread which sees a non-null INSTANCE also sees the fully built
     * repository.
     */
    private volatile static VideoDownloadRepository INSTANCE;

    /**
     * Double-checked locking. The unsynchronized check skips the lock after the first call, and
     * the second check inside the lock stops two threads that both saw null from creating two
     * instances. Later calls ignore app.
     */
    public static VideoDownloadRepository getInstance(Application app) {
        if (INSTANCE == null) {
            synchronized (VideoDownloadRepository.class) {
                if (INSTANCE == null)
                    INSTANCE = new VideoDownloadRepository(app);
            }
        }
        return INSTANCE;
    }

    private VideoDownloadRepository(Application application) {
        VideoDownloadDatabase db = VideoDownloadDatabase.getDatabase(application);
        // The DAO is fetched once here and shared by every task this repository starts.
        mVideoDownloadEntityDao = db.getVideoDownloadDao();
    }

    public void insert(VideoDownloadEntity videoDownloadEntity) {
        // execute() uses AsyncTask's default serial executor, so writes issued from one thread
        // reach the database in call order.
        new insertAsyncTask(mVideoDownloadEntityDao).execute(videoDownloadEntity);
    }

    public void updateLocalVideoPathByUrl(String url, String localVideoPath, String status) {
        // The arguments are packed as [url, localVideoPath, status], and the task reads them back
        // by these positions.
        new updateLocalVideoPathByUrlAsyncTask(mVideoDownloadEntityDao).execute(url, localVideoPath, status);
    }

    public void updateLocalCoverPathByUrl(String url, String localCoverPath) {
        new updateLocalCoverPathByUrlAsyncTask(mVideoDownloadEntityDao).execute(url, localCoverPath);
    }

    public void updateSize(String url, String breakPointSize, String totalSize) {
        // The arguments are packed as [url, breakPointSize, totalSize].
        new updateSizeAsyncTask(mVideoDownloadEntityDao).execute(url, breakPointSize, totalSize);
    }

    /**
     * Blocks the calling thread until the lookup finishes. It returns null when the wait is
     * interrupted or the task throws, so callers must handle null.
     */
    public VideoDownloadEntity getSingleVideoByUrl(String url) {

        try {
            return new SingleVideoAsyncTask(mVideoDownloadEntityDao).execute(url).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void deleteSingleVideo(String url) {
        new DeleteSingleAsyncTask(mVideoDownloadEntityDao).execute(url);
    }

    /**
     * Like getSingleVideoByUrl, this waits on the task's result, and on failure it returns null
     * rather than an empty list.
     */
    public List<VideoDownloadEntity> getAllVideos() {
        try {
            return new AllVideoAsyncTask(mVideoDownloadEntityDao).execute().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }


    private static class DeleteSingleAsyncTask extends AsyncTask<String, Void, Void> {
        private VideoDownloadEntityDao mAsyncTaskDao;

        DeleteSingleAsyncTask(VideoDownloadEntityDao videoDownloadEntityDao) {
            this.mAsyncTaskDao = videoDownloadEntityDao;
        }

        @Override
        protected Void doInBackground(String... strings) {
            mAsyncTaskDao.delete(strings[0]);
            return null;
        }
    }

    private static class SingleVideoAsyncTask extends AsyncTask<String, Void, VideoDownloadEntity> {
        private VideoDownloadEntityDao mAsyncTaskDao;

        SingleVideoAsyncTask(VideoDownloadEntityDao videoDownloadEntityDao) {
            this.mAsyncTaskDao = videoDownloadEntityDao;
        }

        @Override
        protected VideoDownloadEntity doInBackground(String... strings) {
            return mAsyncTaskDao.getVideoDownloadEntityByUrl(strings[0]);
        }
    }

    private static class AllVideoAsyncTask extends AsyncTask<String, Void, List<VideoDownloadEntity>> {
        private VideoDownloadEntityDao mAsyncTaskDao;

        AllVideoAsyncTask(VideoDownloadEntityDao videoDownloadEntityDao) {
            this.mAsyncTaskDao = videoDownloadEntityDao;
        }

        /**
         * The String parameters are ignored, and execute() is called with none.
         */
        @Override
        protected List<VideoDownloadEntity> doInBackground(String... strings) {
            return mAsyncTaskDao.getAllVideoDownloadEntities();
        }
    }

    private static class updateLocalCoverPathByUrlAsyncTask extends AsyncTask<String, Void, Void> {
        private VideoDownloadEntityDao mAsyncTaskDao;

        updateLocalCoverPathByUrlAsyncTask(VideoDownloadEntityDao videoDownloadEntityDao) {
            this.mAsyncTaskDao = videoDownloadEntityDao;
        }

        @Override
        protected Void doInBackground(String... strings) {
            mAsyncTaskDao.updateLocalCoverPath(strings[0], strings[1]);
            return null;
        }
    }

    private static class updateSizeAsyncTask extends AsyncTask<String, Void, Void> {
        private VideoDownloadEntityDao mAsyncTaskDao;

        updateSizeAsyncTask(VideoDownloadEntityDao videoDownloadEntityDao) {
            this.mAsyncTaskDao = videoDownloadEntityDao;
        }

        @Override
        protected Void doInBackground(String... strings) {
            // Runs two separate UPDATE statements keyed by strings[0]: strings[1] goes to
            // breakPointSize and strings[2] to totalSize.
            mAsyncTaskDao.updateBreakPointSize(strings[0], strings[1]);
            mAsyncTaskDao.updateTotalSize(strings[0], strings[2]);
            return null;
        }
    }

    private static class updateBreakPointSizeAsyncTask extends AsyncTask<String, Void, Void> {
        private VideoDownloadEntityDao mAsyncTaskDao;

        updateBreakPointSizeAsyncTask(VideoDownloadEntityDao videoDownloadEntityDao) {
            this.mAsyncTaskDao = videoDownloadEntityDao;
        }

        @Override
        protected Void doInBackground(String... strings) {
            mAsyncTaskDao.updateBreakPointSize(strings[0], strings[1]);
            return null;
        }
    }


    private static class updateLocalVideoPathByUrlAsyncTask extends AsyncTask<String, Void, Void> {
        private VideoDownloadEntityDao mAsyncTaskDao;

        updateLocalVideoPathByUrlAsyncTask(VideoDownloadEntityDao videoDownloadEntityDao) {
            this.mAsyncTaskDao = videoDownloadEntityDao;
        }

        @Override
        protected Void doInBackground(String... strings) {
            // Writes the path first and then the status to the row with url strings[0]. Each
            // statement matches no rows if that url is absent.
            mAsyncTaskDao.updateLocalVideoPath(strings[0], strings[1]);
            mAsyncTaskDao.updateVideoStatus(strings[0], strings[2]);
            return null;
        }
    }

    private static class insertAsyncTask extends AsyncTask<VideoDownloadEntity, Void, Void> {
        private VideoDownloadEntityDao mAsyncTaskDao;

        insertAsyncTask(VideoDownloadEntityDao videoDownloadEntityDao) {
            this.mAsyncTaskDao = videoDownloadEntityDao;
        }

        @Override
        protected Void doInBackground(final VideoDownloadEntity... params) {
            // Only the first entity is inserted, and the repository always passes exactly one.
            mAsyncTaskDao.insert(params[0]);
            return null;
        }
    }
}
