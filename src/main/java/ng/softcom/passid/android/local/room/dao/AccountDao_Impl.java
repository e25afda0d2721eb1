/*
 * Stores and reads a single account row in the `account` table for Kotlin coroutine callers.
 * insertAccount runs the insertion adapter's INSERT OR REPLACE inside a write transaction through
 * CoroutinesRoom.execute, so a new row that clashes with a stored one replaces it. observeAccount
 * returns a Flow that re-runs a SELECT over the whole table whenever Room reports a change to
 * `account`. Each run maps the first returned row to an AccountLocal, or emits null when the table
 * is empty. Both adapters and both methods work on the one RoomDatabase passed to the constructor.
 */
package ng.softcom.passid.android.local.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ng.softcom.passid.android.local.models.AccountLocal;

public final class AccountDao_Impl implements AccountDao {
  /**
   * Shared by both adapters and by every method: each transaction, cursor query and flow below
   * begins and ends on this database.
   */
  public final RoomDatabase __db;

  /**
   * Prepares and binds the REPLACE statement that insertAccount relies on, so re-inserting an
   * account with the same key overwrites all ten columns, including ones that are now null.
   */
  public final EntityInsertionAdapter<AccountLocal> __insertAdapterOfAccountLocal;

  /**
   * Deletes by the `id` column alone, so no other field of the account passed in affects which row
   * is removed.
   */
  public final EntityDeletionOrUpdateAdapter<AccountLocal> __deleteAdapterOfAccountLocal;

  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind positions in bind() must follow the column order in createQuery(), 1 to 10. Reordering one
    // without the other writes fields into the wrong columns.
    this.__insertAdapterOfAccountLocal = new EntityInsertionAdapter<AccountLocal>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new row breaks a uniqueness or primary-key constraint, SQLite
        // removes the clashing row and writes this one instead of failing the insert.
        return "INSERT OR REPLACE INTO `account` (`id`,`firstName`,`middleName`,`lastName`,`phone`,`address`,`state`,`lga`,`email`,`imageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AccountLocal value) {
        // A null field binds SQL NULL rather than throwing, and all ten fields follow this
        // pattern; for example, an account with no middleName stores NULL in column 3.
        if (value.accountId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.accountId);
        }
        if (value.firstName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.firstName);
        }
        if (value.middleName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.middleName);
        }
        if (value.lastName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.lastName);
        }
        if (value.phone == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.phone);
        }
        if (value.address == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.address);
        }
        if (value.state == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.state);
        }
        if (value.lga == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.lga);
        }
        if (value.email == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.email);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.imageUrl);
        }
      }
    };
    this.__deleteAdapterOfAccountLocal = new EntityDeletionOrUpdateAdapter<AccountLocal>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `account` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AccountLocal value) {
        // Only accountId is bound, matching the single ? in the WHERE clause; a null id binds
        // NULL, and `id` = NULL is never true in SQL, so no row is deleted.
        if (value.accountId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.accountId);
        }
      }
    };
  }

  @Override
  public Object insertAccount(final AccountLocal account, final Continuation<? super Unit> p1) {
    // The true argument marks the Callable as a transaction, so Room dispatches it on its
    // transaction executor; the suspended caller resumes with Unit, or with the exception thrown
    // inside.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction() sits in finally, so it runs whether or not the insert throws. setTransactionSuccessful() is reached only
        // when insert(account) returns normally.
        __db.beginTransaction();
        try {
          __insertAdapterOfAccountLocal.insert(account);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Flow<AccountLocal> observeAccount() {
    // The query has no WHERE or LIMIT, so it returns every row, but only the first is read below.
    final String _sql = "SELECT * FROM account";
    // Acquired once for the life of the flow and reused on every re-query; it has zero arguments
    // and is released only in finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means no transaction; the table array tells Room which table to watch, so any write to
    // `account`, including insertAccount, re-runs call() and emits a new value.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"account"}, new Callable<AccountLocal>() {
      @Override
      public AccountLocal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run; if a column is missing, the lookup
          // throws and the flow fails instead of reading the wrong column.
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLga = CursorUtil.getColumnIndexOrThrow(_cursor, "lga");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final AccountLocal _result;
          // With an empty table, moveToFirst() is false and the flow emits null; with several
          // rows, every row after the first is ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpAccountId;
            // getString returns null for a NULL column, so null fields round-trip from bind() back
            // into the constructor.
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpMiddleName;
            _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpLga;
            _tmpLga = _cursor.getString(_cursorIndexOfLga);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _result = new AccountLocal(_tmpAccountId,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpPhone,_tmpAddress,_tmpState,_tmpLga,_tmpEmail,_tmpImageUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when a column lookup or the constructor
          // throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Every re-run of call() reuses the statement, so it goes back to Room's pool only when
        // this Callable is finalized.
        _statement.release();
      }
    });
  }
}
