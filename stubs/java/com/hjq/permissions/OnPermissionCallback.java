/* Stand-in for XXPermissions' OnPermissionCallback (not served here) under its library names; requests call it through j_2. */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback extends j_2 {

    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);

    @Override
    default void a(List<String> permissions, boolean doNotAskAgain) {
        onDenied(permissions, doNotAskAgain);
    }

    @Override
    default void b(List<String> permissions, boolean all) {
        onGranted(permissions, all);
    }
}
