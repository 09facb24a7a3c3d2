/*
 * Binds the item_joined_love_group layout, a RelativeLayout root with seventeen required children:
 * three images, a LinearLayout, a ProgressBar, a nested RelativeLayout and eleven TextViews. The
 * inflate overloads build the tree and pass its root to bind. bind resolves the children one by
 * one in a fixed order, stops at the first that is absent, and otherwise hands all of them to the
 * private constructor. Every field is final, so each one keeps pointing at the same view inside
 * getRoot() for the life of the binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemJoinedLoveGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * iv and iv4 are CircleImageView, while iv2 is a plain ImageView. The views in the layout must
   * have these types, since bind assigns each lookup straight to a field of that type.
   */
  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final CircleImageView iv4;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView mPeiBanLevelValueTv;

  @NonNull
  public final TextView mUpLeveTipTv;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final TextView tvBiaoqian;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvShouhu;

  @NonNull
  public final TextView tvTuanName;

  @NonNull
  public final TextView tvTuanNum;

  @NonNull
  public final TextView tvXufei;

  @NonNull
  public final TextView tvYipeiban;

  @NonNull
  public final TextView tvYouxiaoqi;

  @NonNull
  public final TextView tvZaixian;

  /**
   * Takes all seventeen views in the same order that bind finds them. Reordering parameters of the
   * same type, such as the many TextViews, would still compile but swap fields, so the argument
   * list in bind must change along with it.
   */
  private ItemJoinedLoveGroupBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView iv,
      @NonNull ImageView iv2, @NonNull CircleImageView iv4, @NonNull LinearLayout ll2,
      @NonNull TextView mPeiBanLevelValueTv, @NonNull TextView mUpLeveTipTv,
      @NonNull ProgressBar pbProgress, @NonNull RelativeLayout rlGroupName,
      @NonNull TextView tvBiaoqian, @NonNull TextView tvLevel, @NonNull TextView tvShouhu,
      @NonNull TextView tvTuanName, @NonNull TextView tvTuanNum, @NonNull TextView tvXufei,
      @NonNull TextView tvYipeiban, @NonNull TextView tvYouxiaoqi, @NonNull TextView tvZaixian) {
    this.rootView = rootView;
    this.iv = iv;
    this.iv2 = iv2;
    this.iv4 = iv4;
    this.ll2 = ll2;
    this.mPeiBanLevelValueTv = mPeiBanLevelValueTv;
    this.mUpLeveTipTv = mUpLeveTipTv;
    this.pbProgress = pbProgress;
    this.rlGroupName = rlGroupName;
    this.tvBiaoqian = tvBiaoqian;
    this.tvLevel = tvLevel;
    this.tvShouhu = tvShouhu;
    this.tvTuanName = tvTuanName;
    this.tvTuanNum = tvTuanNum;
    this.tvXufei = tvXufei;
    this.tvYipeiban = tvYipeiban;
    this.tvYouxiaoqi = tvYouxiaoqi;
    this.tvZaixian = tvZaixian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoinedLoveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinedLoveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attach false lets the root receive layout parameters from
    // that parent, while inflate still returns the root itself for bind. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_joined_love_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the seventeen lookups searches the tree below rootView separately, so one bind call
   * can walk the tree up to seventeen times. Keeping the returned binding avoids repeating that
   * work.
   */
  @NonNull
  public static ItemJoinedLoveGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      id = R.id.iv;
      CircleImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv4;
      CircleImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.mPeiBanLevelValueTv;
      TextView mPeiBanLevelValueTv = ViewBindings.findChildViewById(rootView, id);
      if (mPeiBanLevelValueTv == null) {
        break missingId;
      }

      id = R.id.mUpLeveTipTv;
      TextView mUpLeveTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mUpLeveTipTv == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rl_group_name;
      RelativeLayout rlGroupName = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupName == null) {
        break missingId;
      }

      id = R.id.tv_biaoqian;
      TextView tvBiaoqian = ViewBindings.findChildViewById(rootView, id);
      if (tvBiaoqian == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_shouhu;
      TextView tvShouhu = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhu == null) {
        break missingId;
      }

      id = R.id.tv_tuan_name;
      TextView tvTuanName = ViewBindings.findChildViewById(rootView, id);
      if (tvTuanName == null) {
        break missingId;
      }

      id = R.id.tv_tuan_num;
      TextView tvTuanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTuanNum == null) {
        break missingId;
      }

      id = R.id.tv_xufei;
      TextView tvXufei = ViewBindings.findChildViewById(rootView, id);
      if (tvXufei == null) {
        break missingId;
      }

      id = R.id.tv_yipeiban;
      TextView tvYipeiban = ViewBindings.findChildViewById(rootView, id);
      if (tvYipeiban == null) {
        break missingId;
      }

      id = R.id.tv_youxiaoqi;
      TextView tvYouxiaoqi = ViewBindings.findChildViewById(rootView, id);
      if (tvYouxiaoqi == null) {
        break missingId;
      }

      id = R.id.tv_zaixian;
      TextView tvZaixian = ViewBindings.findChildViewById(rootView, id);
      if (tvZaixian == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast then requires the root to be a
      // RelativeLayout.
      return new ItemJoinedLoveGroupBinding((RelativeLayout) rootView, iv, iv2, iv4, ll2,
          mPeiBanLevelValueTv, mUpLeveTipTv, pbProgress, rlGroupName, tvBiaoqian, tvLevel, tvShouhu,
          tvTuanName, tvTuanNum, tvXufei, tvYipeiban, tvYouxiaoqi, tvZaixian);
    }
    // Example: if tv_xufei is the first absent child, the thirteen checks before it pass and id
    // holds the tv_xufei ID. The break then skips the return, and the message ends with that ID's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never receives a binding with an
    // unset field. A layout edit that drops any of these IDs shows up at the first bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
