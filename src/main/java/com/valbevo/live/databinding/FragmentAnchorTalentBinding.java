/*
 * Binds fragment_anchor_talent: a RelativeLayout root and eight children. These are two Buttons,
 * an ImageView, a LinearLayout, a nested RelativeLayout, a RecyclerView, a SwipeRefreshLayout and
 * an EmptyView from a separate base module. inflate loads the layout and passes its root to bind,
 * which finds each child by ID in declaration order and builds the binding only when all eight are
 * present. Any missing child ends the search and raises a NullPointerException naming that ID.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.base.module.views.EmptyView;
import com.valbevo.live.R;

public final class FragmentAnchorTalentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addTalent;

  @NonNull
  public final ImageView customTalent;

  @NonNull
  public final EmptyView inEmpty;

  @NonNull
  public final LinearLayout llTalent;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final Button switchTalent;

  /**
   * Only bind calls this, after every child lookup has succeeded.
   */
  private FragmentAnchorTalentBinding(@NonNull RelativeLayout rootView, @NonNull Button addTalent,
      @NonNull ImageView customTalent, @NonNull EmptyView inEmpty, @NonNull LinearLayout llTalent,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvRecyclerview,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull Button switchTalent) {
    this.rootView = rootView;
    this.addTalent = addTalent;
    this.customTalent = customTalent;
    this.inEmpty = inEmpty;
    this.llTalent = llTalent;
    this.rlBottom = rlBottom;
    this.rvRecyclerview = rvRecyclerview;
    this.srlRefresh = srlRefresh;
    this.switchTalent = switchTalent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnchorTalentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnchorTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the parent's layout params
    // while letting bind run on the new root whether or not it is attached.
    View root = inflater.inflate(R.layout.fragment_anchor_talent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnchorTalentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_talent;
      Button addTalent = ViewBindings.findChildViewById(rootView, id);
      if (addTalent == null) {
        break missingId;
      }

      id = R.id.custom_talent;
      ImageView customTalent = ViewBindings.findChildViewById(rootView, id);
      if (customTalent == null) {
        break missingId;
      }

      id = R.id.in_empty;
      // EmptyView comes from another module; a view with this ID of a different class fails with
      // ClassCastException, not with the missing-view message.
      EmptyView inEmpty = ViewBindings.findChildViewById(rootView, id);
      if (inEmpty == null) {
        break missingId;
      }

      id = R.id.ll_talent;
      LinearLayout llTalent = ViewBindings.findChildViewById(rootView, id);
      if (llTalent == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // This is the last lookup. If switch_talent alone is absent, the seven earlier views were
      // found and id is left at R.id.switch_talent for the message.
      id = R.id.switch_talent;
      Button switchTalent = ViewBindings.findChildViewById(rootView, id);
      if (switchTalent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentAnchorTalentBinding((RelativeLayout) rootView, addTalent, customTalent,
          inEmpty, llTalent, rlBottom, rvRecyclerview, srlRefresh, switchTalent);
    }
    // Only a break reaches here, so id is set and refers to a view that was not found beneath
    // rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
