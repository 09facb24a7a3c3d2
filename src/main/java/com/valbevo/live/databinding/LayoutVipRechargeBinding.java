/*
 * Holds typed references to the twenty views of the layout_vip_recharge layout under a
 * ConstraintLayout root. These include an edit box, a check box, a recycler list and a constraint
 * Group. Callers reach it through either inflate overload, both of which pass the new root to
 * bind, or by calling bind on an already inflated view. bind resolves the views one by one in a
 * fixed order and builds the holder only after all of them are found, so the public fields are
 * never null once an instance exists.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valbevo.live.R;
import com.valbevo.live.util.pop.view.GradientTextView;

public final class LayoutVipRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btSubmit;

  @NonNull
  public final EditText etContent;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility and elevation are applied to the
   * views it references, so hiding it hides that whole set.
   */
  @NonNull
  public final Group gZsUser;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivZs;

  @NonNull
  public final LinearLayout llXy;

  @NonNull
  public final CheckBox mCbAgree;

  @NonNull
  public final TextView mTvNorm;

  @NonNull
  public final RelativeLayout rlEt;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOk;

  /**
   * Typed as GradientTextView, so tv_submit must be that class in the layout. Otherwise the
   * assignment in bind fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final GradientTextView tvSubmit;

  @NonNull
  public final TextView tvZs;

  /**
   * Declared as plain View, so any view type with id v_user satisfies the lookup.
   */
  @NonNull
  public final View vUser;

  /**
   * Private; bind is the only caller, and it passes views already checked for null, in the same
   * order as these parameters.
   */
  private LayoutVipRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btSubmit, @NonNull EditText etContent, @NonNull Group gZsUser,
      @NonNull ImageView ivClose, @NonNull ShapeableImageView ivIcon, @NonNull ImageView ivType,
      @NonNull ImageView ivZs, @NonNull LinearLayout llXy, @NonNull CheckBox mCbAgree,
      @NonNull TextView mTvNorm, @NonNull RelativeLayout rlEt, @NonNull RelativeLayout rlUser,
      @NonNull RecyclerView rvContent, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvOk, @NonNull GradientTextView tvSubmit,
      @NonNull TextView tvZs, @NonNull View vUser) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etContent = etContent;
    this.gZsUser = gZsUser;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivType = ivType;
    this.ivZs = ivZs;
    this.llXy = llXy;
    this.mCbAgree = mCbAgree;
    this.mTvNorm = mTvNorm;
    this.rlEt = rlEt;
    this.rlUser = rlUser;
    this.rvContent = rvContent;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOk = tvOk;
    this.tvSubmit = tvSubmit;
    this.tvZs = tvZs;
    this.vUser = vUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root loses layout parameters that only a
    // container could supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent is used only for layout
    // parameters. Attaching happens through addView, which throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_vip_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup and leaves the labeled block on the first null, so id
    // always names the view that stopped binding. Lookups run top to bottom, so only the first
    // missing view is reported even when several are absent.
    missingId: {
      id = R.id.bt_submit;
      RelativeLayout btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.g_zs_user;
      Group gZsUser = ViewBindings.findChildViewById(rootView, id);
      if (gZsUser == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.iv_zs;
      ImageView ivZs = ViewBindings.findChildViewById(rootView, id);
      if (ivZs == null) {
        break missingId;
      }

      id = R.id.ll_xy;
      LinearLayout llXy = ViewBindings.findChildViewById(rootView, id);
      if (llXy == null) {
        break missingId;
      }

      id = R.id.mCbAgree;
      CheckBox mCbAgree = ViewBindings.findChildViewById(rootView, id);
      if (mCbAgree == null) {
        break missingId;
      }

      id = R.id.mTvNorm;
      TextView mTvNorm = ViewBindings.findChildViewById(rootView, id);
      if (mTvNorm == null) {
        break missingId;
      }

      id = R.id.rl_et;
      RelativeLayout rlEt = ViewBindings.findChildViewById(rootView, id);
      if (rlEt == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      GradientTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_zs;
      TextView tvZs = ViewBindings.findChildViewById(rootView, id);
      if (tvZs == null) {
        break missingId;
      }

      id = R.id.v_user;
      View vUser = ViewBindings.findChildViewById(rootView, id);
      if (vUser == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new LayoutVipRechargeBinding((ConstraintLayout) rootView, btSubmit, etContent,
          gZsUser, ivClose, ivIcon, ivType, ivZs, llXy, mCbAgree, mTvNorm, rlEt, rlUser, rvContent,
          tvId, tvName, tvNum, tvOk, tvSubmit, tvZs, vUser);
    }
    // Example: with bt_submit and et_content present but g_zs_user absent, the block is left at
    // the third step, id holds R.id.g_zs_user, and the message names that resource.
    // getResourceName itself throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
