/*
 * Binds item_fast_chat_tip, a RelativeLayout root with one required RTextView child, so callers
 * reach the tag text and its container without lookups. Both inflate overloads end in bind, which
 * fails with NullPointerException if the child is absent.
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
import com.ruffian.library.widget.RTextView;

public final class ItemFastChatTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView mChatTagTv;

  /**
   * Another reference to the root: bind casts rootView into it, so mChatTagTv is the only view
   * that can be reported missing.
   */
  @NonNull
  public final RelativeLayout rlParent;

  private ItemFastChatTipBinding(@NonNull RelativeLayout rootView, @NonNull RTextView mChatTagTv,
      @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.mChatTagTv = mChatTagTv;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastChatTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the parent only supplies layout params, then adds the root
   * itself when asked. That requires a non-null parent.
   */
  @NonNull
  public static ItemFastChatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fast_chat_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastChatTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mChatTagTv;
      RTextView mChatTagTv = ViewBindings.findChildViewById(rootView, id);
      if (mChatTagTv == null) {
        break missingId;
      }

      // Cast instead of looked up, because the container is the root itself. A root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new ItemFastChatTipBinding((RelativeLayout) rootView, mChatTagTv, rlParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
