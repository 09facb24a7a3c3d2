// Stand-in for AMap location SDK (not served here): a device. There is no positioning here, so the
// location comes from the setting amap.location (a system property, "latitude,longitude[,city]",
// e.g. -Damap.location=39.9,116.4,Beijing); with none set, or one that can't be read, each fix
// reports "no location" (a non-zero error code, coordinates 0, empty city). Fixes arrive on the
// main thread, once per startLocation.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final String SETTING = "amap.location";
    private static final int NO_LOCATION = 12;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    // The key names the app to the location service; there is no service here to send it to.
    public static void setApiKey(String key) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void startLocation() {
        AMapLocation location = readSetting();
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }

    public void stopLocation() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation readSetting() {
        String value = System.getProperty(SETTING, "");
        String[] parts = value.split(",", 3);
        try {
            if (parts.length >= 2) {
                return new AMapLocation(0, Double.parseDouble(parts[0].trim()),
                        Double.parseDouble(parts[1].trim()), parts.length == 3 ? parts[2].trim() : "");
            }
        } catch (NumberFormatException ignored) {
            // falls through to no location
        }
        return new AMapLocation(NO_LOCATION, 0, 0, "");
    }
}
