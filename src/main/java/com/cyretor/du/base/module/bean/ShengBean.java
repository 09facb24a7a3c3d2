/*
 * Provides picker entries whose name is the picker text; each entry holds a list of Shi items,
 * each with a name and an area list.
 */
package com.cyretor.du.base.module.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省实体类
 */
public class ShengBean implements IPickerViewData {
    public String name;
    public List<Shi> city;

    @Override
    public String getPickerViewText() {
        return this.name;
    }

    public static class Shi {
        public String name;
        public List<String> area;
    }
}
