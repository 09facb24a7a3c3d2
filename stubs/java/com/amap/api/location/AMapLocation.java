// Stand-in for AMap location SDK (not served here): a location fix: coordinates and city, or an error code when there
// is no fix (error code 0 means a fix).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final int errorCode;
    private final String city;

    AMapLocation(int errorCode, double latitude, double longitude, String city) {
        super("stand-in");
        this.errorCode = errorCode;
        this.city = city;
        setLatitude(latitude);
        setLongitude(longitude);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return "";
    }

    public String getCountry() {
        return "";
    }

    public String getProvince() {
        return "";
    }

    public String getDistrict() {
        return "";
    }

    public String getStreet() {
        return "";
    }

    public String getStreetNum() {
        return "";
    }

    public String getCityCode() {
        return "";
    }

    public String getAdCode() {
        return "";
    }
}
