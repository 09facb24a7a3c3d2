/*
 * Binds the popview_blessing_bag_condition_set layout: an RLinearLayout root holding an ImageView,
 * a RecyclerView and an RTextView. Either inflate overload creates the views and delegates to
 * bind. bind looks up the three children once and stores them in final fields, or throws a
 * NullPointerException naming the first one missing. A caller that already has the inflated root
 * can call bind directly.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class PopviewBlessingBagConditionSetBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final RecyclerView mCountDataRecyView;

  @NonNull
  public final RTextView mSureTv;

  private PopviewBlessingBagConditionSetBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView mBackIv, @NonNull RecyclerView mCountDataRecyView,
      @NonNull RTextView mSureTv) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mCountDataRecyView = mCountDataRecyView;
    this.mSureTv = mSureTv;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewBlessingBagConditionSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewBlessingBagConditionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told never to attach, so it returns the layout root for bind; the parent, if any,
    // only provides layout params.
    View root = inflater.inflate(R.layout.popview_blessing_bag_condition_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewBlessingBagConditionSetBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its id.
    int id;
    // The search stops at the first absent child, so later ones are not looked up, and the message
    // names only that first one.
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mCountDataRecyView;
      RecyclerView mCountDataRecyView = ViewBindings.findChildViewById(rootView, id);
      if (mCountDataRecyView == null) {
        break missingId;
      }

      id = R.id.mSureTv;
      RTextView mSureTv = ViewBindings.findChildViewById(rootView, id);
      if (mSureTv == null) {
        break missingId;
      }

      return new PopviewBlessingBagConditionSetBinding((RLinearLayout) rootView, mBackIv,
          mCountDataRecyView, mSureTv);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
