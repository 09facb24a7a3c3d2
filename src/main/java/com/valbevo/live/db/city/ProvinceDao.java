/*
 * Declares access to table_province: insert returning the row id, update by id with both replacing
 * on conflict, and a read of all rows.
 */
package com.valbevo.live.db.city;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ProvinceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(ProvinceTable province);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(ProvinceTable province);

    @Query("SELECT * FROM table_province")
    List<ProvinceTable> getAll();
}
