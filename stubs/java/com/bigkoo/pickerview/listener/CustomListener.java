/* Stand-in for PickerView's CustomListener (com.contrarywind:Android-PickerView, not served here): called with a custom picker layout once it is inflated. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}
