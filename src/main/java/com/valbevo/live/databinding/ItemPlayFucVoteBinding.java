/*
 * Binds one inflated list-item layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up the single required child and wraps it together with the root.
 * Callers can inflate fresh or bind a view they already hold, then reach the child through the
 * public field and place getRoot in their hierarchy.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.card.CardVoteDetailSelectionItemView;

public final class ItemPlayFucVoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardVoteDetailSelectionItemView mCardVoteView;

  private ItemPlayFucVoteBinding(@NonNull RelativeLayout rootView,
      @NonNull CardVoteDetailSelectionItemView mCardVoteView) {
    this.rootView = rootView;
    this.mCardVoteView = mCardVoteView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayFucVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayFucVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout parameters from it;
    // attaching happens by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_play_fuc_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayFucVoteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.mCardVoteView;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, so the id
      // must belong to a descendant.
      CardVoteDetailSelectionItemView mCardVoteView = ViewBindings.findChildViewById(rootView, id);
      if (mCardVoteView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new ItemPlayFucVoteBinding((RelativeLayout) rootView, mCardVoteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
