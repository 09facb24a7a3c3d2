/*
 * Maps one row of table_province to public fields that ProvinceDaoImpl reads and writes directly;
 * getPickerViewText returns the province name as the picker label, which is null when name is
 * null.
 */
package com.valbevo.live.db.city;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

import com.contrarywind.interfaces.IPickerViewData;

/**
 *  记录全国的省份
 * */
@Entity(tableName = "table_province")
public class ProvinceTable implements Serializable, IPickerViewData {

    @PrimaryKey(autoGenerate = true)
    public long id;

    /**
     * 省份名称
     * */
    @ColumnInfo
    public String name;

    /**
     * 省份代码
     * */
    @ColumnInfo
    public String code;

    /**
     * 拼音代码
     * */
    @ColumnInfo
    public String pinyin;

    /**
     * 省份id
     * */
    @ColumnInfo
    public String provinceid;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
