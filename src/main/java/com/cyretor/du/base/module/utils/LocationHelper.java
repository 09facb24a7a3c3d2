package com.cyretor.du.base.module.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.cyretor.du.base.module.BaseApplication;

import org.greenrobot.eventbus.EventBus;

/**
 * 高德定位 SDK 帮助类
 */
public class LocationHelper {
    /**
     * 城市名称
     */
    public static String cityName = "";

    private static LocationHelper instance;
    //定位SDK实例
    private AMapLocationClient locationClient;
    //定位配置对象
    private AMapLocationClientOption locationOption;

    /**
     * Builds lazily from BaseApplication's context if init was not called first. There is no
     * locking, so the first call should come from a single thread.
     */
    public static LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper(BaseApplication.getInstance().getApplicationContext());
        }
        return instance;
    }

    /**
     * Only the first instance counts; later contexts are ignored.
     */
    public static void init(Context context) {
        if (instance == null)
            instance = new LocationHelper(context);
    }

    /**
     * The static instance is not reset here, so later getInstance calls return this destroyed
     * client.
     */
    public void destroy(){
        locationClient.unRegisterLocationListener(locationListener);
        locationClient.onDestroy();
    }

    public void start() {
        startLocation();
    }

    public void stop() {
        stopLocation();
    }

    public void startLocation() {
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    public void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    /**
     * 初始化
     */
    public LocationHelper(Context context) {
        // Runs before the client is built, so a cached key is set first.
        applyApiKey(context);
        //初始化高德地图
        locationClient = new AMapLocationClient(context);
        // 创建定位参数类
        locationOption = new AMapLocationClientOption();
        // 设置定位模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位地址信息等
        locationOption.setNeedAddress(true);
        //设置定位类型
        locationOption.setOnceLocation(true);
        //设置是否开启wifi扫描
        locationOption.setWifiActiveScan(true);
        //设置是否使用模拟位置
        locationOption.setMockEnable(false);
        //间隔时间
        locationOption.setInterval(5000);
        //设置参数
        locationClient.setLocationOption(locationOption);
        //设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * The city and coordinates are cached in the "location" prefs only when the error code is 0.
     * The event is posted for every non-null callback, including failed results, so subscribers
     * must check it themselves.
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        String city;
        double latitude;
        double longitude;

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();
                    city = aMapLocation.getCity();
                    PrefsHelper.putStringPref("latCity", city, "location");
                    PrefsHelper.putStringPref("latitude", String.valueOf(latitude), "location");
                    PrefsHelper.putStringPref("longitude", String.valueOf(longitude), "location");
                }
                EventBus.getDefault().post(aMapLocation);
            }
        }
    };

    /**
     * A non-empty "gdkey_android" value in the "config" prefs replaces the API key used by the
     * location SDK. Any failure, including missing metaData, only prints the stack trace.
     */
    private void applyApiKey(Context context) {
        String key = PrefsHelper.getStringPref("gdkey_android", "","config");
        if (!TextUtils.isEmpty(key)) {
            try {
                AMapLocationClient.setApiKey(key);
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA);
                appInfo.metaData.putString("com.amap.api.v2.apikey", key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
