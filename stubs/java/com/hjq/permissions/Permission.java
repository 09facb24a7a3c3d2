/*
 * Stand-in for XXPermissions' Permission constants (not served here); Group holds groups of permissions. Group.b
 * keeps its obfuscated name: it is the microphone group (inferred: the callers check it after RECORD_AUDIO), and
 * which of the library's groups it stands for is not clear.
 */
package com.hjq.permissions;

public final class Permission {

    public static final String SYSTEM_ALERT_WINDOW = "android.permission.SYSTEM_ALERT_WINDOW";

    public static final class Group {

        public static final String[] b = {"android.permission.RECORD_AUDIO"};

        private Group() {
        }
    }

    private Permission() {
    }
}
