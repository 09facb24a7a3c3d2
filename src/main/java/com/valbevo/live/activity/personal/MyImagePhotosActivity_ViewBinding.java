/*
 * Binds the photo activity's recycler view and its upload and delete text views from a root view.
 * Clicks on both text views go to the activity's single onClick, which receives the tapped view.
 * The constructor does the lookups and wires the listeners, and unbind undoes that work and may
 * run only once.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class MyImagePhotosActivity_ViewBinding implements Unbinder {
  private MyImagePhotosActivity target;

  private View uploadView;

  private View deleteView;

  @UiThread
  public MyImagePhotosActivity_ViewBinding(MyImagePhotosActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    MyImagePhotosActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind call hit the exception above instead of clearing
    // fields a second time.
    this.target = null;

    target.rvRecyclerview = null;
    target.tvUpload = null;
    target.tvDelete = null;

    // Removing the listeners drops the anonymous classes, which hold a reference to the activity
    // through the captured target.
    uploadView.setOnClickListener(null);
    uploadView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }

  @UiThread
  public MyImagePhotosActivity_ViewBinding(final MyImagePhotosActivity target, View source) {
    this.target = target;

    target.rvRecyclerview = Utils.findRequiredViewAsType(source, 2131365087, "field 'rvRecyclerview'", RecyclerView.class);
    // One lookup serves both the field and the click binding, so tvUpload and the view whose
    // listener is set here are the same object.
    View view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onClick'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    uploadView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view1, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
