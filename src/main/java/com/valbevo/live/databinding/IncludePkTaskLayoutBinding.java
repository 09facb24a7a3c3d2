/*
 * Binds the include_pk_task_layout tree, whose root is a RelativeLayout, exposing two TextViews,
 * an ImageView, a LinearLayout and an RTextView as non-null fields. inflate builds the tree from
 * the resource and hands it to bind, and bind can also wrap an existing tree. bind searches for
 * five child IDs and stops at the first absent one, throwing a NullPointerException that carries
 * its resource name. Unlike most lookups in these bindings, the root cast here comes before the
 * final search for mTaskTipTv.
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

public final class IncludePkTaskLayoutBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; mRootView refers to this same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mFirtGiftTipTv;

  @NonNull
  public final ImageView mGiftIv;

  @NonNull
  public final TextView mGiftNameTv;

  @NonNull
  public final LinearLayout mGiftRl;

  @NonNull
  public final RelativeLayout mRootView;

  @NonNull
  public final RTextView mTaskTipTv;

  private IncludePkTaskLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mFirtGiftTipTv, @NonNull ImageView mGiftIv, @NonNull TextView mGiftNameTv,
      @NonNull LinearLayout mGiftRl, @NonNull RelativeLayout mRootView,
      @NonNull RTextView mTaskTipTv) {
    this.rootView = rootView;
    this.mFirtGiftTipTv = mFirtGiftTipTv;
    this.mGiftIv = mGiftIv;
    this.mGiftNameTv = mGiftNameTv;
    this.mGiftRl = mGiftRl;
    this.mRootView = mRootView;
    this.mTaskTipTv = mTaskTipTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePkTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes from the XML are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePkTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; if attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.include_pk_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePkTaskLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search, so the break always leaves it naming the first view that
    // was not found; with mGiftIv absent, only mFirtGiftTipTv is found first and the message names
    // R.id.mGiftIv.
    missingId: {
      id = R.id.mFirtGiftTipTv;
      TextView mFirtGiftTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mFirtGiftTipTv == null) {
        break missingId;
      }

      id = R.id.mGiftIv;
      ImageView mGiftIv = ViewBindings.findChildViewById(rootView, id);
      if (mGiftIv == null) {
        break missingId;
      }

      id = R.id.mGiftNameTv;
      TextView mGiftNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mGiftNameTv == null) {
        break missingId;
      }

      id = R.id.mGiftRl;
      LinearLayout mGiftRl = ViewBindings.findChildViewById(rootView, id);
      if (mGiftRl == null) {
        break missingId;
      }

      // This cast runs before the mTaskTipTv lookup, so if the four earlier views exist but the
      // root is not a RelativeLayout, a ClassCastException is thrown before mTaskTipTv is ever
      // checked.
      RelativeLayout mRootLayout = (RelativeLayout) rootView;

      id = R.id.mTaskTipTv;
      RTextView mTaskTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mTaskTipTv == null) {
        break missingId;
      }

      return new IncludePkTaskLayoutBinding((RelativeLayout) rootView, mFirtGiftTipTv, mGiftIv,
          mGiftNameTv, mGiftRl, mRootLayout, mTaskTipTv);
    }
    // Reached only through break, with id still set to the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
