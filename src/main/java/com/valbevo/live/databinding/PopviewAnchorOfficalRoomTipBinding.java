/*
 * Holds direct references to the views of the popview_anchor_offical_room_tip layout: its root
 * RelativeLayout, two TextViews and an ImageView. Both inflate overloads create the hierarchy and
 * pass it to bind. bind looks each child up by id and either returns a holder with final fields or
 * throws, naming the missing view. The private constructor leaves bind as the only way to get an
 * instance.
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

public final class PopviewAnchorOfficalRoomTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mSureTv;

  @NonNull
  public final ImageView mTitleIv;

  @NonNull
  public final TextView mTitleTv;

  private PopviewAnchorOfficalRoomTipBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mSureTv, @NonNull ImageView mTitleIv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mSureTv = mSureTv;
    this.mTitleIv = mTitleIv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewAnchorOfficalRoomTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewAnchorOfficalRoomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so that inflate returns the layout's own root, not the
    // parent, which is what bind needs; attaching happens below.
    View root = inflater.inflate(R.layout.popview_anchor_offical_room_tip, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewAnchorOfficalRoomTipBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its id.
    int id;
    missingId: {
      id = R.id.mSureTv;
      TextView mSureTv = ViewBindings.findChildViewById(rootView, id);
      if (mSureTv == null) {
        break missingId;
      }

      id = R.id.mTitleIv;
      ImageView mTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleIv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      return new PopviewAnchorOfficalRoomTipBinding((RelativeLayout) rootView, mSureTv, mTitleIv,
          mTitleTv);
    }
    // id still holds the lookup that failed first; for example, if mTitleIv is absent, the message
    // ends with a name like package:id/mTitleIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
