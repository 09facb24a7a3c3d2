/*
 * Binds the views of the popup_pk_prepare_tip_layout resource to typed fields: one image view and
 * the LinearLayout root. inflate builds the tree and hands it to bind, which throws if the image
 * is absent and otherwise calls the private constructor.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopupPkPrepareTipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mResourceIv;

  @NonNull
  public final LinearLayout mRootView;

  private PopupPkPrepareTipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mResourceIv, @NonNull LinearLayout mRootView) {
    this.rootView = rootView;
    this.mResourceIv = mResourceIv;
    this.mRootView = mRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPkPrepareTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no parent-specific
    // layout params and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPkPrepareTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_pk_prepare_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPkPrepareTipLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mResourceIv;
      ImageView mResourceIv = ViewBindings.findChildViewById(rootView, id);
      if (mResourceIv == null) {
        break missingId;
      }

      // The root itself becomes the mRootView field, so this cast throws ClassCastException when
      // bind is given a root that is not a LinearLayout.
      LinearLayout mRootView = (LinearLayout) rootView;

      return new PopupPkPrepareTipLayoutBinding((LinearLayout) rootView, mResourceIv, mRootView);
    }
    // Only reached after a break; getResourceName turns the int id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
