/*
 * Runs the location permission flow for a NearbyFragment using PermissionsDispatcher helpers.
 * requestLocation calls onLocationPermission at once when both fine and coarse location are
 * already granted. It shows a rationale tip when the system says one is due, and otherwise asks
 * the system directly. onRequestPermissionsResult takes the answer for this request code and sorts
 * it into granted, denied with never-ask-again, or plainly denied.
 */
package com.valbevo.live.fragment.live;

import androidx.annotation.NonNull;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

final class NearbyFragmentPermissions {
    /**
     * Links the system's answer back to this request; onRequestPermissionsResult ignores answers
     * with any other code.
     */
    private static final int REQUEST_CODE_LOCATION = 1;
    private static final String[] LOCATION_PERMISSIONS = new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION};

    private NearbyFragmentPermissions() {
    }

    static void requestLocation(@NonNull NearbyFragment target) {
        // hasSelfPermissions is true only when every permission in the array is granted.
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), LOCATION_PERMISSIONS)) {//已获得权限
            target.onLocationPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, LOCATION_PERMISSIONS)) {//需要告知用户，提示授权
            target.showLocationPermissionTip(new NearbyFragmentPermissions.PermissionRequest2(target));
        } else {//申请权限
            target.requestPermissions(LOCATION_PERMISSIONS, REQUEST_CODE_LOCATION);
        }
    }

    static void onRequestPermissionsResult(@NonNull NearbyFragment target, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_CODE_LOCATION) {
            // verifyPermissions is true only when every result is granted; an empty array, as from
            // a cancelled dialog, counts as not granted.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.onLocationPermission();//授权成功
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, LOCATION_PERMISSIONS)) {//从不再询问
                target.onLocationPermissionNeverAsk();
            } else {//权限拒绝
                target.onLocationPermissionRefuse();
            }
        }
    }

    /**
     * Handed to the rationale tip. It holds the fragment weakly, so a pending tip does not keep
     * the fragment alive; if the fragment is gone, cancel and proceed do nothing.
     */
    private static final class PermissionRequest2 implements PermissionRequest {
        private final WeakReference<NearbyFragment> fragmentRef;

        private PermissionRequest2(@NonNull NearbyFragment target) {
            this.fragmentRef = new WeakReference<>(target);
        }

        @Override
        public void cancel() {
            NearbyFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.onLocationPermissionRefuse();
        }

        @Override
        public void proceed() {
            NearbyFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.requestPermissions(LOCATION_PERMISSIONS, REQUEST_CODE_LOCATION);
        }
    }
}
