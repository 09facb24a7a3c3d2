/*
 * Concrete AppDataBase. Each DAO accessor builds its implementation on first request and returns
 * that same object afterwards. The open helper wraps a RoomOpenHelper delegate at schema version
 * 5. On a fresh file it creates the three city tables and room_master_table, it drops them for a
 * destructive rebuild, and after a migration it compares every table's real shape with the
 * expected one. clearAllTables empties all three tables at once, then checkpoints and compacts the
 * file.
 */
package com.valbevo.live.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.valbevo.live.db.city.CityAllDao;
import com.valbevo.live.db.city.CityAllDaoImpl;
import com.valbevo.live.db.city.CityDao;
import com.valbevo.live.db.city.CityDaoImpl;
import com.valbevo.live.db.city.ProvinceDao;
import com.valbevo.live.db.city.ProvinceDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Volatile, so a thread that reads a non-null value without the lock also sees the fully built
   * DAO.
   */
  private volatile CityAllDao _cityAllDao;

  private volatile CityDao _cityDao;

  private volatile ProvinceDao _provinceDao;

  @Override
  public CityAllDao cityAllDao() {
    // Double-checked: the unlocked read serves every call after the first. The locked re-check
    // stops two threads that both saw null from each building a CityAllDaoImpl.
    if (_cityAllDao != null) {
      return _cityAllDao;
    } else {
      synchronized(this) {
        if(_cityAllDao == null) {
          _cityAllDao = new CityAllDaoImpl(this);
        }
        return _cityAllDao;
      }
    }
  }

  @Override
  public CityDao cityDao() {
    // Same pattern on the same monitor, so at most one CityDaoImpl is kept.
    if (_cityDao != null) {
      return _cityDao;
    } else {
      synchronized(this) {
        if(_cityDao == null) {
          _cityDao = new CityDaoImpl(this);
        }
        return _cityDao;
      }
    }
  }

  @Override
  public ProvinceDao provinceDao() {
    if (_provinceDao != null) {
      return _provinceDao;
    } else {
      synchronized(this) {
        if(_provinceDao == null) {
          _provinceDao = new ProvinceDaoImpl(this);
        }
        return _provinceDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Room throws here on the main thread unless the builder allowed main-thread queries, since
    // the deletes and VACUUM block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes commit together. No foreign keys link these tables, so their order does not
      // matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_province`");
      _db.execSQL("DELETE FROM `table_city`");
      _db.execSQL("DELETE FROM `table_city_all`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws; if setTransactionSuccessful was not reached, all three
      // deletes roll back.
      super.endTransaction();
      // A full checkpoint moves the write-ahead log into the main file so VACUUM can shrink it.
      // The cursor is closed at once because only the side effect counts.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When an outer transaction is still open, the
      // rows are gone but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Writes to these tables notify observers; the names must match those in createAllTables.
    return new InvalidationTracker(this, "table_province","table_city","table_city_all");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 5 must equal the version on AppDataBase's @Database. Two hashes are passed after this
    // delegate: the first must equal the one written to room_master_table below, and the second is
    // a legacy hash that RoomOpenHelper also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_province` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `code` TEXT, `pinyin` TEXT, `provinceid` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_city` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `province_id` INTEGER NOT NULL, `province_name` TEXT, `name` TEXT, `code` TEXT, `cityid` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_city_all` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `code` TEXT, `pinyin` TEXT, `cityid` TEXT)");
        // Row 42 stores the schema's identity hash. On each later open RoomOpenHelper compares it
        // with the expected hashes and fails the open when neither matches.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"692f165133aa894018234326645a1b74\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for a destructive rebuild, after which createAllTables runs and rewrites
        // room_master_table.
        _db.execSQL("DROP TABLE IF EXISTS `table_province`");
        _db.execSQL("DROP TABLE IF EXISTS `table_city`");
        _db.execSQL("DROP TABLE IF EXISTS `table_city_all`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the builder's callbacks and is null when none were added. Each callback
        // runs after the tables exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the invalidation tracker and builder callbacks use it, so they all see the
        // open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Column takes name, affinity, not-null and primary-key position. So id is INTEGER, not
        // null and first key column (1), while every other column has 0. The empty sets mean no
        // foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsTableProvince = new HashMap<String, TableInfo.Column>(5);
        _columnsTableProvince.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTableProvince.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTableProvince.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsTableProvince.put("pinyin", new TableInfo.Column("pinyin", "TEXT", false, 0));
        _columnsTableProvince.put("provinceid", new TableInfo.Column("provinceid", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableProvince = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableProvince = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableProvince = new TableInfo("table_province", _columnsTableProvince, _foreignKeysTableProvince, _indicesTableProvince);
        // Reads the live table's shape. A missing pinyin column, or a code column stored as
        // INTEGER, makes equals false.
        final TableInfo _existingTableProvince = TableInfo.read(_db, "table_province");
        // The open fails with both shapes in the message rather than running on a schema the DAOs
        // do not expect.
        if (! _infoTableProvince.equals(_existingTableProvince)) {
          throw new IllegalStateException("Migration didn't properly handle table_province(com.valbevo.live.db.city.ProvinceTable).\n"
                  + " Expected:\n" + _infoTableProvince + "\n"
                  + " Found:\n" + _existingTableProvince);
        }
        final HashMap<String, TableInfo.Column> _columnsTableCity = new HashMap<String, TableInfo.Column>(6);
        _columnsTableCity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTableCity.put("province_id", new TableInfo.Column("province_id", "INTEGER", true, 0));
        _columnsTableCity.put("province_name", new TableInfo.Column("province_name", "TEXT", false, 0));
        _columnsTableCity.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTableCity.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsTableCity.put("cityid", new TableInfo.Column("cityid", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableCity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableCity = new TableInfo("table_city", _columnsTableCity, _foreignKeysTableCity, _indicesTableCity);
        final TableInfo _existingTableCity = TableInfo.read(_db, "table_city");
        if (! _infoTableCity.equals(_existingTableCity)) {
          throw new IllegalStateException("Migration didn't properly handle table_city(com.valbevo.live.db.city.CityTable).\n"
                  + " Expected:\n" + _infoTableCity + "\n"
                  + " Found:\n" + _existingTableCity);
        }
        final HashMap<String, TableInfo.Column> _columnsTableCityAll = new HashMap<String, TableInfo.Column>(5);
        _columnsTableCityAll.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTableCityAll.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTableCityAll.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsTableCityAll.put("pinyin", new TableInfo.Column("pinyin", "TEXT", false, 0));
        _columnsTableCityAll.put("cityid", new TableInfo.Column("cityid", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableCityAll = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableCityAll = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableCityAll = new TableInfo("table_city_all", _columnsTableCityAll, _foreignKeysTableCityAll, _indicesTableCityAll);
        final TableInfo _existingTableCityAll = TableInfo.read(_db, "table_city_all");
        if (! _infoTableCityAll.equals(_existingTableCityAll)) {
          throw new IllegalStateException("Migration didn't properly handle table_city_all(com.valbevo.live.db.city.CityAllTable).\n"
                  + " Expected:\n" + _infoTableCityAll + "\n"
                  + " Found:\n" + _existingTableCityAll);
        }
      }
    }, "692f165133aa894018234326645a1b74", "1a254f9080d44f4f467b745d6e995d6b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }
}
