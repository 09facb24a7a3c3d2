/*
 * Lets a screen show a titled two-button dialog that reports to a ConfirmListener.
 */
package com.cyretor.du.base.module.base;

public interface DialogHost {
    void showDialog(ConfirmListener listener, String title, String message, String positiveText, String negativeText);
}
