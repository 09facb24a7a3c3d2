/*
 * Runs the ProvinceDao operations on a RoomDatabase. The constructor builds two statement adapters
 * and keeps them in final fields. Insert and update each run one adapter call in a transaction of
 * their own. getAll reads the whole table through a pooled query and turns each row into a fresh
 * ProvinceTable. The adapters bind fields in the order of the column lists in their SQL, so the
 * SQL and the bind code must change together.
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
public final class ProvinceDaoImpl implements ProvinceDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfProvinceTable;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfProvinceTable;

    public ProvinceDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProvinceTable = new EntityInsertionAdapter<ProvinceTable>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL for an id of 0, which lets SQLite assign the key. Any
                // other id, say 4, is kept, and OR REPLACE deletes the row already using 4 before
                // inserting.
                return "INSERT OR REPLACE INTO `table_province`(`id`,`name`,`code`,`pinyin`,`provinceid`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProvinceTable value) {
                stmt.bindLong(1, value.id);
                // bindString does not accept null, so each text field is checked first and bound
                // as SQL NULL when it is missing.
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
                if (value.provinceid == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.provinceid);
                }
            }
        };
        this.__updateAdapterOfProvinceTable = new EntityDeletionOrUpdateAdapter<ProvinceTable>(__db) {
            @Override
            public String createQuery() {
                // The id appears as both the SET value and the WHERE value, so the key stays the
                // same; when no row has that id, the statement changes nothing.
                return "UPDATE OR REPLACE `table_province` SET `id` = ?,`name` = ?,`code` = ?,`pinyin` = ?,`provinceid` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProvinceTable value) {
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
                if (value.provinceid == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.provinceid);
                }
                stmt.bindLong(6, value.id);
            }
        };
    }

    @Override
    public long insert(ProvinceTable province) {
        __db.beginTransaction();
        try {
            // Returns the row id of the inserted row, which for a province with id 0 is the key
            // SQLite just assigned. If the adapter throws, the transaction ends without being
            // marked successful and nothing is kept.
            long _result = __insertionAdapterOfProvinceTable.insertAndReturnId(province);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(ProvinceTable province) {
        __db.beginTransaction();
        try {
            // The count of changed rows from handle is ignored, so the caller cannot tell whether
            // any row matched.
            __updateAdapterOfProvinceTable.handle(province);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<ProvinceTable> getAll() {
        final String _sql = "SELECT * FROM table_province";
        // The query takes zero bind arguments; the pooled query and the cursor are released in
        // finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Columns are resolved by name once; a renamed or missing column throws rather than
            // reading the wrong field.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
            final int _cursorIndexOfPinyin = _cursor.getColumnIndexOrThrow("pinyin");
            final int _cursorIndexOfProvinceid = _cursor.getColumnIndexOrThrow("provinceid");
            // An empty table gives an empty list.
            final List<ProvinceTable> _result = new ArrayList<ProvinceTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ProvinceTable _item;
                _item = new ProvinceTable();
                _item.id = _cursor.getLong(_cursorIndexOfId);
                _item.name = _cursor.getString(_cursorIndexOfName);
                _item.code = _cursor.getString(_cursorIndexOfCode);
                _item.pinyin = _cursor.getString(_cursorIndexOfPinyin);
                _item.provinceid = _cursor.getString(_cursorIndexOfProvinceid);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
