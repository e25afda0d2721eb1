/*
 * Stores per-entry elements, each with a question, answer, type and hidden flag, in the
 * `entry_element` table, and lets coroutine callers insert a batch, read all elements for an entry
 * id, or delete them by entry id. Batch inserts use INSERT OR REPLACE inside one write
 * transaction, so an element that clashes with a stored key overwrites it. Reads and deletes
 * select rows by the entryId column, not by the element's own id, and bind a null entryId as SQL
 * NULL. The delete uses a shared prepared statement that is acquired, bound, executed and released
 * on every call.
 */
package ng.softcom.passid.android.local.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ng.softcom.passid.android.local.models.EntryElementLocal;

public final class EntryElementDao_Impl implements EntryElementDao {
  public final RoomDatabase __db;

  /**
   * With the REPLACE conflict clause, re-inserting an element with a stored key overwrites all six
   * columns.
   */
  public final EntityInsertionAdapter<EntryElementLocal> __insertAdapterOfEntryElementLocal;

  /**
   * Shared DELETE keyed on entryId; Room reuses one compiled statement through acquire() and
   * release(), so each caller must bind its own argument and hand the statement back.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteElementByEntryId;

  public EntryElementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEntryElementLocal = new EntityInsertionAdapter<EntryElementLocal>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `entry_element` (`id`,`entryId`,`answer`,`type`,`question`,`hidden`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final EntryElementLocal value) {
        if (value.entryElementId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.entryElementId);
        }
        if (value.entryId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.entryId);
        }
        if (value.answer == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.answer);
        }
        if (value.type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.type);
        }
        if (value.question == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.question);
        }
        // hidden has no null case: false stores 0 and true stores 1, and findElementsByEntryId
        // reads any nonzero value back as true.
        final int _tmp = value.hidden ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__preparedStmtOfDeleteElementByEntryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM entry_element WHERE entryId = ?";
        return _query;
      }
    };
  }

  /**
   * The whole list is written by one insert() call between beginTransaction() and endTransaction(). An empty list inserts nothing.
   */
  @Override
  public Object insertElements(final List<EntryElementLocal> elements,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Because of REPLACE, if the list holds two elements with the same key, the one later in
          // the list is what stays.
          __insertAdapterOfEntryElementLocal.insert(elements);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object findElementsByEntryId(final String entryId,
      final Continuation<? super List<EntryElementLocal>> p1) {
    // Matches on entryId, so every element of one entry is returned; a null entryId binds NULL,
    // matches nothing and yields an empty list.
    final String _sql = "SELECT * FROM entry_element WHERE entryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (entryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entryId);
    }
    // false means a read without a transaction; the argument is already bound, so the Callable
    // only executes the query.
    return CoroutinesRoom.execute(__db, false, new Callable<List<EntryElementLocal>>() {
      @Override
      public List<EntryElementLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntryElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          // Sized to the row count; when nothing matches, the caller gets an empty list, never
          // null.
          final List<EntryElementLocal> _result = new ArrayList<EntryElementLocal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntryElementLocal _item;
            final String _tmpEntryElementId;
            _tmpEntryElementId = _cursor.getString(_cursorIndexOfEntryElementId);
            final String _tmpEntryId;
            _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final boolean _tmpHidden;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHidden);
            // Any nonzero stored value reads as true; for example, 1 becomes true and 0 becomes
            // false.
            _tmpHidden = _tmp != 0;
            _item = new EntryElementLocal(_tmpEntryElementId,_tmpEntryId,_tmpAnswer,_tmpType,_tmpQuestion,_tmpHidden);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after this single run, because the statement was acquired for this call alone
          // and no flow reuses it.
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteElementsByEntryId(final String entryId,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken and bound on every call. Its d(_stmt) runs in finally
        // after endTransaction(), so it runs even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteElementByEntryId.acquire();
        int _argIndex = 1;
        if (entryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, entryId);
        }
        __db.beginTransaction();
        try {
          // Removes every row with this entryId; the returned count is discarded, so deleting an
          // entry with no elements completes without error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteElementByEntryId.release(_stmt);
        }
      }
    }, p1);
  }
}
