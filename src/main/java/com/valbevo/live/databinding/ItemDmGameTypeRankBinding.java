/*
 * Inflates the item_dm_game_type_rank layout, or wraps a view tree that already exists, and holds
 * typed references to its LinearLayout root and its single RTextView child mRtv. Both inflate
 * overloads end in bind, which does the lookup and the root cast, so every instance comes from
 * bind and carries non-null views.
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
import com.ruffian.library.widget.RTextView;

public final class ItemDmGameTypeRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView mRtv;

  private ItemDmGameTypeRankBinding(@NonNull LinearLayout rootView, @NonNull RTextView mRtv) {
    this.rootView = rootView;
    this.mRtv = mRtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDmGameTypeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDmGameTypeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets parent supply layout params while
    // attachment follows the caller's flag; a true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_dm_game_type_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDmGameTypeRankBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.mRtv;
      RTextView mRtv = ViewBindings.findChildViewById(rootView, id);
      if (mRtv == null) {
        break missingId;
      }

      return new ItemDmGameTypeRankBinding((LinearLayout) rootView, mRtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
