package com.valbevo.live.db.city;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 记录全国的城市信息
 * */
@Entity(tableName = "table_city_all")
public class CityAllTable implements Serializable {
    /**
     * Leave at 0 for new rows; insert turns 0 into NULL so SQLite assigns the id.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    /**
     * 城市名称
     * */
    @ColumnInfo
    public String name;

    /**
     * 城市代码
     * */
    @ColumnInfo
    public String code;

    @ColumnInfo
    public String pinyin;

    @ColumnInfo
    public String cityid;
}
