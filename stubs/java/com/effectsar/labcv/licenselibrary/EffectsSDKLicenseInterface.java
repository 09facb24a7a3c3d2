// Stand-in for BytePlus Effects SDK (com.effectsar.labcv, not served here): licensed features.
package com.effectsar.labcv.licenselibrary;

public interface EffectsSDKLicenseInterface {
    enum LICENSE_FUNCTION_NAME {
        EFFECT
    }
}
