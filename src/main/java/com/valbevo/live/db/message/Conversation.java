package com.valbevo.live.db.message;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "table_conversation")
public class Conversation implements Serializable {
    /**
     * An id of 0 before insert lets the database assign one. Deleting this row also deletes the
     * chats that reference it.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo
    public String remoteid;
    @ColumnInfo
    public String selfid;
    @ColumnInfo
    public String remotename;
    @ColumnInfo
    public String remoteavatar;
    @ColumnInfo
    public int unreadcount;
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
    public String isGroup;

    @Override
    public String toString() {
        return "Conversation{" +
                "id=" + id +
                ", remoteid='" + remoteid + '\'' +
                ", selfid='" + selfid + '\'' +
                ", remotename='" + remotename + '\'' +
                ", remoteavatar='" + remoteavatar + '\'' +
                ", unreadcount=" + unreadcount +
                ", time=" + time +
                ", type=" + type +
                ", text='" + text + '\'' +
                ", file='" + file + '\'' +
                ", latlng='" + latlng + '\'' +
                ", isGroup='" + isGroup + '\'' +
                '}';
    }
}
