/*
 * Shows a two-level province and city picker and reports the chosen ids through an
 * AddressPicker.AddressCallback. show groups cities under provinces into static lists that the
 * selection listener reads back by index, so the most recent show call decides what any open
 * picker's listener resolves.
 */
package com.valbevo.live.util;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cyretor.du.base.module.utils.AddressPicker;
import com.valbevo.live.R;
import com.valbevo.live.db.city.CityTable;
import com.valbevo.live.db.city.ProvinceTable;

import java.util.ArrayList;
import java.util.List;

public class CityPickerHelper extends AddressPicker {
    private static List<ProvinceTable> provinces = new ArrayList<>();
    private static ArrayList<ArrayList<CityTable>> citiesByProvince = new ArrayList<>();

    public static void show(Context context, List<ProvinceTable> allProvince, List<CityTable> allCity, final AddressPicker.AddressCallback callback) {

        provinces = allProvince;
        citiesByProvince = new ArrayList<>();
        // Builds one city list per province in the same order, so index i in both lists names the
        // same province; provinceid must parse as a number, and a province with no matching cities
        // gets an empty list.
        for (int i = 0; i < allProvince.size(); i++) {
            long pid = Long.valueOf(allProvince.get(i).provinceid);
            ArrayList<CityTable> l = new ArrayList<>();
            for (int j = 0; j < allCity.size(); j++) {
                if(pid == allCity.get(j).province_id){
                    l.add(allCity.get(j));
                }
            }
            citiesByProvince.add(l);
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {//返回的分别是三个级别的选中位置
                try {
                    String pid = "";
                    // For a province without cities, get(option2) throws; the catch swallows it
                    // and the callback is not called.
                    if(provinces!=null && provinces.get(options1)!=null){
                        pid = provinces.get(options1).provinceid;
                    }
                    String cid = "";
                    if(citiesByProvince!=null && citiesByProvince.get(options1)!=null && citiesByProvince.get(options1).get(option2)!=null){
                        cid = citiesByProvince.get(options1).get(option2).cityid;
                    }

                    // The third value is empty because only two levels are shown.
                    callback.onAddressSelected(pid, cid, "");
                }catch (Exception ignored){
                }

            }
        }).setTitleText(context.getString(R.string.s_city_select))
                .setDividerColor(0xFF000000)
                .setTextColorCenter(0xFF000000)
                .setContentTextSize(20)
                .isRestoreItem(true)
                .build();


        // A failure while setting data is swallowed and the picker is shown anyway.
        try{
            pvOptions.setPicker(provinces, citiesByProvince);
        }catch (Exception ignored){

        }
        pvOptions.show();
    }
}
