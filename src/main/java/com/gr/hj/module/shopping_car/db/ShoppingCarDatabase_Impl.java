/*
 * Implements the shopping cart database. It creates the ShoppingCarGoods table at schema version
 * 1, checks the stored schema against the expected columns, tracks that table for change
 * notifications and hands out one shared DAO instance. createOpenHelper wires a RoomOpenHelper
 * delegate into the configured SQLite open helper. When the database opens, the delegate's onOpen
 * stores it and starts invalidation tracking before the registered callbacks run.
 */
package com.gr.hj.module.shopping_car.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class ShoppingCarDatabase_Impl extends ShoppingCarDatabase {
  /**
   * Volatile so the double-checked lock in getShoppingCarDao hands a fully built DAO to other
   * threads.
   */
  private volatile ShoppingCarGoodsDao _shoppingCarGoodsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version; the two hash strings let the helper tell
    // whether the stored schema matches this one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShoppingCarGoods` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `goodID` TEXT, `skuID` TEXT, `num` INTEGER NOT NULL)");
        // room_master_table keeps the schema identity hash in a fixed row so later opens can
        // compare against it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"56a4eaee616c51388ec4b6f07e615612\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ShoppingCarGoods`");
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
        mDatabase = _db;
        // Invalidation tracking is initialised on this connection before the registered onOpen
        // callbacks are called.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column gives a name, type, not-null flag and primary key position; only id is a key
        // (position 1), and id and num are NOT NULL, matching createAllTables.
        final HashMap<String, TableInfo.Column> _columnsShoppingCarGoods = new HashMap<String, TableInfo.Column>(4);
        _columnsShoppingCarGoods.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsShoppingCarGoods.put("goodID", new TableInfo.Column("goodID", "TEXT", false, 0));
        _columnsShoppingCarGoods.put("skuID", new TableInfo.Column("skuID", "TEXT", false, 0));
        _columnsShoppingCarGoods.put("num", new TableInfo.Column("num", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingCarGoods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingCarGoods = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingCarGoods = new TableInfo("ShoppingCarGoods", _columnsShoppingCarGoods, _foreignKeysShoppingCarGoods, _indicesShoppingCarGoods);
        final TableInfo _existingShoppingCarGoods = TableInfo.read(_db, "ShoppingCarGoods");
        // Any difference in columns, foreign keys or indices fails the open, and both schemas are
        // printed in the message.
        if (! _infoShoppingCarGoods.equals(_existingShoppingCarGoods)) {
          throw new IllegalStateException("Migration didn't properly handle ShoppingCarGoods(com.gr.hj.module.shopping_car.db.ShoppingCarGoods).\n"
                  + " Expected:\n" + _infoShoppingCarGoods + "\n"
                  + " Found:\n" + _existingShoppingCarGoods);
        }
      }
    }, "56a4eaee616c51388ec4b6f07e615612", "f9fcaa9ef342384bfa294df65bb680b3");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only ShoppingCarGoods is tracked, so observers are told about changes to that table alone.
    return new InvalidationTracker(this, "ShoppingCarGoods");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread because the delete, checkpoint and vacuum below block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ShoppingCarGoods`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pending pages into the main file
      // and VACUUM then compacts it. SQLite cannot run VACUUM inside a transaction, so the step is
      // skipped while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ShoppingCarGoodsDao getShoppingCarDao() {
    // Fast path without locking; the synchronized block checks again, so two callers racing here
    // still get the same instance.
    if (_shoppingCarGoodsDao != null) {
      return _shoppingCarGoodsDao;
    } else {
      synchronized(this) {
        if(_shoppingCarGoodsDao == null) {
          _shoppingCarGoodsDao = new ShoppingCarGoodsDao_Impl(this);
        }
        return _shoppingCarGoodsDao;
      }
    }
  }
}
