/*
 * Gives typed access to the views of the fragment_love_group_detail layout: image views, layouts,
 * two progress bars, a RecyclerView and many text views. inflate loads the layout and hands its
 * root to bind. bind finds each required child by ID in a fixed order and stops at the first one
 * that is absent. The root is a NestedScrollView, and it is exposed both through getRoot and
 * through the nestedScrollView field. An instance exists only when every lookup succeeded, so
 * callers can use each public field without null checks.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentLoveGroupDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final FrameLayout flBottomProgress;

  @NonNull
  public final ImageView ivGroupBg;

  @NonNull
  public final CircleImageView ivMembersImg;

  @NonNull
  public final LinearLayout llMembersChat;

  @NonNull
  public final LinearLayout llPaiming;

  @NonNull
  public final LinearLayout llXufei;

  /**
   * This is the same object as rootView: bind assigns the root to it instead of searching for a
   * child.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar pbGoProgress;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGroupLevel;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumGroup;

  @NonNull
  public final TextView tvPaiming;

  @NonNull
  public final TextView tvShouhuqun;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTargetTitle;

  @NonNull
  public final TextView tvTitleGoal;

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

  private FragmentLoveGroupDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView civAvatar, @NonNull FrameLayout flBottomProgress,
      @NonNull ImageView ivGroupBg, @NonNull CircleImageView ivMembersImg,
      @NonNull LinearLayout llMembersChat, @NonNull LinearLayout llPaiming,
      @NonNull LinearLayout llXufei, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar pbGoProgress, @NonNull ProgressBar pbProgress,
      @NonNull RelativeLayout rlGroupName, @NonNull RecyclerView rvRecyclerview,
      @NonNull TextView tvEdit, @NonNull TextView tvGroupLevel, @NonNull TextView tvGroupName,
      @NonNull TextView tvLevel, @NonNull TextView tvNum, @NonNull TextView tvNumGroup,
      @NonNull TextView tvPaiming, @NonNull TextView tvShouhuqun, @NonNull TextView tvTarget,
      @NonNull TextView tvTargetTitle, @NonNull TextView tvTitleGoal, @NonNull TextView tvTuanName,
      @NonNull TextView tvTuanNum, @NonNull TextView tvXufei, @NonNull TextView tvYipeiban,
      @NonNull TextView tvYouxiaoqi) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.flBottomProgress = flBottomProgress;
    this.ivGroupBg = ivGroupBg;
    this.ivMembersImg = ivMembersImg;
    this.llMembersChat = llMembersChat;
    this.llPaiming = llPaiming;
    this.llXufei = llXufei;
    this.nestedScrollView = nestedScrollView;
    this.pbGoProgress = pbGoProgress;
    this.pbProgress = pbProgress;
    this.rlGroupName = rlGroupName;
    this.rvRecyclerview = rvRecyclerview;
    this.tvEdit = tvEdit;
    this.tvGroupLevel = tvGroupLevel;
    this.tvGroupName = tvGroupName;
    this.tvLevel = tvLevel;
    this.tvNum = tvNum;
    this.tvNumGroup = tvNumGroup;
    this.tvPaiming = tvPaiming;
    this.tvShouhuqun = tvShouhuqun;
    this.tvTarget = tvTarget;
    this.tvTargetTitle = tvTargetTitle;
    this.tvTitleGoal = tvTitleGoal;
    this.tvTuanName = tvTuanName;
    this.tvTuanNum = tvTuanNum;
    this.tvXufei = tvXufei;
    this.tvYipeiban = tvYipeiban;
    this.tvYouxiaoqi = tvYouxiaoqi;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoveGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from. The root's layout
    // attributes from the XML stay unapplied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoveGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own NestedScrollView rather than the parent. bind
    // relies on this, since it casts that view.
    View root = inflater.inflate(R.layout.fragment_love_group_detail, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoveGroupDetailBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup. When a break leaves the block, the error
    // message below can name that ID.
    int id;
    // Every lookup assigns id before searching and breaks out on null. If several views are
    // missing, the exception reports only the first one in this order, starting with civ_avatar.
    missingId: {
      id = R.id.civ_avatar;
      // findChildViewById returns whatever view has the ID, and the assignment checks its type. A
      // view of another class with this ID therefore fails with ClassCastException, not the
      // missing-ID exception.
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.fl_bottom_progress;
      FrameLayout flBottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (flBottomProgress == null) {
        break missingId;
      }

      id = R.id.iv_group_bg;
      ImageView ivGroupBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupBg == null) {
        break missingId;
      }

      id = R.id.iv_members_img;
      CircleImageView ivMembersImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMembersImg == null) {
        break missingId;
      }

      id = R.id.ll_members_chat;
      LinearLayout llMembersChat = ViewBindings.findChildViewById(rootView, id);
      if (llMembersChat == null) {
        break missingId;
      }

      id = R.id.ll_paiming;
      LinearLayout llPaiming = ViewBindings.findChildViewById(rootView, id);
      if (llPaiming == null) {
        break missingId;
      }

      id = R.id.ll_xufei;
      LinearLayout llXufei = ViewBindings.findChildViewById(rootView, id);
      if (llXufei == null) {
        break missingId;
      }

      // The root itself is the scroll view, so it is cast instead of looked up. This cast runs
      // only after the seven earlier lookups succeed. With a root of the wrong type, a missing
      // earlier view is reported first; otherwise the failure here is a ClassCastException.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.pb_go_progress;
      ProgressBar pbGoProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbGoProgress == null) {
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

      id = R.id.rvRecyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_group_level;
      TextView tvGroupLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupLevel == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_group;
      TextView tvNumGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvNumGroup == null) {
        break missingId;
      }

      id = R.id.tv_paiming;
      TextView tvPaiming = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiming == null) {
        break missingId;
      }

      id = R.id.tv_shouhuqun;
      TextView tvShouhuqun = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhuqun == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_target_title;
      TextView tvTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_goal;
      TextView tvTitleGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGoal == null) {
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

      // rootView goes in twice: once as the private root and once as nestedScrollView. Both fields
      // end up referring to one view.
      return new FragmentLoveGroupDetailBinding((NestedScrollView) rootView, civAvatar,
          flBottomProgress, ivGroupBg, ivMembersImg, llMembersChat, llPaiming, llXufei,
          nestedScrollView, pbGoProgress, pbProgress, rlGroupName, rvRecyclerview, tvEdit,
          tvGroupLevel, tvGroupName, tvLevel, tvNum, tvNumGroup, tvPaiming, tvShouhuqun, tvTarget,
          tvTargetTitle, tvTitleGoal, tvTuanName, tvTuanNum, tvXufei, tvYipeiban, tvYouxiaoqi);
    }
    // The numeric id is turned back into its resource name, so the message shows which layout
    // entry was absent instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failures surface as NullPointerException, so a caller that wants to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
