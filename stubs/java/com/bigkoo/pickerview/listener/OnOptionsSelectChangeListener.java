/* Stand-in for PickerView's OnOptionsSelectChangeListener (not served here): called with the wheels' indexes whenever an options wheel moves. */
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {

    void onOptionsSelectChanged(int options1, int options2, int options3);
}
