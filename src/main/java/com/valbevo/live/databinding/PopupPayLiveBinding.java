/*
 * Gives typed access to the popup_pay_live layout: its root LinearLayout plus the image, layout
 * and text views it must contain. The inflate overloads produce the view tree and delegate to
 * bind, the only path into the private constructor. bind checks the IDs one by one and stops at
 * the first absent view. Because of that, the constructor never receives null, and the public
 * fields can be used without null checks. The binding holds view references only and keeps no
 * other state.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopupPayLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIv1;

  @NonNull
  public final ImageView mIv2;

  @NonNull
  public final ImageView mIvCheck1;

  @NonNull
  public final ImageView mIvCheck2;

  @NonNull
  public final LinearLayout mLl1;

  @NonNull
  public final LinearLayout mLl2;

  @NonNull
  public final LinearLayout mLlNext;

  @NonNull
  public final TextView mTvBtn;

  @NonNull
  public final TextView mTvBtnDes;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvDes1;

  @NonNull
  public final TextView mTvDes2;

  @NonNull
  public final TextView mTvExit;

  @NonNull
  public final TextView mTvName1;

  @NonNull
  public final TextView mTvName2;

  /**
   * Stores the references as given and does no lookups or checks of its own, relying on bind for
   * the non-null guarantee.
   */
  private PopupPayLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIv1,
      @NonNull ImageView mIv2, @NonNull ImageView mIvCheck1, @NonNull ImageView mIvCheck2,
      @NonNull LinearLayout mLl1, @NonNull LinearLayout mLl2, @NonNull LinearLayout mLlNext,
      @NonNull TextView mTvBtn, @NonNull TextView mTvBtnDes, @NonNull TextView mTvDes,
      @NonNull TextView mTvDes1, @NonNull TextView mTvDes2, @NonNull TextView mTvExit,
      @NonNull TextView mTvName1, @NonNull TextView mTvName2) {
    this.rootView = rootView;
    this.mIv1 = mIv1;
    this.mIv2 = mIv2;
    this.mIvCheck1 = mIvCheck1;
    this.mIvCheck2 = mIvCheck2;
    this.mLl1 = mLl1;
    this.mLl2 = mLl2;
    this.mLlNext = mLlNext;
    this.mTvBtn = mTvBtn;
    this.mTvBtnDes = mTvBtnDes;
    this.mTvDes = mTvDes;
    this.mTvDes1 = mTvDes1;
    this.mTvDes2 = mTvDes2;
    this.mTvExit = mTvExit;
    this.mTvName1 = mTvName1;
    this.mTvName2 = mTvName2;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPayLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller must add getRoot() to a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPayLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps bind's argument the
    // layout's own root; with attach true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.popup_pay_live, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPayLiveBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its ID in id.
    int id;
    missingId: {
      id = R.id.mIv1;
      // The lookup result is generic and takes this local's type, so a view of another class under
      // this ID fails with ClassCastException at this assignment rather than later at use.
      ImageView mIv1 = ViewBindings.findChildViewById(rootView, id);
      if (mIv1 == null) {
        break missingId;
      }

      id = R.id.mIv2;
      ImageView mIv2 = ViewBindings.findChildViewById(rootView, id);
      if (mIv2 == null) {
        break missingId;
      }

      id = R.id.mIvCheck1;
      ImageView mIvCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (mIvCheck1 == null) {
        break missingId;
      }

      id = R.id.mIvCheck2;
      ImageView mIvCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (mIvCheck2 == null) {
        break missingId;
      }

      id = R.id.mLl1;
      LinearLayout mLl1 = ViewBindings.findChildViewById(rootView, id);
      if (mLl1 == null) {
        break missingId;
      }

      id = R.id.mLl2;
      LinearLayout mLl2 = ViewBindings.findChildViewById(rootView, id);
      if (mLl2 == null) {
        break missingId;
      }

      id = R.id.mLlNext;
      LinearLayout mLlNext = ViewBindings.findChildViewById(rootView, id);
      if (mLlNext == null) {
        break missingId;
      }

      id = R.id.mTvBtn;
      TextView mTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTvBtn == null) {
        break missingId;
      }

      id = R.id.mTvBtnDes;
      TextView mTvBtnDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvBtnDes == null) {
        break missingId;
      }

      id = R.id.mTvDes;
      TextView mTvDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvDes == null) {
        break missingId;
      }

      id = R.id.mTvDes1;
      TextView mTvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvDes1 == null) {
        break missingId;
      }

      id = R.id.mTvDes2;
      TextView mTvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvDes2 == null) {
        break missingId;
      }

      id = R.id.mTvExit;
      TextView mTvExit = ViewBindings.findChildViewById(rootView, id);
      if (mTvExit == null) {
        break missingId;
      }

      id = R.id.mTvName1;
      TextView mTvName1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvName1 == null) {
        break missingId;
      }

      id = R.id.mTvName2;
      TextView mTvName2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvName2 == null) {
        break missingId;
      }

      // Every local here was checked non-null above, and rootView is cast because the layout's
      // root is a LinearLayout; binding a different view type fails here.
      return new PopupPayLiveBinding((LinearLayout) rootView, mIv1, mIv2, mIvCheck1, mIvCheck2,
          mLl1, mLl2, mLlNext, mTvBtn, mTvBtnDes, mTvDes, mTvDes1, mTvDes2, mTvExit, mTvName1,
          mTvName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name found above; for example, a layout without mTvExit
    // yields a message ending in id/mTvExit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
