/*
 * Binds the item_mm_child_sticker layout: inflate builds the view tree and hands it to bind, which
 * looks up six required child views by id and stores them, with the LinearLayout root, in a holder
 * of final fields. Callers can either inflate a new tree or call bind on a tree they already have.
 * Once construction succeeds, each public field is non-null. A missing view fails at once with an
 * exception that names its id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ItemMmChildStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ProgressBar pbProgressbar;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvDes;

  private ItemMmChildStickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivDown, @NonNull ImageView ivImg, @NonNull ProgressBar pbProgressbar,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivDown = ivDown;
    this.ivImg = ivImg;
    this.pbProgressbar = pbProgressbar;
    this.rlItem = rlItem;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMmChildStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMmChildStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent, while attachment is left to the next step. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_mm_child_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMmChildStickerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after any break out of the labeled block the exception
    // reports the first view that was absent.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, R.id.iv_down);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.pb_progressbar;
      ProgressBar pbProgressbar = ViewBindings.findChildViewById(rootView, R.id.pb_progressbar);
      if (pbProgressbar == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, R.id.rl_item);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, R.id.tv_des);
      if (tvDes == null) {
        break missingId;
      }

      return new ItemMmChildStickerBinding((LinearLayout) rootView, ivBg, ivDown, ivImg,
          pbProgressbar, rlItem, tvDes);
    }
    // getResourceName returns the full resource name. For example, a missing iv_down gives a
    // message ending in id/iv_down after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
