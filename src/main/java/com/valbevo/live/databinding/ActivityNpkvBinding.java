/*
 * Binds the activity_npkv layout, whose root is a RelativeLayout, to its single NPKView child so
 * callers get it without a lookup. inflate builds the tree and passes the root to bind, which
 * throws with the id's resource name if mNpkv is absent.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.NPKView;

public final class ActivityNpkvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NPKView mNpkv;

  private ActivityNpkvBinding(@NonNull RelativeLayout rootView, @NonNull NPKView mNpkv) {
    this.rootView = rootView;
    this.mNpkv = mNpkv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNpkvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNpkvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root that bind needs. parent, if given,
    // only supplies layout params, and attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_npkv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNpkvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mNpkv;
      NPKView mNpkv = ViewBindings.findChildViewById(rootView, id);
      if (mNpkv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout.
      return new ActivityNpkvBinding((RelativeLayout) rootView, mNpkv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
