/*
 * Runs the CityAllDao operations on a RoomDatabase. The constructor builds one insert adapter and
 * one update adapter. Insert and update each wrap a single adapter call in their own transaction.
 * getAll runs a plain query and copies each cursor row into a new CityAllTable by column name. The
 * adapters bind fields in the order of the column lists in their SQL, so the SQL and the bind code
 * must change together.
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
public final class CityAllDaoImpl implements CityAllDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfCityAllTable;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfCityAllTable;

    public CityAllDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCityAllTable = new EntityInsertionAdapter<CityAllTable>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so SQLite assigns the next key. Any other id
                // is written as given, and OR REPLACE first deletes a row already holding it; id
                // 7, for example, replaces row 7.
                return "INSERT OR REPLACE INTO `table_city_all`(`id`,`name`,`code`,`pinyin`,`cityid`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CityAllTable value) {
                stmt.bindLong(1, value.id);
                // bindString must not receive null, so each text field is checked and bound as SQL
                // NULL when it is missing.
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                if (value.code == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.code);
                }
                if (value.pinyin == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.pinyin);
                }
                if (value.cityid == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.cityid);
                }
            }
        };
        this.__updateAdapterOfCityAllTable = new EntityDeletionOrUpdateAdapter<CityAllTable>(__db) {
            @Override
            public String createQuery() {
                // The id is bound twice, as the new value and in the WHERE clause, so the row
                // keeps its key. When no row has that id, nothing changes.
                return "UPDATE OR REPLACE `table_city_all` SET `id` = ?,`name` = ?,`code` = ?,`pinyin` = ?,`cityid` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CityAllTable value) {
                stmt.bindLong(1, value.id);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                if (value.code == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.code);
                }
                if (value.pinyin == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.pinyin);
                }
                if (value.cityid == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.cityid);
                }
                stmt.bindLong(6, value.id);
            }
        };
    }

    @Override
    public List<CityAllTable> getAll() {
        final String _sql = "SELECT * FROM table_city_all";
        // acquire takes a zero-argument query object from a shared pool; the finally block closes
        // the cursor and then returns the query to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up by name once, before the loop. A missing column
            // throws IllegalArgumentException rather than reading the wrong field.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
            final int _cursorIndexOfPinyin = _cursor.getColumnIndexOrThrow("pinyin");
            final int _cursorIndexOfCityid = _cursor.getColumnIndexOrThrow("cityid");
            // Capacity comes from the row count; an empty table gives an empty list, not null.
            final List<CityAllTable> _result = new ArrayList<CityAllTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CityAllTable _item;
                _item = new CityAllTable();
                // Every row builds a fresh object field by field, so a column added to the entity
                // needs a line here as well.
                _item.id = _cursor.getLong(_cursorIndexOfId);
                _item.name = _cursor.getString(_cursorIndexOfName);
                _item.code = _cursor.getString(_cursorIndexOfCode);
                _item.pinyin = _cursor.getString(_cursorIndexOfPinyin);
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
    public void update(CityAllTable city) {
        // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // change back.
        __db.beginTransaction();
        try {
            __updateAdapterOfCityAllTable.handle(city);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insert(CityAllTable city) {
        __db.beginTransaction();
        try {
            // Returns the row id of the inserted row, which is the newly assigned key when city.id
            // was 0. The id is not written back into city.
            long _result = __insertionAdapterOfCityAllTable.insertAndReturnId(city);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }
}
