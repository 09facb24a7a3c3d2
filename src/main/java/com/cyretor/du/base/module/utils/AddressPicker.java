package com.cyretor.du.base.module.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.valbevo.live.db.AppDataBase;
import com.valbevo.live.db.city.CityTable;
import com.valbevo.live.db.city.ProvinceTable;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择：从应用的城市表（AppDataBase 的省、市）里选省，level 2 及以上再选市。
 * The tables are read off the main thread; the chosen names go to the callback (the tables hold no
 * areas, so area is "").
 */
public class AddressPicker {

    public interface AddressCallback {
        void onAddressSelected(String province, String city, String area);
    }

    public static void show(final Context context, final int level, final AddressCallback callback) {
        new Thread(() -> {
            AppDataBase dataBase = AppDataBase.getInstance(context);
            final List<ProvinceTable> provinces = dataBase.provinceDao().getAll();
            final List<CityTable> cities = dataBase.cityDao().getAll();
            new Handler(Looper.getMainLooper()).post(() -> showPicker(context, level, provinces, cities, callback));
        }).start();
    }

    private static void showPicker(Context context, int level, List<ProvinceTable> provinces, List<CityTable> cities,
                                   final AddressCallback callback) {
        final List<String> provinceNames = new ArrayList<>();
        final List<List<String>> cityNames = new ArrayList<>();
        for (ProvinceTable province : provinces) {
            provinceNames.add(province.name);
            List<String> names = new ArrayList<>();
            for (CityTable city : cities) {
                if (String.valueOf(city.province_id).equals(province.provinceid)) {
                    names.add(city.name);
                }
            }
            cityNames.add(names);
        }
        OptionsPickerView<String> picker = new l.a_2(context, (options1, options2, options3, v) -> {
            if (options1 >= provinceNames.size()) {
                return;
            }
            List<String> names = cityNames.get(options1);
            String city = level >= 2 && options2 < names.size() ? names.get(options2) : "";
            callback.onAddressSelected(provinceNames.get(options1), city, "");
        }).b();
        picker.setPicker(provinceNames, level >= 2 ? cityNames : null);
        picker.x();
    }
}
