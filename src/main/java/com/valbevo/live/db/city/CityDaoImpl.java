/*
 * Runs the CityDao operations on a RoomDatabase. The constructor prepares an insert adapter and an
 * update adapter, and insert and update each call one of them inside their own transaction. The
 * three reads acquire a pooled query, map the cursor rows or a single count, and release the query
 * in finally. Both adapters bind CityTable fields in the column order written in their SQL, so
 * adding a column means changing the SQL, both bind methods and every read loop together.
 */
package com.valbevo.live.db.city;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CityDaoImpl implements CityDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfCityTable;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfCityTable;

    public CityDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCityTable = new EntityInsertionAdapter<CityTable>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so SQLite picks the next key. A nonzero id
                // such as 12 is written as is, and OR REPLACE first removes any row already
                // holding 12.
                return "INSERT OR REPLACE INTO `table_city`(`id`,`province_id`,`province_name`,`name`,`code`,`cityid`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CityTable value) {
                stmt.bindLong(1, value.id);
                // province_id is a primitive long and is always bound as a number, so a city whose
                // province_id was never set is stored with 0.
                stmt.bindLong(2, value.province_id);
                // Text fields take bindNull when they are null, because bindString does not accept
                // null.
                if (value.province_name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.province_name);
                }
                if (value.name == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.name);
                }
                if (value.code == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.code);
                }
                if (value.cityid == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.cityid);
                }
            }
        };
        this.__updateAdapterOfCityTable = new EntityDeletionOrUpdateAdapter<CityTable>(__db) {
            @Override
            public String createQuery() {
                // The statement has seven parameters: the six new values, then the id again for
                // the WHERE clause. This keeps the key unchanged, and nothing is updated if no row
                // has that id.
                return "UPDATE OR REPLACE `table_city` SET `id` = ?,`province_id` = ?,`province_name` = ?,`name` = ?,`code` = ?,`cityid` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CityTable value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.province_id);
                if (value.province_name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.province_name);
                }
                if (value.name == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.name);
                }
                if (value.code == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.code);
                }
                if (value.cityid == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.cityid);
                }
                stmt.bindLong(7, value.id);
            }
        };
    }

    @Override
    public List<CityTable> getAll() {
        final String _sql = "SELECT * FROM table_city";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The cursor and the pooled query are both freed in finally, even when a column lookup
        // throws.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfProvinceId = _cursor.getColumnIndexOrThrow("province_id");
            final int _cursorIndexOfProvinceName = _cursor.getColumnIndexOrThrow("province_name");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
            final int _cursorIndexOfCityid = _cursor.getColumnIndexOrThrow("cityid");
            // Capacity comes from getCount; zero rows give an empty list.
            final List<CityTable> _result = new ArrayList<CityTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CityTable _item;
                _item = new CityTable();
                _item.id = _cursor.getLong(_cursorIndexOfId);
                // Each row is copied into a new CityTable column by column, so a new entity column
                // needs a line in every read loop.
                _item.province_id = _cursor.getLong(_cursorIndexOfProvinceId);
                _item.province_name = _cursor.getString(_cursorIndexOfProvinceName);
                _item.name = _cursor.getString(_cursorIndexOfName);
                _item.code = _cursor.getString(_cursorIndexOfCode);
                _item.cityid = _cursor.getString(_cursorIndexOfCityid);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long insert(CityTable city) {
        // endTransaction commits only if setTransactionSuccessful has run, so an exception from
        // the adapter leaves no inserted row.
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfCityTable.insertAndReturnId(city);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(CityTable city) {
        // The number of rows changed by handle is discarded, so an update for an id that does not
        // exist is silent.
        __db.beginTransaction();
        try {
            __updateAdapterOfCityTable.handle(city);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int count() {
        // Reads sqlite_master, not table_city. The result is 1 when a table with exactly this name
        // exists and 0 otherwise, however many rows that table holds.
        final String _sql = "SELECT COUNT(*) AS c FROM sqlite_master WHERE type='table' AND name='table_city'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            // COUNT(*) yields a row, and the else branch still returns 0 if the cursor comes back
            // empty.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<CityTable> getByProvinceId(long provinceid) {
        // The ? takes the place of :provinceid, and acquire is told there is one argument so the
        // pooled query has a slot for it.
        final String _sql = "SELECT * FROM table_city WHERE province_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bind argument indexes start at 1.
        _statement.bindLong(_argIndex, provinceid);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfProvinceId = _cursor.getColumnIndexOrThrow("province_id");
            final int _cursorIndexOfProvinceName = _cursor.getColumnIndexOrThrow("province_name");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
            final int _cursorIndexOfCityid = _cursor.getColumnIndexOrThrow("cityid");
            // With rows for province_id 3 and 5, passing 3 returns only the province 3 rows; an id
            // with no rows gives an empty list.
            final List<CityTable> _result = new ArrayList<CityTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CityTable _item;
                _item = new CityTable();
                _item.id = _cursor.getLong(_cursorIndexOfId);
                _item.province_id = _cursor.getLong(_cursorIndexOfProvinceId);
                _item.province_name = _cursor.getString(_cursorIndexOfProvinceName);
                _item.name = _cursor.getString(_cursorIndexOfName);
                _item.code = _cursor.getString(_cursorIndexOfCode);
                _item.cityid = _cursor.getString(_cursorIndexOfCityid);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
