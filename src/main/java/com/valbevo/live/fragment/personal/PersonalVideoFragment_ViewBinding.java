/*
 * Assigns the video grid RecyclerView of the personal-video layout to its fragment field and
 * clears it again when unbound; unbind works once, and a second call throws.
 */
package com.valbevo.live.fragment.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class PersonalVideoFragment_ViewBinding implements Unbinder {
  private PersonalVideoFragment target;

  @UiThread
  public PersonalVideoFragment_ViewBinding(PersonalVideoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a RecyclerView.
    target.rvRecyclerviewVideo = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview_video, "field 'rvRecyclerviewVideo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerviewVideo = null;
  }
}
