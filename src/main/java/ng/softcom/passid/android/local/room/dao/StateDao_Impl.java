/*
 * Room data access for the `state` table, where each row holds a state name and its lgas list
 * stored as a single string made by `ListTypeConverter.toJson`. Every method wraps its work in a
 * `Callable` run through `CoroutinesRoom.execute` and returns an `Object` to a Kotlin suspend
 * caller via the `Continuation` argument. Inserts and deletes run inside a database transaction.
 * Reads run outside one and turn the stored string back into a list with `toStringList`.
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

import ng.softcom.passid.android.local.models.StateLocal;
import ng.softcom.passid.android.local.room.converters.ListTypeConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StateDao_Impl implements StateDao {
  public final RoomDatabase __db;

  // Builds the INSERT OR REPLACE statement and binds one `StateLocal` to it; a row that conflicts
  // on a unique key replaces the existing one instead of failing.
  public final EntityInsertionAdapter<StateLocal> __insertionAdapterOfStateLocal;

  // Shared DELETE statement, acquired and released around each `deleteAllStates` call so the
  // compiled statement is reused.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllStates;

  public StateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStateLocal = new EntityInsertionAdapter<StateLocal>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `state` (`state`,`lgas`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StateLocal value) {
        // A null state name is bound as SQL NULL, while lgas gets no null check and always goes
        // through `toJson`.
        if (value.state == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.state);
        }
        stmt.bindString(2, ListTypeConverter.toJson(value.lgas));
      }
    };
    this.__preparedStmtOfDeleteAllStates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM state";
        return _query;
      }
    };
  }

  @Override
  public Object insertAllStates(final List<StateLocal> states,
      final Continuation<? super Unit> p1) {
    // `true` tells `CoroutinesRoom` that the block runs inside a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is written in one transaction: if any insert throws,
        // `setTransactionSuccessful` is skipped and `endTransaction` in the finally rolls back
        // every row of the batch.
        __db.beginTransaction();
        try {
          __insertionAdapterOfStateLocal.insert(states);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteAllStates(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the finally after `endTransaction`, so
        // the shared statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStates.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllStates.release(_stmt);
        }
      }
    }, p0);
  }

  @Override
  public Object getAllStates(final Continuation<? super List<StateLocal>> p0) {
    final String _sql = "SELECT * FROM state";
    // Zero bind arguments because the query has no placeholders; the query object is released in
    // the Callable's finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<StateLocal>>() {
      @Override
      public List<StateLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so a result missing `state` or `lgas` throws
          // `IllegalArgumentException` instead of reading the wrong column.
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLgas = CursorUtil.getColumnIndexOrThrow(_cursor, "lgas");
          // Sized to the row count, so an empty table yields an empty list, not null.
          final List<StateLocal> _result = new ArrayList<StateLocal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StateLocal _item;
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final List<String> _tmpLgas;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLgas);
            // A NULL lgas cell reaches `toStringList` as null.
            _tmpLgas = ListTypeConverter.toStringList(_tmp);
            _item = new StateLocal(_tmpState,_tmpLgas);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }
}
