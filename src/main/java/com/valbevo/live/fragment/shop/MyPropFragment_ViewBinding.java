/*
 * Fills MyPropFragment's annotated fields with views looked up in the given root view and routes
 * bottom-button clicks through a debouncing listener to the fragment's onClick. unbind clears
 * those fields and removes the click listener. A second call to unbind throws
 * IllegalStateException.
 */
package com.valbevo.live.fragment.shop;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class MyPropFragment_ViewBinding implements Unbinder {
  private MyPropFragment target;

  private View btnBottomView;

  @UiThread
  public MyPropFragment_ViewBinding(final MyPropFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent from the root view or the view has the wrong
    // type.
    target.myPropsRecy = Utils.findRequiredViewAsType(source, R.id.my_props_recy, "field 'myPropsRecy'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_bottom, "field 'btnBottom' and method 'onClick'");
    target.btnBottom = Utils.castView(view, R.id.btn_bottom, "field 'btnBottom'", Button.class);
    // The button is kept so that unbind can detach its listener.
    btnBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPropFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail the check above.
    this.target = null;

    target.myPropsRecy = null;
    target.llEmpty = null;
    target.btnBottom = null;

    btnBottomView.setOnClickListener(null);
    btnBottomView = null;
  }
}
