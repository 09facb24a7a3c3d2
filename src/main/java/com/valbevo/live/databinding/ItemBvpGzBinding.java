/*
 * Binds item_bvp_gz. Inflating yields a LinearLayout root, and bind finds an ImageView and three
 * TextViews below it in the order mIvNobleIcon, mTvNobleAction, mTvNobleName, mTvNobleTime. Each
 * successful bind returns a new binding that holds these views for direct use. If any view is
 * absent, bind throws instead, naming the first absent view's id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ItemBvpGzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvNobleIcon;

  @NonNull
  public final TextView mTvNobleAction;

  @NonNull
  public final TextView mTvNobleName;

  @NonNull
  public final TextView mTvNobleTime;

  /**
   * Private; callers get instances from inflate or bind, which fill every field.
   */
  private ItemBvpGzBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvNobleIcon,
      @NonNull TextView mTvNobleAction, @NonNull TextView mTvNobleName,
      @NonNull TextView mTvNobleTime) {
    this.rootView = rootView;
    this.mIvNobleIcon = mIvNobleIcon;
    this.mTvNobleAction = mTvNobleAction;
    this.mTvNobleName = mTvNobleName;
    this.mTvNobleTime = mTvNobleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBvpGzBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBvpGzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the check below attaches only on request, and a
    // null parent with a true flag throws at addView.
    View root = inflater.inflate(R.layout.item_bvp_gz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBvpGzBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Each lookup stores its id before searching, so after a break id belongs to the view that was
    // not found. If mTvNobleName is missing, the message names mTvNobleName even when mTvNobleTime
    // is also gone.
    missingId: {
      id = R.id.mIvNobleIcon;
      ImageView mIvNobleIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvNobleIcon == null) {
        break missingId;
      }

      id = R.id.mTvNobleAction;
      TextView mTvNobleAction = ViewBindings.findChildViewById(rootView, id);
      if (mTvNobleAction == null) {
        break missingId;
      }

      id = R.id.mTvNobleName;
      TextView mTvNobleName = ViewBindings.findChildViewById(rootView, id);
      if (mTvNobleName == null) {
        break missingId;
      }

      id = R.id.mTvNobleTime;
      TextView mTvNobleTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvNobleTime == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root element.
      return new ItemBvpGzBinding((LinearLayout) rootView, mIvNobleIcon, mTvNobleAction,
          mTvNobleName, mTvNobleTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
