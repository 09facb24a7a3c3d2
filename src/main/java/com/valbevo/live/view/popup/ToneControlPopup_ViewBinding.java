/*
 * Connects ToneControlPopup's four text fields to their views and sends clicks on each of them to
 * the popup's single onClick. For each id, the view is found once, cast into its field, kept in a
 * slot and given a debouncing listener. unbind clears the fields and removes every listener, and a
 * second call throws.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class ToneControlPopup_ViewBinding implements Unbinder {
  private ToneControlPopup target;

  /**
   * Each of these slots keeps the view that got a listener, so unbind can remove it.
   */
  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View tv4View;

  @UiThread
  public ToneControlPopup_ViewBinding(ToneControlPopup target) {
    // Searches the popup's own view tree.
    this(target, target);
  }

  @UiThread
  public ToneControlPopup_ViewBinding(final ToneControlPopup target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, so the failure message names both
    // uses of a missing id.
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'onClick'");
    // Throws if the view found is not a TextView.
    target.tv1 = Utils.castView(view, R.id.tv_1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'onClick'");
    target.tv2 = Utils.castView(view, R.id.tv_2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv3' and method 'onClick'");
    target.tv3 = Utils.castView(view, R.id.tv_3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv4' and method 'onClick'");
    target.tv4 = Utils.castView(view, R.id.tv_4, "field 'tv4'", TextView.class);
    tv4View = view;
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
    ToneControlPopup target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;

    // Each listener is removed before its slot is cleared, releasing the anonymous classes that
    // hold the popup.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
  }
}
