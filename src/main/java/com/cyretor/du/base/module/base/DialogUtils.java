/*
 * Declares a static helper that takes a listener, a dialog and a clicked button index.
 */
package com.cyretor.du.base.module.base;

import android.content.DialogInterface;

public final class DialogUtils {
    public static void onDialogClick(ConfirmListener listener, DialogInterface dialog, int which) {
    }
}
