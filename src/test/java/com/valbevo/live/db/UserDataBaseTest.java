/*
 * Writes a version 1 database by hand with plain SQLite, with one conversation and one chat for
 * remote id 1002. Room then opens it through migration1To2 and reads the chat back the way the
 * chat screen does, by the conversation's id. Finding the chat, and writing it back with update,
 * shows the migrated schema holds the old rows and accepts changes.
 */
package com.valbevo.live.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import com.valbevo.live.db.message.ChatTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/** A version 1 file, from before the conversation link, opens through migration1To2 with its chats kept. */
@RunWith(RobolectricTestRunner.class)
public class UserDataBaseTest {

    @Test
    public void aVersionOneFileOpensWithItsChatsUnderTheirConversation() {
        Context context = RuntimeEnvironment.getApplication();
        // The file is made at the path Room is later given, so Room opens this existing file
        // instead of creating a new one.
        File file = context.getDatabasePath("appdb1001");
        // The databases folder may not exist yet in a fresh test environment, and SQLite cannot
        // create the file without it.
        file.getParentFile().mkdirs();
        // Version 1: the version 2 tables without the columns migration1To2 adds.
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(file, null);
        v1.execSQL("CREATE TABLE table_conversation (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, remoteid TEXT, remotename TEXT, remoteavatar TEXT, unreadcount INTEGER NOT NULL, time INTEGER NOT NULL, type INTEGER NOT NULL, text TEXT, file TEXT, latlng TEXT)");
        v1.execSQL("CREATE TABLE table_chat (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, remoteid TEXT, remotename TEXT, remoteavatar TEXT, time INTEGER NOT NULL, type INTEGER NOT NULL, text TEXT, file TEXT, latlng TEXT, issend INTEGER NOT NULL, interval INTEGER NOT NULL, success INTEGER NOT NULL)");
        // The conversation is given id 5. The chat row below carries only the remote id 1002, so
        // finding it under conversation 5 after migrating needs the migration to link the two.
        v1.execSQL("INSERT INTO table_conversation (id, remoteid, unreadcount, time, type, text) VALUES (5, '1002', 0, 1, 0, 'hi')");
        v1.execSQL("INSERT INTO table_chat (remoteid, time, type, text, issend, interval, success) VALUES ('1002', 1, 0, 'hi', 0, 0, 1)");
        // Version 1 makes Room see an older file and run migration1To2 on opening.
        v1.setVersion(1);
        v1.close();

        UserDataBase db = Room.databaseBuilder(context, UserDataBase.class, file.getPath())
                .addMigrations(UserDataBase.migration1To2).allowMainThreadQueries().build();
        // As ChatActivity lists a chat: by the conversation found under the remote id.
        List<ChatTable> chats = db.chatDao().queryAfter(db.conversationDao().findByRemoteId("1002").id, 0);
        assertEquals(1, chats.size());
        assertEquals("hi", chats.get(0).text);
        chats.get(0).success = false;
        // Writing the row back checks that update works against the migrated table, not only
        // reads.
        db.chatDao().update(chats.get(0));
        db.close();
    }
}
