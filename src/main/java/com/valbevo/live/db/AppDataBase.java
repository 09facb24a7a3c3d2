/*
 * Keeps a single Room database per process over the province, city and full-city tables, built on
 * the first getInstance call and stored at StoragePaths.databaseDir plus "appdb".
 */
package com.valbevo.live.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.valbevo.live.db.city.CityAllDao;
import com.valbevo.live.db.city.CityAllTable;
import com.valbevo.live.db.city.CityDao;
import com.valbevo.live.db.city.CityTable;
import com.valbevo.live.db.city.ProvinceDao;
import com.valbevo.live.db.city.ProvinceTable;
import com.valbevo.live.util.StoragePaths;

@Database(entities = {ProvinceTable.class, CityTable.class, CityAllTable.class}, version = 5, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {
    private static AppDataBase INSTANCE;
    private static final Object sLock = new Object();
    public abstract CityAllDao cityAllDao();
    public abstract CityDao cityDao();
    public abstract ProvinceDao provinceDao();
    // Every call takes sLock, so first callers that race still build only one instance. The
    // application context is kept rather than the caller's, and later calls ignore their argument.
    public static AppDataBase getInstance(Context context) {
        synchronized (sLock) {
            if (INSTANCE == null) {
                INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                                AppDataBase.class, StoragePaths.databaseDir+"appdb")
                        .build();
            }
            return INSTANCE;
        }
    }
}
