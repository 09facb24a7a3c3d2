/*
 * Binds the include_blessing_bag_enter_layout resource, an RRelativeLayout root holding two
 * RTextViews and a CircleImageView. inflate builds the tree and passes its root to bind. bind
 * resolves the three children in a fixed order and either returns a binding or throws, naming the
 * first absent id. mBlessingBagRl is not looked up; it is the root itself, so it and getRoot
 * always refer to the same view.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeBlessingBagEnterLayoutBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final RTextView mBagCountTv;

  @NonNull
  public final RTextView mBagCutDownTimeTv;

  @NonNull
  public final CircleImageView mBagUserPicIv;

  @NonNull
  public final RRelativeLayout mBlessingBagRl;

  private IncludeBlessingBagEnterLayoutBinding(@NonNull RRelativeLayout rootView,
      @NonNull RTextView mBagCountTv, @NonNull RTextView mBagCutDownTimeTv,
      @NonNull CircleImageView mBagUserPicIv, @NonNull RRelativeLayout mBlessingBagRl) {
    this.rootView = rootView;
    this.mBagCountTv = mBagCountTv;
    this.mBagCutDownTimeTv = mBagCutDownTimeTv;
    this.mBagUserPicIv = mBagUserPicIv;
    this.mBlessingBagRl = mBlessingBagRl;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBlessingBagEnterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBlessingBagEnterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; attaching is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_blessing_bag_enter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBlessingBagEnterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mBagCountTv;
      RTextView mBagCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mBagCountTv == null) {
        break missingId;
      }

      id = R.id.mBagCutDownTimeTv;
      RTextView mBagCutDownTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mBagCutDownTimeTv == null) {
        break missingId;
      }

      id = R.id.mBagUserPicIv;
      // Checked after the two text views, so when mBagCountTv is also missing the message names
      // only mBagCountTv.
      CircleImageView mBagUserPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mBagUserPicIv == null) {
        break missingId;
      }

      // The root must be an RRelativeLayout; any other type throws ClassCastException here, before
      // the binding is built.
      RRelativeLayout mBlessingBagRl = (RRelativeLayout) rootView;

      return new IncludeBlessingBagEnterLayoutBinding((RRelativeLayout) rootView, mBagCountTv,
          mBagCutDownTimeTv, mBagUserPicIv, mBlessingBagRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full name from getResourceName, in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
