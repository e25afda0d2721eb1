/*
 * Implements DispatchDao directly on Room's runtime classes: writes go through statement adapters
 * inside explicit transactions, and reads map cursor rows back into DispatchLocal objects. The
 * constructor builds the insertion and deletion adapters once, each binding DispatchLocal fields
 * to numbered placeholders in the column order of its SQL, with converters turning the map, list
 * and option fields into strings. insertDispatch, insertDispatches and deleteDispatch all use the
 * same begin, mark-successful, end bracket, run through CoroutinesRoom.execute with the
 * transaction flag set. observeDispatches, getAllDispatches and findDispatch share one
 * column-by-name mapping of a row and differ in how long their query statement lives: for the
 * flow's lifetime, or for a single run. The only state shared across calls is the database handle
 * and the statement objects built in init.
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
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import ng.softcom.passid.android.core.enums.FaceOption
import ng.softcom.passid.android.core.enums.FingerprintOption
import ng.softcom.passid.android.core.enums.FormStatus
import ng.softcom.passid.android.core.enums.SignatureOption
import ng.softcom.passid.android.local.models.DispatchLocal
import ng.softcom.passid.android.local.room.converters.FaceOptionConverter
import ng.softcom.passid.android.local.room.converters.FingerprintOptionConverter
import ng.softcom.passid.android.local.room.converters.FormStatusConverter
import ng.softcom.passid.android.local.room.converters.ListTypeConverter
import ng.softcom.passid.android.local.room.converters.MapTypeConverter
import ng.softcom.passid.android.local.room.converters.SignatureOptionConverter

/**
 * Every method hands its work to CoroutinesRoom as a Callable, so the blocking statement and
 * cursor work runs through Room's coroutine executors instead of directly in the suspend caller.
 */
@Suppress("UNCHECKED_CAST")
public class DispatchDao_Impl(
    __db: RoomDatabase,
) : DispatchDao {
    /**
     * The one database handle used by every adapter, transaction bracket, query and flow in this
     * class.
     */
    private val __db: RoomDatabase

    /**
     * Built once in init and reused by both insert methods; it prepares the SQL from createQuery
     * and calls bind once for each entity it inserts.
     */
    private val __insertionAdapterOfDispatchLocal: EntityInsertionAdapter<DispatchLocal>

    /**
     * Its bind fills only the id, so a delete matches rows by id alone and ignores every other
     * field of the DispatchLocal passed in.
     */
    private val __deletionAdapterOfDispatchLocal: EntityDeletionOrUpdateAdapter<DispatchLocal>

    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

    init {
        // Inside init the constructor parameter shadows the property of the same name, so the
        // this. prefix is what assigns the field.
        this.__db = __db
        this.__insertionAdapterOfDispatchLocal =
            object : EntityInsertionAdapter<DispatchLocal>(__db) {
                // The thirteen columns line up one to one with bind's indexes 1 to 13, so adding
                // or moving a column means changing both together. OR REPLACE makes a row that
                // collides on a key or unique value replace the stored row instead of failing the
                // insert.
                public override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `dispatch` (`id`,`name`,`form`,`organizationName`,`titleFields`,`status`,`expiryDuration`,`faceOption`,`fingerprintOption`,`signatureOption`,`totalEnrolments`,`parentDispatchId`,`childDispatches`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

                // SQLite placeholders are 1-based. Nullable text fields get bindNull or
                // bindString, the map and list fields are always turned into strings, and the
                // option-like fields are stored as their name strings. Example: a dispatch with id
                // "d1" and no parent binds "d1" at 1 and NULL at 12.
                public override fun bind(statement: SupportSQLiteStatement, entity: DispatchLocal) {
                    if (entity.dispatchId == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindString(1, entity.dispatchId)
                    }
                    if (entity.name == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindString(2, entity.name)
                    }
                    // MapTypeConverter.toJson returns a non-null String, so column 3 never
                    // receives NULL from this path; reads decode it with MapTypeConverter.toMap.
                    val _tmp: String = MapTypeConverter.toJson(entity.form)
                    statement.bindString(3, _tmp)
                    if (entity.organizationName == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindString(4, entity.organizationName)
                    }
                    // titleFields, like childDispatches at index 13, goes through
                    // ListTypeConverter.toJson and is read back with
                    // ListTypeConverter.toStringList.
                    val _tmp_1: String = ListTypeConverter.toJson(entity.titleFields)
                    statement.bindString(5, _tmp_1)
                    // status is written as its name string, and reads reverse it with
                    // FormStatusConverter.toFormStatus; the face, fingerprint and signature
                    // options below follow the same pattern with their own converters.
                    if (entity.status.name == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindString(6, entity.status.name)
                    }
                    // expiryDuration is already a Long and is bound as-is. totalEnrolments below
                    // is widened from Int because bindLong takes a Long, and reads take it back
                    // with getInt.
                    statement.bindLong(7, entity.expiryDuration)
                    if (entity.faceOption.name == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindString(8, entity.faceOption.name)
                    }
                    if (entity.fingerprintOption.name == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindString(9, entity.fingerprintOption.name)
                    }
                    if (entity.signatureOption.name == null) {
                        statement.bindNull(10)
                    } else {
                        statement.bindString(10, entity.signatureOption.name)
                    }
                    statement.bindLong(11, entity.totalEnrolments.toLong())
                    // parentDispatchId is the one optional column whose null also survives the
                    // read side; id, name and organizationName are forced non-null with !! when
                    // rows are mapped.
                    if (entity.parentDispatchId == null) {
                        statement.bindNull(12)
                    } else {
                        statement.bindString(12, entity.parentDispatchId)
                    }
                    val _tmp_2: String = ListTypeConverter.toJson(entity.childDispatches)
                    statement.bindString(13, _tmp_2)
                }
            }
        this.__deletionAdapterOfDispatchLocal =
            object : EntityDeletionOrUpdateAdapter<DispatchLocal>(__db) {
                // Only the key column is in the WHERE clause, so a dispatch whose id is not stored
                // deletes nothing and raises no error.
                public override fun createQuery(): String = "DELETE FROM `dispatch` WHERE `id` = ?"

                public override fun bind(statement: SupportSQLiteStatement, entity: DispatchLocal) {
                    if (entity.dispatchId == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindString(1, entity.dispatchId)
                    }
                }
            }
        this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM dispatch"
                return _query
            }
        }
    }

    /**
     * The true flag runs the callable on Room's transaction path, and the bracket inside then
     * commits or rolls back this one row as a unit.
     */
    override suspend fun insertDispatch(dispatch: DispatchLocal): Unit = CoroutinesRoom.execute(
        __db,
        true,
        object : Callable<Unit> {
            override fun call() {
                __db.beginTransaction()
                // __db.setTransactionSuccessful() is reached only when the insert returns normally. __db.endTransaction() sits in
                // finally, so it also runs when the insert throws.
                try {
                    // The adapter prepares the INSERT OR REPLACE statement and calls bind for this
                    // single entity before executing it.
                    __insertionAdapterOfDispatchLocal.insert(dispatch)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            }
        },
    )

    /**
     * The whole list goes through one adapter call inside a single bracket. A throw partway
     * through skips __db.setTransactionSuccessful() for the entire batch.
     */
    override suspend fun insertDispatches(dispatches: List<DispatchLocal>): Unit = CoroutinesRoom.execute(
        __db,
        true,
        object : Callable<Unit> {
            // Given an empty list, the adapter inserts nothing and the bracket still marks the
            // empty transaction successful.
            override fun call() {
                __db.beginTransaction()
                try {
                    __insertionAdapterOfDispatchLocal.insert(dispatches)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            }
        },
    )

    /**
     * This uses the same bracket as the inserts, so __db.endTransaction() runs even if the delete throws.
     */
    override suspend fun deleteDispatch(dispatch: DispatchLocal): Unit = CoroutinesRoom.execute(
        __db,
        true,
        object : Callable<Unit> {
            override fun call() {
                __db.beginTransaction()
                try {
                    // handle binds the dispatch's id into the DELETE and runs it; the count of
                    // removed rows it returns is discarded here.
                    __deletionAdapterOfDispatchLocal.handle(dispatch)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            }
        },
    )

    /**
     * Each collection runs the query once, then again whenever Room's invalidation tracker reports
     * a write to dispatch, including writes made through insertDispatch, insertDispatches or
     * deleteDispatch. The callable always returns a list, empty when the table is, so the nullable
     * element type never carries null from here.
     */
    override fun observeDispatches(): Flow<List<DispatchLocal>?> {
        val _sql: String = "SELECT * FROM dispatch ORDER BY name"
        // The SQL has no placeholders, so it is acquired with zero argument slots and nothing is
        // bound before the flow starts.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // false means each re-run reads without opening a transaction; the table array lists the
        // only table whose changes trigger a new emission.
        return CoroutinesRoom.createFlow(
            __db,
            false,
            arrayOf("dispatch"),
            object : Callable<List<DispatchLocal>> {
                // The flow re-runs the query, so it is only released once the callable is collected.
                protected fun finalize() {
                    _statement.release()
                }

                // _statement is acquired once outside call() and reused by every re-run. Unlike
                // getAllDispatches, call() therefore does not hand it to release().
                override fun call(): List<DispatchLocal> {
                    // Every re-run opens a fresh cursor on the shared _statement.
                    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
                    try {
                        // Columns are found by name rather than position, so the order SELECT *
                        // returns them in does not matter; a missing column throws before any row
                        // is read.
                        val _cursorIndexOfDispatchId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
                        val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
                        val _cursorIndexOfForm: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "form")
                        val _cursorIndexOfOrganizationName: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "organizationName")
                        val _cursorIndexOfTitleFields: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "titleFields")
                        val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "status")
                        val _cursorIndexOfExpiryDuration: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDuration")
                        val _cursorIndexOfFaceOption: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "faceOption")
                        val _cursorIndexOfFingerprintOption: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "fingerprintOption")
                        val _cursorIndexOfSignatureOption: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "signatureOption")
                        val _cursorIndexOfTotalEnrolments: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "totalEnrolments")
                        val _cursorIndexOfParentDispatchId: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "parentDispatchId")
                        val _cursorIndexOfChildDispatches: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "childDispatches")
                        // Sized to the row count so the list never has to grow while it fills.
                        // Example: a table of 4 dispatches gives capacity 4 and, on return, 4
                        // items sorted by name.
                        val _result: MutableList<DispatchLocal> = ArrayList<DispatchLocal>(
                            _cursor.getCount(),
                        )
                        // On an empty table moveToNext is false straight away, which gives an
                        // empty list rather than null.
                        while (_cursor.moveToNext()) {
                            val _item: DispatchLocal
                            // Nullable text columns are checked with isNull first, because these
                            // temporaries are String? and are made non-null only when the object
                            // is built.
                            val _tmpDispatchId: String?
                            if (_cursor.isNull(_cursorIndexOfDispatchId)) {
                                _tmpDispatchId = null
                            } else {
                                _tmpDispatchId = _cursor.getString(_cursorIndexOfDispatchId)
                            }
                            val _tmpName: String?
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName)
                            }
                            // The map, list and option columns go straight from getString into
                            // their converters; this matches the bind side, which never writes
                            // NULL to them.
                            val _tmpForm: Map<String, Any>
                            val _tmp: String
                            _tmp = _cursor.getString(_cursorIndexOfForm)
                            _tmpForm = MapTypeConverter.toMap(_tmp)
                            val _tmpOrganizationName: String?
                            if (_cursor.isNull(_cursorIndexOfOrganizationName)) {
                                _tmpOrganizationName = null
                            } else {
                                _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName)
                            }
                            val _tmpTitleFields: List<String>
                            val _tmp_1: String
                            _tmp_1 = _cursor.getString(_cursorIndexOfTitleFields)
                            _tmpTitleFields = ListTypeConverter.toStringList(_tmp_1)
                            val _tmpStatus: FormStatus
                            val _tmp_2: String
                            _tmp_2 = _cursor.getString(_cursorIndexOfStatus)
                            _tmpStatus = FormStatusConverter.toFormStatus(_tmp_2)
                            val _tmpExpiryDuration: Long
                            // getLong matches the bindLong used for this column on the write side.
                            _tmpExpiryDuration = _cursor.getLong(_cursorIndexOfExpiryDuration)
                            val _tmpFaceOption: FaceOption
                            val _tmp_3: String
                            _tmp_3 = _cursor.getString(_cursorIndexOfFaceOption)
                            _tmpFaceOption = FaceOptionConverter.toFaceOption(_tmp_3)
                            val _tmpFingerprintOption: FingerprintOption
                            val _tmp_4: String
                            _tmp_4 = _cursor.getString(_cursorIndexOfFingerprintOption)
                            _tmpFingerprintOption = FingerprintOptionConverter.toFingerprintOption(_tmp_4)
                            val _tmpSignatureOption: SignatureOption
                            val _tmp_5: String
                            _tmp_5 = _cursor.getString(_cursorIndexOfSignatureOption)
                            _tmpSignatureOption = SignatureOptionConverter.toSignatureOption(_tmp_5)
                            val _tmpTotalEnrolments: Int
                            _tmpTotalEnrolments = _cursor.getInt(_cursorIndexOfTotalEnrolments)
                            val _tmpParentDispatchId: String?
                            if (_cursor.isNull(_cursorIndexOfParentDispatchId)) {
                                _tmpParentDispatchId = null
                            } else {
                                _tmpParentDispatchId = _cursor.getString(_cursorIndexOfParentDispatchId)
                            }
                            val _tmpChildDispatches: List<String>
                            val _tmp_6: String
                            _tmp_6 = _cursor.getString(_cursorIndexOfChildDispatches)
                            _tmpChildDispatches = ListTypeConverter.toStringList(_tmp_6)
                            // Arguments are positional and must follow DispatchLocal's constructor
                            // order. A NULL in id, name or organizationName makes !! throw
                            // NullPointerException; the finally still closes the cursor, and the
                            // exception reaches the flow's collector.
                            _item = DispatchLocal(
                                _tmpDispatchId!!,
                                _tmpName!!,
                                _tmpForm,
                                _tmpOrganizationName!!,
                                _tmpTitleFields,
                                _tmpStatus,
                                _tmpExpiryDuration,
                                _tmpFaceOption,
                                _tmpFingerprintOption,
                                _tmpSignatureOption,
                                _tmpTotalEnrolments,
                                _tmpParentDispatchId,
                                _tmpChildDispatches,
                            )
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        // Closing the cursor on every exit path keeps repeated re-runs from
                        // leaving cursors open.
                        _cursor.close()
                    }
                }
            },
        )
    }

    /**
     * One-shot snapshot of the same rows observeDispatches emits, in the same name order and
     * mapped by the same per-column steps, but it does not react to later writes.
     */
    override suspend fun getAllDispatches(): List<DispatchLocal> {
        val _sql: String = "SELECT * FROM dispatch ORDER BY name"
        // The statement is acquired fresh for each call, so each call owns its own statement and
        // hands it back in the finally below.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // false: a plain read that is not wrapped in a transaction.
        return CoroutinesRoom.execute(
            __db,
            false,
            object : Callable<List<DispatchLocal>> {
                override fun call(): List<DispatchLocal> {
                    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
                    try {
                        // As in observeDispatches, indexes are resolved by name. Renaming an
                        // entity column means changing these strings, the SQL of both adapters and
                        // the bind indexes together.
                        val _cursorIndexOfDispatchId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
                        val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
                        val _cursorIndexOfForm: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "form")
                        val _cursorIndexOfOrganizationName: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "organizationName")
                        val _cursorIndexOfTitleFields: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "titleFields")
                        val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "status")
                        val _cursorIndexOfExpiryDuration: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDuration")
                        val _cursorIndexOfFaceOption: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "faceOption")
                        val _cursorIndexOfFingerprintOption: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "fingerprintOption")
                        val _cursorIndexOfSignatureOption: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "signatureOption")
                        val _cursorIndexOfTotalEnrolments: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "totalEnrolments")
                        val _cursorIndexOfParentDispatchId: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "parentDispatchId")
                        val _cursorIndexOfChildDispatches: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "childDispatches")
                        // Presized to the row count, so an empty table gives a zero-capacity list
                        // that is returned empty.
                        val _result: MutableList<DispatchLocal> = ArrayList<DispatchLocal>(
                            _cursor.getCount(),
                        )
                        // Each row becomes one DispatchLocal, appended in the order the ORDER BY
                        // produced.
                        while (_cursor.moveToNext()) {
                            val _item: DispatchLocal
                            val _tmpDispatchId: String?
                            if (_cursor.isNull(_cursorIndexOfDispatchId)) {
                                _tmpDispatchId = null
                            } else {
                                _tmpDispatchId = _cursor.getString(_cursorIndexOfDispatchId)
                            }
                            val _tmpName: String?
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName)
                            }
                            // form, titleFields, status, the three options and childDispatches are
                            // read with getString and decoded by the same converters that encoded
                            // them in bind.
                            val _tmpForm: Map<String, Any>
                            val _tmp: String
                            _tmp = _cursor.getString(_cursorIndexOfForm)
                            _tmpForm = MapTypeConverter.toMap(_tmp)
                            val _tmpOrganizationName: String?
                            if (_cursor.isNull(_cursorIndexOfOrganizationName)) {
                                _tmpOrganizationName = null
                            } else {
                                _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName)
                            }
                            val _tmpTitleFields: List<String>
                            val _tmp_1: String
                            _tmp_1 = _cursor.getString(_cursorIndexOfTitleFields)
                            _tmpTitleFields = ListTypeConverter.toStringList(_tmp_1)
                            val _tmpStatus: FormStatus
                            val _tmp_2: String
                            _tmp_2 = _cursor.getString(_cursorIndexOfStatus)
                            _tmpStatus = FormStatusConverter.toFormStatus(_tmp_2)
                            val _tmpExpiryDuration: Long
                            _tmpExpiryDuration = _cursor.getLong(_cursorIndexOfExpiryDuration)
                            val _tmpFaceOption: FaceOption
                            val _tmp_3: String
                            _tmp_3 = _cursor.getString(_cursorIndexOfFaceOption)
                            _tmpFaceOption = FaceOptionConverter.toFaceOption(_tmp_3)
                            val _tmpFingerprintOption: FingerprintOption
                            val _tmp_4: String
                            _tmp_4 = _cursor.getString(_cursorIndexOfFingerprintOption)
                            _tmpFingerprintOption = FingerprintOptionConverter.toFingerprintOption(_tmp_4)
                            val _tmpSignatureOption: SignatureOption
                            val _tmp_5: String
                            _tmp_5 = _cursor.getString(_cursorIndexOfSignatureOption)
                            _tmpSignatureOption = SignatureOptionConverter.toSignatureOption(_tmp_5)
                            val _tmpTotalEnrolments: Int
                            _tmpTotalEnrolments = _cursor.getInt(_cursorIndexOfTotalEnrolments)
                            val _tmpParentDispatchId: String?
                            if (_cursor.isNull(_cursorIndexOfParentDispatchId)) {
                                _tmpParentDispatchId = null
                            } else {
                                _tmpParentDispatchId = _cursor.getString(_cursorIndexOfParentDispatchId)
                            }
                            val _tmpChildDispatches: List<String>
                            val _tmp_6: String
                            _tmp_6 = _cursor.getString(_cursorIndexOfChildDispatches)
                            _tmpChildDispatches = ListTypeConverter.toStringList(_tmp_6)
                            // This uses the same positional construction and !! checks as
                            // observeDispatches, so the two must change together whenever
                            // DispatchLocal's constructor changes.
                            _item = DispatchLocal(
                                _tmpDispatchId!!,
                                _tmpName!!,
                                _tmpForm,
                                _tmpOrganizationName!!,
                                _tmpTitleFields,
                                _tmpStatus,
                                _tmpExpiryDuration,
                                _tmpFaceOption,
                                _tmpFingerprintOption,
                                _tmpSignatureOption,
                                _tmpTotalEnrolments,
                                _tmpParentDispatchId,
                                _tmpChildDispatches,
                            )
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        _cursor.close()
                        // _statement is acquired for this single call, so it goes to release() here
                        // after the cursor closes, on every exit path.
                        _statement.release()
                    }
                }
            },
        )
    }

    /**
     * The id is bound before the callable runs, then at most one row is mapped: the first one the
     * cursor gives back, or null when the id matches nothing.
     */
    override suspend fun findDispatch(dispatchId: String): DispatchLocal? {
        val _sql: String = "SELECT * FROM dispatch WHERE id = ?"
        // One argument slot, for the single ? in the SQL.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        // Query arguments are 1-based, so the id fills slot 1; _argIndex starts at 1 and is used
        // only once.
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, dispatchId)
        // A plain read outside a transaction, like getAllDispatches.
        return CoroutinesRoom.execute(
            __db,
            false,
            object : Callable<DispatchLocal?> {
                override fun call(): DispatchLocal? {
                    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
                    try {
                        // These use the same by-name column lookup as the two list reads, with the
                        // same failure if a column is missing.
                        val _cursorIndexOfDispatchId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
                        val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
                        val _cursorIndexOfForm: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "form")
                        val _cursorIndexOfOrganizationName: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "organizationName")
                        val _cursorIndexOfTitleFields: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "titleFields")
                        val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "status")
                        val _cursorIndexOfExpiryDuration: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDuration")
                        val _cursorIndexOfFaceOption: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "faceOption")
                        val _cursorIndexOfFingerprintOption: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "fingerprintOption")
                        val _cursorIndexOfSignatureOption: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "signatureOption")
                        val _cursorIndexOfTotalEnrolments: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "totalEnrolments")
                        val _cursorIndexOfParentDispatchId: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "parentDispatchId")
                        val _cursorIndexOfChildDispatches: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "childDispatches")
                        val _result: DispatchLocal?
                        if (_cursor.moveToFirst()) {
                            val _tmpDispatchId: String?
                            if (_cursor.isNull(_cursorIndexOfDispatchId)) {
                                _tmpDispatchId = null
                            } else {
                                _tmpDispatchId = _cursor.getString(_cursorIndexOfDispatchId)
                            }
                            val _tmpName: String?
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName)
                            }
                            val _tmpForm: Map<String, Any>
                            val _tmp: String
                            _tmp = _cursor.getString(_cursorIndexOfForm)
                            _tmpForm = MapTypeConverter.toMap(_tmp)
                            val _tmpOrganizationName: String?
                            if (_cursor.isNull(_cursorIndexOfOrganizationName)) {
                                _tmpOrganizationName = null
                            } else {
                                _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName)
                            }
                            val _tmpTitleFields: List<String>
                            val _tmp_1: String
                            _tmp_1 = _cursor.getString(_cursorIndexOfTitleFields)
                            _tmpTitleFields = ListTypeConverter.toStringList(_tmp_1)
                            val _tmpStatus: FormStatus
                            val _tmp_2: String
                            _tmp_2 = _cursor.getString(_cursorIndexOfStatus)
                            _tmpStatus = FormStatusConverter.toFormStatus(_tmp_2)
                            val _tmpExpiryDuration: Long
                            _tmpExpiryDuration = _cursor.getLong(_cursorIndexOfExpiryDuration)
                            val _tmpFaceOption: FaceOption
                            val _tmp_3: String
                            _tmp_3 = _cursor.getString(_cursorIndexOfFaceOption)
                            _tmpFaceOption = FaceOptionConverter.toFaceOption(_tmp_3)
                            val _tmpFingerprintOption: FingerprintOption
                            val _tmp_4: String
                            _tmp_4 = _cursor.getString(_cursorIndexOfFingerprintOption)
                            _tmpFingerprintOption = FingerprintOptionConverter.toFingerprintOption(_tmp_4)
                            val _tmpSignatureOption: SignatureOption
                            val _tmp_5: String
                            _tmp_5 = _cursor.getString(_cursorIndexOfSignatureOption)
                            _tmpSignatureOption = SignatureOptionConverter.toSignatureOption(_tmp_5)
                            val _tmpTotalEnrolments: Int
                            _tmpTotalEnrolments = _cursor.getInt(_cursorIndexOfTotalEnrolments)
                            val _tmpParentDispatchId: String?
                            if (_cursor.isNull(_cursorIndexOfParentDispatchId)) {
                                _tmpParentDispatchId = null
                            } else {
                                _tmpParentDispatchId = _cursor.getString(_cursorIndexOfParentDispatchId)
                            }
                            val _tmpChildDispatches: List<String>
                            val _tmp_6: String
                            _tmp_6 = _cursor.getString(_cursorIndexOfChildDispatches)
                            _tmpChildDispatches = ListTypeConverter.toStringList(_tmp_6)
                            // The same !! checks apply here: a matching row with NULL name or
                            // organizationName throws instead of returning null.
                            _result = DispatchLocal(
                                _tmpDispatchId!!,
                                _tmpName!!,
                                _tmpForm,
                                _tmpOrganizationName!!,
                                _tmpTitleFields,
                                _tmpStatus,
                                _tmpExpiryDuration,
                                _tmpFaceOption,
                                _tmpFingerprintOption,
                                _tmpSignatureOption,
                                _tmpTotalEnrolments,
                                _tmpParentDispatchId,
                                _tmpChildDispatches,
                            )
                        } else {
                            _result = null
                        }
                        return _result
                    } finally {
                        // The cursor is closed before the statement goes back through release(),
                        // the same order as in getAllDispatches.
                        _cursor.close()
                        _statement.release()
                    }
                }
            },
        )
    }
}
