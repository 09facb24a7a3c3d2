/*
 * Room entity for one chat message row in table_chat, tied to its conversation through
 * conversation_id. The foreign key with CASCADE removes a conversation's chats when that
 * conversation row is deleted. The index on conversation_id serves the DAO lookups by
 * conversation. The class also serves as a multi-type list adapter item and can be passed as
 * Serializable.
 */
package com.valbevo.live.db.message;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

@Entity(tableName = "table_chat",
        foreignKeys = @ForeignKey(entity = Conversation.class,
                parentColumns = "id",
                childColumns = "conversation_id",
                onDelete = ForeignKey.CASCADE),
        indices = @Index(value = "conversation_id"))
public class ChatTable implements Serializable, MultiItemEntity {
    /**
     * Left at 0, the id is assigned by the database on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo
    public long conversation_id;
    @ColumnInfo
    public String remoteid;
    @ColumnInfo
    public String remotename;

    @Override
    public int getItemType() {
        // Every chat reports item type 0, so all rows share a single item type in the adapter.
        return 0;
    }

    @ColumnInfo
    public String remoteavatar;
    @ColumnInfo
    public long time;
    @ColumnInfo
    public int type;
    @ColumnInfo
    public String text;
    @ColumnInfo
    public String file;
    @ColumnInfo
    public String latlng;
    @ColumnInfo
    public boolean issend;
    @ColumnInfo
    public long interval;
    /**
     * Starts true, so a chat built in code counts as successful until something sets it to false.
     */
    @ColumnInfo
    public boolean success = true;
    @ColumnInfo
    public String openfire_id;
    @Override
    public String toString() {
        return "ChatTable{" +
                "id=" + id +
                ", conversation_id=" + conversation_id +
                ", remoteid='" + remoteid + '\'' +
                ", remotename='" + remotename + '\'' +
                ", remoteavatar='" + remoteavatar + '\'' +
                ", time=" + time +
                ", type=" + type +
                ", text='" + text + '\'' +
                ", file='" + file + '\'' +
                ", latlng='" + latlng + '\'' +
                ", issend=" + issend +
                ", interval=" + interval +
                ", success=" + success +
                ", openfire_id='" + openfire_id + '\'' +
                '}';
    }
}
