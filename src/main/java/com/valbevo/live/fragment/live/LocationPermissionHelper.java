/*
 * Drives the location permission request for a NearbyBaseFragment with PermissionUtils checks and
 * routes each outcome to one of the fragment's callbacks. requestLocationPermission starts the
 * flow. The fragment must forward onRequestPermissionsResult to handleRequestResult, which
 * finishes it.
 */
package com.valbevo.live.fragment.live;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

final class LocationPermissionHelper {
    private LocationPermissionHelper() {
    }

    private static final int REQUEST_CODE = 0;
    private static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * If the permission is already granted, onLocationReady runs at once. Otherwise, when the
     * system says a rationale should be shown, the fragment gets a request object to proceed or
     * cancel; if not, the system dialog opens with REQUEST_CODE.
     */
    static void requestLocationPermission(@NonNull NearbyBaseFragment target) {
        final FragmentActivity activity = target.requireActivity();
        if (PermissionUtils.hasSelfPermissions(activity, LOCATION_PERMISSIONS)) {
            target.onLocationReady();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, LOCATION_PERMISSIONS)) {
                target.onShowRationale(new WeakPermissionRequest(target));
            } else {
                target.requestPermissions(LOCATION_PERMISSIONS, REQUEST_CODE);
            }
        }
    }

    static void handleRequestResult(@NonNull NearbyBaseFragment target, int requestCode,
                                    int[] grantResults) {
        // Only results of the request started here, with code 0, are handled.
        if (requestCode != REQUEST_CODE) {
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            target.onLocationReady();
        } else {
            // A denial with no rationale to show is treated as "don't ask again". Otherwise
            // onPermissionGranted, the fragment's method annotated @OnPermissionDenied, reports
            // the denial.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(target, LOCATION_PERMISSIONS)) {
                target.onNeverAskAgain();
            } else {
                target.onPermissionGranted();
            }
        }
    }

    private static final class WeakPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale request does not keep the fragment alive; once the
         * fragment is collected, proceed and cancel do nothing.
         */
        private final WeakReference<NearbyBaseFragment> targetRef;

        private WeakPermissionRequest(@NonNull NearbyBaseFragment target) {
            this.targetRef = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            NearbyBaseFragment target = targetRef.get();
            if (target == null) return;
            target.requestPermissions(LOCATION_PERMISSIONS, REQUEST_CODE);
        }

        @Override
        public void cancel() {
            NearbyBaseFragment target = targetRef.get();
            if (target == null) return;
            target.onPermissionGranted();
        }
    }
}
