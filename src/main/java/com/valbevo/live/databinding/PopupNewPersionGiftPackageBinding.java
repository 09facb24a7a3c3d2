/*
 * Holds typed references to the views of the popup_new_persion_gift_package layout. An instance
 * comes only from inflate or bind. inflate builds the view tree from the layout resource and hands
 * its root to bind, which finds each required child by ID and passes them all to the private
 * constructor. The object keeps nothing but these final references, and getRoot returns the
 * RelativeLayout that bind was given.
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

public final class PopupNewPersionGiftPackageBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so a layout whose top element has another type
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGetGift;

  /**
   * Each numbered field is bound only by its own ID. Nothing here ties ivGift1 to tvName1 or
   * tvNum1, so any pairing lives in the layout and in the callers.
   */
  @NonNull
  public final ImageView ivGift1;

  @NonNull
  public final ImageView ivGift2;

  @NonNull
  public final ImageView ivGift3;

  @NonNull
  public final ImageView ivGift4;

  @NonNull
  public final ImageView ivGift5;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final TextView tvName5;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  private PopupNewPersionGiftPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGetGift, @NonNull ImageView ivGift1, @NonNull ImageView ivGift2,
      @NonNull ImageView ivGift3, @NonNull ImageView ivGift4, @NonNull ImageView ivGift5,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvName4, @NonNull TextView tvName5, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvNum3, @NonNull TextView tvNum4,
      @NonNull TextView tvNum5) {
    this.rootView = rootView;
    this.ivGetGift = ivGetGift;
    this.ivGift1 = ivGift1;
    this.ivGift2 = ivGift2;
    this.ivGift3 = ivGift3;
    this.ivGift4 = ivGift4;
    this.ivGift5 = ivGift5;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvName5 = tvName5;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNewPersionGiftPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached until the
    // caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNewPersionGiftPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params and the result
    // stays the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.popup_new_persion_gift_package, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNewPersionGiftPackageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view. If ivGift3 is absent, ivGetGift, ivGift1 and ivGift2 are found, id becomes
    // R.id.ivGift3, the check breaks out, and the remaining views are never searched.
    missingId: {
      id = R.id.ivGetGift;
      ImageView ivGetGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGetGift == null) {
        break missingId;
      }

      id = R.id.ivGift1;
      ImageView ivGift1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift1 == null) {
        break missingId;
      }

      id = R.id.ivGift2;
      ImageView ivGift2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift2 == null) {
        break missingId;
      }

      id = R.id.ivGift3;
      ImageView ivGift3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift3 == null) {
        break missingId;
      }

      id = R.id.ivGift4;
      ImageView ivGift4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift4 == null) {
        break missingId;
      }

      id = R.id.ivGift5;
      ImageView ivGift5 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift5 == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tvName4;
      TextView tvName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.tvName5;
      TextView tvName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvName5 == null) {
        break missingId;
      }

      id = R.id.tvNum1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tvNum2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tvNum3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tvNum4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tvNum5;
      TextView tvNum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum5 == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups found a view, so every @NonNull field holds
      // for each instance.
      return new PopupNewPersionGiftPackageBinding((RelativeLayout) rootView, ivGetGift, ivGift1,
          ivGift2, ivGift3, ivGift4, ivGift5, tvName1, tvName2, tvName3, tvName4, tvName5, tvNum1,
          tvNum2, tvNum3, tvNum4, tvNum5);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // it throws Resources.NotFoundException instead if no resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view aborts with this exception, so no partially bound object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
