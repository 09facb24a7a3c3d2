/*
 * Bottom popup with two choices, reported as 1 for tv_1 and 2 for tv_2 after dismissing; a null
 * context or listener leaves taps inert.
 */
package com.valbevo.live.view.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.valbevo.live.R;

public class ChooseGenderPopup extends BottomPopupView {

  private OnGenderSelectListener listener;

  private Context context;

  public ChooseGenderPopup(@NonNull Context context, OnGenderSelectListener listener) {
    super(context);
    this.context = context;
    this.listener = listener;
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.pop_choose_gender;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    if (context == null) return;
    findViewById(R.id.tv_1).setOnClickListener((view) -> {
      if (listener != null) {
        // dismiss runs before the callback, so the listener is told while the popup is already
        // closing.
        dismiss();
        listener.onGenderSelected(1);
      }
    });
    findViewById(R.id.tv_2).setOnClickListener((view) -> {
      if (listener != null) {
        dismiss();
        listener.onGenderSelected(2);
      }
    });
  }

  public interface OnGenderSelectListener {
    void onGenderSelected(int position);
  }
}
