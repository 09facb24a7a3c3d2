/*
 * ButterKnife binding for PersonalPhotoActivity: the constructor finds rv_recyclerview in the
 * window's decor view and assigns it to the activity, and unbind clears it again. unbind works
 * once; a second call throws.
 */
package com.valbevo.live.activity.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class PersonalPhotoActivity_ViewBinding implements Unbinder {
  private PersonalPhotoActivity target;

  @UiThread
  public PersonalPhotoActivity_ViewBinding(PersonalPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalPhotoActivity_ViewBinding(PersonalPhotoActivity target, View source) {
    this.target = target;

    // Throws if the layout has no rv_recyclerview or that view is not a RecyclerView.
    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalPhotoActivity target = this.target;
    // A null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerview = null;
  }
}
