/*
 * Room data access for an upload queue made of tasks (tasks_to_upload) and their files
 * (files_to_upload). The constructor builds one prepared-statement adapter for each insert, delete
 * and update, and each adapter binds entity fields by position. The synchronous insert methods run
 * at once inside their own transaction, while delete and update return Completables that do
 * nothing until subscribed. getTasksWithFiles reads every task, gives each key an empty list,
 * fills those lists through loadFilesForTasks, and pairs each task with its list.
 */
package ru.obterel.data.db.file;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UploadFileDao_Impl extends UploadFileDao {
  // The shared database on which every method begins and ends its transactions.
  private final RoomDatabase database;

  // Both insert adapters use INSERT OR REPLACE, so a row whose key already exists is replaced
  // rather than rejected.
  private final EntityInsertionAdapter<UploadTaskDbModel> taskInsertAdapter;

  private final EntityInsertionAdapter<UploadFileDbModel> fileInsertAdapter;

  private final EntityDeletionOrUpdateAdapter<UploadTaskDbModel> taskDeleteAdapter;

  private final EntityDeletionOrUpdateAdapter<UploadFileDbModel> fileDeleteAdapter;

  private final EntityDeletionOrUpdateAdapter<UploadTaskDbModel> taskUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter<UploadFileDbModel> fileUpdateAdapter;

  public UploadFileDao_Impl(final RoomDatabase database) {
    this.database = database;
    this.taskInsertAdapter = new EntityInsertionAdapter<UploadTaskDbModel>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity that has not been saved yet (id 0)
        // is inserted without a fixed id value.
        return "INSERT OR REPLACE INTO `tasks_to_upload` (`id`,`scheduled_task_id`,`current_upload_attempt`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UploadTaskDbModel entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getScheduledId());
        statement.bindLong(3, entity.getCurrentUploadAttempt());
      }
    };
    this.fileInsertAdapter = new EntityInsertionAdapter<UploadFileDbModel>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `files_to_upload` (`id`,`task_id`,`name`,`uploaded_id`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UploadFileDbModel entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTaskId());
        // name and uploadedId are nullable and are bound as SQL NULL when absent; the other
        // columns are primitives.
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getUploadedId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getUploadedId());
        }
      }
    };
    this.taskDeleteAdapter = new EntityDeletionOrUpdateAdapter<UploadTaskDbModel>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tasks_to_upload` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UploadTaskDbModel entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.fileDeleteAdapter = new EntityDeletionOrUpdateAdapter<UploadFileDbModel>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `files_to_upload` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UploadFileDbModel entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.taskUpdateAdapter = new EntityDeletionOrUpdateAdapter<UploadTaskDbModel>(database) {
      @Override
      public String createQuery() {
        // The id is written back to itself and also used in the WHERE clause. OR ABORT makes a
        // constraint violation fail the statement, and an id with no row updates nothing.
        return "UPDATE OR ABORT `tasks_to_upload` SET `id` = ?,`scheduled_task_id` = ?,`current_upload_attempt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UploadTaskDbModel entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getScheduledId());
        statement.bindLong(3, entity.getCurrentUploadAttempt());
        statement.bindLong(4, entity.getId());
      }
    };
    this.fileUpdateAdapter = new EntityDeletionOrUpdateAdapter<UploadFileDbModel>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `files_to_upload` SET `id` = ?,`task_id` = ?,`name` = ?,`uploaded_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UploadFileDbModel entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTaskId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getUploadedId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getUploadedId());
        }
        statement.bindLong(5, entity.getId());
      }
    };
  }

  // Inserts the whole list in one transaction, so a failure on any row rolls back all of them.
  @Override
  public void insertFiles(final List<UploadFileDbModel> files) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.fileInsertAdapter.insert(files);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public long insertTaskReturningId(final UploadTaskDbModel task) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      long _result = this.taskInsertAdapter.insertAndReturnId(task);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public Completable deleteTask(final UploadTaskDbModel task) {
    // fromCallable defers the delete until subscription and runs it on the subscribing thread. The
    // Completable completes once the transaction ends, and an exception from the statement becomes
    // onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          taskDeleteAdapter.handle(task);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteFile(final UploadFileDbModel file) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          fileDeleteAdapter.handle(file);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateTask(final UploadTaskDbModel task) {
    // Uses the same deferred pattern and matches rows by id, so an entity that was never stored
    // updates no row yet still completes.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          taskUpdateAdapter.handle(task);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateFile(final UploadFileDbModel file) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          fileUpdateAdapter.handle(file);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertTaskWithFiles(final TaskWithFiles taskWithFiles) {
    // Runs the superclass's logic inside one transaction, so everything it writes commits together
    // or not at all.
    this.database.beginTransaction();
    try {
      super.insertTaskWithFiles(taskWithFiles);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public Single<List<TaskWithFiles>> getTasksWithFiles() {
    final String _sql = "SELECT `tasks_to_upload`.`id` AS `id`, `tasks_to_upload`.`scheduled_task_id` AS `scheduled_task_id`, `tasks_to_upload`.`current_upload_attempt` AS `current_upload_attempt` FROM tasks_to_upload";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each subscription reruns the query. The first pass over the cursor only creates an empty
    // list for each distinct key, and the second pass builds the tasks once those lists are
    // filled.
    return RxRoom.createSingle(new Callable<List<TaskWithFiles>>() {
      @Override
      public List<TaskWithFiles> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, true, null);
        try {
          // Files are grouped by the task's scheduled_task_id column
          final LongSparseArray<ArrayList<UploadFileDbModel>> _collectionFiles = new LongSparseArray<ArrayList<UploadFileDbModel>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(1);
            // Tasks that share a key share one list, so each of them is paired with the same
            // ArrayList instance.
            ArrayList<UploadFileDbModel> _tmpFilesCollection = _collectionFiles.get(_tmpKey);
            if (_tmpFilesCollection == null) {
              _tmpFilesCollection = new ArrayList<UploadFileDbModel>();
              _collectionFiles.put(_tmpKey, _tmpFilesCollection);
            }
          }
          // Rewinds the cursor to before the first row so that the second loop starts again from
          // row 0; without this, moveToNext would return false at once.
          _cursor.moveToPosition(-1);
          loadFilesForTasks(_collectionFiles);
          final List<TaskWithFiles> _result = new ArrayList<TaskWithFiles>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UploadTaskDbModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final int _tmpScheduledId;
            _tmpScheduledId = _cursor.getInt(1);
            final int _tmpCurrentUploadAttempt;
            _tmpCurrentUploadAttempt = _cursor.getInt(2);
            _item = new UploadTaskDbModel(_tmpId,_tmpScheduledId,_tmpCurrentUploadAttempt);
            final ArrayList<UploadFileDbModel> _tmpFilesCollection_1 = _collectionFiles.get(_cursor.getLong(1));
            final List<UploadFileDbModel> _tmpFiles;
            // Every key was registered in the first pass, so the empty-list fallback only covers a
            // missing entry.
            if (_tmpFilesCollection_1 != null) {
              _tmpFiles = _tmpFilesCollection_1;
            } else {
              _tmpFiles = new ArrayList<UploadFileDbModel>();
            }
            _result.add(new TaskWithFiles(_item,_tmpFiles));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is held for the life of the Single and is returned to Room's pool only when
      // this Callable is garbage-collected, so repeated subscriptions reuse it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Fills the lists in _map in place with files whose task_id equals a key, and keys with no
  // matching rows keep their empty lists. An empty map issues no query.
  private void loadFilesForTasks(final LongSparseArray<ArrayList<UploadFileDbModel>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches that fit within the SQLite bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // With limit L and 2L+1 keys, this makes chunks of L, L and 1. Each chunk holds the same
      // list objects as _map, so results still land in _map's lists, and each recursive call falls
      // through to the single-query path.
      LongSparseArray<ArrayList<UploadFileDbModel>> _tmpInnerMap = new LongSparseArray<ArrayList<UploadFileDbModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadFilesForTasks(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<UploadFileDbModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk.
      if (_tmpIndex > 0) {
        loadFilesForTasks(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`task_id`,`name`,`uploaded_id` FROM `files_to_upload` WHERE `task_id` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key, matching the bindings below in key order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "task_id");
      // If the result has no task_id column, every list stays empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<UploadFileDbModel> _tmpRelation = _map.get(_tmpKey);
        // Rows whose task_id is not a key are skipped.
        if (_tmpRelation != null) {
          final UploadFileDbModel _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(0);
          final int _tmpTaskId;
          _tmpTaskId = _cursor.getInt(1);
          final String _tmpName;
          // A NULL name or uploaded_id maps to null, not to an empty string or 0.
          if (_cursor.isNull(2)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(2);
          }
          final Integer _tmpUploadedId;
          if (_cursor.isNull(3)) {
            _tmpUploadedId = null;
          } else {
            _tmpUploadedId = _cursor.getInt(3);
          }
          _item_1 = new UploadFileDbModel(_tmpId,_tmpTaskId,_tmpName,_tmpUploadedId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // No type converters are needed, since every column binds as a primitive, a String or an
  // Integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
