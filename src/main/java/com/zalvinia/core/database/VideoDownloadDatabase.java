/*
 * Declares the Room database for downloaded-video records, with one table built from
 * VideoDownloadEntity at schema version 1. getDatabase hands out one shared instance per process.
 */
package com.zalvinia.core.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import com.zalvinia.core.database.dao.VideoDownloadEntityDao;
import com.zalvinia.core.database.entity.VideoDownloadEntity;

/**
 * Describe: 视频下载数据库
 */
@Database(entities = {VideoDownloadEntity.class}, version = 1, exportSchema = false)
public abstract class VideoDownloadDatabase extends RoomDatabase {
    //VideoDownloadDao
    public abstract VideoDownloadEntityDao getVideoDownloadDao();

    //数据库名
    private static final String DB_NAME = "VideoDownloadDatabase.db";

    // The field is volatile so that the double-checked lock below publishes a fully built instance
    // to other threads.
    private static volatile VideoDownloadDatabase INSTANCE;

    /**
     * 获取数据库
     */
    public static VideoDownloadDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (VideoDownloadDatabase.class) {
                if (INSTANCE == null) {
                    // The application context is used because this instance outlives any single
                    // caller. The builder adds no migrations and no callbacks.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                        VideoDownloadDatabase.class, DB_NAME)
                        .build();
                }
            }
        }
        return INSTANCE;
    }
}
