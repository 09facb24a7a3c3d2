/*
 * Binds the inflated popup to typed fields for its RelativeLayout root, two TextViews and a
 * QdWebView. Both inflate overloads pass the new root to bind, which checks the three ids in
 * order. bind throws on the first missing one instead of returning a binding with null fields.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.QdWebView;

public final class PopviewVoiceRoomRankRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mCancelTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final QdWebView mWebView;

  /**
   * Private; bind is the only caller, and it calls this only after all three children are found.
   */
  private PopviewVoiceRoomRankRuleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mCancelTv, @NonNull TextView mTitleTv, @NonNull QdWebView mWebView) {
    this.rootView = rootView;
    this.mCancelTv = mCancelTv;
    this.mTitleTv = mTitleTv;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewVoiceRoomRankRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewVoiceRoomRankRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only provides layout params; attachToParent
    // true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.popview_voice_room_rank_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewVoiceRoomRankRuleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Exiting this labeled block by break skips construction and leaves id at the view that was
    // not found.
    missingId: {
      id = R.id.mCancelTv;
      TextView mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mWebView;
      // findChildViewById returns a generic type, so if a view with this id is not a QdWebView,
      // the assignment throws ClassCastException rather than returning null.
      QdWebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top-level view must be of that type.
      return new PopviewVoiceRoomRankRuleBinding((RelativeLayout) rootView, mCancelTv, mTitleTv,
          mWebView);
    }
    // getResourceName returns "package:type/entry", for example "com.valbevo.live:id/mWebView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
