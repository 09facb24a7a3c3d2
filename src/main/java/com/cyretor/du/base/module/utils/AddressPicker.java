package com.cyretor.du.base.module.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.valbevo.live.db.AppDataBase;
import com.valbevo.live.db.city.CityTable;
import com.valbevo.live.db.city.ProvinceTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Province and city picker over the app's city tables (AppDataBase): the tables are read off the
 * main thread, then a two-column picker shows each province with its cities. The callback gets the
 * chosen names; there are no areas, so area is empty. The level (2 for province and city) is the
 * only depth the tables hold.
 */
public class AddressPicker {

    public interface AddressCallback {
        void onAddressSelected(String province, String city, String area);
    }

    public static void show(Context context, int level, AddressCallback callback) {
        AppDataBase db = AppDataBase.getInstance(context);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<ProvinceTable> provinces = db.provinceDao().getAll();
            List<List<CityTable>> cities = new ArrayList<>();
            for (ProvinceTable province : provinces) {
                cities.add(db.cityDao().getByProvinceId(Long.parseLong(province.provinceid)));
            }
            main.post(() -> showPicker(context, provinces, cities, callback));
        }).start();
    }

    private static void showPicker(Context context, List<ProvinceTable> provinces,
                                   List<List<CityTable>> cities, AddressCallback callback) {
        OptionsPickerView<Object> picker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (options1 < 0 || options1 >= provinces.size()) return;
                List<CityTable> provinceCities = cities.get(options1);
                String city = options2 >= 0 && options2 < provinceCities.size()
                        ? provinceCities.get(options2).name : "";
                callback.onAddressSelected(provinces.get(options1).name, city, "");
            }
        }).build();
        List<Object> provinceItems = new ArrayList<>(provinces);
        List<List<Object>> cityItems = new ArrayList<>();
        for (List<CityTable> provinceCities : cities) {
            cityItems.add(new ArrayList<>(provinceCities));
        }
        picker.setPicker(provinceItems, cityItems);
        picker.show();
    }
}
