/*
 * Wraps the include_pk_search_history_layout view tree in a binding that exposes an ImageView, a
 * RecyclerView and the root LinearLayout as fields. Both inflate overloads route through bind,
 * which looks up the two children in order and throws a NullPointerException naming the first
 * missing ID instead of returning a partly filled object. The root is held both privately for
 * getRoot and publicly as mRootView, as one shared object.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class IncludePkSearchHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mClearHistoryIv;

  @NonNull
  public final RecyclerView mHorRecyView;

  @NonNull
  public final LinearLayout mRootView;

  private IncludePkSearchHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mClearHistoryIv, @NonNull RecyclerView mHorRecyView,
      @NonNull LinearLayout mRootView) {
    this.rootView = rootView;
    this.mClearHistoryIv = mClearHistoryIv;
    this.mHorRecyView = mHorRecyView;
    this.mRootView = mRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePkSearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes from the XML are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePkSearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only sets LayoutParams here; attaching happens through addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_pk_search_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePkSearchHistoryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If mClearHistoryIv is missing, id still holds R.id.mClearHistoryIv when the block is left,
    // so mHorRecyView is never searched and the message names the clear icon.
    missingId: {
      id = R.id.mClearHistoryIv;
      ImageView mClearHistoryIv = ViewBindings.findChildViewById(rootView, id);
      if (mClearHistoryIv == null) {
        break missingId;
      }

      id = R.id.mHorRecyView;
      RecyclerView mHorRecyView = ViewBindings.findChildViewById(rootView, id);
      if (mHorRecyView == null) {
        break missingId;
      }

      // Cast after both lookups: a root that is not a LinearLayout passes them and then fails here
      // with a ClassCastException.
      LinearLayout mRootLayout = (LinearLayout) rootView;

      return new IncludePkSearchHistoryLayoutBinding((LinearLayout) rootView, mClearHistoryIv,
          mHorRecyView, mRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
