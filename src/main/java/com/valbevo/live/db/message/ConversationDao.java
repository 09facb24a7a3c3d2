/*
 * Declares the Room operations on table_conversation: insert, update and delete by entity, plus
 * lookups by remote id, by owner selfid, or by both. ConversationDaoImpl supplies the SQL-backed
 * bodies, and the default methods route the shorter names to them.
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
public interface ConversationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertConversation(Conversation conversation);
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateConversation(Conversation conversation);
    /**
     * Returns the number of rows removed, matched on id only: 0 when no row has that id.
     */
    @Delete
    int deleteConversation(Conversation conversation);
    /**
     * Matches on remoteid alone, across every selfid. The selfid-and-remoteid query keeps the
     * lookup within one owner.
     */
    @Query("SELECT * FROM table_conversation WHERE remoteid = :remoteid LIMIT 1")
    Conversation getConversationByRemoteId(String remoteid);
    @Query("SELECT * FROM table_conversation")
    List<Conversation> getAllConversations();
    @Query("SELECT * FROM table_conversation WHERE selfid = :selfid")
    List<Conversation> getConversationsBySelfId(String selfid);
    @Query("SELECT * FROM table_conversation WHERE selfid = :selfid AND remoteid = :remoteid LIMIT 1")
    Conversation getConversationBySelfAndRemoteId(String selfid, String remoteid);

    // The same queries under the names the chat code calls.
    default Conversation findByRemoteId(String remoteid) {
        return getConversationByRemoteId(remoteid);
    }

    default long insert(Conversation conversation) {
        return insertConversation(conversation);
    }

    default void update(Conversation conversation) {
        updateConversation(conversation);
    }

    default int delete(Conversation conversation) {
        return deleteConversation(conversation);
    }

    /**
     * getConversations and queryConversations both return the same list for the same selfid.
     */
    default List<Conversation> getConversations(String selfid) {
        return getConversationsBySelfId(selfid);
    }

    default List<Conversation> queryConversations(String selfid) {
        return getConversationsBySelfId(selfid);
    }
}
