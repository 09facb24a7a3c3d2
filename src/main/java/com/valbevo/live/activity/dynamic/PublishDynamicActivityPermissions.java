/*
 * Gates a location action on the fine and coarse location permissions. requestLocationPermission
 * calls back at once when both are already held, or else asks the system under request code 2. The
 * activity must pass its permission result to handlePermissionResult, which drops other request
 * codes and routes the outcome to one of the activity's three callbacks.
 */
package com.valbevo.live.activity.dynamic;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class PublishDynamicActivityPermissions {
    /**
     * Used both when requesting and when checking the result, so a result carrying any other code
     * is ignored.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 2;

    private static final String[] LOCATION_PERMISSIONS = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private PublishDynamicActivityPermissions() {
    }

    static void requestLocationPermission(@NonNull PublishDynamicActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, LOCATION_PERMISSIONS)) {
            target.onLocationPermissionGranted();
            return;
        }
        ActivityCompat.requestPermissions(target, LOCATION_PERMISSIONS, LOCATION_PERMISSION_REQUEST_CODE);
    }

    static void handlePermissionResult(@NonNull PublishDynamicActivity target, int requestCode, int[] grantResults) {
        if (requestCode != LOCATION_PERMISSION_REQUEST_CODE) {
            return;
        }

        if (PermissionUtils.verifyPermissions(grantResults)) {
            target.onLocationPermissionGranted();
            return;
        }

        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, LOCATION_PERMISSIONS)) {
            target.showLocationRationale();
            return;
        }

        target.onLocationPermissionDenied();
    }
}
