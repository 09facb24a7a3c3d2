/*
 * Stand-in for PickerView's OptionsPickerView (not served here): linked option wheels, the second showing the
 * list that belongs to the first wheel's choice. Submit hands the chosen indexes (the third is 0) to the
 * OnOptionsSelectListener and dismisses.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView options1;
    private final WheelView options2;
    private List<List<T>> options2Items;

    public OptionsPickerView(PickerOptions options) {
        super(options, R.layout.pickerview_options);
        options1 = contentContainer.findViewById(R.id.options1);
        options2 = contentContainer.findViewById(R.id.options2);
        contentContainer.findViewById(R.id.options3).setVisibility(View.GONE);
        style(options1, "");
        style(options2, "");
        options1.setOnItemSelectedListener(index -> {
            if (options2Items != null && index < options2Items.size()) {
                options2.setAdapter(new ArrayWheelAdapter<>(options2Items.get(index)));
                // Keeps the second wheel's old index even if the new list is shorter; the library
                // moves it to the new list's last item.
                options2.setCurrentItem(this.options.restoreItem ? 0 : options2.getCurrentItem());
            }
        });
        contentContainer.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            if (this.options.optionsSelectListener != null) {
                int second = options2.getVisibility() == View.VISIBLE ? options2.getCurrentItem() : 0;
                this.options.optionsSelectListener.onOptionsSelect(options1.getCurrentItem(), second, 0, v);
            }
            dismiss();
        });
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        options1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        options1.setCurrentItem(0);
        if (options2Items == null || options2Items.isEmpty()) {
            options2.setVisibility(View.GONE);
        } else {
            options2.setVisibility(View.VISIBLE);
            options2.setAdapter(new ArrayWheelAdapter<>(options2Items.get(0)));
            options2.setCurrentItem(0);
        }
    }
}
