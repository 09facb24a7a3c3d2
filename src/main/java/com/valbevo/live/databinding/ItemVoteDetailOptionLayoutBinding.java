/*
 * Turns one layout resource into a holder of typed view references: inflate builds the view tree
 * and passes its root to bind, which finds the one required child and stores it with the root in
 * final fields. getRoot() and mRootView return the same LinearLayout, because the root doubles as
 * a named view. An absent child ends in a NullPointerException that names the missing id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.card.CardVoteDetailSelectionItemView;

public final class ItemVoteDetailOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardVoteDetailSelectionItemView mOptionItemView;

  @NonNull
  public final LinearLayout mRootView;

  private ItemVoteDetailOptionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardVoteDetailSelectionItemView mOptionItemView,
      @NonNull LinearLayout mRootView) {
    this.rootView = rootView;
    this.mOptionItemView = mOptionItemView;
    this.mRootView = mRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteDetailOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteDetailOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the parent only supplies layout params; attaching is done by hand
    // below, and parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_vote_detail_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteDetailOptionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    missingId: {
      CardVoteDetailSelectionItemView mOptionItemView = ViewBindings.findChildViewById(rootView, id = R.id.mOptionItemView);
      if (mOptionItemView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a LinearLayout fails here
      // with ClassCastException, not the named error.
      LinearLayout mRootView = (LinearLayout) rootView;

      return new ItemVoteDetailOptionLayoutBinding((LinearLayout) rootView, mOptionItemView,
          mRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
