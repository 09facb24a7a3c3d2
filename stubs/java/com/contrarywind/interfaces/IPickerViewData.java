/* Stand-in for WheelView's IPickerViewData (com.contrarywind:wheelview, not served here), under its library name: the text a wheel shows for an item. */
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
