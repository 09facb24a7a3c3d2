/*
 * Binds the item_select_bank_new layout, a LinearLayout root with one ImageView and one TextView.
 * inflate builds the tree and calls bind, which finds both children by id or throws naming the
 * first one absent, then keeps them as final fields beside the root that getRoot returns.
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

public final class ItemSelectBankNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIv;

  @NonNull
  public final TextView mTv;

  /**
   * Called only by bind once mIv and mTv have both been found.
   */
  private ItemSelectBankNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIv,
      @NonNull TextView mTv) {
    this.rootView = rootView;
    this.mIv = mIv;
    this.mTv = mTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBankNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBankNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; it must be non-null when attachToParent is
    // true, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_select_bank_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBankNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // mIv is looked up before mTv, so if both are absent the exception names mIv, the value id
    // holds when the break happens.
    missingId: {
      id = R.id.mIv;
      ImageView mIv = ViewBindings.findChildViewById(rootView, id);
      if (mIv == null) {
        break missingId;
      }

      id = R.id.mTv;
      TextView mTv = ViewBindings.findChildViewById(rootView, id);
      if (mTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemSelectBankNewBinding((LinearLayout) rootView, mIv, mTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
