/*
 * Binds an item_play_fuc_layout tree: a LinearLayout root holding a RelativeLayout container, two
 * TextViews, an ImageView and an RTextView. Both inflate overloads funnel into bind, which
 * resolves the five children by id in field order. It builds the object only if all five are
 * present; otherwise it throws NullPointerException with the resource name of the first missing
 * id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

public final class ItemPlayFucLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mContainerRl;

  @NonNull
  public final TextView mDesTv;

  @NonNull
  public final TextView mFucTitleTv;

  @NonNull
  public final ImageView mItemIv;

  @NonNull
  public final RTextView mSetTv;

  /**
   * The same view as the root returned by getRoot(), typed as LinearLayout; it is not looked up by
   * id.
   */
  @NonNull
  public final LinearLayout rlParent;

  private ItemPlayFucLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mContainerRl, @NonNull TextView mDesTv,
      @NonNull TextView mFucTitleTv, @NonNull ImageView mItemIv, @NonNull RTextView mSetTv,
      @NonNull LinearLayout rlParent) {
    this.rootView = rootView;
    this.mContainerRl = mContainerRl;
    this.mDesTv = mDesTv;
    this.mFucTitleTv = mFucTitleTv;
    this.mItemIv = mItemIv;
    this.mSetTv = mSetTv;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayFucLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayFucLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView attaches the root when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_play_fuc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayFucLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mContainerRl;
      RelativeLayout mContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (mContainerRl == null) {
        break missingId;
      }

      id = R.id.mDesTv;
      TextView mDesTv = ViewBindings.findChildViewById(rootView, id);
      if (mDesTv == null) {
        break missingId;
      }

      id = R.id.mFucTitleTv;
      TextView mFucTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mFucTitleTv == null) {
        break missingId;
      }

      id = R.id.mItemIv;
      ImageView mItemIv = ViewBindings.findChildViewById(rootView, id);
      if (mItemIv == null) {
        break missingId;
      }

      id = R.id.mSetTv;
      // RTextView is a library widget; a view with id mSetTv of another class throws
      // ClassCastException here instead of reaching the null check.
      RTextView mSetTv = ViewBindings.findChildViewById(rootView, id);
      if (mSetTv == null) {
        break missingId;
      }

      // Assigned from the root after all five lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout rlParent = (LinearLayout) rootView;

      return new ItemPlayFucLayoutBinding((LinearLayout) rootView, mContainerRl, mDesTv,
          mFucTitleTv, mItemIv, mSetTv, rlParent);
    }
    // id holds the failed lookup. For example, if mDesTv is missing, mFucTitleTv, mItemIv and
    // mSetTv are never searched and the message names mDesTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
