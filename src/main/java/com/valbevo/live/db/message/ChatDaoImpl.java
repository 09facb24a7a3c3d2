/*
 * Maps rows of the table_chat table to ChatTable objects and back, as the database-backed
 * implementation of ChatDao. The constructor builds three reusable statement adapters
 * (insert-or-replace, delete by id, update by id) that share one RoomDatabase, and each write
 * method wraps its adapter call in a transaction on that database. The read methods each bind
 * their arguments into a pooled RoomSQLiteQuery, run it through the same database, copy every
 * column of each row into a new ChatTable, and close the cursor and release the statement in
 * finally blocks. Booleans are stored as 1/0 integers and converted back on read, and null strings
 * are stored as SQL NULL.
 */
package com.valbevo.live.db.message;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields are declared with raw types, so calling their generic methods such as
 * insertAndReturnId would otherwise produce unchecked warnings.
 */
@SuppressWarnings("unchecked")
public final class ChatDaoImpl implements ChatDao {
  /**
   * Every transaction, query and adapter in this class goes through this one database, so the
   * writes here share its transaction state with any other code using it.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused by insertChat for every insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfChatTable;

  /**
   * Used only by deleteChats; it matches rows on id alone.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfChatTable;

  /**
   * Used only by updateChat; it rewrites every column of the row whose id matches.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfChatTable;

  public ChatDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatTable = new EntityInsertionAdapter<ChatTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL rather than 0, so a new ChatTable with the default
        // id is not stored with a literal 0 key; a nonzero id is written as given and OR REPLACE
        // deletes any existing row that conflicts with it before inserting.
        return "INSERT OR REPLACE INTO `table_chat`(`id`,`conversation_id`,`remoteid`,`remotename`,`remoteavatar`,`time`,`type`,`text`,`file`,`latlng`,`issend`,`interval`,`success`,`openfire_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatTable value) {
        // Parameter positions are 1-based and must follow the column order of the INSERT list
        // above: id is 1, conversation_id is 2, and so on up to openfire_id at 14.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.conversation_id);
        // Each nullable String field is bound as SQL NULL when it is null, because binding a null
        // string directly is not accepted; the same pattern repeats for remotename, remoteavatar,
        // text, file, latlng and openfire_id.
        if (value.remoteid == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.remoteid);
        }
        if (value.remotename == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.remotename);
        }
        if (value.remoteavatar == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.remoteavatar);
        }
        stmt.bindLong(6, value.time);
        stmt.bindLong(7, value.type);
        if (value.text == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.text);
        }
        if (value.file == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.file);
        }
        if (value.latlng == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.latlng);
        }
        final int _tmp;
        // SQLite has no boolean type, so issend is stored as 1 for true and 0 for false; the
        // readers below turn any nonzero value back into true.
        _tmp = value.issend ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindLong(12, value.interval);
        final int _tmp_1;
        // success is stored with the same 1/0 encoding as issend.
        _tmp_1 = value.success ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        if (value.openfire_id == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.openfire_id);
        }
      }
    };
    this.__deletionAdapterOfChatTable = new EntityDeletionOrUpdateAdapter<ChatTable>(__db) {
      @Override
      public String createQuery() {
        // Only the id of the passed object is used; a ChatTable whose other fields differ from the
        // stored row still deletes that row.
        return "DELETE FROM `table_chat` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatTable value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfChatTable = new EntityDeletionOrUpdateAdapter<ChatTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values collide with a unique constraint on another row,
        // that other row is removed so the update can go ahead; if no row has the given id,
        // nothing is written.
        return "UPDATE OR REPLACE `table_chat` SET `id` = ?,`conversation_id` = ?,`remoteid` = ?,`remotename` = ?,`remoteavatar` = ?,`time` = ?,`type` = ?,`text` = ?,`file` = ?,`latlng` = ?,`issend` = ?,`interval` = ?,`success` = ?,`openfire_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatTable value) {
        // Positions 1 to 14 mirror the SET list, with the same null and boolean handling as the
        // insert adapter.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.conversation_id);
        if (value.remoteid == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.remoteid);
        }
        if (value.remotename == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.remotename);
        }
        if (value.remoteavatar == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.remoteavatar);
        }
        stmt.bindLong(6, value.time);
        stmt.bindLong(7, value.type);
        if (value.text == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.text);
        }
        if (value.file == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.file);
        }
        if (value.latlng == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.latlng);
        }
        final int _tmp;
        _tmp = value.issend ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindLong(12, value.interval);
        final int _tmp_1;
        _tmp_1 = value.success ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        if (value.openfire_id == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.openfire_id);
        }
        // The 15th parameter fills the WHERE clause; because it is the same id bound at position
        // 1, an update never changes a row's id.
        stmt.bindLong(15, value.id);
      }
    };
  }

  /**
   * Runs the insert inside a transaction and returns the row id the database assigned or reused,
   * so a caller that passed id 0 can read back the real key from the return value.
   */
  @Override
  public long insertChat(final ChatTable conversation) {
    __db.beginTransaction();
    try {
      // The result is captured before setTransactionSuccessful so it can be returned after the
      // transaction is committed.
      long _result = __insertionAdapterOfChatTable.insertAndReturnId(conversation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction always runs; if the insert threw before setTransactionSuccessful, the
      // transaction is rolled back instead of committed.
      __db.endTransaction();
    }
  }

  /**
   * Deletes every passed chat inside one transaction, so either all rows are removed or, on an
   * exception, none are; an empty argument list deletes nothing.
   */
  @Override
  public void deleteChats(final ChatTable... conversation) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete statement once per element, each time binding that
      // element's id.
      __deletionAdapterOfChatTable.handleMultiple(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all fields of the given chat over the stored row with the same id; the affected-row
   * count that handle returns is discarded, so a missing row is not reported to the caller.
   */
  @Override
  public void updateChat(final ChatTable conversation) {
    __db.beginTransaction();
    try {
      __updateAdapterOfChatTable.handle(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first row whose remoteid matches, or null when none does; without an ORDER BY,
   * SQLite does not define which row LIMIT 1 picks when several match.
   */
  @Override
  public ChatTable getChatByRemoteId(final String remoteid) {
    final String _sql = "SELECT * FROM table_chat WHERE remoteid = ? LIMIT 1";
    // acquire takes a statement from a shared pool sized for one argument; it has to be handed
    // back with release once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null remoteid is bound as NULL, and since remoteid = NULL is never true in SQL, that call
    // always returns null.
    if (remoteid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once before reading rows; getColumnIndexOrThrow
      // throws if the table lacks any of these columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversation_id");
      final int _cursorIndexOfRemoteid = _cursor.getColumnIndexOrThrow("remoteid");
      final int _cursorIndexOfRemotename = _cursor.getColumnIndexOrThrow("remotename");
      final int _cursorIndexOfRemoteavatar = _cursor.getColumnIndexOrThrow("remoteavatar");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
      final int _cursorIndexOfLatlng = _cursor.getColumnIndexOrThrow("latlng");
      final int _cursorIndexOfIssend = _cursor.getColumnIndexOrThrow("issend");
      final int _cursorIndexOfInterval = _cursor.getColumnIndexOrThrow("interval");
      final int _cursorIndexOfSuccess = _cursor.getColumnIndexOrThrow("success");
      final int _cursorIndexOfOpenfireId = _cursor.getColumnIndexOrThrow("openfire_id");
      final ChatTable _result;
      // moveToFirst returns false on an empty result, which is how the null return for no match is
      // chosen.
      if (_cursor.moveToFirst()) {
        _result = new ChatTable();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.conversation_id = _cursor.getLong(_cursorIndexOfConversationId);
        _result.remoteid = _cursor.getString(_cursorIndexOfRemoteid);
        _result.remotename = _cursor.getString(_cursorIndexOfRemotename);
        _result.remoteavatar = _cursor.getString(_cursorIndexOfRemoteavatar);
        _result.time = _cursor.getLong(_cursorIndexOfTime);
        _result.type = _cursor.getInt(_cursorIndexOfType);
        _result.text = _cursor.getString(_cursorIndexOfText);
        _result.file = _cursor.getString(_cursorIndexOfFile);
        _result.latlng = _cursor.getString(_cursorIndexOfLatlng);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIssend);
        // Any nonzero stored value maps to true, so a row holding 2 would also read as issend =
        // true.
        _result.issend = _tmp != 0;
        _result.interval = _cursor.getLong(_cursorIndexOfInterval);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSuccess);
        _result.success = _tmp_1 != 0;
        _result.openfire_id = _cursor.getString(_cursorIndexOfOpenfireId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement keeps the pooled statement from being
      // reused while its results are still open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same lookup as getChatByRemoteId but keyed on openfire_id, returning null for no match and an
   * arbitrary row if several match.
   */
  @Override
  public ChatTable getChatByOpenfireId(final String openfire_id) {
    final String _sql = "SELECT * FROM table_chat WHERE openfire_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with remoteid, a null openfire_id can never match under SQL equality, so the result is
    // then always null.
    if (openfire_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, openfire_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversation_id");
      final int _cursorIndexOfRemoteid = _cursor.getColumnIndexOrThrow("remoteid");
      final int _cursorIndexOfRemotename = _cursor.getColumnIndexOrThrow("remotename");
      final int _cursorIndexOfRemoteavatar = _cursor.getColumnIndexOrThrow("remoteavatar");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
      final int _cursorIndexOfLatlng = _cursor.getColumnIndexOrThrow("latlng");
      final int _cursorIndexOfIssend = _cursor.getColumnIndexOrThrow("issend");
      final int _cursorIndexOfInterval = _cursor.getColumnIndexOrThrow("interval");
      final int _cursorIndexOfSuccess = _cursor.getColumnIndexOrThrow("success");
      final int _cursorIndexOfOpenfireId = _cursor.getColumnIndexOrThrow("openfire_id");
      final ChatTable _result;
      if (_cursor.moveToFirst()) {
        _result = new ChatTable();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.conversation_id = _cursor.getLong(_cursorIndexOfConversationId);
        _result.remoteid = _cursor.getString(_cursorIndexOfRemoteid);
        _result.remotename = _cursor.getString(_cursorIndexOfRemotename);
        _result.remoteavatar = _cursor.getString(_cursorIndexOfRemoteavatar);
        _result.time = _cursor.getLong(_cursorIndexOfTime);
        _result.type = _cursor.getInt(_cursorIndexOfType);
        _result.text = _cursor.getString(_cursorIndexOfText);
        _result.file = _cursor.getString(_cursorIndexOfFile);
        _result.latlng = _cursor.getString(_cursorIndexOfLatlng);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIssend);
        _result.issend = _tmp != 0;
        _result.interval = _cursor.getLong(_cursorIndexOfInterval);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSuccess);
        _result.success = _tmp_1 != 0;
        _result.openfire_id = _cursor.getString(_cursorIndexOfOpenfireId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every chat of the conversation with an id strictly below startid, oldest id first,
   * with no size limit; for stored ids 3, 5, 8, 12 and startid 8 the result is [3, 5].
   */
  @Override
  public List<ChatTable> getChatsByConversationIdBefore(final long conversation_id,
      final long startid) {
    final String _sql = "SELECT * FROM table_chat WHERE conversation_id = ? AND id < ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Argument 1 fills conversation_id = ? and argument 2 fills id < ?, in the order they appear
    // in the SQL.
    _statement.bindLong(_argIndex, conversation_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversation_id");
      final int _cursorIndexOfRemoteid = _cursor.getColumnIndexOrThrow("remoteid");
      final int _cursorIndexOfRemotename = _cursor.getColumnIndexOrThrow("remotename");
      final int _cursorIndexOfRemoteavatar = _cursor.getColumnIndexOrThrow("remoteavatar");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
      final int _cursorIndexOfLatlng = _cursor.getColumnIndexOrThrow("latlng");
      final int _cursorIndexOfIssend = _cursor.getColumnIndexOrThrow("issend");
      final int _cursorIndexOfInterval = _cursor.getColumnIndexOrThrow("interval");
      final int _cursorIndexOfSuccess = _cursor.getColumnIndexOrThrow("success");
      final int _cursorIndexOfOpenfireId = _cursor.getColumnIndexOrThrow("openfire_id");
      // The list is sized to the cursor's row count up front so adding every row never has to grow
      // it.
      final List<ChatTable> _result = new ArrayList<ChatTable>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext both advances to the first row and
      // ends the loop when the rows run out; an empty result gives an empty list, never null.
      while(_cursor.moveToNext()) {
        final ChatTable _item;
        _item = new ChatTable();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.conversation_id = _cursor.getLong(_cursorIndexOfConversationId);
        _item.remoteid = _cursor.getString(_cursorIndexOfRemoteid);
        _item.remotename = _cursor.getString(_cursorIndexOfRemotename);
        _item.remoteavatar = _cursor.getString(_cursorIndexOfRemoteavatar);
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.text = _cursor.getString(_cursorIndexOfText);
        _item.file = _cursor.getString(_cursorIndexOfFile);
        _item.latlng = _cursor.getString(_cursorIndexOfLatlng);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIssend);
        _item.issend = _tmp != 0;
        _item.interval = _cursor.getLong(_cursorIndexOfInterval);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSuccess);
        _item.success = _tmp_1 != 0;
        _item.openfire_id = _cursor.getString(_cursorIndexOfOpenfireId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Mirror of the Before query with id strictly above startid, ascending; for stored ids 3, 5, 8,
   * 12 and startid 5 the result is [8, 12], and the row with id 5 itself is excluded.
   */
  @Override
  public List<ChatTable> getChatsByConversationIdAfter(final long conversation_id,
      final long startid) {
    final String _sql = "SELECT * FROM table_chat WHERE conversation_id = ? AND id > ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conversation_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversation_id");
      final int _cursorIndexOfRemoteid = _cursor.getColumnIndexOrThrow("remoteid");
      final int _cursorIndexOfRemotename = _cursor.getColumnIndexOrThrow("remotename");
      final int _cursorIndexOfRemoteavatar = _cursor.getColumnIndexOrThrow("remoteavatar");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
      final int _cursorIndexOfLatlng = _cursor.getColumnIndexOrThrow("latlng");
      final int _cursorIndexOfIssend = _cursor.getColumnIndexOrThrow("issend");
      final int _cursorIndexOfInterval = _cursor.getColumnIndexOrThrow("interval");
      final int _cursorIndexOfSuccess = _cursor.getColumnIndexOrThrow("success");
      final int _cursorIndexOfOpenfireId = _cursor.getColumnIndexOrThrow("openfire_id");
      final List<ChatTable> _result = new ArrayList<ChatTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatTable _item;
        _item = new ChatTable();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.conversation_id = _cursor.getLong(_cursorIndexOfConversationId);
        _item.remoteid = _cursor.getString(_cursorIndexOfRemoteid);
        _item.remotename = _cursor.getString(_cursorIndexOfRemotename);
        _item.remoteavatar = _cursor.getString(_cursorIndexOfRemoteavatar);
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.text = _cursor.getString(_cursorIndexOfText);
        _item.file = _cursor.getString(_cursorIndexOfFile);
        _item.latlng = _cursor.getString(_cursorIndexOfLatlng);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIssend);
        _item.issend = _tmp != 0;
        _item.interval = _cursor.getLong(_cursorIndexOfInterval);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSuccess);
        _item.success = _tmp_1 != 0;
        _item.openfire_id = _cursor.getString(_cursorIndexOfOpenfireId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns chats with the given remoteid and id strictly above startid, ascending by id and
   * without a limit.
   */
  @Override
  public List<ChatTable> getChatsByRemoteIdAfter(final String remoteid, final long startid) {
    final String _sql = "SELECT * FROM table_chat WHERE remoteid = ? AND id > ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null remoteid matches no rows, so the returned list is then empty.
    if (remoteid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversation_id");
      final int _cursorIndexOfRemoteid = _cursor.getColumnIndexOrThrow("remoteid");
      final int _cursorIndexOfRemotename = _cursor.getColumnIndexOrThrow("remotename");
      final int _cursorIndexOfRemoteavatar = _cursor.getColumnIndexOrThrow("remoteavatar");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
      final int _cursorIndexOfLatlng = _cursor.getColumnIndexOrThrow("latlng");
      final int _cursorIndexOfIssend = _cursor.getColumnIndexOrThrow("issend");
      final int _cursorIndexOfInterval = _cursor.getColumnIndexOrThrow("interval");
      final int _cursorIndexOfSuccess = _cursor.getColumnIndexOrThrow("success");
      final int _cursorIndexOfOpenfireId = _cursor.getColumnIndexOrThrow("openfire_id");
      final List<ChatTable> _result = new ArrayList<ChatTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatTable _item;
        _item = new ChatTable();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.conversation_id = _cursor.getLong(_cursorIndexOfConversationId);
        _item.remoteid = _cursor.getString(_cursorIndexOfRemoteid);
        _item.remotename = _cursor.getString(_cursorIndexOfRemotename);
        _item.remoteavatar = _cursor.getString(_cursorIndexOfRemoteavatar);
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.text = _cursor.getString(_cursorIndexOfText);
        _item.file = _cursor.getString(_cursorIndexOfFile);
        _item.latlng = _cursor.getString(_cursorIndexOfLatlng);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIssend);
        _item.issend = _tmp != 0;
        _item.interval = _cursor.getLong(_cursorIndexOfInterval);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSuccess);
        _item.success = _tmp_1 != 0;
        _item.openfire_id = _cursor.getString(_cursorIndexOfOpenfireId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches up to size chats older than startid for the given remoteid, newest first because of
   * ORDER BY id DESC; for stored ids 3, 5, 8, 12, startid 12 and size 2 the result is [8, 5], and
   * a caller wanting oldest-first order must reverse it.
   */
  @Override
  public List<ChatTable> getChatsByRemoteIdBefore(final String remoteid, final long startid,
      final int size) {
    final String _sql = "SELECT * FROM table_chat WHERE remoteid = ? AND id < ? ORDER BY id DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (remoteid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startid);
    _argIndex = 3;
    // size becomes the LIMIT; 0 yields an empty list, and SQLite treats a negative LIMIT as no
    // upper bound, so every older row is returned.
    _statement.bindLong(_argIndex, size);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversation_id");
      final int _cursorIndexOfRemoteid = _cursor.getColumnIndexOrThrow("remoteid");
      final int _cursorIndexOfRemotename = _cursor.getColumnIndexOrThrow("remotename");
      final int _cursorIndexOfRemoteavatar = _cursor.getColumnIndexOrThrow("remoteavatar");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
      final int _cursorIndexOfLatlng = _cursor.getColumnIndexOrThrow("latlng");
      final int _cursorIndexOfIssend = _cursor.getColumnIndexOrThrow("issend");
      final int _cursorIndexOfInterval = _cursor.getColumnIndexOrThrow("interval");
      final int _cursorIndexOfSuccess = _cursor.getColumnIndexOrThrow("success");
      final int _cursorIndexOfOpenfireId = _cursor.getColumnIndexOrThrow("openfire_id");
      // Rows are added in the cursor's descending-id order, so index 0 holds the newest returned
      // chat.
      final List<ChatTable> _result = new ArrayList<ChatTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatTable _item;
        _item = new ChatTable();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.conversation_id = _cursor.getLong(_cursorIndexOfConversationId);
        _item.remoteid = _cursor.getString(_cursorIndexOfRemoteid);
        _item.remotename = _cursor.getString(_cursorIndexOfRemotename);
        _item.remoteavatar = _cursor.getString(_cursorIndexOfRemoteavatar);
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.text = _cursor.getString(_cursorIndexOfText);
        _item.file = _cursor.getString(_cursorIndexOfFile);
        _item.latlng = _cursor.getString(_cursorIndexOfLatlng);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIssend);
        _item.issend = _tmp != 0;
        _item.interval = _cursor.getLong(_cursorIndexOfInterval);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSuccess);
        _item.success = _tmp_1 != 0;
        _item.openfire_id = _cursor.getString(_cursorIndexOfOpenfireId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all chats of one conversation; the query has no ORDER BY, so the list order is
   * whatever SQLite produces and callers needing id order must sort it themselves.
   */
  @Override
  public List<ChatTable> getChatsByConversationId(final long conversation_id) {
    final String _sql = "SELECT * FROM table_chat WHERE conversation_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conversation_id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversation_id");
      final int _cursorIndexOfRemoteid = _cursor.getColumnIndexOrThrow("remoteid");
      final int _cursorIndexOfRemotename = _cursor.getColumnIndexOrThrow("remotename");
      final int _cursorIndexOfRemoteavatar = _cursor.getColumnIndexOrThrow("remoteavatar");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
      final int _cursorIndexOfLatlng = _cursor.getColumnIndexOrThrow("latlng");
      final int _cursorIndexOfIssend = _cursor.getColumnIndexOrThrow("issend");
      final int _cursorIndexOfInterval = _cursor.getColumnIndexOrThrow("interval");
      final int _cursorIndexOfSuccess = _cursor.getColumnIndexOrThrow("success");
      final int _cursorIndexOfOpenfireId = _cursor.getColumnIndexOrThrow("openfire_id");
      final List<ChatTable> _result = new ArrayList<ChatTable>(_cursor.getCount());
      // Each row becomes a new ChatTable, so the returned objects share no state with each other
      // or with the cursor.
      while(_cursor.moveToNext()) {
        final ChatTable _item;
        _item = new ChatTable();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.conversation_id = _cursor.getLong(_cursorIndexOfConversationId);
        _item.remoteid = _cursor.getString(_cursorIndexOfRemoteid);
        _item.remotename = _cursor.getString(_cursorIndexOfRemotename);
        _item.remoteavatar = _cursor.getString(_cursorIndexOfRemoteavatar);
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.text = _cursor.getString(_cursorIndexOfText);
        _item.file = _cursor.getString(_cursorIndexOfFile);
        _item.latlng = _cursor.getString(_cursorIndexOfLatlng);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIssend);
        _item.issend = _tmp != 0;
        _item.interval = _cursor.getLong(_cursorIndexOfInterval);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSuccess);
        _item.success = _tmp_1 != 0;
        _item.openfire_id = _cursor.getString(_cursorIndexOfOpenfireId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and pooled statement are freed even if reading a column throws, so an exception
      // leaves no open cursor behind.
      _cursor.close();
      _statement.release();
    }
  }
}
