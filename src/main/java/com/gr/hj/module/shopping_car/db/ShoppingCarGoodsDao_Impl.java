/*
 * Stores and reads shopping-cart rows of the ShoppingCarGoods table through a RoomDatabase,
 * implementing ShoppingCarGoodsDao. The constructor builds six reusable statements once. Three are
 * entity adapters that map a ShoppingCarGoods object's id, good id, sku id and count onto SQL
 * parameters. The other three are shared statements keyed by raw good and sku strings. Each write
 * method runs inside a database transaction that commits only if the statement completes, while
 * the two reads run a pooled query and copy each cursor row into a new ShoppingCarGoods.
 */
package com.gr.hj.module.shopping_car.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class ShoppingCarGoodsDao_Impl implements ShoppingCarGoodsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfShoppingCarGoods;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfShoppingCarGoods;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfShoppingCarGoods;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllShoppingCar;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGoods;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGoods;

  public ShoppingCarGoodsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShoppingCarGoods = new EntityInsertionAdapter<ShoppingCarGoods>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity still holding the default id 0 is
        // not stored with key 0. OR ABORT makes a conflict throw, which leaves the caller's
        // transaction unmarked so it rolls back.
        return "INSERT OR ABORT INTO `ShoppingCarGoods`(`id`,`goodID`,`skuID`,`num`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingCarGoods value) {
        // The binding order must match the four placeholders above: id, goodID, skuID, num.
        stmt.bindLong(1, value.getId());
        if (value.getGood_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGood_id());
        }
        if (value.getSku_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSku_id());
        }
        stmt.bindLong(4, value.getNum());
      }
    };
    this.__deletionAdapterOfShoppingCarGoods = new EntityDeletionOrUpdateAdapter<ShoppingCarGoods>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ShoppingCarGoods` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingCarGoods value) {
        // Rows are matched on id alone, so the other fields of the passed object play no part in
        // which row is removed.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfShoppingCarGoods = new EntityDeletionOrUpdateAdapter<ShoppingCarGoods>(__db) {
      @Override
      public String createQuery() {
        // The id is both written and used as the filter, so the matched row keeps its key. An
        // object whose id matches no row changes nothing.
        return "UPDATE OR ABORT `ShoppingCarGoods` SET `id` = ?,`goodID` = ?,`skuID` = ?,`num` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingCarGoods value) {
        stmt.bindLong(1, value.getId());
        if (value.getGood_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGood_id());
        }
        if (value.getSku_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSku_id());
        }
        stmt.bindLong(4, value.getNum());
        // The fifth parameter feeds the WHERE clause and repeats the id bound first.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllShoppingCar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ShoppingCarGoods";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGoods = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQL equality with NULL is never true, so a null goodid or skuid deletes no rows.
        final String _query = "DELETE  FROM ShoppingCarGoods WHERE goodID == ? AND skuID == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGoods = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ShoppingCarGoods SET num= ? WHERE goodID == ? AND skuID == ?";
        return _query;
      }
    };
  }

  @Override
  public void insertShoppingCar(ShoppingCarGoods... shoppingCars) {
    // All entities go in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the earlier inserts too.
    __db.beginTransaction();
    try {
      __insertionAdapterOfShoppingCarGoods.insert(shoppingCars);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteShoppingCar(ShoppingCarGoods... shoppingCars) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity, and the affected-row count it returns is
      // dropped here.
      __deletionAdapterOfShoppingCarGoods.handleMultiple(shoppingCars);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateShoppingCar(ShoppingCarGoods... shoppingCars) {
    __db.beginTransaction();
    try {
      __updateAdapterOfShoppingCarGoods.handleMultiple(shoppingCars);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllShoppingCar() {
    // The shared statement is acquired before the transaction and released only after it ends, in
    // the finally block, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllShoppingCar.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllShoppingCar.release(_stmt);
    }
  }

  @Override
  public void deleteGoods(String goodid, String skuid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGoods.acquire();
    __db.beginTransaction();
    try {
      if (goodid == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, goodid);
      }
      if (skuid == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, skuid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGoods.release(_stmt);
    }
  }

  @Override
  public void updateGoods(String goodid, String skuid, String num) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGoods.acquire();
    __db.beginTransaction();
    try {
      // num takes the first slot because the SET placeholder comes before the two WHERE
      // placeholders. It is bound as text, though the read methods fetch it with getInt.
      if (num == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, num);
      }
      if (goodid == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, goodid);
      }
      if (skuid == null) {
        _stmt.bindNull(3);
      } else {
        _stmt.bindString(3, skuid);
      }
      // Only rows matching both ids change, and with no match the call completes having updated
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGoods.release(_stmt);
    }
  }

  @Override
  public List<ShoppingCarGoods> getAllShoppingCarGoods() {
    // SQLite compares column names without regard to case, so ID refers to the id column. Larger
    // ids come first: for example, ids 1, 2, 3 return as 3, 2, 1.
    final String _sql = "SELECT * FROM ShoppingCarGoods ORDER BY ID DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once by name before the loop. A missing column makes
      // getColumnIndexOrThrow throw, and the finally block still closes the cursor.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfGoodId = _cursor.getColumnIndexOrThrow("goodID");
      final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("skuID");
      final int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
      // The list is sized from the row count so it does not grow while it fills.
      final List<ShoppingCarGoods> _result = new ArrayList<ShoppingCarGoods>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShoppingCarGoods _item;
        _item = new ShoppingCarGoods();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpGood_id;
        _tmpGood_id = _cursor.getString(_cursorIndexOfGoodId);
        _item.setGood_id(_tmpGood_id);
        final String _tmpSku_id;
        _tmpSku_id = _cursor.getString(_cursorIndexOfSkuId);
        _item.setSku_id(_tmpSku_id);
        final int _tmpNum;
        _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        _item.setNum(_tmpNum);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both even when mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ShoppingCarGoods> findShoppingCarGoods(String goodid, String skuid) {
    // Matches on both goodID and skuID. Null arguments bind NULL and, as with deleteGoods, find no
    // rows, so the result is an empty list.
    final String _sql = "SELECT * FROM ShoppingCarGoods WHERE goodID == ? AND skuID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (goodid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goodid);
    }
    _argIndex = 2;
    if (skuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, skuid);
    }
    // Unlike the write methods, the query runs without an explicit transaction.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfGoodId = _cursor.getColumnIndexOrThrow("goodID");
      final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("skuID");
      final int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
      final List<ShoppingCarGoods> _result = new ArrayList<ShoppingCarGoods>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShoppingCarGoods _item;
        _item = new ShoppingCarGoods();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpGood_id;
        _tmpGood_id = _cursor.getString(_cursorIndexOfGoodId);
        _item.setGood_id(_tmpGood_id);
        final String _tmpSku_id;
        _tmpSku_id = _cursor.getString(_cursorIndexOfSkuId);
        _item.setSku_id(_tmpSku_id);
        final int _tmpNum;
        _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        _item.setNum(_tmpNum);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
