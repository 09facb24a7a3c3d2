/*
 * Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served here): with(context)
 * .permission(...).request(callback) asks the Activity for runtime permissions (SYSTEM_ALERT_WINDOW through the
 * overlay settings page) and reports the granted ones to onGranted (with whether all were granted) and the
 * refused ones to onDenied (with whether any can no longer be asked). isGranted checks without asking.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    protected XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            boolean granted = Permission.SYSTEM_ALERT_WINDOW.equals(permission)
                    ? Settings.canDrawOverlays(context)
                    : ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                return false;
            }
        }
        return true;
    }

    public void request(OnPermissionCallback callback) {
        FragmentActivity activity = findActivity(context);
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(activity, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        PermissionFragment fragment = new PermissionFragment(new ArrayList<>(permissions), missing, callback);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitNowAllowingStateLoss();
    }

    static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof FragmentActivity)) {
            throw new IllegalArgumentException("Permissions are requested through a FragmentActivity");
        }
        return (FragmentActivity) context;
    }

    /** Headless fragment that asks and reports the answer, then removes itself. */
    public static class PermissionFragment extends Fragment {

        private static final int REQUEST_CODE = 1025;
        private final List<String> all;
        private final List<String> missing;
        private final OnPermissionCallback callback;

        public PermissionFragment() {
            this(new ArrayList<>(), new ArrayList<>(), null);
        }

        PermissionFragment(List<String> all, List<String> missing, OnPermissionCallback callback) {
            this.all = all;
            this.missing = missing;
            this.callback = callback;
        }

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                finish();
                return;
            }
            // When the overlay permission is missing, only its settings page is opened. Other
            // missing runtime permissions are not asked for in the same request, and report()
            // lists them as denied. The library asks for both.
            if (missing.contains(Permission.SYSTEM_ALERT_WINDOW)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName()));
                startActivityForResult(intent, REQUEST_CODE);
            } else {
                requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_CODE) {
                report();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode == REQUEST_CODE) {
                report();
            }
        }

        private void report() {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (String permission : all) {
                if (isGranted(requireContext(), permission)) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    never |= !Permission.SYSTEM_ALERT_WINDOW.equals(permission)
                            && !shouldShowRequestPermissionRationale(permission);
                }
            }
            if (!granted.isEmpty()) {
                callback.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                callback.onDenied(denied, never);
            }
            finish();
        }

        private void finish() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
