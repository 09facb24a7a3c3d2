// Stand-in for OPPO/Heytap push SDK (com.heytap.mcssdk, not served here): its message-report helper
// (b_2, obfuscated). Heytap push is not supported on this device, so nothing is sent and c always
// answers false.
package com.heytap.mcssdk.utils;

import android.content.Context;

import java.util.List;

public class b_2 {
    public static boolean c(Context context, List<?> messages) {
        return false;
    }
}
