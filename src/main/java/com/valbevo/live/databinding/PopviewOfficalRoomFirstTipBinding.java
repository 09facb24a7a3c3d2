/*
 * Binds the popview_offical_room_first_tip layout, whose root is a RelativeLayout, to a TextView
 * and an ImageView. bind looks up mRuleTv and then mSureBtnIv. It returns a holder only when both
 * are found, and otherwise throws with the missing id's resource name.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopviewOfficalRoomFirstTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mRuleTv;

  @NonNull
  public final ImageView mSureBtnIv;

  /**
   * Private, so a holder is created only by bind after both lookups succeed.
   */
  private PopviewOfficalRoomFirstTipBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mRuleTv, @NonNull ImageView mSureBtnIv) {
    this.rootView = rootView;
    this.mRuleTv = mRuleTv;
    this.mSureBtnIv = mSureBtnIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewOfficalRoomFirstTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and then adds the root manually, so attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static PopviewOfficalRoomFirstTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popview_offical_room_first_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewOfficalRoomFirstTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because mRuleTv is searched first, a layout lacking both views reports R.id.mRuleTv, and
    // mSureBtnIv is never searched.
    missingId: {
      id = R.id.mRuleTv;
      TextView mRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (mRuleTv == null) {
        break missingId;
      }

      id = R.id.mSureBtnIv;
      ImageView mSureBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (mSureBtnIv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new PopviewOfficalRoomFirstTipBinding((RelativeLayout) rootView, mRuleTv, mSureBtnIv);
    }
    // Turns the id left at the break into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
