/*
 * Declares access to table_city_all: read all rows, insert returning the row id, and update by id,
 * with both writes replacing rows on conflict.
 */
package com.valbevo.live.db.city;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface CityAllDao {
    @Query("SELECT * FROM table_city_all")
    List<CityAllTable> getAll();

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(CityAllTable city);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(CityAllTable city);
}
