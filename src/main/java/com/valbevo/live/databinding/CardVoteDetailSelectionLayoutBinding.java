/*
 * Binds the vote-selection list layout, exposing its RecyclerView and the LinearLayout root, which
 * is also published as rlParent. Inflation always ends in bind, which checks the RecyclerView id
 * and throws with that id's resource name if it is not found.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class CardVoteDetailSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyView;

  /**
   * Refers to the same object as getRoot, since bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout rlParent;

  private CardVoteDetailSelectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyView, @NonNull LinearLayout rlParent) {
    this.rootView = rootView;
    this.mRecyView = mRecyView;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardVoteDetailSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardVoteDetailSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. Attaching is done below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.card_vote_detail_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardVoteDetailSelectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRecyView;
      RecyclerView mRecyView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyView == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it cannot be missing. A root of another
      // type fails this cast with ClassCastException.
      LinearLayout rlParent = (LinearLayout) rootView;

      return new CardVoteDetailSelectionLayoutBinding((LinearLayout) rootView, mRecyView,
          rlParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
