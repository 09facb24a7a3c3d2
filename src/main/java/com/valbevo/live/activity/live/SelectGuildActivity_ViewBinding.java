/*
 * Binds SelectGuildActivity's search field and list to the views with those ids, throwing if
 * either is missing or of the wrong type, and nulls both fields on unbind. The one-argument
 * constructor searches the window's decor view, so the content view must already be set; unbind
 * may run once, and a second call throws IllegalStateException.
 */
package com.valbevo.live.activity.live;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class SelectGuildActivity_ViewBinding implements Unbinder {
  private SelectGuildActivity target;

  @UiThread
  public SelectGuildActivity_ViewBinding(SelectGuildActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGuildActivity_ViewBinding(SelectGuildActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGuildActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvRecyclerview = null;
  }
}
