/*
 * Room implementation of AppDataBase backed by one table, TABLE_EXPRESS_NAME. createOpenHelper
 * wires a RoomOpenHelper delegate that creates, drops and validates that table and passes
 * lifecycle events on to registered callbacks; createInvalidationTracker watches the same table.
 * clearAllTables empties the table inside a transaction. getExpressDao lazily builds a single
 * ExpressDaoImpl bound to this database. The identity string passed to RoomOpenHelper is the one
 * written into room_master_table, so the two must change together with the table definition.
 */
package com.selmero.chaxun.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // volatile, so a DAO published by one thread in getExpressDao is seen fully built by other
  // threads that read it without the lock.
  private volatile ExpressDao _expressDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The Delegate argument 1 is the schema version this helper opens the database at.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The column list and types must match the TableInfo built in onValidateSchema, or
        // validation fails on the next open. _id is the sole primary key, and no column is
        // declared NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_EXPRESS_NAME` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `cpCode` TEXT, `mailNo` TEXT, `theLastTime` TEXT, `theLastMessage` TEXT, `logisticsCompanyName` TEXT, `courier` TEXT, `takeTime` TEXT, `logisticsStatusDesc` TEXT, `courierPhone` TEXT, `logisticsStatus` TEXT, `subLogisticsStatus` TEXT, `cpMobile` TEXT, `cpUrl` TEXT, `logisticsTraceDetailListStr` TEXT, `phoneCode` TEXT)");
        // room_master_table stores the identity string that RoomOpenHelper compares on later
        // opens, which detects a schema change made without a version bump.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1c0a3e7b9f4c2a8e6d1b0f3a7c9e24')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `TABLE_EXPRESS_NAME`");
        // After the drop, each registered callback hears onDestructiveMigration with the same db.
        // Here and in onCreate and onOpen, the list is copied to a local and null-checked, so an
        // unset list skips notification.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before the invalidation tracker is initialised on this connection.
        // Callbacks run last, so they see a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops any FTS sync triggers before a migration alters tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected schema: 16 columns, all TEXT except _id, which is INTEGER with
        // primaryKeyPosition 1. Every column has notNull false and no default value.
        final HashMap<String, TableInfo.Column> _columnsTABLEEXPRESSNAME = new HashMap<String, TableInfo.Column>(16);
        _columnsTABLEEXPRESSNAME.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEEXPRESSNAME.put("cpCode", new TableInfo.Column("cpCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEEXPRESSNAME.put("mailNo", new TableInfo.Column("mailNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEEXPRESSNAME.put("theLastTime", new TableInfo.Column("theLastTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEEXPRESSNAME.put("theLastMessage", new TableInfo.Column("theLastMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEEXPRESSNAME.put("logisticsCompanyName", new TableInfo.Column("logisticsCompanyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEEXPRESSNAME.put("courier", new TableInfo.Column("courier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEEXPRESSNAME.put("takeTime", new TableInfo.Column("takeTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEEXPRESSNAME.put("logisticsStatusDesc", new TableInfo.Column("logisticsStatusDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEEXPRESSNAME.put("courierPhone", new TableInfo.Column("courierPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEEXPRESSNAME.put("logisticsStatus", new TableInfo.Column("logisticsStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEEXPRESSNAME.put("subLogisticsStatus", new TableInfo.Column("subLogisticsStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEEXPRESSNAME.put("cpMobile", new TableInfo.Column("cpMobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEEXPRESSNAME.put("cpUrl", new TableInfo.Column("cpUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEEXPRESSNAME.put("logisticsTraceDetailListStr", new TableInfo.Column("logisticsTraceDetailListStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEEXPRESSNAME.put("phoneCode", new TableInfo.Column("phoneCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEEXPRESSNAME = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEEXPRESSNAME = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEEXPRESSNAME = new TableInfo("TABLE_EXPRESS_NAME", _columnsTABLEEXPRESSNAME, _foreignKeysTABLEEXPRESSNAME, _indicesTABLEEXPRESSNAME);
        // TableInfo.read inspects the table as it exists in db, and equals compares its name,
        // columns, foreign keys and indices with the expected sets, which are empty here.
        final TableInfo _existingTABLEEXPRESSNAME = TableInfo.read(db, "TABLE_EXPRESS_NAME");
        if (!_infoTABLEEXPRESSNAME.equals(_existingTABLEEXPRESSNAME)) {
          // A false result carries the expected and found schemas and names the entity class;
          // RoomOpenHelper then refuses to open the database.
          return new RoomOpenHelper.ValidationResult(false, "TABLE_EXPRESS_NAME(com.selmero.chaxun.express.bean.ExpressBean).\n"
                  + " Expected:\n" + _infoTABLEEXPRESSNAME + "\n"
                  + " Found:\n" + _existingTABLEEXPRESSNAME);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d1c0a3e7b9f4c2a8e6d1b0f3a7c9e24", "5d1c0a3e7b9f4c2a8e6d1b0f3a7c9e24");
    // The helper gets the database name from config and the callback above; the factory in config
    // decides which SQLite implementation backs it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only TABLE_EXPRESS_NAME is observed. The empty maps mean that no shadow tables and no views
    // depend on it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TABLE_EXPRESS_NAME");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database was built to allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TABLE_EXPRESS_NAME`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM run after the transaction ends, even if the delete threw.
      super.endTransaction();
      // A full WAL checkpoint writes logged pages back to the main database file, so that VACUUM
      // can reclaim the freed space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so when the caller already had an outer
      // transaction open, the space is not reclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ExpressDaoImpl reports the type converter classes it needs, keyed here by the DAO interface.
    _typeConvertersMap.put(ExpressDao.class, ExpressDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: the database declares no auto-migration specs, and getAutoMigrations below likewise
    // returns none.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ExpressDao getExpressDao() {
    // Double-checked locking: the unlocked read skips the lock once the DAO exists, and the second
    // check under the lock stops two threads from each building one.
    if (_expressDao != null) {
      return _expressDao;
    } else {
      synchronized(this) {
        if(_expressDao == null) {
          _expressDao = new ExpressDaoImpl(this);
        }
        return _expressDao;
      }
    }
  }
}
