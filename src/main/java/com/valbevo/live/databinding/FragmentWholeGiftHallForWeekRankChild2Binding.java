/*
 * Binds a layout rooted at a ConstraintLayout to twelve child views: an avatar CircleImageView,
 * three ImageViews, a BLLinearLayout, an RTextView, a RelativeLayout, a RecyclerView and four
 * TextViews. inflate produces the layout root and hands it to bind, which walks the twelve ids in
 * a fixed order and constructs the binding only after every one is found. The first missing id
 * stops the walk and is reported by name in a NullPointerException, so a returned binding never
 * has a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentWholeGiftHallForWeekRankChild2Binding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, and getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLeftEffect;

  @NonNull
  public final ImageView ivRightEffect;

  @NonNull
  public final BLLinearLayout llNaming;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RTextView rtvNaming;

  @NonNull
  public final RecyclerView rvRankList;

  @NonNull
  public final TextView tvNeedNum;

  @NonNull
  public final TextView tvSelfName;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus twelve child references, in the same order bind passes them; adding a view
   * means adding a parameter, a field and a lookup in bind together.
   */
  private FragmentWholeGiftHallForWeekRankChild2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivLeftEffect, @NonNull ImageView ivRightEffect,
      @NonNull BLLinearLayout llNaming, @NonNull RelativeLayout rlTitle,
      @NonNull RTextView rtvNaming, @NonNull RecyclerView rvRankList, @NonNull TextView tvNeedNum,
      @NonNull TextView tvSelfName, @NonNull TextView tvSpec, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivBack = ivBack;
    this.ivLeftEffect = ivLeftEffect;
    this.ivRightEffect = ivRightEffect;
    this.llNaming = llNaming;
    this.rlTitle = rlTitle;
    this.rtvNaming = rtvNaming;
    this.rvRankList = rvRankList;
    this.tvNeedNum = tvNeedNum;
    this.tvSelfName = tvSelfName;
    this.tvSpec = tvSpec;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWholeGiftHallForWeekRankChild2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWholeGiftHallForWeekRankChild2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not parent. parent
    // must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_whole_gift_hall_for_week_rank_child2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWholeGiftHallForWeekRankChild2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If tv_spec is absent, the ten lookups before it succeed, id holds R.id.tv_spec at the
      // break, and tvTitle is never searched. The message then ends with that id's resource name.
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_left_effect;
      ImageView ivLeftEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftEffect == null) {
        break missingId;
      }

      id = R.id.iv_right_effect;
      ImageView ivRightEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivRightEffect == null) {
        break missingId;
      }

      id = R.id.ll_naming;
      BLLinearLayout llNaming = ViewBindings.findChildViewById(rootView, id);
      if (llNaming == null) {
        break missingId;
      }

      // The assignment casts whatever view carries rl_title to RelativeLayout, so a view of
      // another type with this id throws ClassCastException rather than being reported as missing.
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rtv_naming;
      RTextView rtvNaming = ViewBindings.findChildViewById(rootView, id);
      if (rtvNaming == null) {
        break missingId;
      }

      // rv_rank_list is only looked up here; this binding sets no adapter or layout manager on it,
      // so the caller has to.
      id = R.id.rv_rank_list;
      RecyclerView rvRankList = ViewBindings.findChildViewById(rootView, id);
      if (rvRankList == null) {
        break missingId;
      }

      id = R.id.tv_need_num;
      TextView tvNeedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedNum == null) {
        break missingId;
      }

      id = R.id.tv_self_name;
      TextView tvSelfName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfName == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      // This id resolves through lib.wheelview.R rather than com.valbevo.live.R; the title view
      // must carry the id value that class holds, or the lookup returns null and binding fails.
      id = lib.wheelview.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All twelve checks have passed at this point, so each argument is non-null; their order
      // must match the constructor's parameter list.
      return new FragmentWholeGiftHallForWeekRankChild2Binding((ConstraintLayout) rootView,
          civAvatar, ivBack, ivLeftEffect, ivRightEffect, llNaming, rlTitle, rtvNaming, rvRankList,
          tvNeedNum, tvSelfName, tvSpec, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
