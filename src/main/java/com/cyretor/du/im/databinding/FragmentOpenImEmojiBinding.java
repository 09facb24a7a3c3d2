/*
 * Binds the fragment_open_im_emoji layout, a RelativeLayout root holding one required
 * RecyclerView, rv_type. inflate builds the layout, and bind looks up that single child and throws
 * when it is absent, so an instance always holds a non-null rvType.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.im.R;

public final class FragmentOpenImEmojiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvType;

  private FragmentOpenImEmojiBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenImEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenImEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root, not the parent, comes back for bind; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_open_im_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenImEmojiBinding bind(@NonNull View rootView) {
    // A view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so another root type raises ClassCastException.
      return new FragmentOpenImEmojiBinding((RelativeLayout) rootView, rvType);
    }
    // With only one lookup, id here is always R.id.rv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
