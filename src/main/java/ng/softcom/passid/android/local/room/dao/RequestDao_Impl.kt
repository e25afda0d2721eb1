/*
 * Implements RequestDao on a Room database for the `request` table. The init block builds an
 * insertion adapter, a deletion adapter and a delete-all statement once, and the methods below
 * reuse them. insertAll and deleteRequest run on Room's coroutine executor inside an explicit
 * transaction. observeAll returns a Flow that runs its SELECT again whenever Room reports a write
 * to `request`, and it maps each row back into a RequestLocal. In both directions, status is
 * stored by enum name and createdAt passes through CalendarTypeConverter.
 */
package ng.softcom.passid.android.local.room.dao

import android.database.Cursor

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement

import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.Callable

import kotlinx.coroutines.flow.Flow

import ng.softcom.passid.android.core.enums.ComplaintStatus
import ng.softcom.passid.android.local.models.RequestLocal
import ng.softcom.passid.android.local.room.converters.CalendarTypeConverter

@Suppress("UNCHECKED_CAST")
public class RequestDao_Impl(
  __db: RoomDatabase,
) : RequestDao {
  /**
   * This is the database that every adapter, statement and query here is bound to, and it also
   * supplies the begin and end transaction calls.
   */
  private val __db: RoomDatabase

  private val __insertionAdapterOfRequestLocal: EntityInsertionAdapter<RequestLocal>

  private val __deletionAdapterOfRequestLocal: EntityDeletionOrUpdateAdapter<RequestLocal>

  private val __preparedStmtOfDeleteAllStatement: SharedSQLiteStatement

  init {
    this.__db = __db
    // INSERT OR REPLACE overwrites a row whose id already exists instead of raising a conflict, so
    // inserting a request again updates it in place.
    this.__insertionAdapterOfRequestLocal = object : EntityInsertionAdapter<RequestLocal>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `request` (`id`,`subject`,`description`,`commentCount`,`status`,`createdAt`) VALUES (?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column order in createQuery. Nullable strings are
      // bound with bindNull so that SQLite stores NULL.
      protected override fun bind(statement: SupportSQLiteStatement, entity: RequestLocal) {
        if (entity.requestId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.requestId)
        }
        if (entity.subject == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.subject)
        }
        if (entity.description == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.description)
        }
        statement.bindLong(4, entity.commentCount.toLong())
        // The enum constant name is stored here and read back with ComplaintStatus.valueOf, so
        // renaming a constant stops older rows from loading.
        val _tmp: String = entity.status.name
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmp)
        }
        // The converter's Long is stored as is, and a null result is written as SQL NULL.
        val _tmp_1: Long? = CalendarTypeConverter.toTimestamp(entity.createdAt)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_1)
        }
      }
    }
    // Rows are matched only by id, so the other fields of the passed entity do not affect which
    // row is removed.
    this.__deletionAdapterOfRequestLocal = object : EntityDeletionOrUpdateAdapter<RequestLocal>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `request` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: RequestLocal) {
        if (entity.requestId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.requestId)
        }
      }
    }
    // Deletes every row of `request` with no WHERE clause. A SharedSQLiteStatement lets the
    // compiled statement be reused across calls.
    this.__preparedStmtOfDeleteAllStatement = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM request"
        return _query
      }
    }
  }

  /**
   * With true, the callable runs on Room's transaction executor. The begin and end calls wrap the
   * whole list, so if one row throws, endTransaction rolls back the rows already written. An empty
   * list commits nothing.
   */
  public override suspend fun insertAll(requests: List<RequestLocal>): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfRequestLocal.insert(requests)
        // This must come after the last insert and before endTransaction, or endTransaction rolls
        // everything back.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Uses the same transaction pattern as insertAll. Deleting an entity whose id is not in the
   * table changes no rows and does not throw.
   */
  public override suspend fun deleteRequest(request: RequestLocal): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfRequestLocal.handle(request)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override fun observeAll(): Flow<List<RequestLocal>> {
    // Newest first: a row with createdAt stored as 2000 is emitted before one stored as 1000.
    val _sql: String = "SELECT * FROM request ORDER BY createdAt DESC"
    // The second argument is 0 because the SQL has no placeholders to bind.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // false means the query does not run in a transaction. The array names the table that Room
    // watches, and any write to it through this database makes call run again and emit a fresh
    // list.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("request"), object : Callable<List<RequestLocal>> {
      public override fun call(): List<RequestLocal> {
        // Each emission opens a new cursor, and the finally block closes it even if mapping a row
        // throws.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          // Column indexes are resolved once per query rather than once per row.
          // getColumnIndexOrThrow throws if a column is absent.
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfSubject: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "subject")
          val _cursorIndexOfDescription: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfCommentCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount")
          val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfCreatedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt")
          // The list is presized to the cursor's row count so it does not need to grow.
          val _result: MutableList<RequestLocal> = ArrayList<RequestLocal>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: RequestLocal
            val _tmpId: String
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = _cursor.getString(_cursorIndexOfId)
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId)
            }
            val _tmpSubject: String
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject)
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject)
            }
            val _tmpDescription: String
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            }
            val _tmpCommentCount: Int
            _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount)
            val _tmpStatus: ComplaintStatus
            // valueOf throws IllegalArgumentException for text that matches no constant, and that
            // ends the current emission.
            _tmpStatus = ComplaintStatus.valueOf(_cursor.getString(_cursorIndexOfStatus))
            val _tmpCreatedAt: Calendar?
            _tmpCreatedAt = CalendarTypeConverter.toCalendar(if (_cursor.isNull(_cursorIndexOfCreatedAt)) null else _cursor.getLong(_cursorIndexOfCreatedAt))
            // The !! operator throws NullPointerException when createdAt is NULL or the converter
            // returns null for the stored value.
            _item = RequestLocal(_tmpId,_tmpSubject,_tmpDescription,_tmpCommentCount,_tmpStatus,_tmpCreatedAt!!)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The query object goes back to Room's pool only when this callable is collected, because
      // call may run many times over the flow's life.
      protected fun finalize() {
        _statement.release()
      }
    })
  }
}
