/*
 * Declares access to table_city: list all rows or one province's rows, insert returning the row
 * id, and update by id.
 */
package com.valbevo.live.db.city;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface CityDao {
    @Query("SELECT * FROM table_city")
    List<CityTable> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(CityTable city);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(CityTable city);

    /**
     * Checks sqlite_master and returns 1 if the table table_city exists, else 0; this is not a row
     * count.
     */
    @Query("SELECT COUNT(*) AS c FROM sqlite_master WHERE type='table' AND name='table_city'")
    int count();

    @Query("SELECT * FROM table_city WHERE province_id = :provinceid")
    List<CityTable> getByProvinceId(long provinceid);
}
