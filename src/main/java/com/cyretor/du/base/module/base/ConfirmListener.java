/*
 * Receives clicks on the positive and negative buttons, each with its dialog and the clicked
 * button index.
 */
package com.cyretor.du.base.module.base;

import android.content.DialogInterface;

public interface ConfirmListener {
    void onPositive(DialogInterface dialog, int which);
    void onNegative(DialogInterface dialog, int which);
}
