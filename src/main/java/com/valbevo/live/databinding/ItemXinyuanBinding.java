/*
 * Binds the item_xinyuan layout: a LinearLayout root with five children that are looked up by id,
 * all exposed as final fields. inflate creates the view tree and hands it to bind. bind checks the
 * ids in order and either builds the binding or throws with the resource name of the first missing
 * id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ItemXinyuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiwu;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvName;

  /**
   * The same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout userRL;

  /**
   * Reached only from bind, after each looked-up view has proved non-null.
   */
  private ItemXinyuanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLiwu,
      @NonNull ProgressBar progress, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvName, @NonNull LinearLayout userRL) {
    this.rootView = rootView;
    this.ivLiwu = ivLiwu;
    this.progress = progress;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvName = tvName;
    this.userRL = userRL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXinyuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and addView is called only when asked, so
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ItemXinyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_xinyuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXinyuanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // findChildViewById searches only below the root, so a root that is not a ViewGroup fails at
    // the first id, iv_liwu.
    missingId: {
      id = R.id.iv_liwu;
      ImageView ivLiwu = ViewBindings.findChildViewById(rootView, id);
      if (ivLiwu == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // userRL is the root itself, which findChildViewById would not return because it skips the
      // root, so the root is cast instead of looked up. This cast and the one below throw
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout userRL = (LinearLayout) rootView;

      return new ItemXinyuanBinding((LinearLayout) rootView, ivLiwu, progress, tv1, tv2, tvName,
          userRL);
    }
    // id still holds the last id tried; for example, when tv1 is found but tv2 is not, the message
    // names tv2's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
