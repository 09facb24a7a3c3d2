// Stand-in for BytePlus Effects SDK (com.effectsar.labcv, not served here): the licence library.
// The licence check stays in force and there is no licence server here: every check and every
// licence request is refused, so the beauty features stay off as the app handles. Only the
// parameters it was made with are kept.
package com.effectsar.labcv.licenselibrary;

import java.util.HashMap;
import java.util.Map;

public class EffectsSDKLicenseWrapper {
    /** The code of every refusal. */
    public static final int LICENSE_REFUSED = -1;
    static final String REFUSED_MESSAGE = "licence refused: no effects licence can be had here";

    private final Map<String, String> params;

    public EffectsSDKLicenseWrapper(Map<String, String> params, HttpRequestProvider httpRequestProvider) {
        this.params = new HashMap<>(params);
    }

    public String getParam(String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }

    public int checkLicense(String licensePath, EffectsSDKLicenseInterface.LICENSE_FUNCTION_NAME functionName, boolean online) {
        return LICENSE_REFUSED;
    }

    public int getLicenseWithParams(Map<String, String> requestParams, boolean async, LicenseCallback callback) {
        callback.execute(REFUSED_MESSAGE, LICENSE_REFUSED, LICENSE_REFUSED, REFUSED_MESSAGE);
        return 0;
    }

    public int updateLicenseWithParams(Map<String, String> requestParams, boolean async, LicenseCallback callback) {
        return getLicenseWithParams(requestParams, async, callback);
    }
}
