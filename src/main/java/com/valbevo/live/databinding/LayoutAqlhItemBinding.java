/*
 * Binds the layout_aqlh_item layout: a LinearLayout root holding a RecyclerView, two TextViews and
 * a plain View, each exposed as a final field. Both inflate overloads lead to bind, which requires
 * all four ids and otherwise throws naming the first one it could not find.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class LayoutAqlhItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView aqlhRecy;

  @NonNull
  public final TextView btnBottomMoveAq;

  @NonNull
  public final TextView tvAqlhTitle;

  /**
   * Declared as a plain View, so a view of any type that carries the id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private LayoutAqlhItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView aqlhRecy,
      @NonNull TextView btnBottomMoveAq, @NonNull TextView tvAqlhTitle, @NonNull View view) {
    this.rootView = rootView;
    this.aqlhRecy = aqlhRecy;
    this.btnBottomMoveAq = btnBottomMoveAq;
    this.tvAqlhTitle = tvAqlhTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAqlhItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; attachToParent true calls addView on parent,
   * which must then be non-null.
   */
  @NonNull
  public static LayoutAqlhItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_aqlh_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAqlhItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order aqlh_recy, btn_bottom_move_aq, tv_aqlh_title, view. If only the last
    // one is absent, the message names id/view.
    missingId: {
      id = R.id.aqlh_recy;
      RecyclerView aqlhRecy = ViewBindings.findChildViewById(rootView, id);
      if (aqlhRecy == null) {
        break missingId;
      }

      id = R.id.btn_bottom_move_aq;
      TextView btnBottomMoveAq = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomMoveAq == null) {
        break missingId;
      }

      id = R.id.tv_aqlh_title;
      TextView tvAqlhTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAqlhTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast happens only after all four lookups succeed, so a wrong root type shows up as a
      // ClassCastException rather than as the missing-view message.
      return new LayoutAqlhItemBinding((LinearLayout) rootView, aqlhRecy, btnBottomMoveAq,
          tvAqlhTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
