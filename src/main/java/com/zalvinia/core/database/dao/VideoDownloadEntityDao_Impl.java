/*
 * Stores and reads download records in the SQLite table video_download_table through the Room
 * database handle passed to the constructor. Inserts go through one insertion adapter that binds
 * all fourteen columns of an entity. Five single-column updates and one delete each reuse a shared
 * prepared statement and filter on the url column. Every write runs inside its own transaction,
 * and each update and the delete hand their statement back in a finally block, so a failed write
 * is rolled back and the statement stays reusable. The read methods bind their arguments to a
 * pooled query, copy each cursor row column by column into a new VideoDownloadEntity, then close
 * the cursor and release the query before returning.
 */
package com.zalvinia.core.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.zalvinia.core.database.entity.VideoDownloadEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses the unchecked warnings raised where the raw-typed insertion adapter field is given
 * entity arrays.
 */
@SuppressWarnings("unchecked")
public class VideoDownloadEntityDao_Impl implements VideoDownloadEntityDao {
  /**
   * Database handle shared by every statement and query here; it supplies the transactions and
   * runs the cursor queries.
   */
  private final RoomDatabase __db;

  /**
   * Raw-typed adapter that holds the INSERT text and the column binding for one entity; insert
   * passes the whole varargs array to it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfVideoDownloadEntity;

  /**
   * Each SharedSQLiteStatement field below wraps one fixed UPDATE or DELETE, so a compiled
   * statement can be acquired, bound and released on each call instead of being built anew.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalVideoPath;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBreakPointSize;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTotalSize;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVideoStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalCoverPath;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Only builds the adapter and the statement wrappers, each of which supplies its SQL through
   * createQuery; no SQL is run here.
   */
  public VideoDownloadEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the INSERT text and the binding for each entity; for every
    // entity it receives, bind fills the fourteen placeholders in column order.
    this.__insertionAdapterOfVideoDownloadEntity = new EntityInsertionAdapter<VideoDownloadEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder positions used in bind: position 1 is id and
        // position 14 is status. nullif(?, 0) turns an id of 0 into NULL, so an entity whose id
        // was never set (0) is inserted with a NULL id, while id 7 is stored as 7. OR ABORT makes
        // a constraint conflict fail the statement with an exception rather than replace or skip
        // the row.
        return "INSERT OR ABORT INTO `video_download_table`(`id`,`taskId`,`videoId`,`title`,`localVideoPath`,`url`,`localCoverPath`,`duration`,`lecturer`,`difficultyRatio`,`desc`,`breakPointSize`,`totalSize`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoDownloadEntity value) {
        // Positions 1 and 2 take the int id and taskId widened to long, so they are never bound as
        // NULL; every other column is bound as a string.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTaskId());
        // Each nullable string is bound as SQL NULL when absent, because a string bind does not
        // accept null; the same pattern repeats up to position 14. Sizes and duration are kept as
        // text, so a breakPointSize of "1048576" is stored as that string rather than as an
        // integer.
        if (value.getVideoId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getLocalVideoPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocalVideoPath());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getLocalCoverPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocalCoverPath());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDuration());
        }
        if (value.getLecturer() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLecturer());
        }
        if (value.getDifficultyRatio() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDifficultyRatio());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDesc());
        }
        if (value.getBreakPointSize() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBreakPointSize());
        }
        if (value.getTotalSize() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTotalSize());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
      }
    };
    // All five UPDATE statements have the same shape: the new value is placeholder 1 and the url
    // filter is placeholder 2. This is the reverse of the Java parameter order (url, value) of the
    // matching methods.
    this.__preparedStmtOfUpdateLocalVideoPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE video_download_table SET localVideoPath = ? WHERE url = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBreakPointSize = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE video_download_table SET breakPointSize = ? WHERE url = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTotalSize = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE video_download_table SET totalSize = ? WHERE url = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVideoStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE video_download_table SET status = ? WHERE url = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalCoverPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE video_download_table SET localCoverPath = ? WHERE url = ?";
        return _query;
      }
    };
    // Deletes every row whose url equals the bound value, so all rows sharing that url are removed
    // in one execution.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM video_download_table where url=?";
        return _query;
      }
    };
  }

  /**
   * Writes all given entities in one transaction. If any row fails, for example on an OR ABORT
   * conflict, the exception skips setTransactionSuccessful and endTransaction rolls back the rows
   * already written, so none of the batch remains. An empty call just opens and commits a
   * transaction that writes no rows.
   */
  @Override
  public void insert(VideoDownloadEntity... videoDownloadEntities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoDownloadEntity.insert(videoDownloadEntities);
      // This is reached only after the adapter wrote every entity; it is the flag that lets
      // endTransaction commit instead of roll back.
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is closed on both success and exception; it commits
      // only if the line above ran.
      __db.endTransaction();
    }
  }

  /**
   * Sets localVideoPath on every row whose url matches. A null url binds NULL and matches no row,
   * because SQL equality with NULL is never true. A null localVideoPath clears the column.
   */
  @Override
  public void updateLocalVideoPath(String url, String localVideoPath) {
    // The statement is acquired before the transaction begins and released only after it ends, in
    // the finally block. An exception during binding or execution therefore still returns it to
    // the shared wrapper for the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalVideoPath.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (localVideoPath == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, localVideoPath);
      }
      // Index 2 is the WHERE url = ? placeholder. Swapping the two binds would write the url into
      // the column and filter on the path.
      _argIndex = 2;
      if (url == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, url);
      }
      // The affected-row count is discarded, so a url with no matching row leaves the table
      // unchanged and gives the caller no signal.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLocalVideoPath.release(_stmt);
    }
  }

  /**
   * Follows the same acquire, transaction, bind, execute and release order as
   * updateLocalVideoPath, writing breakPointSize as text. For example, updateBreakPointSize(u,
   * "2048") stores the string "2048" on each row whose url is u.
   */
  @Override
  public void updateBreakPointSize(String url, String breakPointSize) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBreakPointSize.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (breakPointSize == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, breakPointSize);
      }
      _argIndex = 2;
      if (url == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, url);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBreakPointSize.release(_stmt);
    }
  }

  /**
   * Writes totalSize as text on each row matching url, using the same transaction and release
   * order as the other updates; a null totalSize stores NULL.
   */
  @Override
  public void updateTotalSize(String url, String totalSize) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTotalSize.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (totalSize == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, totalSize);
      }
      _argIndex = 2;
      if (url == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, url);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTotalSize.release(_stmt);
    }
  }

  /**
   * Writes the status string that the query methods later compare exactly. A row set to "3" here
   * is returned by getVideoDownloadEntities("3") but not by a lookup with " 3".
   */
  @Override
  public void updateVideoStatus(String url, String videoStatus) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVideoStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (videoStatus == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, videoStatus);
      }
      _argIndex = 2;
      if (url == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, url);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateVideoStatus.release(_stmt);
    }
  }

  /**
   * Writes localCoverPath on the rows matching url; as in the other updates, the SQL takes the
   * value first and the url second.
   */
  @Override
  public void updateLocalCoverPath(String url, String localCoverPath) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalCoverPath.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (localCoverPath == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, localCoverPath);
      }
      _argIndex = 2;
      if (url == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, url);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLocalCoverPath.release(_stmt);
    }
  }

  /**
   * Removes the rows for one url inside a transaction and releases the shared statement
   * afterwards. A null url binds NULL and deletes nothing, because NULL never equals a stored
   * value.
   */
  @Override
  public void delete(String url) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (url == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, url);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Returns every row whose status text equals the argument, in whatever order SQLite yields
   * without an ORDER BY. No match gives an empty list, never null, and a null status matches
   * nothing.
   */
  @Override
  public List<VideoDownloadEntity> getVideoDownloadEntities(String status) {
    final String _sql = "SELECT * from video_download_table WHERE status = ?";
    // acquire takes the SQL and its placeholder count, here 1; the count must match the ? marks so
    // the pooled query has a slot for each bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // The query runs outside any explicit transaction. The cursor is closed and the pooled query
    // released in finally, so an exception while mapping rows leaks neither.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks a named column, so these names must track the table's column names.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("taskId");
      final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("videoId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfLocalVideoPath = _cursor.getColumnIndexOrThrow("localVideoPath");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfLocalCoverPath = _cursor.getColumnIndexOrThrow("localCoverPath");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfLecturer = _cursor.getColumnIndexOrThrow("lecturer");
      final int _cursorIndexOfDifficultyRatio = _cursor.getColumnIndexOrThrow("difficultyRatio");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfBreakPointSize = _cursor.getColumnIndexOrThrow("breakPointSize");
      final int _cursorIndexOfTotalSize = _cursor.getColumnIndexOrThrow("totalSize");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      // Presizes the list to the cursor's row count so it does not regrow while rows are added.
      final List<VideoDownloadEntity> _result = new ArrayList<VideoDownloadEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoDownloadEntity _item;
        _item = new VideoDownloadEntity();
        final int _tmpId;
        // id and taskId are read with getInt into int locals, matching the int values that insert
        // widened with bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        _item.setTaskId(_tmpTaskId);
        final String _tmpVideoId;
        // getString returns null for a NULL column, so string fields that were null at insert come
        // back as null rather than as empty strings.
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        _item.setVideoId(_tmpVideoId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpLocalVideoPath;
        _tmpLocalVideoPath = _cursor.getString(_cursorIndexOfLocalVideoPath);
        _item.setLocalVideoPath(_tmpLocalVideoPath);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpLocalCoverPath;
        _tmpLocalCoverPath = _cursor.getString(_cursorIndexOfLocalCoverPath);
        _item.setLocalCoverPath(_tmpLocalCoverPath);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpLecturer;
        _tmpLecturer = _cursor.getString(_cursorIndexOfLecturer);
        _item.setLecturer(_tmpLecturer);
        final String _tmpDifficultyRatio;
        _tmpDifficultyRatio = _cursor.getString(_cursorIndexOfDifficultyRatio);
        _item.setDifficultyRatio(_tmpDifficultyRatio);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        final String _tmpBreakPointSize;
        _tmpBreakPointSize = _cursor.getString(_cursorIndexOfBreakPointSize);
        _item.setBreakPointSize(_tmpBreakPointSize);
        final String _tmpTotalSize;
        _tmpTotalSize = _cursor.getString(_cursorIndexOfTotalSize);
        _item.setTotalSize(_tmpTotalSize);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to the shared pool; it must not be used after this point.
      _statement.release();
    }
  }

  /**
   * Returns rows whose status equals either argument; ("1", "2") yields rows in both states.
   * Passing the same value twice behaves like getVideoDownloadEntities with that value, and a null
   * argument adds no matches.
   */
  @Override
  public List<VideoDownloadEntity> getVideoDownloadingEntities(String status, String status1) {
    final String _sql = "SELECT * from video_download_table WHERE status = ? OR status = ?";
    // Two placeholders, so the pooled query is acquired with a count of 2 and both slots are bound
    // before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (status1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status1);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The row mapping below repeats the one in getVideoDownloadEntities column for column; a
      // change to the table's columns has to be made in each read method.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("taskId");
      final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("videoId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfLocalVideoPath = _cursor.getColumnIndexOrThrow("localVideoPath");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfLocalCoverPath = _cursor.getColumnIndexOrThrow("localCoverPath");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfLecturer = _cursor.getColumnIndexOrThrow("lecturer");
      final int _cursorIndexOfDifficultyRatio = _cursor.getColumnIndexOrThrow("difficultyRatio");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfBreakPointSize = _cursor.getColumnIndexOrThrow("breakPointSize");
      final int _cursorIndexOfTotalSize = _cursor.getColumnIndexOrThrow("totalSize");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final List<VideoDownloadEntity> _result = new ArrayList<VideoDownloadEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoDownloadEntity _item;
        _item = new VideoDownloadEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        _item.setTaskId(_tmpTaskId);
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        _item.setVideoId(_tmpVideoId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpLocalVideoPath;
        _tmpLocalVideoPath = _cursor.getString(_cursorIndexOfLocalVideoPath);
        _item.setLocalVideoPath(_tmpLocalVideoPath);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpLocalCoverPath;
        _tmpLocalCoverPath = _cursor.getString(_cursorIndexOfLocalCoverPath);
        _item.setLocalCoverPath(_tmpLocalCoverPath);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpLecturer;
        _tmpLecturer = _cursor.getString(_cursorIndexOfLecturer);
        _item.setLecturer(_tmpLecturer);
        final String _tmpDifficultyRatio;
        _tmpDifficultyRatio = _cursor.getString(_cursorIndexOfDifficultyRatio);
        _item.setDifficultyRatio(_tmpDifficultyRatio);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        final String _tmpBreakPointSize;
        _tmpBreakPointSize = _cursor.getString(_cursorIndexOfBreakPointSize);
        _item.setBreakPointSize(_tmpBreakPointSize);
        final String _tmpTotalSize;
        _tmpTotalSize = _cursor.getString(_cursorIndexOfTotalSize);
        _item.setTotalSize(_tmpTotalSize);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the whole table with no filter and no ORDER BY; an empty table gives an empty list.
   */
  @Override
  public List<VideoDownloadEntity> getAllVideoDownloadEntities() {
    final String _sql = "SELECT * FROM video_download_table";
    // No placeholders, so the argument count is 0 and nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("taskId");
      final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("videoId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfLocalVideoPath = _cursor.getColumnIndexOrThrow("localVideoPath");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfLocalCoverPath = _cursor.getColumnIndexOrThrow("localCoverPath");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfLecturer = _cursor.getColumnIndexOrThrow("lecturer");
      final int _cursorIndexOfDifficultyRatio = _cursor.getColumnIndexOrThrow("difficultyRatio");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfBreakPointSize = _cursor.getColumnIndexOrThrow("breakPointSize");
      final int _cursorIndexOfTotalSize = _cursor.getColumnIndexOrThrow("totalSize");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final List<VideoDownloadEntity> _result = new ArrayList<VideoDownloadEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoDownloadEntity _item;
        _item = new VideoDownloadEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        _item.setTaskId(_tmpTaskId);
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        _item.setVideoId(_tmpVideoId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpLocalVideoPath;
        _tmpLocalVideoPath = _cursor.getString(_cursorIndexOfLocalVideoPath);
        _item.setLocalVideoPath(_tmpLocalVideoPath);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpLocalCoverPath;
        _tmpLocalCoverPath = _cursor.getString(_cursorIndexOfLocalCoverPath);
        _item.setLocalCoverPath(_tmpLocalCoverPath);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpLecturer;
        _tmpLecturer = _cursor.getString(_cursorIndexOfLecturer);
        _item.setLecturer(_tmpLecturer);
        final String _tmpDifficultyRatio;
        _tmpDifficultyRatio = _cursor.getString(_cursorIndexOfDifficultyRatio);
        _item.setDifficultyRatio(_tmpDifficultyRatio);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        final String _tmpBreakPointSize;
        _tmpBreakPointSize = _cursor.getString(_cursorIndexOfBreakPointSize);
        _item.setBreakPointSize(_tmpBreakPointSize);
        final String _tmpTotalSize;
        _tmpTotalSize = _cursor.getString(_cursorIndexOfTotalSize);
        _item.setTotalSize(_tmpTotalSize);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, the same cleanup order used by every
      // read here.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by its id and returns null when none matches.
   */
  @Override
  public VideoDownloadEntity getVideoDownloadEntityById(int id) {
    final String _sql = "SELECT * FROM video_download_table WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long, the same type insert used for column 1.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("taskId");
      final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("videoId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfLocalVideoPath = _cursor.getColumnIndexOrThrow("localVideoPath");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfLocalCoverPath = _cursor.getColumnIndexOrThrow("localCoverPath");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfLecturer = _cursor.getColumnIndexOrThrow("lecturer");
      final int _cursorIndexOfDifficultyRatio = _cursor.getColumnIndexOrThrow("difficultyRatio");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfBreakPointSize = _cursor.getColumnIndexOrThrow("breakPointSize");
      final int _cursorIndexOfTotalSize = _cursor.getColumnIndexOrThrow("totalSize");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final VideoDownloadEntity _result;
      // moveToFirst is false on an empty result, which leads to the null return below; if several
      // rows matched, only the first one read is mapped.
      if(_cursor.moveToFirst()) {
        _result = new VideoDownloadEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        _result.setTaskId(_tmpTaskId);
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        _result.setVideoId(_tmpVideoId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpLocalVideoPath;
        _tmpLocalVideoPath = _cursor.getString(_cursorIndexOfLocalVideoPath);
        _result.setLocalVideoPath(_tmpLocalVideoPath);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result.setUrl(_tmpUrl);
        final String _tmpLocalCoverPath;
        _tmpLocalCoverPath = _cursor.getString(_cursorIndexOfLocalCoverPath);
        _result.setLocalCoverPath(_tmpLocalCoverPath);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final String _tmpLecturer;
        _tmpLecturer = _cursor.getString(_cursorIndexOfLecturer);
        _result.setLecturer(_tmpLecturer);
        final String _tmpDifficultyRatio;
        _tmpDifficultyRatio = _cursor.getString(_cursorIndexOfDifficultyRatio);
        _result.setDifficultyRatio(_tmpDifficultyRatio);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _result.setDesc(_tmpDesc);
        final String _tmpBreakPointSize;
        _tmpBreakPointSize = _cursor.getString(_cursorIndexOfBreakPointSize);
        _result.setBreakPointSize(_tmpBreakPointSize);
        final String _tmpTotalSize;
        _tmpTotalSize = _cursor.getString(_cursorIndexOfTotalSize);
        _result.setTotalSize(_tmpTotalSize);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
      } else {
        // Callers learn that the record is absent only from this null; no exception is thrown for
        // a missing row.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds the int videoId as an integer parameter, maps the first row the cursor returns, and
   * returns null when the cursor is empty.
   */
  @Override
  public VideoDownloadEntity getVideoDownloadEntityByVideoId(int videoId) {
    final String _sql = "SELECT * FROM video_download_table WHERE videoId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("taskId");
      final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("videoId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfLocalVideoPath = _cursor.getColumnIndexOrThrow("localVideoPath");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfLocalCoverPath = _cursor.getColumnIndexOrThrow("localCoverPath");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfLecturer = _cursor.getColumnIndexOrThrow("lecturer");
      final int _cursorIndexOfDifficultyRatio = _cursor.getColumnIndexOrThrow("difficultyRatio");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfBreakPointSize = _cursor.getColumnIndexOrThrow("breakPointSize");
      final int _cursorIndexOfTotalSize = _cursor.getColumnIndexOrThrow("totalSize");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final VideoDownloadEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new VideoDownloadEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        _result.setTaskId(_tmpTaskId);
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        _result.setVideoId(_tmpVideoId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpLocalVideoPath;
        _tmpLocalVideoPath = _cursor.getString(_cursorIndexOfLocalVideoPath);
        _result.setLocalVideoPath(_tmpLocalVideoPath);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result.setUrl(_tmpUrl);
        final String _tmpLocalCoverPath;
        _tmpLocalCoverPath = _cursor.getString(_cursorIndexOfLocalCoverPath);
        _result.setLocalCoverPath(_tmpLocalCoverPath);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final String _tmpLecturer;
        _tmpLecturer = _cursor.getString(_cursorIndexOfLecturer);
        _result.setLecturer(_tmpLecturer);
        final String _tmpDifficultyRatio;
        _tmpDifficultyRatio = _cursor.getString(_cursorIndexOfDifficultyRatio);
        _result.setDifficultyRatio(_tmpDifficultyRatio);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _result.setDesc(_tmpDesc);
        final String _tmpBreakPointSize;
        _tmpBreakPointSize = _cursor.getString(_cursorIndexOfBreakPointSize);
        _result.setBreakPointSize(_tmpBreakPointSize);
        final String _tmpTotalSize;
        _tmpTotalSize = _cursor.getString(_cursorIndexOfTotalSize);
        _result.setTotalSize(_tmpTotalSize);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a record by url, the same column the update and delete methods filter on, and returns
   * null when there is none. A null url binds NULL and so always gives null.
   */
  @Override
  public VideoDownloadEntity getVideoDownloadEntityByUrl(String url) {
    final String _sql = "SELECT * FROM video_download_table WHERE url=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("taskId");
      final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("videoId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfLocalVideoPath = _cursor.getColumnIndexOrThrow("localVideoPath");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfLocalCoverPath = _cursor.getColumnIndexOrThrow("localCoverPath");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfLecturer = _cursor.getColumnIndexOrThrow("lecturer");
      final int _cursorIndexOfDifficultyRatio = _cursor.getColumnIndexOrThrow("difficultyRatio");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfBreakPointSize = _cursor.getColumnIndexOrThrow("breakPointSize");
      final int _cursorIndexOfTotalSize = _cursor.getColumnIndexOrThrow("totalSize");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final VideoDownloadEntity _result;
      // Only the first row is mapped. With no ORDER BY, this query does not fix which of several
      // rows sharing a url comes first.
      if(_cursor.moveToFirst()) {
        _result = new VideoDownloadEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        _result.setTaskId(_tmpTaskId);
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        _result.setVideoId(_tmpVideoId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpLocalVideoPath;
        _tmpLocalVideoPath = _cursor.getString(_cursorIndexOfLocalVideoPath);
        _result.setLocalVideoPath(_tmpLocalVideoPath);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result.setUrl(_tmpUrl);
        final String _tmpLocalCoverPath;
        _tmpLocalCoverPath = _cursor.getString(_cursorIndexOfLocalCoverPath);
        _result.setLocalCoverPath(_tmpLocalCoverPath);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final String _tmpLecturer;
        _tmpLecturer = _cursor.getString(_cursorIndexOfLecturer);
        _result.setLecturer(_tmpLecturer);
        final String _tmpDifficultyRatio;
        _tmpDifficultyRatio = _cursor.getString(_cursorIndexOfDifficultyRatio);
        _result.setDifficultyRatio(_tmpDifficultyRatio);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _result.setDesc(_tmpDesc);
        final String _tmpBreakPointSize;
        _tmpBreakPointSize = _cursor.getString(_cursorIndexOfBreakPointSize);
        _result.setBreakPointSize(_tmpBreakPointSize);
        final String _tmpTotalSize;
        _tmpTotalSize = _cursor.getString(_cursorIndexOfTotalSize);
        _result.setTotalSize(_tmpTotalSize);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
      } else {
        _result = null;
      }
      // The entity or null is computed before the finally block runs, so the cursor is closed and
      // the query released only after the result is fully built.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
