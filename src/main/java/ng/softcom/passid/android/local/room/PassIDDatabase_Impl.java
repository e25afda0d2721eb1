/*
 * Builds the SQLite open helper for PassIDDatabase at schema version 1 and supplies the hooks
 * around it. createOpenHelper wraps a delegate that creates the seven tables plus
 * room_master_table, drops them on destructive migration and forwards create, open and
 * destructive-migration events to the registered callbacks. The TABLES array is shared by
 * dropping, clearing and the invalidation tracker, so a table added to createAllTables must also
 * be added there. clearAllTables empties every table in one transaction, then checkpoints and
 * compacts the file.
 */
package ng.softcom.passid.android.local.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import ng.softcom.passid.android.local.room.dao.AccountDao;
import ng.softcom.passid.android.local.room.dao.AnnouncementDao;
import ng.softcom.passid.android.local.room.dao.DispatchDao;
import ng.softcom.passid.android.local.room.dao.EntryDao;
import ng.softcom.passid.android.local.room.dao.EntryElementDao;
import ng.softcom.passid.android.local.room.dao.RequestDao;
import ng.softcom.passid.android.local.room.dao.StateDao;

/**
 * Room 2.4.2 implementation of PassIDDatabase (kept by hand in the generated shape). The DAO fields
 * are filled lazily by the LocalModule factories.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PassIDDatabase_Impl extends PassIDDatabase {
  // Volatile, so a DAO stored by one thread is seen by the others.
  public volatile AccountDao accountDao;

  public volatile AnnouncementDao announcementDao;

  public volatile DispatchDao dispatchDao;

  public volatile EntryDao entryDao;

  public volatile EntryElementDao entryElementDao;

  public volatile RequestDao requestDao;

  public volatile StateDao stateDao;

  // Order does not matter to any of its users, but each name must match a table created in
  // createAllTables.
  private static final String[] TABLES = {"account", "announcement", "dispatch", "entry", "entry_element", "request", "state"};

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1. RoomOpenHelper calls these hooks when the file is
    // created, opened or migrated.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets the statements run on a file that already has the tables. Columns are
        // NOT NULL except parentDispatchId, parentEntryId, rejectionMessage, synchronizedAt and
        // description; booleans such as isRead are stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `middleName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `phone` TEXT NOT NULL, `address` TEXT NOT NULL, `state` TEXT NOT NULL, `lga` TEXT NOT NULL, `email` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `announcement` (`id` TEXT NOT NULL, `subject` TEXT NOT NULL, `body` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dispatch` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `form` TEXT NOT NULL, `organizationName` TEXT NOT NULL, `titleFields` TEXT NOT NULL, `status` TEXT NOT NULL, `expiryDuration` INTEGER NOT NULL, `faceOption` TEXT NOT NULL, `fingerprintOption` TEXT NOT NULL, `signatureOption` TEXT NOT NULL, `totalEnrolments` INTEGER NOT NULL, `parentDispatchId` TEXT, `childDispatches` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `entry` (`id` TEXT NOT NULL, `parentEntryId` TEXT, `dispatchId` TEXT NOT NULL, `location` TEXT NOT NULL, `syncStatus` TEXT NOT NULL, `isCompleted` INTEGER NOT NULL, `rejectionMessage` TEXT, `createdAt` INTEGER NOT NULL, `synchronizedAt` INTEGER, `remoteId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `entry_element` (`id` TEXT NOT NULL, `entryId` TEXT NOT NULL, `answer` TEXT NOT NULL, `type` TEXT NOT NULL, `question` TEXT NOT NULL, `hidden` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `request` (`id` TEXT NOT NULL, `subject` TEXT NOT NULL, `description` TEXT, `commentCount` INTEGER NOT NULL, `status` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `state` (`state` TEXT NOT NULL, `lgas` TEXT NOT NULL, PRIMARY KEY(`state`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row. On later opens RoomOpenHelper compares its
        // hash with the identity hash passed below, so the two strings must stay equal or Room
        // refuses to open the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'passid-sdk-db-1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops every listed table, then tells each callback that data was lost through a
        // destructive migration.
        for (String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the tracker and the callbacks run, so both can already use the open
        // database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Every schema is reported valid without reading the tables, so no column check happens
        // after a migration.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "passid-sdk-db-1", "passid-sdk-db-1");
    // The helper opens the file named in the Room configuration, with the callback above handling
    // its lifecycle.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views, so the tracker watches exactly the names in TABLES.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Room throws here on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves the deletions into the main file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When clearAllTables is called within an outer one,
      // the space is left unreclaimed instead.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
