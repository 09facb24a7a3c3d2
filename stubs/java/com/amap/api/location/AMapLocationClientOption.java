// Stand-in for AMap location SDK (not served here): how the client should locate. The stand-in client reads no
// sensor, so the settings are taken and not kept.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setNeedAddress(boolean needAddress) {
    }

    public void setOnceLocation(boolean once) {
    }

    public void setWifiActiveScan(boolean active) {
    }

    public void setMockEnable(boolean enable) {
    }

    public void setInterval(long interval) {
    }
}
