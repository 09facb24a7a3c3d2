/*
 * Connects ModifyJobActivity's four view fields to its layout and sends clicks on iv_clear and
 * tv_next to its onClick. The two clickable views are also kept in clearView and nextView so that
 * unbind can remove their listeners. unbind then nulls the activity's fields and throws if it is
 * run a second time.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

/**
 * Provides unbinding from instances of {@link ModifyJobActivity}.
 */
public class ModifyJobActivity_ViewBinding implements Unbinder {
  private ModifyJobActivity target;

  /**
   * Kept only so unbind can detach the listener from the clear icon.
   */
  private View clearView;

  private View nextView;

  @UiThread
  public ModifyJobActivity_ViewBinding(ModifyJobActivity target) {
    // Searches from the window's decor view, which holds the layout only after the activity has
    // set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyJobActivity_ViewBinding(final ModifyJobActivity target, View source) {
    this.target = target;

    View view;
    target.etJob = Utils.findRequiredViewAsType(source, R.id.et_job, "field 'etJob'", EditText.class);
    // One lookup serves both the field and the click listener; the description names both uses, so
    // a missing view is reported with them.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    clearView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables clicking
    // after the current one, so a fast double tap on next sends one update, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextView = view;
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
    ModifyJobActivity target = this.target;
    // The target is cleared first, so a second unbind fails here instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etJob = null;
    target.ivClear = null;
    target.tvCount = null;
    target.tvNext = null;

    // Removing the listeners drops the views' references to the activity held through target.
    clearView.setOnClickListener(null);
    clearView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
