/*
 * Keeps announcements in the `announcement` table and exposes them to coroutine callers. Single
 * inserts use a REPLACE adapter, list inserts use an IGNORE adapter, and deletes use an adapter
 * keyed on id; each write runs in its own transaction through CoroutinesRoom.execute. Reads either
 * fetch one announcement by id as a suspending call or stream every announcement, newest createdAt
 * first, as a Flow that re-queries whenever the table changes. On the way in, createdAt becomes a
 * Long through CalendarTypeConverter and isRead becomes 0 or 1, and both read paths reverse these
 * conversions.
 */
package ng.softcom.passid.android.local.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ng.softcom.passid.android.local.models.AnnouncementLocal;
import ng.softcom.passid.android.local.room.converters.CalendarTypeConverter;

public final class AnnouncementDao_Impl implements AnnouncementDao {
  public final RoomDatabase __db;

  /**
   * REPLACE variant, used by insertAnnouncement: an incoming row that clashes with a stored one
   * overwrites it, including its isRead flag.
   */
  public final EntityInsertionAdapter<AnnouncementLocal> __insertAdapterOfAnnouncementLocal;

  /**
   * IGNORE variant, used by insertAnnouncements: a clashing row is skipped and the stored one
   * keeps its values; for example, a stored isRead of 1 is not reset by a later batch that carries
   * 0 for the same id.
   */
  public final EntityInsertionAdapter<AnnouncementLocal> __insertAdapterOfAnnouncementLocal_1;

  public final EntityDeletionOrUpdateAdapter<AnnouncementLocal> __deleteAdapterOfAnnouncementLocal;

  /**
   * Holds a DELETE with no WHERE clause, so executing it removes every announcement row.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AnnouncementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAnnouncementLocal = new EntityInsertionAdapter<AnnouncementLocal>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `announcement` (`id`,`subject`,`body`,`createdAt`,`isRead`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AnnouncementLocal value) {
        if (value.announcementId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.announcementId);
        }
        if (value.subject == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.subject);
        }
        if (value.body == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.body);
        }
        // createdAt goes through CalendarTypeConverter.toTimestamp to a Long. A null result binds NULL,
        // which keeps the column nullable.
        final Long _tmp = CalendarTypeConverter.toTimestamp(value.createdAt);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // isRead has no null case: false stores 0 and true stores 1, and the read paths treat any
        // nonzero value as true.
        final int _tmp_1 = value.isRead ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    this.__insertAdapterOfAnnouncementLocal_1 = new EntityInsertionAdapter<AnnouncementLocal>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite drop a row that breaks a uniqueness or primary-key constraint
        // without raising an error, so the rest of a batch still goes in.
        return "INSERT OR IGNORE INTO `announcement` (`id`,`subject`,`body`,`createdAt`,`isRead`) VALUES (?,?,?,?,?)";
      }

      // Binds the same columns in the same order as the REPLACE adapter; only the conflict clause
      // differs, so the two bind() bodies must change together.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final AnnouncementLocal value) {
        if (value.announcementId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.announcementId);
        }
        if (value.subject == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.subject);
        }
        if (value.body == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.body);
        }
        final Long _tmp = CalendarTypeConverter.toTimestamp(value.createdAt);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final int _tmp_1 = value.isRead ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    this.__deleteAdapterOfAnnouncementLocal = new EntityDeletionOrUpdateAdapter<AnnouncementLocal>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `announcement` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AnnouncementLocal value) {
        // Only the id is bound; a null id binds NULL, which matches no row, so nothing is deleted.
        if (value.announcementId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.announcementId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM announcement";
        return _query;
      }
    };
  }

  /**
   * The whole list passes through a single insert() call between beginTransaction() and endTransaction(). An empty list inserts
   * nothing.
   */
  @Override
  public Object insertAnnouncements(final List<AnnouncementLocal> announcements,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the IGNORE adapter, so if one list holds the same id twice, the first copy is
          // kept and the later one is dropped.
          __insertAdapterOfAnnouncementLocal_1.insert(announcements);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insertAnnouncement(final AnnouncementLocal announcement,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the REPLACE adapter, so unlike insertAnnouncements, an existing row with the same
          // key is overwritten.
          __insertAdapterOfAnnouncementLocal.insert(announcement);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteAnnouncement(final AnnouncementLocal announcement,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle() runs the id-keyed DELETE; if no row has that id, nothing changes and no error
          // is raised.
          __deleteAdapterOfAnnouncementLocal.handle(announcement);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Flow<List<AnnouncementLocal>> observeAnnouncements() {
    // Newest first by the stored Long; SQLite sorts NULL below every number, so rows with a NULL
    // createdAt come last under DESC.
    final String _sql = "SELECT * FROM announcement ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the `announcement` table: any insert or delete through this DAO re-runs call()
    // and emits the full, re-sorted list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"announcement"}, new Callable<List<AnnouncementLocal>>() {
      @Override
      public List<AnnouncementLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAnnouncementId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          // Sized to the row count up front; an empty table yields an empty list, not null.
          final List<AnnouncementLocal> _result = new ArrayList<AnnouncementLocal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnnouncementLocal _item;
            final String _tmpAnnouncementId;
            _tmpAnnouncementId = _cursor.getString(_cursorIndexOfAnnouncementId);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            final Long _tmp;
            // The NULL check must come before getLong, because getLong on a NULL column returns 0,
            // and toCalendar would then receive 0 instead of null.
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Calendar _tmpCreatedAt;
            _tmpCreatedAt = CalendarTypeConverter.toCalendar(_tmp);
            final boolean _tmpIsRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            // Any nonzero stored value reads as true; for example, 1 becomes true and 0 becomes
            // false.
            _tmpIsRead = _tmp_1 != 0;
            _item = new AnnouncementLocal(_tmpAnnouncementId,_tmpSubject,_tmpBody,_tmpCreatedAt,_tmpIsRead);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The flow's Callable reuses this statement on every emission, so it is released only on
        // finalization.
        _statement.release();
      }
    });
  }

  @Override
  public Object findAnnouncement(final String id, final Continuation<? super AnnouncementLocal> p1) {
    final String _sql = "SELECT * FROM announcement WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `id = NULL` matches no row in SQL, so the call resolves to null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // false means a read without a transaction; the argument is bound before dispatch, so the
    // Callable only runs the query.
    return CoroutinesRoom.execute(__db, false, new Callable<AnnouncementLocal>() {
      @Override
      public AnnouncementLocal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAnnouncementId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final AnnouncementLocal _result;
          // Resolves to null when no row has this id; otherwise only the first row is mapped.
          if(_cursor.moveToFirst()) {
            final String _tmpAnnouncementId;
            _tmpAnnouncementId = _cursor.getString(_cursorIndexOfAnnouncementId);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Calendar _tmpCreatedAt;
            _tmpCreatedAt = CalendarTypeConverter.toCalendar(_tmp);
            final boolean _tmpIsRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_1 != 0;
            _result = new AnnouncementLocal(_tmpAnnouncementId,_tmpSubject,_tmpBody,_tmpCreatedAt,_tmpIsRead);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement serves only this one call, so release() runs here in finally. The flow query
          // defers it to finalize instead.
          _statement.release();
        }
      }
    }, p1);
  }
}
