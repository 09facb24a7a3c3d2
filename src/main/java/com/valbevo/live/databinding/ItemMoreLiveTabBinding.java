/*
 * Binds the item_more_live_tab layout: a LinearLayout root holding one required RTextView with the
 * id mTabNameTv. inflate builds the tree, and bind wraps the root and the text view in a holder
 * whose getRoot returns the root.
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

public final class ItemMoreLiveTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView mTabNameTv;

  private ItemMoreLiveTabBinding(@NonNull LinearLayout rootView, @NonNull RTextView mTabNameTv) {
    this.rootView = rootView;
    this.mTabNameTv = mTabNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreLiveTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreLiveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment follows when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_more_live_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreLiveTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTabNameTv;
      RTextView mTabNameTv = ViewBindings.findChildViewById(rootView, R.id.mTabNameTv);
      if (mTabNameTv == null) {
        break missingId;
      }

      return new ItemMoreLiveTabBinding((LinearLayout) rootView, mTabNameTv);
    }
    // Reached only when mTabNameTv is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
