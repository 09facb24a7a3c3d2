/*
 * Binds the popview_remove_room_manager layout: agree, cancel and description TextViews plus a
 * LinearLayout, under a RelativeLayout root. inflate builds the tree and passes its root to bind.
 * bind resolves the four children by id in turn and either returns a fully populated binding or
 * throws NullPointerException with the resource name of the first missing id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopviewRemoveRoomManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This class attaches no listeners or text; callers wire clicks and content on these views
   * themselves.
   */
  @NonNull
  public final TextView mAgreeTv;

  @NonNull
  public final TextView mCancelTv;

  @NonNull
  public final TextView mDesTv;

  @NonNull
  public final LinearLayout mPart2Ll;

  private PopviewRemoveRoomManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mAgreeTv, @NonNull TextView mCancelTv, @NonNull TextView mDesTv,
      @NonNull LinearLayout mPart2Ll) {
    this.rootView = rootView;
    this.mAgreeTv = mAgreeTv;
    this.mCancelTv = mCancelTv;
    this.mDesTv = mDesTv;
    this.mPart2Ll = mPart2Ll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewRemoveRoomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewRemoveRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root, as bind expects; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.popview_remove_room_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewRemoveRoomManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first null stops the block; if mDesTv and mPart2Ll are both absent, only mDesTv is
    // named.
    missingId: {
      id = R.id.mAgreeTv;
      TextView mAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (mAgreeTv == null) {
        break missingId;
      }

      id = R.id.mCancelTv;
      TextView mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
        break missingId;
      }

      id = R.id.mDesTv;
      TextView mDesTv = ViewBindings.findChildViewById(rootView, id);
      if (mDesTv == null) {
        break missingId;
      }

      id = R.id.mPart2Ll;
      LinearLayout mPart2Ll = ViewBindings.findChildViewById(rootView, id);
      if (mPart2Ll == null) {
        break missingId;
      }

      return new PopviewRemoveRoomManagerBinding((RelativeLayout) rootView, mAgreeTv, mCancelTv,
          mDesTv, mPart2Ll);
    }
    // Reached only by a break; getResourceName resolves id to a package:type/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
