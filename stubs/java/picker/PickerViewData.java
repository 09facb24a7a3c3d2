/* Stand-in for PickerView's IPickerViewData (not served here), under the name the project uses: the text a wheel shows for an item. */
package picker;

public interface PickerViewData {

    String getPickerViewText();
}
