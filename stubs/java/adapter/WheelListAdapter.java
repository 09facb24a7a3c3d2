/* Stand-in for PickerView's ArrayWheelAdapter (not served here), under a second name the project uses. */
package adapter;

import java.util.List;

public class WheelListAdapter<T> extends k.a_2<T> {

    public WheelListAdapter(List<T> items) {
        super(items);
    }
}
