/*
 * Binds the view_party_rank_entrance layout, whose root must be a RelativeLayout, to six final
 * child fields. inflate builds the tree and hands the root to bind, which finds each child by id
 * in field order and either constructs the binding or throws naming the first missing id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.NoClickableRecyclerView;

public final class ViewPartyRankEntranceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as NoClickableRecyclerView, so the view with this id must be of that class or a
   * subclass; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final NoClickableRecyclerView rvRecyclerview;

  /**
   * view1 to viewBottom are plain Views: any view class satisfies the lookup, only the id must be
   * present.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewBottom;

  private ViewPartyRankEntranceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull NoClickableRecyclerView rvRecyclerview, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rvRecyclerview = rvRecyclerview;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPartyRankEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPartyRankEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params to the root; adding it happens in the next
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_party_rank_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPartyRankEntranceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so a break leaves the absent view's id for the message below.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rvRecyclerview;
      NoClickableRecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root cast comes after all six lookups, so a missing child is reported before a wrong
      // root class.
      return new ViewPartyRankEntranceBinding((RelativeLayout) rootView, ivBg, rvRecyclerview,
          view1, view2, view3, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only view3 is absent, the three earlier lookups pass and the message ends
    // with id/view3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
