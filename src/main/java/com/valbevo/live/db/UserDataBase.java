package com.valbevo.live.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.db.message.ChatDao;
import com.valbevo.live.db.message.ChatTable;
import com.valbevo.live.db.message.Conversation;
import com.valbevo.live.db.message.ConversationDao;
import com.valbevo.live.util.StoragePaths;
import com.valbevo.live.util.AppStateManager;

@Database(entities = {Conversation.class, ChatTable.class}, version = 2,exportSchema = false)
public abstract class UserDataBase extends RoomDatabase {
    private static UserDataBase INSTANCE;
    private static final Object sLock = new Object();
    public abstract ChatDao chatDao();
    public abstract ConversationDao conversationDao();

    // The DAOs under the names the chat code asks for them.
    public ConversationDao getConversationDao() {
        return conversationDao();
    }

    public ChatDao chatTableDao() {
        return chatDao();
    }

    public ChatDao getChatTableDao() {
        return chatDao();
    }
    // Only the first call decides the file: its name is built from the user id logged in at that
    // time, and every later call returns that same instance.
    public static UserDataBase getInstance(Context context) {
        synchronized (sLock) {
            if (INSTANCE == null) {
                // With no logged-in user the id stays empty and no user suffix is added.
                UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
                String id ="";
                if(userInfo !=null)
                {
                    id = userInfo.getId();
                }
                INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                                UserDataBase.class, StoragePaths.databaseDir+"appdb"+id)
                        .addMigrations(migration1To2)
                        .build();
            }
            return INSTANCE;
        }
    }
    // Registered on the builder so a version 1 file is brought to version 2 in place instead of
    // failing to open. Each ALTER adds one column; existing rows get NULL in it, except
    // conversation_id: ChatTable's entity wants it NOT NULL with its foreign key and index, and an
    // old chat takes the id of the conversation with its remoteid (0 when there is none).
    public static final Migration migration1To2 = new Migration(1,2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE table_chat  ADD COLUMN conversation_id INTEGER NOT NULL DEFAULT 0 REFERENCES table_conversation(id) ON DELETE CASCADE");
            database.execSQL("UPDATE table_chat SET conversation_id = COALESCE((SELECT id FROM table_conversation WHERE table_conversation.remoteid = table_chat.remoteid), 0)");
            database.execSQL("CREATE INDEX IF NOT EXISTS index_table_chat_conversation_id ON table_chat (conversation_id)");
            database.execSQL("ALTER TABLE table_chat  ADD COLUMN openfire_id TEXT");
            database.execSQL("ALTER TABLE table_conversation  ADD COLUMN isGroup TEXT");
            database.execSQL("ALTER TABLE table_conversation  ADD COLUMN selfid TEXT");
        }
    };
}
