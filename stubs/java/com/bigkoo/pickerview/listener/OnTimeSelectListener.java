/* Stand-in for PickerView's OnTimeSelectListener (not served here), under its library name. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
