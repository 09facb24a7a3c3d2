// Stand-in for BytePlus Effects SDK (com.effectsar.labcv, not served here): result of a licence request.
package com.effectsar.labcv.licenselibrary;

public interface LicenseCallback {
    void execute(String message, int authResult, int errorCode, String errorMessage);
}
