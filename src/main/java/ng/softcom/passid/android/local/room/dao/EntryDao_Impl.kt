/*
 * Maps the Room `entry` table to and from EntryLocal objects for the EntryDao interface. Writes go
 * through two adapters built once in init: one binds all ten columns for an insert-or-replace, the
 * other binds only the id for a delete. Each runs inside an explicit transaction on Room's
 * coroutine executor. Reads bind their parameter into a pooled RoomSQLiteQuery, walk the cursor
 * and rebuild each row with the Location, SyncStatus and Calendar converters. The one-shot reads
 * release the query after a single run; the observing Flow keeps it for re-runs.
 */
package ng.softcom.passid.android.local.room.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.flow.Flow
import ng.softcom.passid.android.core.Location
import ng.softcom.passid.android.core.enums.SyncStatus
import ng.softcom.passid.android.local.models.EntryLocal
import ng.softcom.passid.android.local.room.converters.CalendarTypeConverter
import ng.softcom.passid.android.local.room.converters.LocationTypeConverter
import ng.softcom.passid.android.local.room.converters.SyncStatusConverter
import java.util.Calendar
import java.util.concurrent.Callable

/**
 * Every DAO call goes through the RoomDatabase handed in here, and that database owns the
 * adapters' prepared statements.
 */
public class EntryDao_Impl(
  `__db`: RoomDatabase,
) : EntryDao {
  /**
   * The database used for transactions, queries and change notifications; it is set once in init
   * and never replaced.
   */
  val __db: RoomDatabase

  /**
   * Binds an EntryLocal into the ten-column INSERT OR REPLACE; insertEntry uses it.
   */
  val __insertAdapterOfEntryLocal: EntityInsertionAdapter<EntryLocal>

  /**
   * Binds only the id of an EntryLocal into the DELETE; deleteEntry uses it.
   */
  val __deleteAdapterOfEntryLocal: EntityDeletionOrUpdateAdapter<EntryLocal>

  init {
    this.__db = `__db`
    // Room's adapter prepares this SQL and reuses the prepared statement across calls, so bind
    // must set every placeholder on each use.
    this.__insertAdapterOfEntryLocal = object : EntityInsertionAdapter<EntryLocal>(`__db`) {
      // OR REPLACE makes a clash on a unique key delete the old row and insert this one, so saving
      // an entry twice leaves a single, updated row. The column order here fixes the placeholder
      // indices 1 to 10 used in bind.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `entry` (`id`,`parentEntryId`,`dispatchId`,`location`,`syncStatus`,`isCompleted`,`rejectionMessage`,`createdAt`,`synchronizedAt`,`remoteId`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Each index matches the column list in createQuery, for example 4 is location and 10 is
      // remoteId. A null Kotlin value is written as SQL NULL, not as an empty string.
      public override fun bind(statement: SupportSQLiteStatement, entity: EntryLocal) {
        if (entity.entryId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.entryId!!)
        }
        if (entity.parentEntryId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.parentEntryId!!)
        }
        if (entity.dispatchId == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.dispatchId!!)
        }
        // A location is stored as "latitude,longitude"
        val _tmp: String? = LocationTypeConverter.fromLocation(entity.location)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmp)
        }
        // The status is stored as its enum constant name. For the row to read back,
        // SyncStatusConverter.toSyncStatus has to map that same name to the enum again.
        statement.bindString(5, entity.syncStatus.name)
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers below
        // treat any non-zero value as true.
        val _tmp_1: Int = if (entity.isCompleted) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        if (entity.rejectionMessage == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.rejectionMessage!!)
        }
        // createdAt becomes a Long through the converter. A null result is stored as NULL, and the
        // readers turn that back into a missing Calendar before the non-null check.
        val _tmp_2: Long? = CalendarTypeConverter.toTimestamp(entity.createdAt)
        if (_tmp_2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_2)
        }
        val _tmp_3: Long? = CalendarTypeConverter.toTimestamp(entity.synchronizedAt)
        if (_tmp_3 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_3)
        }
        // remoteId may be written as NULL here, while every reader in this class asserts it is
        // non-null when it rebuilds the row.
        if (entity.remoteId == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, entity.remoteId!!)
        }
      }
    }
    // This adapter is used only for deletion. Its WHERE clause needs the id alone, so no other
    // field of the entity affects which row is removed.
    this.__deleteAdapterOfEntryLocal = object : EntityDeletionOrUpdateAdapter<EntryLocal>(`__db`) {
      // A row matches only when its id equals the bound value. If no stored row has that id,
      // nothing is deleted and no error is raised.
      public override fun createQuery(): String = "DELETE FROM `entry` WHERE `id` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: EntryLocal) {
        if (entity.entryId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.entryId!!)
        }
      }
    }
  }

  /**
   * Suspends the caller while the Callable runs on Room's transaction dispatcher, which keeps the
   * write off the calling thread.
   */
  public override suspend fun insertEntry(entry: EntryLocal): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call(): Unit {
      // The explicit transaction makes the insert-or-replace atomic. Any exception skips
      // setTransactionSuccessful, so endTransaction rolls the write back.
      __db.beginTransaction()
      try {
        __insertAdapterOfEntryLocal.insert(entry)
        // This has to come after the insert and before endTransaction. Otherwise endTransaction in
        // the finally block would roll the change back.
        __db.setTransactionSuccessful()
        return Unit
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Works like insertEntry: the transaction runs on Room's transaction dispatcher and is rolled
   * back if the delete throws.
   */
  public override suspend fun deleteEntry(entry: EntryLocal): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call(): Unit {
      __db.beginTransaction()
      try {
        // handle returns the number of rows removed. That count is dropped here, so a caller
        // cannot tell a deleted entry from one that never existed.
        __deleteAdapterOfEntryLocal.handle(entry)
        __db.setTransactionSuccessful()
        return Unit
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Returns a cold Flow with the entries of one dispatch, newest createdAt first. The query
   * re-runs each time the entry table changes, for example after insertEntry or deleteEntry.
   */
  public override fun observeEntries(dispatchId: String): Flow<List<EntryLocal>> {
    val _sql: String = "SELECT * FROM entry WHERE dispatchId = ? ORDER BY createdAt DESC"
    // The pooled query is acquired and bound once, outside the Callable. Every re-run of the Flow
    // reuses the same binding, so the dispatchId cannot change after the Flow is created.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, dispatchId)
    // The table list tells Room's invalidation tracker which table to watch. The false flag means
    // each query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("entry"), object : Callable<List<EntryLocal>> {
      public override fun call(): List<EntryLocal> {
        // The cursor is opened fresh for each emission. Passing null means no cancellation signal
        // is attached, so a started query runs to the end.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          // Indices are looked up by name once per run, not per row. getColumnIndexOrThrow throws
          // if the schema lacks one of these columns, so a renamed column fails here before any
          // row is read.
          val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfParentEntryId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId")
          val _columnIndexOfDispatchId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatchId")
          val _columnIndexOfLocation: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "location")
          val _columnIndexOfSyncStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus")
          val _columnIndexOfIsCompleted: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted")
          val _columnIndexOfRejectionMessage: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectionMessage")
          val _columnIndexOfCreatedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt")
          val _columnIndexOfSynchronizedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronizedAt")
          val _columnIndexOfRemoteId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId")
          // The list is pre-sized to the cursor's row count, so adding rows never reallocates it.
          val _result: MutableList<EntryLocal> = ArrayList<EntryLocal>(_cursor.getCount())
          // Rows are added in cursor order, so the list keeps the query's ORDER BY createdAt DESC.
          while (_cursor.moveToNext()) {
            val _item: EntryLocal
            val _tmpEntryId: String?
            if (_cursor.isNull(_columnIndexOfId)) {
              _tmpEntryId = null
            } else {
              _tmpEntryId = _cursor.getString(_columnIndexOfId)
            }
            val _tmpParentEntryId: String?
            if (_cursor.isNull(_columnIndexOfParentEntryId)) {
              _tmpParentEntryId = null
            } else {
              _tmpParentEntryId = _cursor.getString(_columnIndexOfParentEntryId)
            }
            val _tmpDispatchId: String?
            if (_cursor.isNull(_columnIndexOfDispatchId)) {
              _tmpDispatchId = null
            } else {
              _tmpDispatchId = _cursor.getString(_columnIndexOfDispatchId)
            }
            val _tmpLocation: Location?
            val _tmp: String?
            if (_cursor.isNull(_columnIndexOfLocation)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_columnIndexOfLocation)
            }
            // The stored text comes from LocationTypeConverter.fromLocation, so the parsing here
            // must accept that same "latitude,longitude" form.
            _tmpLocation = LocationTypeConverter.toLocation(_tmp)
            val _tmpSyncStatus: SyncStatus
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_columnIndexOfSyncStatus)
            // syncStatus is read without a NULL check, so the converter receives whatever text the
            // column holds.
            _tmpSyncStatus = SyncStatusConverter.toSyncStatus(_tmp_1)
            val _tmpIsCompleted: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_columnIndexOfIsCompleted)
            // Any non-zero value counts as completed, for example a stored 2 reads as true and 0
            // as false.
            _tmpIsCompleted = _tmp_2 != 0
            val _tmpRejectionMessage: String?
            if (_cursor.isNull(_columnIndexOfRejectionMessage)) {
              _tmpRejectionMessage = null
            } else {
              _tmpRejectionMessage = _cursor.getString(_columnIndexOfRejectionMessage)
            }
            val _tmpCreatedAt: Calendar?
            val _tmp_3: Long?
            if (_cursor.isNull(_columnIndexOfCreatedAt)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getLong(_columnIndexOfCreatedAt)
            }
            _tmpCreatedAt = CalendarTypeConverter.toCalendar(_tmp_3)
            val _tmpSynchronizedAt: Calendar?
            val _tmp_4: Long?
            if (_cursor.isNull(_columnIndexOfSynchronizedAt)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getLong(_columnIndexOfSynchronizedAt)
            }
            _tmpSynchronizedAt = CalendarTypeConverter.toCalendar(_tmp_4)
            val _tmpRemoteId: String?
            if (_cursor.isNull(_columnIndexOfRemoteId)) {
              _tmpRemoteId = null
            } else {
              _tmpRemoteId = _cursor.getString(_columnIndexOfRemoteId)
            }
            // The !! assertions require non-null id, dispatchId, location, createdAt and remoteId.
            // A NULL in any of them, or a null from a converter, throws NullPointerException and
            // ends this emission with an error.
            _item = EntryLocal(_tmpEntryId!!,_tmpParentEntryId,_tmpDispatchId!!,_tmpLocation!!,_tmpSyncStatus,_tmpIsCompleted,_tmpRejectionMessage,_tmpCreatedAt!!,_tmpSynchronizedAt,_tmpRemoteId!!)
            _result.add(_item)
          }
          return _result
        } finally {
          // Only the cursor is closed per emission. The statement has to outlive this call because
          // the Flow runs call again on each table change.
          _cursor.close()
        }
      }

      // The pooled statement goes back to RoomSQLiteQuery's pool only when this Callable object is
      // finalized. That happens after the Flow and its collectors no longer hold it.
      fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Looks up one entry by id. It returns null when no row matches.
   */
  public override suspend fun findEntry(entryId: String): EntryLocal? {
    val _sql: String = "SELECT * FROM entry WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (entryId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, entryId)
    }
    // Runs as a plain read on Room's query executor (false means no transaction), and the
    // statement is used exactly once.
    return CoroutinesRoom.execute(__db, false, object : Callable<EntryLocal?> {
      public override fun call(): EntryLocal? {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfParentEntryId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId")
          val _columnIndexOfDispatchId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatchId")
          val _columnIndexOfLocation: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "location")
          val _columnIndexOfSyncStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus")
          val _columnIndexOfIsCompleted: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted")
          val _columnIndexOfRejectionMessage: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectionMessage")
          val _columnIndexOfCreatedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt")
          val _columnIndexOfSynchronizedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronizedAt")
          val _columnIndexOfRemoteId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId")
          val _result: EntryLocal?
          if (_cursor.moveToFirst()) {
            val _tmpEntryId: String?
            if (_cursor.isNull(_columnIndexOfId)) {
              _tmpEntryId = null
            } else {
              _tmpEntryId = _cursor.getString(_columnIndexOfId)
            }
            val _tmpParentEntryId: String?
            if (_cursor.isNull(_columnIndexOfParentEntryId)) {
              _tmpParentEntryId = null
            } else {
              _tmpParentEntryId = _cursor.getString(_columnIndexOfParentEntryId)
            }
            val _tmpDispatchId: String?
            if (_cursor.isNull(_columnIndexOfDispatchId)) {
              _tmpDispatchId = null
            } else {
              _tmpDispatchId = _cursor.getString(_columnIndexOfDispatchId)
            }
            val _tmpLocation: Location?
            val _tmp: String?
            if (_cursor.isNull(_columnIndexOfLocation)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_columnIndexOfLocation)
            }
            _tmpLocation = LocationTypeConverter.toLocation(_tmp)
            val _tmpSyncStatus: SyncStatus
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_columnIndexOfSyncStatus)
            _tmpSyncStatus = SyncStatusConverter.toSyncStatus(_tmp_1)
            val _tmpIsCompleted: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_columnIndexOfIsCompleted)
            _tmpIsCompleted = _tmp_2 != 0
            val _tmpRejectionMessage: String?
            if (_cursor.isNull(_columnIndexOfRejectionMessage)) {
              _tmpRejectionMessage = null
            } else {
              _tmpRejectionMessage = _cursor.getString(_columnIndexOfRejectionMessage)
            }
            val _tmpCreatedAt: Calendar?
            val _tmp_3: Long?
            if (_cursor.isNull(_columnIndexOfCreatedAt)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getLong(_columnIndexOfCreatedAt)
            }
            _tmpCreatedAt = CalendarTypeConverter.toCalendar(_tmp_3)
            val _tmpSynchronizedAt: Calendar?
            val _tmp_4: Long?
            if (_cursor.isNull(_columnIndexOfSynchronizedAt)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getLong(_columnIndexOfSynchronizedAt)
            }
            _tmpSynchronizedAt = CalendarTypeConverter.toCalendar(_tmp_4)
            val _tmpRemoteId: String?
            if (_cursor.isNull(_columnIndexOfRemoteId)) {
              _tmpRemoteId = null
            } else {
              _tmpRemoteId = _cursor.getString(_columnIndexOfRemoteId)
            }
            _result = EntryLocal(_tmpEntryId!!,_tmpParentEntryId,_tmpDispatchId!!,_tmpLocation!!,_tmpSyncStatus,_tmpIsCompleted,_tmpRejectionMessage,_tmpCreatedAt!!,_tmpSynchronizedAt,_tmpRemoteId!!)
          } else {
            // An empty result gives null rather than an exception, so callers must handle a
            // missing entry.
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // The statement is released right after its single use, which returns it to the shared
          // pool. Reusing it after this line would read another query's bindings.
          _statement.release()
        }
      }
    })
  }

  /**
   * Runs the same query as observeEntries but once, returning a snapshot list instead of a Flow.
   * Later changes to the table are not reflected in it.
   */
  public override suspend fun getFilteredEntries(dispatchId: String): List<EntryLocal> {
    val _sql: String = "SELECT * FROM entry WHERE dispatchId = ? ORDER BY createdAt DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (dispatchId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, dispatchId)
    }
    return CoroutinesRoom.execute(__db, false, object : Callable<List<EntryLocal>> {
      public override fun call(): List<EntryLocal> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfParentEntryId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId")
          val _columnIndexOfDispatchId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatchId")
          val _columnIndexOfLocation: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "location")
          val _columnIndexOfSyncStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus")
          val _columnIndexOfIsCompleted: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted")
          val _columnIndexOfRejectionMessage: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectionMessage")
          val _columnIndexOfCreatedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt")
          val _columnIndexOfSynchronizedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronizedAt")
          val _columnIndexOfRemoteId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId")
          // The row count comes from the cursor, so an unknown dispatchId gives an empty list, not
          // null.
          val _result: MutableList<EntryLocal> = ArrayList<EntryLocal>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: EntryLocal
            val _tmpEntryId: String?
            if (_cursor.isNull(_columnIndexOfId)) {
              _tmpEntryId = null
            } else {
              _tmpEntryId = _cursor.getString(_columnIndexOfId)
            }
            val _tmpParentEntryId: String?
            if (_cursor.isNull(_columnIndexOfParentEntryId)) {
              _tmpParentEntryId = null
            } else {
              _tmpParentEntryId = _cursor.getString(_columnIndexOfParentEntryId)
            }
            val _tmpDispatchId: String?
            if (_cursor.isNull(_columnIndexOfDispatchId)) {
              _tmpDispatchId = null
            } else {
              _tmpDispatchId = _cursor.getString(_columnIndexOfDispatchId)
            }
            val _tmpLocation: Location?
            val _tmp: String?
            if (_cursor.isNull(_columnIndexOfLocation)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_columnIndexOfLocation)
            }
            _tmpLocation = LocationTypeConverter.toLocation(_tmp)
            val _tmpSyncStatus: SyncStatus
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_columnIndexOfSyncStatus)
            _tmpSyncStatus = SyncStatusConverter.toSyncStatus(_tmp_1)
            val _tmpIsCompleted: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_columnIndexOfIsCompleted)
            _tmpIsCompleted = _tmp_2 != 0
            val _tmpRejectionMessage: String?
            if (_cursor.isNull(_columnIndexOfRejectionMessage)) {
              _tmpRejectionMessage = null
            } else {
              _tmpRejectionMessage = _cursor.getString(_columnIndexOfRejectionMessage)
            }
            val _tmpCreatedAt: Calendar?
            val _tmp_3: Long?
            if (_cursor.isNull(_columnIndexOfCreatedAt)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getLong(_columnIndexOfCreatedAt)
            }
            _tmpCreatedAt = CalendarTypeConverter.toCalendar(_tmp_3)
            val _tmpSynchronizedAt: Calendar?
            val _tmp_4: Long?
            if (_cursor.isNull(_columnIndexOfSynchronizedAt)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getLong(_columnIndexOfSynchronizedAt)
            }
            _tmpSynchronizedAt = CalendarTypeConverter.toCalendar(_tmp_4)
            val _tmpRemoteId: String?
            if (_cursor.isNull(_columnIndexOfRemoteId)) {
              _tmpRemoteId = null
            } else {
              _tmpRemoteId = _cursor.getString(_columnIndexOfRemoteId)
            }
            // Uses the same non-null rules as the other readers. One bad row makes the whole call
            // throw instead of returning the other rows.
            _item = EntryLocal(_tmpEntryId!!,_tmpParentEntryId,_tmpDispatchId!!,_tmpLocation!!,_tmpSyncStatus,_tmpIsCompleted,_tmpRejectionMessage,_tmpCreatedAt!!,_tmpSynchronizedAt,_tmpRemoteId!!)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          // Released here because this query never runs again, unlike the statement held by
          // observeEntries.
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns the child entries of one parent, newest first.
   */
  public override suspend fun getEntries(parentEntryId: String): List<EntryLocal> {
    // SQL `=` never matches NULL, so entries whose parentEntryId is NULL are never returned here,
    // whatever string is bound.
    val _sql: String = "SELECT * FROM entry WHERE parentEntryId = ? ORDER BY createdAt DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (parentEntryId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, parentEntryId)
    }
    return CoroutinesRoom.execute(__db, false, object : Callable<List<EntryLocal>> {
      public override fun call(): List<EntryLocal> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfParentEntryId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId")
          val _columnIndexOfDispatchId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatchId")
          val _columnIndexOfLocation: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "location")
          val _columnIndexOfSyncStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus")
          val _columnIndexOfIsCompleted: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted")
          val _columnIndexOfRejectionMessage: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectionMessage")
          val _columnIndexOfCreatedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt")
          val _columnIndexOfSynchronizedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronizedAt")
          val _columnIndexOfRemoteId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId")
          val _result: MutableList<EntryLocal> = ArrayList<EntryLocal>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: EntryLocal
            val _tmpEntryId: String?
            if (_cursor.isNull(_columnIndexOfId)) {
              _tmpEntryId = null
            } else {
              _tmpEntryId = _cursor.getString(_columnIndexOfId)
            }
            val _tmpParentEntryId: String?
            if (_cursor.isNull(_columnIndexOfParentEntryId)) {
              _tmpParentEntryId = null
            } else {
              _tmpParentEntryId = _cursor.getString(_columnIndexOfParentEntryId)
            }
            val _tmpDispatchId: String?
            if (_cursor.isNull(_columnIndexOfDispatchId)) {
              _tmpDispatchId = null
            } else {
              _tmpDispatchId = _cursor.getString(_columnIndexOfDispatchId)
            }
            val _tmpLocation: Location?
            val _tmp: String?
            if (_cursor.isNull(_columnIndexOfLocation)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_columnIndexOfLocation)
            }
            _tmpLocation = LocationTypeConverter.toLocation(_tmp)
            val _tmpSyncStatus: SyncStatus
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_columnIndexOfSyncStatus)
            _tmpSyncStatus = SyncStatusConverter.toSyncStatus(_tmp_1)
            val _tmpIsCompleted: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_columnIndexOfIsCompleted)
            _tmpIsCompleted = _tmp_2 != 0
            val _tmpRejectionMessage: String?
            if (_cursor.isNull(_columnIndexOfRejectionMessage)) {
              _tmpRejectionMessage = null
            } else {
              _tmpRejectionMessage = _cursor.getString(_columnIndexOfRejectionMessage)
            }
            val _tmpCreatedAt: Calendar?
            val _tmp_3: Long?
            if (_cursor.isNull(_columnIndexOfCreatedAt)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getLong(_columnIndexOfCreatedAt)
            }
            _tmpCreatedAt = CalendarTypeConverter.toCalendar(_tmp_3)
            val _tmpSynchronizedAt: Calendar?
            val _tmp_4: Long?
            if (_cursor.isNull(_columnIndexOfSynchronizedAt)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getLong(_columnIndexOfSynchronizedAt)
            }
            _tmpSynchronizedAt = CalendarTypeConverter.toCalendar(_tmp_4)
            val _tmpRemoteId: String?
            if (_cursor.isNull(_columnIndexOfRemoteId)) {
              _tmpRemoteId = null
            } else {
              _tmpRemoteId = _cursor.getString(_columnIndexOfRemoteId)
            }
            // Child rows are rebuilt exactly like the other reads. parentEntryId is the only
            // foreign-looking field that may be null.
            _item = EntryLocal(_tmpEntryId!!,_tmpParentEntryId,_tmpDispatchId!!,_tmpLocation!!,_tmpSyncStatus,_tmpIsCompleted,_tmpRejectionMessage,_tmpCreatedAt!!,_tmpSynchronizedAt,_tmpRemoteId!!)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Reads every entry in the table with no filter, newest createdAt first.
   */
  public override suspend fun getAllEntries(): List<EntryLocal> {
    val _sql: String = "SELECT * FROM entry ORDER BY createdAt DESC"
    // The query has no placeholders, so the pool is asked for a statement with zero arguments and
    // nothing is bound.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.execute(__db, false, object : Callable<List<EntryLocal>> {
      public override fun call(): List<EntryLocal> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfParentEntryId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId")
          val _columnIndexOfDispatchId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatchId")
          val _columnIndexOfLocation: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "location")
          val _columnIndexOfSyncStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus")
          val _columnIndexOfIsCompleted: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted")
          val _columnIndexOfRejectionMessage: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectionMessage")
          val _columnIndexOfCreatedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt")
          val _columnIndexOfSynchronizedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronizedAt")
          val _columnIndexOfRemoteId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId")
          // The list is sized to every row in the table, so its memory grows with the full table
          // size.
          val _result: MutableList<EntryLocal> = ArrayList<EntryLocal>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: EntryLocal
            val _tmpEntryId: String?
            if (_cursor.isNull(_columnIndexOfId)) {
              _tmpEntryId = null
            } else {
              _tmpEntryId = _cursor.getString(_columnIndexOfId)
            }
            val _tmpParentEntryId: String?
            if (_cursor.isNull(_columnIndexOfParentEntryId)) {
              _tmpParentEntryId = null
            } else {
              _tmpParentEntryId = _cursor.getString(_columnIndexOfParentEntryId)
            }
            val _tmpDispatchId: String?
            if (_cursor.isNull(_columnIndexOfDispatchId)) {
              _tmpDispatchId = null
            } else {
              _tmpDispatchId = _cursor.getString(_columnIndexOfDispatchId)
            }
            val _tmpLocation: Location?
            val _tmp: String?
            if (_cursor.isNull(_columnIndexOfLocation)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_columnIndexOfLocation)
            }
            _tmpLocation = LocationTypeConverter.toLocation(_tmp)
            val _tmpSyncStatus: SyncStatus
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_columnIndexOfSyncStatus)
            _tmpSyncStatus = SyncStatusConverter.toSyncStatus(_tmp_1)
            val _tmpIsCompleted: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_columnIndexOfIsCompleted)
            _tmpIsCompleted = _tmp_2 != 0
            val _tmpRejectionMessage: String?
            if (_cursor.isNull(_columnIndexOfRejectionMessage)) {
              _tmpRejectionMessage = null
            } else {
              _tmpRejectionMessage = _cursor.getString(_columnIndexOfRejectionMessage)
            }
            val _tmpCreatedAt: Calendar?
            val _tmp_3: Long?
            if (_cursor.isNull(_columnIndexOfCreatedAt)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getLong(_columnIndexOfCreatedAt)
            }
            _tmpCreatedAt = CalendarTypeConverter.toCalendar(_tmp_3)
            val _tmpSynchronizedAt: Calendar?
            val _tmp_4: Long?
            if (_cursor.isNull(_columnIndexOfSynchronizedAt)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getLong(_columnIndexOfSynchronizedAt)
            }
            _tmpSynchronizedAt = CalendarTypeConverter.toCalendar(_tmp_4)
            val _tmpRemoteId: String?
            if (_cursor.isNull(_columnIndexOfRemoteId)) {
              _tmpRemoteId = null
            } else {
              _tmpRemoteId = _cursor.getString(_columnIndexOfRemoteId)
            }
            _item = EntryLocal(_tmpEntryId!!,_tmpParentEntryId,_tmpDispatchId!!,_tmpLocation!!,_tmpSyncStatus,_tmpIsCompleted,_tmpRejectionMessage,_tmpCreatedAt!!,_tmpSynchronizedAt,_tmpRemoteId!!)
            _result.add(_item)
          }
          // An empty table yields an empty list.
          return _result
        } finally {
          _cursor.close()
          // The cursor is closed before the statement is released, in the same order as the other
          // one-shot reads.
          _statement.release()
        }
      }
    })
  }
}
