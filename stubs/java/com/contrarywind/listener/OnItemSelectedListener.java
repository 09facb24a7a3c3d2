/* Stand-in for WheelView's OnItemSelectedListener (com.contrarywind:wheelview, not served here), under its library name. */
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
