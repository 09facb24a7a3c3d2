/*
 * Turns the fragment_personal layout into one object that holds a typed reference to each view the
 * layout must contain, so callers look each view up only once. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind searches that root for each required id in
 * a fixed order and also binds the included level layout through its own binding class. It either
 * returns an instance with every field set, or throws an exception that names the first id it
 * could not find. All fields are final and set only by the private constructor, so an instance
 * always describes the one tree it was bound to.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so instances come only from the static inflate and bind factories.
 */
public final class FragmentPersonalBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts whatever root it is given to RelativeLayout, so
   * binding a tree whose root is another type fails with a ClassCastException instead of the
   * missing-id error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civImg;

  @NonNull
  public final FrameLayout flVipXufei;

  @NonNull
  public final ImageView inGender;

  /**
   * A nested binding, not a view. It wraps the view found under include_level_layout, and the
   * views inside that included layout are reached through it.
   */
  @NonNull
  public final LevelLayoutBinding includeLevelLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBianji;

  @NonNull
  public final ImageView ivGuizuIcon;

  @NonNull
  public final ImageView ivQdh;

  @NonNull
  public final ImageView ivXufeiBg;

  @NonNull
  public final ImageView ivYqhy;

  @NonNull
  public final ImageView ivZhuye;

  @NonNull
  public final LinearLayout llRedZjlf;

  @NonNull
  public final RLinearLayout mDiamondAllLayout;

  @NonNull
  public final TextView mDiamondNumTv;

  @NonNull
  public final FrameLayout mFlHorse;

  @NonNull
  public final RLinearLayout mIntegralLayout;

  @NonNull
  public final TextView mIntegralNumTv;

  @NonNull
  public final LinearLayout mLlHaoma;

  @NonNull
  public final ImageView mNameShenHezhongIv;

  /**
   * Declared as the library's RTextView subclass rather than TextView, so the element in the
   * layout under this id must be of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final RTextView mRecentCountTv;

  @NonNull
  public final RelativeLayout mRlTop;

  @NonNull
  public final RelativeLayout mRlUltimateHaoma;

  @NonNull
  public final TextView mTvGodHaoma;

  @NonNull
  public final TextView mTvUltimateHaoma;

  @NonNull
  public final ImageView mUserHorseIv;

  @NonNull
  public final ImageView mUserInfoEditIv;

  @NonNull
  public final ImageView mUserInfoHistroy;

  @NonNull
  public final LinearLayout mUserInfoLayout;

  @NonNull
  public final ImageView mUserSettingIv;

  @NonNull
  public final RRelativeLayout rlWdzc;

  /**
   * The SwipeRefreshLayout from the layout; this binding only stores it and attaches no refresh
   * listener.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  /**
   * Animation player view from the svgaplayer library; bind finds it by id like any other view and
   * does not load or start anything.
   */
  @NonNull
  public final SVGAImageView svgaImg;

  @NonNull
  public final TextView tvFensiNum;

  @NonNull
  public final TextView tvFensiPre;

  @NonNull
  public final TextView tvGdgn;

  @NonNull
  public final TextView tvGuanzhuNum;

  @NonNull
  public final TextView tvGuanzhuPre;

  @NonNull
  public final TextView tvGuizuTime;

  @NonNull
  public final TextView tvLfNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQdh;

  /**
   * Declared as ImageView even though its prefix matches the TextView fields around it. The typed
   * lookup in bind requires the view under tv_scyh to be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView tvScyh;

  @NonNull
  public final TextView tvWdzc;

  @NonNull
  public final TextView tvXufei;

  @NonNull
  public final TextView tvZhuye;

  @NonNull
  public final TextView tvZjlfPre;

  private FragmentPersonalBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView civImg,
      @NonNull FrameLayout flVipXufei, @NonNull ImageView inGender,
      @NonNull LevelLayoutBinding includeLevelLayout, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBianji, @NonNull ImageView ivGuizuIcon, @NonNull ImageView ivQdh,
      @NonNull ImageView ivXufeiBg, @NonNull ImageView ivYqhy, @NonNull ImageView ivZhuye,
      @NonNull LinearLayout llRedZjlf, @NonNull RLinearLayout mDiamondAllLayout,
      @NonNull TextView mDiamondNumTv, @NonNull FrameLayout mFlHorse,
      @NonNull RLinearLayout mIntegralLayout, @NonNull TextView mIntegralNumTv,
      @NonNull LinearLayout mLlHaoma, @NonNull ImageView mNameShenHezhongIv,
      @NonNull RTextView mRecentCountTv, @NonNull RelativeLayout mRlTop,
      @NonNull RelativeLayout mRlUltimateHaoma, @NonNull TextView mTvGodHaoma,
      @NonNull TextView mTvUltimateHaoma, @NonNull ImageView mUserHorseIv,
      @NonNull ImageView mUserInfoEditIv, @NonNull ImageView mUserInfoHistroy,
      @NonNull LinearLayout mUserInfoLayout, @NonNull ImageView mUserSettingIv,
      @NonNull RRelativeLayout rlWdzc, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull SVGAImageView svgaImg, @NonNull TextView tvFensiNum, @NonNull TextView tvFensiPre,
      @NonNull TextView tvGdgn, @NonNull TextView tvGuanzhuNum, @NonNull TextView tvGuanzhuPre,
      @NonNull TextView tvGuizuTime, @NonNull TextView tvLfNum, @NonNull TextView tvName,
      @NonNull TextView tvQdh, @NonNull ImageView tvScyh, @NonNull TextView tvWdzc,
      @NonNull TextView tvXufei, @NonNull TextView tvZhuye, @NonNull TextView tvZjlfPre) {
    // Plain reference stores with no checks, because nulls are already ruled out before the
    // constructor runs.
    this.rootView = rootView;
    this.civImg = civImg;
    this.flVipXufei = flVipXufei;
    this.inGender = inGender;
    this.includeLevelLayout = includeLevelLayout;
    this.ivArrow = ivArrow;
    this.ivBianji = ivBianji;
    this.ivGuizuIcon = ivGuizuIcon;
    this.ivQdh = ivQdh;
    this.ivXufeiBg = ivXufeiBg;
    this.ivYqhy = ivYqhy;
    this.ivZhuye = ivZhuye;
    this.llRedZjlf = llRedZjlf;
    this.mDiamondAllLayout = mDiamondAllLayout;
    this.mDiamondNumTv = mDiamondNumTv;
    this.mFlHorse = mFlHorse;
    this.mIntegralLayout = mIntegralLayout;
    this.mIntegralNumTv = mIntegralNumTv;
    this.mLlHaoma = mLlHaoma;
    this.mNameShenHezhongIv = mNameShenHezhongIv;
    this.mRecentCountTv = mRecentCountTv;
    this.mRlTop = mRlTop;
    this.mRlUltimateHaoma = mRlUltimateHaoma;
    this.mTvGodHaoma = mTvGodHaoma;
    this.mTvUltimateHaoma = mTvUltimateHaoma;
    this.mUserHorseIv = mUserHorseIv;
    this.mUserInfoEditIv = mUserInfoEditIv;
    this.mUserInfoHistroy = mUserInfoHistroy;
    this.mUserInfoLayout = mUserInfoLayout;
    this.mUserSettingIv = mUserSettingIv;
    this.rlWdzc = rlWdzc;
    this.srlRefresh = srlRefresh;
    this.svgaImg = svgaImg;
    this.tvFensiNum = tvFensiNum;
    this.tvFensiPre = tvFensiPre;
    this.tvGdgn = tvGdgn;
    this.tvGuanzhuNum = tvGuanzhuNum;
    this.tvGuanzhuPre = tvGuanzhuPre;
    this.tvGuizuTime = tvGuizuTime;
    this.tvLfNum = tvLfNum;
    this.tvName = tvName;
    this.tvQdh = tvQdh;
    this.tvScyh = tvScyh;
    this.tvWdzc = tvWdzc;
    this.tvXufei = tvXufei;
    this.tvZhuye = tvZhuye;
    this.tvZjlfPre = tvZjlfPre;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored RelativeLayout and narrows ViewBinding's View return type, so callers get
    // the concrete layout type without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. With a null parent, LayoutInflater does not
    // create layout params from the parent for the root, so layout_ attributes on the root element
    // are not applied until something adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. When
    // attaching, LayoutInflater returns the parent instead of the new root, and bind needs the
    // layout's own root. If attachToParent is true and parent is null, addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the view lookups, so both inflate overloads share one validation path.
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup just failed, and the error message after the block can report it.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path. Falling through to
    // the return inside the block means every required view was found. Lookups stop at the first
    // miss: if civ_img is found but fl_vip_xufei is not, id stays R.id.fl_vip_xufei and no later
    // id is searched.
    missingId: {
      id = R.id.civ_img;
      // findChildViewById searches the subtree under rootView. Its generic result is cast to the
      // declared local type, so a view of an unrelated class under this id throws a
      // ClassCastException instead of breaking to the missing-id path.
      CircleImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.fl_vip_xufei;
      FrameLayout flVipXufei = ViewBindings.findChildViewById(rootView, id);
      if (flVipXufei == null) {
        break missingId;
      }

      id = R.id.in_gender;
      ImageView inGender = ViewBindings.findChildViewById(rootView, id);
      if (inGender == null) {
        break missingId;
      }

      id = R.id.include_level_layout;
      View includeLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLevelLayout == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, before the remaining lookups.
      // Any exception thrown by LevelLayoutBinding.bind propagates straight out of this method and
      // skips the missingId handling below.
      LevelLayoutBinding binding_includeLevelLayout = LevelLayoutBinding.bind(includeLevelLayout);

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_bianji;
      ImageView ivBianji = ViewBindings.findChildViewById(rootView, id);
      if (ivBianji == null) {
        break missingId;
      }

      id = R.id.iv_guizu_icon;
      ImageView ivGuizuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGuizuIcon == null) {
        break missingId;
      }

      id = R.id.iv_qdh;
      ImageView ivQdh = ViewBindings.findChildViewById(rootView, id);
      if (ivQdh == null) {
        break missingId;
      }

      id = R.id.iv_xufei_bg;
      ImageView ivXufeiBg = ViewBindings.findChildViewById(rootView, id);
      if (ivXufeiBg == null) {
        break missingId;
      }

      id = R.id.iv_yqhy;
      ImageView ivYqhy = ViewBindings.findChildViewById(rootView, id);
      if (ivYqhy == null) {
        break missingId;
      }

      id = R.id.iv_zhuye;
      ImageView ivZhuye = ViewBindings.findChildViewById(rootView, id);
      if (ivZhuye == null) {
        break missingId;
      }

      id = R.id.ll_red_zjlf;
      LinearLayout llRedZjlf = ViewBindings.findChildViewById(rootView, id);
      if (llRedZjlf == null) {
        break missingId;
      }

      // From here some ids use camelCase resource names instead of snake_case. Each local and
      // field has the same name as its id, which matters when renaming ids in the XML.
      id = R.id.mDiamondAllLayout;
      RLinearLayout mDiamondAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDiamondAllLayout == null) {
        break missingId;
      }

      id = R.id.mDiamondNumTv;
      TextView mDiamondNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mDiamondNumTv == null) {
        break missingId;
      }

      id = R.id.mFlHorse;
      FrameLayout mFlHorse = ViewBindings.findChildViewById(rootView, id);
      if (mFlHorse == null) {
        break missingId;
      }

      id = R.id.mIntegralLayout;
      RLinearLayout mIntegralLayout = ViewBindings.findChildViewById(rootView, id);
      if (mIntegralLayout == null) {
        break missingId;
      }

      id = R.id.mIntegralNumTv;
      TextView mIntegralNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mIntegralNumTv == null) {
        break missingId;
      }

      id = R.id.mLlHaoma;
      LinearLayout mLlHaoma = ViewBindings.findChildViewById(rootView, id);
      if (mLlHaoma == null) {
        break missingId;
      }

      id = R.id.mNameShenHezhongIv;
      ImageView mNameShenHezhongIv = ViewBindings.findChildViewById(rootView, id);
      if (mNameShenHezhongIv == null) {
        break missingId;
      }

      id = R.id.mRecentCountTv;
      // Typed as RTextView to match the field, so a plain TextView under mRecentCountTv would fail
      // the cast, not the null check.
      RTextView mRecentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mRecentCountTv == null) {
        break missingId;
      }

      id = R.id.mRlTop;
      RelativeLayout mRlTop = ViewBindings.findChildViewById(rootView, id);
      if (mRlTop == null) {
        break missingId;
      }

      id = R.id.mRlUltimateHaoma;
      RelativeLayout mRlUltimateHaoma = ViewBindings.findChildViewById(rootView, id);
      if (mRlUltimateHaoma == null) {
        break missingId;
      }

      id = R.id.mTvGodHaoma;
      TextView mTvGodHaoma = ViewBindings.findChildViewById(rootView, id);
      if (mTvGodHaoma == null) {
        break missingId;
      }

      id = R.id.mTvUltimateHaoma;
      TextView mTvUltimateHaoma = ViewBindings.findChildViewById(rootView, id);
      if (mTvUltimateHaoma == null) {
        break missingId;
      }

      id = R.id.mUserHorseIv;
      ImageView mUserHorseIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserHorseIv == null) {
        break missingId;
      }

      id = R.id.mUserInfoEditIv;
      ImageView mUserInfoEditIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserInfoEditIv == null) {
        break missingId;
      }

      id = R.id.mUserInfoHistroy;
      ImageView mUserInfoHistroy = ViewBindings.findChildViewById(rootView, id);
      if (mUserInfoHistroy == null) {
        break missingId;
      }

      id = R.id.mUserInfoLayout;
      LinearLayout mUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.mUserSettingIv;
      ImageView mUserSettingIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserSettingIv == null) {
        break missingId;
      }

      id = R.id.rl_wdzc;
      RRelativeLayout rlWdzc = ViewBindings.findChildViewById(rootView, id);
      if (rlWdzc == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      // Looked up like the other views. Being a SwipeRefreshLayout does not change how bind treats
      // it; it must simply exist under rootView.
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.svga_img;
      // Must resolve to an SVGAImageView; the null check only covers a missing id, not a view of
      // the wrong class.
      SVGAImageView svgaImg = ViewBindings.findChildViewById(rootView, id);
      if (svgaImg == null) {
        break missingId;
      }

      id = R.id.tv_fensi_num;
      TextView tvFensiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFensiNum == null) {
        break missingId;
      }

      id = R.id.tv_fensi_pre;
      TextView tvFensiPre = ViewBindings.findChildViewById(rootView, id);
      if (tvFensiPre == null) {
        break missingId;
      }

      id = R.id.tv_gdgn;
      TextView tvGdgn = ViewBindings.findChildViewById(rootView, id);
      if (tvGdgn == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu_num;
      TextView tvGuanzhuNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanzhuNum == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu_pre;
      TextView tvGuanzhuPre = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanzhuPre == null) {
        break missingId;
      }

      id = R.id.tv_guizu_time;
      TextView tvGuizuTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGuizuTime == null) {
        break missingId;
      }

      id = R.id.tv_lf_num;
      TextView tvLfNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLfNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qdh;
      TextView tvQdh = ViewBindings.findChildViewById(rootView, id);
      if (tvQdh == null) {
        break missingId;
      }

      id = R.id.tv_scyh;
      // The local is ImageView to match the field, even though the other tv_ ids nearby are read
      // as TextViews.
      ImageView tvScyh = ViewBindings.findChildViewById(rootView, id);
      if (tvScyh == null) {
        break missingId;
      }

      id = R.id.tv_wdzc;
      TextView tvWdzc = ViewBindings.findChildViewById(rootView, id);
      if (tvWdzc == null) {
        break missingId;
      }

      id = R.id.tv_xufei;
      TextView tvXufei = ViewBindings.findChildViewById(rootView, id);
      if (tvXufei == null) {
        break missingId;
      }

      id = R.id.tv_zhuye;
      TextView tvZhuye = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuye == null) {
        break missingId;
      }

      id = R.id.tv_zjlf_pre;
      TextView tvZjlfPre = ViewBindings.findChildViewById(rootView, id);
      if (tvZjlfPre == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds. A missing id is
      // therefore reported before a wrong root type would be noticed.
      return new FragmentPersonalBinding((RelativeLayout) rootView, civImg, flVipXufei, inGender,
          binding_includeLevelLayout, ivArrow, ivBianji, ivGuizuIcon, ivQdh, ivXufeiBg, ivYqhy,
          ivZhuye, llRedZjlf, mDiamondAllLayout, mDiamondNumTv, mFlHorse, mIntegralLayout,
          mIntegralNumTv, mLlHaoma, mNameShenHezhongIv, mRecentCountTv, mRlTop, mRlUltimateHaoma,
          mTvGodHaoma, mTvUltimateHaoma, mUserHorseIv, mUserInfoEditIv, mUserInfoHistroy,
          mUserInfoLayout, mUserSettingIv, rlWdzc, srlRefresh, svgaImg, tvFensiNum, tvFensiPre,
          tvGdgn, tvGuanzhuNum, tvGuanzhuPre, tvGuizuTime, tvLfNum, tvName, tvQdh, tvScyh, tvWdzc,
          tvXufei, tvZhuye, tvZjlfPre);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its
    // readable package:type/entry name, for example the entry tv_name with type id, so the message
    // names the view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException whose message carries the resource
    // name. Callers that want to tell this apart from other failures have to inspect the message,
    // because the exception type is generic.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
