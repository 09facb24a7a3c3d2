/*
 * Declares the Room queries over table_chat: insert, update and delete rows, look up one chat by
 * remote id or openfire_id, and page through chats by id relative to a starting id. The default
 * methods at the end only forward to the annotated queries, so either name reaches the same SQL.
 */
package com.valbevo.live.db.message;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ChatDao {
    /**
     * REPLACE means a chat whose id already exists overwrites that row. The returned long is the
     * row id, so a new chat's generated id comes back here.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertChat(ChatTable chat);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateChat(ChatTable chat);

    @Query("SELECT * FROM table_chat WHERE remoteid = :remoteid LIMIT 1")
    ChatTable getChatByRemoteId(String remoteid);

    @Delete
    void deleteChats(ChatTable... chats);
    @Query("SELECT * FROM table_chat WHERE remoteid = :remoteid AND id > :startid ORDER BY id")
    List<ChatTable> getChatsByRemoteIdAfter(String remoteid, long startid);
    /**
     * Returns newest first: with ids 1 to 10, startid 8 and size 3, this gives 7, 6, 5.
     */
    @Query("SELECT * FROM table_chat WHERE remoteid = :remoteid AND id < :startid ORDER BY id DESC LIMIT :size")
    List<ChatTable> getChatsByRemoteIdBefore(String remoteid, long startid,int size);
    @Query("SELECT * FROM table_chat WHERE conversation_id = :conversation_id")
    List<ChatTable> getChatsByConversationId(long conversation_id);
    @Query("SELECT * FROM table_chat WHERE openfire_id = :openfire_id LIMIT 1")
    ChatTable getChatByOpenfireId(String openfire_id);

    /**
     * Unlike the remote-id version, this query has no limit and sorts ascending. A startid of 8
     * returns every earlier chat of the conversation, oldest first.
     */
    @Query("SELECT * FROM table_chat WHERE conversation_id = :conversation_id AND id < :startid ORDER BY id")
    List<ChatTable> getChatsByConversationIdBefore(long conversation_id, long startid);
    @Query("SELECT * FROM table_chat WHERE conversation_id = :conversation_id AND id > :startid ORDER BY id")
    List<ChatTable> getChatsByConversationIdAfter(long conversation_id, long startid);

    // The same queries under the names the chat code calls.
    default ChatTable findByOpenfireId(String openfire_id) {
        return getChatByOpenfireId(openfire_id);
    }

    default long insert(ChatTable chat) {
        return insertChat(chat);
    }

    default void update(ChatTable chat) {
        updateChat(chat);
    }

    default List<ChatTable> queryBefore(long conversation_id, long startid) {
        return getChatsByConversationIdBefore(conversation_id, startid);
    }

    default List<ChatTable> queryAfter(long conversation_id, long startid) {
        return getChatsByConversationIdAfter(conversation_id, startid);
    }
}
