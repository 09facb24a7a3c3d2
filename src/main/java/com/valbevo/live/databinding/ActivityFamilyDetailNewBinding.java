/*
 * Binds the activity_family_detail_new layout to typed references for thirty-one of its child
 * views, so callers reach them through fields instead of repeated lookups. Both inflate overloads
 * build the view tree from the layout and pass its root to bind. bind looks up each child by id in
 * a fixed order, then either builds the object through the private constructor or throws a
 * NullPointerException naming the first id it could not find. The object holds only view
 * references that are set once at construction, so it keeps no mutable state of its own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding never points at a different view after it is created.
 */
public final class ActivityFamilyDetailNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower RelativeLayout type, which is the
   * same cast bind applies before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The declared type must match the class the layout uses for civ_sort1. The generic lookup in
   * bind casts to this type, so a mismatch fails there with a ClassCastException rather than
   * returning null.
   */
  @NonNull
  public final CircleImageView civSort1;

  @NonNull
  public final CircleImageView civSort2;

  @NonNull
  public final CircleImageView civSort3;

  @NonNull
  public final ImageView ivFamilyImg;

  @NonNull
  public final ImageView ivFamilyLevel;

  @NonNull
  public final ImageView ivFamilyTopBg;

  @NonNull
  public final TextView listTitleView;

  @NonNull
  public final LinearLayout lyFamilyName;

  @NonNull
  public final LinearLayout mLlTopPart;

  @NonNull
  public final ProgressBar pbLevelProgress;

  @NonNull
  public final RecyclerView roomRecyclerview;

  @NonNull
  public final RecyclerView rvRecyclerview;

  /**
   * This is the RTextView class from the com.ruffian widget library, not a plain TextView. The
   * layout element with id tv_all_list must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final RTextView tvAllList;

  @NonNull
  public final TextView tvAnchor;

  @NonNull
  public final TextView tvEmpiricalValue;

  @NonNull
  public final TextView tvFamilyId;

  @NonNull
  public final TextView tvFamilyLeader;

  @NonNull
  public final TextView tvFamilyLevel;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvFamilyNum;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSort1Name;

  @NonNull
  public final TextView tvSort1Num;

  @NonNull
  public final TextView tvSort2Name;

  @NonNull
  public final TextView tvSort2Num;

  @NonNull
  public final TextView tvSort3Name;

  @NonNull
  public final TextView tvSort3Num;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final LinearLayout userRank1;

  @NonNull
  public final LinearLayout userRank2;

  @NonNull
  public final LinearLayout userRank3;

  /**
   * Parameters follow the field declaration order, and bind passes them by position. Many of them
   * share the TextView type, so swapping two arguments of the same type in either place compiles
   * cleanly but silently wires a field to the wrong view.
   */
  private ActivityFamilyDetailNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civSort1, @NonNull CircleImageView civSort2,
      @NonNull CircleImageView civSort3, @NonNull ImageView ivFamilyImg,
      @NonNull ImageView ivFamilyLevel, @NonNull ImageView ivFamilyTopBg,
      @NonNull TextView listTitleView, @NonNull LinearLayout lyFamilyName,
      @NonNull LinearLayout mLlTopPart, @NonNull ProgressBar pbLevelProgress,
      @NonNull RecyclerView roomRecyclerview, @NonNull RecyclerView rvRecyclerview,
      @NonNull RTextView tvAllList, @NonNull TextView tvAnchor, @NonNull TextView tvEmpiricalValue,
      @NonNull TextView tvFamilyId, @NonNull TextView tvFamilyLeader,
      @NonNull TextView tvFamilyLevel, @NonNull TextView tvFamilyName,
      @NonNull TextView tvFamilyNum, @NonNull TextView tvNotice, @NonNull TextView tvSort1Name,
      @NonNull TextView tvSort1Num, @NonNull TextView tvSort2Name, @NonNull TextView tvSort2Num,
      @NonNull TextView tvSort3Name, @NonNull TextView tvSort3Num, @NonNull TextView tvTop,
      @NonNull LinearLayout userRank1, @NonNull LinearLayout userRank2,
      @NonNull LinearLayout userRank3) {
    this.rootView = rootView;
    this.civSort1 = civSort1;
    this.civSort2 = civSort2;
    this.civSort3 = civSort3;
    this.ivFamilyImg = ivFamilyImg;
    this.ivFamilyLevel = ivFamilyLevel;
    this.ivFamilyTopBg = ivFamilyTopBg;
    this.listTitleView = listTitleView;
    this.lyFamilyName = lyFamilyName;
    this.mLlTopPart = mLlTopPart;
    this.pbLevelProgress = pbLevelProgress;
    this.roomRecyclerview = roomRecyclerview;
    this.rvRecyclerview = rvRecyclerview;
    this.tvAllList = tvAllList;
    this.tvAnchor = tvAnchor;
    this.tvEmpiricalValue = tvEmpiricalValue;
    this.tvFamilyId = tvFamilyId;
    this.tvFamilyLeader = tvFamilyLeader;
    this.tvFamilyLevel = tvFamilyLevel;
    this.tvFamilyName = tvFamilyName;
    this.tvFamilyNum = tvFamilyNum;
    this.tvNotice = tvNotice;
    this.tvSort1Name = tvSort1Name;
    this.tvSort1Num = tvSort1Num;
    this.tvSort2Name = tvSort2Name;
    this.tvSort2Num = tvSort2Num;
    this.tvSort3Name = tvSort3Name;
    this.tvSort3Num = tvSort3Num;
    this.tvTop = tvTop;
    this.userRank1 = userRank1;
    this.userRank2 = userRank2;
    this.userRank3 = userRank3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build the root's layout
    // parameters, so the root's own layout attributes are not resolved until some later parent
    // adopts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create LayoutParams suited to
    // that parent while still returning the layout's own root. Passing true would return the
    // parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_family_detail_new, parent, false);
    // A true flag requires a non-null parent; inflate(inflater, null, true) reaches addView on
    // null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the RelativeLayout root of this layout. Any other view type
   * passes the lookups, if its subtree happens to hold the ids, but then fails the cast at
   * construction with a ClassCastException.
   */
  @NonNull
  public static ActivityFamilyDetailNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw below, with id still holding the lookup that
    // failed. Example: if civ_sort1 and civ_sort2 are found but civ_sort3 is not, id is
    // R.id.civ_sort3 at the break, the remaining 28 lookups are skipped, and only civ_sort3 is
    // reported.
    missingId: {
      id = R.id.civ_sort1;
      CircleImageView civSort1 = ViewBindings.findChildViewById(rootView, id);
      if (civSort1 == null) {
        break missingId;
      }

      id = R.id.civ_sort2;
      CircleImageView civSort2 = ViewBindings.findChildViewById(rootView, id);
      if (civSort2 == null) {
        break missingId;
      }

      id = R.id.civ_sort3;
      CircleImageView civSort3 = ViewBindings.findChildViewById(rootView, id);
      if (civSort3 == null) {
        break missingId;
      }

      id = R.id.iv_family_img;
      ImageView ivFamilyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyImg == null) {
        break missingId;
      }

      id = R.id.iv_family_level;
      ImageView ivFamilyLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyLevel == null) {
        break missingId;
      }

      id = R.id.iv_family_top_bg;
      ImageView ivFamilyTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyTopBg == null) {
        break missingId;
      }

      id = R.id.list_title_view;
      TextView listTitleView = ViewBindings.findChildViewById(rootView, id);
      if (listTitleView == null) {
        break missingId;
      }

      id = R.id.ly_family_name;
      LinearLayout lyFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (lyFamilyName == null) {
        break missingId;
      }

      id = R.id.mLlTopPart;
      LinearLayout mLlTopPart = ViewBindings.findChildViewById(rootView, id);
      if (mLlTopPart == null) {
        break missingId;
      }

      id = R.id.pb_level_progress;
      ProgressBar pbLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbLevelProgress == null) {
        break missingId;
      }

      id = R.id.room_recyclerview;
      RecyclerView roomRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (roomRecyclerview == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_all_list;
      RTextView tvAllList = ViewBindings.findChildViewById(rootView, id);
      if (tvAllList == null) {
        break missingId;
      }

      id = R.id.tv_anchor;
      TextView tvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor == null) {
        break missingId;
      }

      id = R.id.tv_empirical_value;
      TextView tvEmpiricalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpiricalValue == null) {
        break missingId;
      }

      id = R.id.tv_family_id;
      TextView tvFamilyId = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyId == null) {
        break missingId;
      }

      id = R.id.tv_family_leader;
      TextView tvFamilyLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyLeader == null) {
        break missingId;
      }

      id = R.id.tv_family_level;
      TextView tvFamilyLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyLevel == null) {
        break missingId;
      }

      id = R.id.tv_family_name;
      TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tv_family_num;
      TextView tvFamilyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyNum == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_sort1_name;
      TextView tvSort1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvSort1Name == null) {
        break missingId;
      }

      id = R.id.tv_sort1_num;
      TextView tvSort1Num = ViewBindings.findChildViewById(rootView, id);
      if (tvSort1Num == null) {
        break missingId;
      }

      id = R.id.tv_sort2_name;
      TextView tvSort2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvSort2Name == null) {
        break missingId;
      }

      id = R.id.tv_sort2_num;
      TextView tvSort2Num = ViewBindings.findChildViewById(rootView, id);
      if (tvSort2Num == null) {
        break missingId;
      }

      id = R.id.tv_sort3_name;
      TextView tvSort3Name = ViewBindings.findChildViewById(rootView, id);
      if (tvSort3Name == null) {
        break missingId;
      }

      id = R.id.tv_sort3_num;
      TextView tvSort3Num = ViewBindings.findChildViewById(rootView, id);
      if (tvSort3Num == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.user_rank_1;
      LinearLayout userRank1 = ViewBindings.findChildViewById(rootView, id);
      if (userRank1 == null) {
        break missingId;
      }

      id = R.id.user_rank_2;
      LinearLayout userRank2 = ViewBindings.findChildViewById(rootView, id);
      if (userRank2 == null) {
        break missingId;
      }

      id = R.id.user_rank_3;
      LinearLayout userRank3 = ViewBindings.findChildViewById(rootView, id);
      if (userRank3 == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order, because several same-typed
      // views would swap without a compile error.
      return new ActivityFamilyDetailNewBinding((RelativeLayout) rootView, civSort1, civSort2,
          civSort3, ivFamilyImg, ivFamilyLevel, ivFamilyTopBg, listTitleView, lyFamilyName,
          mLlTopPart, pbLevelProgress, roomRecyclerview, rvRecyclerview, tvAllList, tvAnchor,
          tvEmpiricalValue, tvFamilyId, tvFamilyLeader, tvFamilyLevel, tvFamilyName, tvFamilyNum,
          tvNotice, tvSort1Name, tvSort1Num, tvSort2Name, tvSort2Num, tvSort3Name, tvSort3Num,
          tvTop, userRank1, userRank2, userRank3);
    }
    // getResourceName returns the full resource name in the form package:type/entry, for example
    // ending in id/tv_notice. It throws Resources.NotFoundException if the id is unknown to
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a fully populated binding or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
