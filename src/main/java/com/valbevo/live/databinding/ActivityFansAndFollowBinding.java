/*
 * Binds the activity_fans_and_follow layout to four typed references: a TextView, a SwitchButton
 * from the com.kyleduo library, a RelativeLayout and a FrameLayout. inflate builds the tree and
 * passes its root to bind. bind finds the four children by ID in order and throws on the first one
 * absent, so a returned binding always has every field set.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.valbevo.live.R;

public final class ActivityFansAndFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mListTipTv;

  /**
   * Typed as SwitchButton, so the view with ID mSwitchBtn must be that class or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchButton mSwitchBtn;

  @NonNull
  public final RelativeLayout mSwitchRl;

  @NonNull
  public final FrameLayout rlParent;

  private ActivityFansAndFollowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mListTipTv, @NonNull SwitchButton mSwitchBtn,
      @NonNull RelativeLayout mSwitchRl, @NonNull FrameLayout rlParent) {
    this.rootView = rootView;
    this.mListTipTv = mListTipTv;
    this.mSwitchBtn = mSwitchBtn;
    this.mSwitchRl = mSwitchRl;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansAndFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansAndFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the root is attached separately so that the returned
    // view is the layout's own root, not parent.
    View root = inflater.inflate(R.layout.activity_fans_and_follow, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansAndFollowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mListTipTv;
      TextView mListTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mListTipTv == null) {
        break missingId;
      }

      id = R.id.mSwitchBtn;
      SwitchButton mSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchBtn == null) {
        break missingId;
      }

      id = R.id.mSwitchRl;
      RelativeLayout mSwitchRl = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchRl == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      FrameLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityFansAndFollowBinding((LinearLayout) rootView, mListTipTv, mSwitchBtn,
          mSwitchRl, rlParent);
    }
    // id still holds the lookup that failed, so the message names that view, for example one
    // ending in :id/rl_parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
