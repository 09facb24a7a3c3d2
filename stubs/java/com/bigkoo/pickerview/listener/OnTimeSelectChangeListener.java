/* Stand-in for PickerView's OnTimeSelectChangeListener (not served here): called with the wheels' date whenever a wheel moves. */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {

    void onTimeSelectChanged(Date date);
}
