/*
 * Stand-in for XXPermissions' Permission (not served here), under its obfuscated name; a_2 is its Group of
 * permissions. b is the microphone group (inferred: the callers check it after RECORD_AUDIO).
 */
package com.hjq.permissions;

public final class m_2 {

    public static final class a_2 {

        public static final String[] b = {"android.permission.RECORD_AUDIO"};

        private a_2() {
        }
    }

    private m_2() {
    }
}
