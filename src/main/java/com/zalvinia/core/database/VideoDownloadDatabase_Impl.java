/*
 * Implements VideoDownloadDatabase for Room: it creates and checks the video_download_table
 * schema, tracks that table for change notifications, clears it on request and creates its DAO
 * lazily. RoomOpenHelper drives the open path: it calls createAllTables on a new file,
 * validateMigration after an older file is migrated, and onOpen on every open.
 */
package com.zalvinia.core.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.zalvinia.core.database.dao.VideoDownloadEntityDao;
import com.zalvinia.core.database.dao.VideoDownloadEntityDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class VideoDownloadDatabase_Impl extends VideoDownloadDatabase {
  private volatile VideoDownloadEntityDao _videoDownloadEntityDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1, which matches the @Database version. The first hash
    // passed at the end must equal the value that createAllTables writes into room_master_table.
    SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns mirror VideoDownloadEntity. Besides the autoincrement id, taskId is the only
        // NOT NULL column, and sizes and status are stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `video_download_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskId` INTEGER NOT NULL, `videoId` TEXT, `title` TEXT, `localVideoPath` TEXT, `url` TEXT, `localCoverPath` TEXT, `duration` TEXT, `lecturer` TEXT, `difficultyRatio` TEXT, `desc` TEXT, `breakPointSize` TEXT, `totalSize` TEXT, `status` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes row 42 with the schema hash. If this value differs from the first hash given to
        // RoomOpenHelper, opening the file fails Room's identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c79ccfc918e11e33e57d91c3bd06071e\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the entity table. room_master_table stays, and createAllTables overwrites its
        // row using INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `video_download_table`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Passes creation on to any callbacks registered on the builder. mCallbacks is null when
        // none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection for the base class, then sets up invalidation tracking on it
        // before the user callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected shape of the table: 14 columns, each with its type, NOT NULL flag
        // and primary-key position (1 only for id), plus no foreign keys and no indices.
        final HashMap<String, TableInfo.Column> _columnsVideoDownloadTable = new HashMap<String, TableInfo.Column>(14);
        _columnsVideoDownloadTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsVideoDownloadTable.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 0));
        _columnsVideoDownloadTable.put("videoId", new TableInfo.Column("videoId", "TEXT", false, 0));
        _columnsVideoDownloadTable.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsVideoDownloadTable.put("localVideoPath", new TableInfo.Column("localVideoPath", "TEXT", false, 0));
        _columnsVideoDownloadTable.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsVideoDownloadTable.put("localCoverPath", new TableInfo.Column("localCoverPath", "TEXT", false, 0));
        _columnsVideoDownloadTable.put("duration", new TableInfo.Column("duration", "TEXT", false, 0));
        _columnsVideoDownloadTable.put("lecturer", new TableInfo.Column("lecturer", "TEXT", false, 0));
        _columnsVideoDownloadTable.put("difficultyRatio", new TableInfo.Column("difficultyRatio", "TEXT", false, 0));
        _columnsVideoDownloadTable.put("desc", new TableInfo.Column("desc", "TEXT", false, 0));
        _columnsVideoDownloadTable.put("breakPointSize", new TableInfo.Column("breakPointSize", "TEXT", false, 0));
        _columnsVideoDownloadTable.put("totalSize", new TableInfo.Column("totalSize", "TEXT", false, 0));
        _columnsVideoDownloadTable.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoDownloadTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoDownloadTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoDownloadTable = new TableInfo("video_download_table", _columnsVideoDownloadTable, _foreignKeysVideoDownloadTable, _indicesVideoDownloadTable);
        // Reads the table's real shape from SQLite. Any difference in columns, types, nullability
        // or keys throws, which stops the open.
        final TableInfo _existingVideoDownloadTable = TableInfo.read(_db, "video_download_table");
        if (! _infoVideoDownloadTable.equals(_existingVideoDownloadTable)) {
          throw new IllegalStateException("Migration didn't properly handle video_download_table(com.zalvinia.core.database.entity.VideoDownloadEntity).\n"
                  + " Expected:\n" + _infoVideoDownloadTable + "\n"
                  + " Found:\n" + _existingVideoDownloadTable);
        }
      }
    }, "c79ccfc918e11e33e57d91c3bd06071e", "6d669f642e6f686403a8e146fd68021f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "video_download_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, the checkpoint and VACUUM below
    // all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `video_download_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally to shrink the file once the transaction has ended. VACUUM is skipped while
      // an outer transaction is still open, because SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public VideoDownloadEntityDao getVideoDownloadDao() {
    // Uses double-checked lazy creation: the volatile field lets later calls skip the lock, and
    // the lock on this ensures only one DAO object is ever built.
    if (_videoDownloadEntityDao != null) {
      return _videoDownloadEntityDao;
    } else {
      synchronized(this) {
        if(_videoDownloadEntityDao == null) {
          _videoDownloadEntityDao = new VideoDownloadEntityDao_Impl(this);
        }
        return _videoDownloadEntityDao;
      }
    }
  }
}
