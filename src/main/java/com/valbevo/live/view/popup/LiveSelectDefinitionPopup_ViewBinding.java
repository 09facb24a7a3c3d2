/*
 * Connects four text views (tv_1 to tv_4) in the popup's view tree to the popup's tv1 to tv4
 * fields and sends each view's clicks to the popup's onClick. unbind undoes this by clearing the
 * fields and removing the listeners, and it may run only once.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiveSelectDefinitionPopup_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the bindings as already cleared.
   */
  private LiveSelectDefinitionPopup target;

  /**
   * Each clickable view is kept here as well as in the popup's field, so unbind can still detach
   * its listener after it nulls the popup's field.
   */
  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View tv4View;

  @UiThread
  public LiveSelectDefinitionPopup_ViewBinding(LiveSelectDefinitionPopup target) {
    // Uses the popup itself as the root for the id lookups, so all four views must be inside the
    // popup's own hierarchy.
    this(target, target);
  }

  @UiThread
  public LiveSelectDefinitionPopup_ViewBinding(final LiveSelectDefinitionPopup target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source. The quoted text names the field and method in that
    // error message.
    view = Utils.findRequiredView(source, com.valbevo.live.R.id.tv_1, "field 'tv1' and method 'onClick'");
    target.tv1 = Utils.castView(view, com.valbevo.live.R.id.tv_1, "field 'tv1'", TextView.class);
    tv1View = view;
    // Uses ButterKnife's debouncing listener, which drops a click that arrives before the previous
    // one's frame has passed. A quick double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.valbevo.live.R.id.tv_2, "field 'tv2' and method 'onClick'");
    target.tv2 = Utils.castView(view, com.valbevo.live.R.id.tv_2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.valbevo.live.R.id.tv_3, "field 'tv3' and method 'onClick'");
    target.tv3 = Utils.castView(view, com.valbevo.live.R.id.tv_3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.valbevo.live.R.id.tv_4, "field 'tv4' and method 'onClick'");
    target.tv4 = Utils.castView(view, com.valbevo.live.R.id.tv_4, "field 'tv4'", TextView.class);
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
    LiveSelectDefinitionPopup target = this.target;
    // A second call to unbind fails here instead of dereferencing the views, which have already
    // been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;

    // Removing the listeners stops the views from keeping references to the popup through the
    // anonymous click handlers.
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
