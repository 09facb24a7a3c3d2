/*
 * Maps one row of table_city, a city with its province's id and name; getPickerViewText supplies
 * the city name as the label for the picker view interface.
 */
package com.valbevo.live.db.city;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

import com.contrarywind.interfaces.IPickerViewData;

/**
 *  记录城市及其所属省份
 * */

@Entity(tableName = "table_city")
public class CityTable implements Serializable, IPickerViewData {

    /**
     * Stays 0 until inserted; the insert SQL turns 0 into a newly assigned key.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    /**
     * 所属省份id
     * */
    @ColumnInfo(name = "province_id")
    public long province_id;

    /**
     * 所属省份名称
     * */
    @ColumnInfo
    public String province_name;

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

    /**
     * 城市id
     * */
    @ColumnInfo
    public String cityid;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
