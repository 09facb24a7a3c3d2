/* Stand-in for XXPermissions' OnPermissionCallback (com.github.getActivity:XXPermissions, not served here), under its obfuscated name: a = onDenied, b = onGranted. */
package com.hjq.permissions;

import java.util.List;

public interface j_2 {

    void a(List<String> permissions, boolean doNotAskAgain);

    void b(List<String> permissions, boolean all);
}
