/*
 * Binds the popup_dm_game_pk_set_layout layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up five required descendants by id. bind then passes them,
 * with the root, to the private constructor. Callers reach the views through the public final
 * fields and the tree through getRoot, and nothing changes after construction. A missing view
 * makes bind throw rather than return a partly filled binding.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;

public final class PopupDmGamePkSetLayoutBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RelativeLayout mAttentionRl;

  @NonNull
  public final CheckBox mAttentonCheckBox;

  @NonNull
  public final ImageView mSetBackIv;

  @NonNull
  public final CheckBox mStrangerCheckBox;

  @NonNull
  public final RelativeLayout mStrangerRl;

  private PopupDmGamePkSetLayoutBinding(@NonNull RLinearLayout rootView,
      @NonNull RelativeLayout mAttentionRl, @NonNull CheckBox mAttentonCheckBox,
      @NonNull ImageView mSetBackIv, @NonNull CheckBox mStrangerCheckBox,
      @NonNull RelativeLayout mStrangerRl) {
    this.rootView = rootView;
    this.mAttentionRl = mAttentionRl;
    this.mAttentonCheckBox = mAttentonCheckBox;
    this.mSetBackIv = mSetBackIv;
    this.mStrangerCheckBox = mStrangerCheckBox;
    this.mStrangerRl = mStrangerRl;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDmGamePkSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDmGamePkSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the view is built with parent's layout params but added only
    // by the addView below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.popup_dm_game_pk_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDmGamePkSetLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mAttentionRl;
      // findChildViewById searches the descendants of rootView, not rootView itself. It yields
      // null when nothing matches or when rootView is not a ViewGroup, and either case ends the
      // block.
      RelativeLayout mAttentionRl = ViewBindings.findChildViewById(rootView, id);
      if (mAttentionRl == null) {
        break missingId;
      }

      id = R.id.mAttentonCheckBox;
      CheckBox mAttentonCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mAttentonCheckBox == null) {
        break missingId;
      }

      id = R.id.mSetBackIv;
      ImageView mSetBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mSetBackIv == null) {
        break missingId;
      }

      id = R.id.mStrangerCheckBox;
      CheckBox mStrangerCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mStrangerCheckBox == null) {
        break missingId;
      }

      id = R.id.mStrangerRl;
      RelativeLayout mStrangerRl = ViewBindings.findChildViewById(rootView, id);
      if (mStrangerRl == null) {
        break missingId;
      }

      // The cast requires rootView to be an RLinearLayout; any other class throws
      // ClassCastException after all five lookups succeed.
      return new PopupDmGamePkSetLayoutBinding((RLinearLayout) rootView, mAttentionRl,
          mAttentonCheckBox, mSetBackIv, mStrangerCheckBox, mStrangerRl);
    }
    // id still holds the last value assigned before the break, so the message names exactly the
    // view whose lookup failed. For example, if the first two views are found and mSetBackIv is
    // not, it reports mSetBackIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
