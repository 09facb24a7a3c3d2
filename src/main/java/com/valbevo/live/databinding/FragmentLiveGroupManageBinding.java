/*
 * Maps the group-manage layout, rooted in a LinearLayout, onto seventeen typed view references:
 * two CircleImageViews, one ImageView, two LinearLayouts, two progress bars and ten text views.
 * inflate builds the tree and hands it to bind. bind resolves every id in declaration order and
 * either returns a fully populated binding or throws, naming the first absent id. The constructor
 * is private and every field is final, so a binding's references never change and none is null
 * once the binding is built.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentLiveGroupManageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CircleImageView, so bind's lookup for civ_avatar must yield that type. A view of
   * another class under that id fails at the assignment with ClassCastException.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivGroupBg;

  @NonNull
  public final CircleImageView ivMembersImg;

  @NonNull
  public final LinearLayout llMembersChat;

  @NonNull
  public final LinearLayout llPaiming;

  @NonNull
  public final ProgressBar pbGoProgress;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGroupLevel;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNumGroup;

  @NonNull
  public final TextView tvPaiming;

  @NonNull
  public final TextView tvShouhuqun;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTitleGoal;

  @NonNull
  public final TextView tvTuanName;

  /**
   * Takes the root plus the seventeen views in the same order bind finds them. It does no checks
   * of its own, so the non-null guarantee rests on bind.
   */
  private FragmentLiveGroupManageBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivGroupBg,
      @NonNull CircleImageView ivMembersImg, @NonNull LinearLayout llMembersChat,
      @NonNull LinearLayout llPaiming, @NonNull ProgressBar pbGoProgress,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvEdit, @NonNull TextView tvGroupLevel,
      @NonNull TextView tvGroupName, @NonNull TextView tvLevel, @NonNull TextView tvNumGroup,
      @NonNull TextView tvPaiming, @NonNull TextView tvShouhuqun, @NonNull TextView tvTarget,
      @NonNull TextView tvTitleGoal, @NonNull TextView tvTuanName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivGroupBg = ivGroupBg;
    this.ivMembersImg = ivMembersImg;
    this.llMembersChat = llMembersChat;
    this.llPaiming = llPaiming;
    this.pbGoProgress = pbGoProgress;
    this.pbProgress = pbProgress;
    this.tvEdit = tvEdit;
    this.tvGroupLevel = tvGroupLevel;
    this.tvGroupName = tvGroupName;
    this.tvLevel = tvLevel;
    this.tvNumGroup = tvNumGroup;
    this.tvPaiming = tvPaiming;
    this.tvShouhuqun = tvShouhuqun;
    this.tvTarget = tvTarget;
    this.tvTitleGoal = tvTitleGoal;
    this.tvTuanName = tvTuanName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root's layout_ attributes have no
    // container to produce LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and addView does the attaching, so bind sees the same tree
    // either way. Passing true with a null parent fails with NullPointerException on addView.
    View root = inflater.inflate(R.layout.fragment_live_group_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveGroupManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null, so once one id is missing the later
      // ids are never searched.
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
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

      // Reached only after all seventeen lookups succeed. The cast to LinearLayout is unchecked
      // and throws ClassCastException for any other root type.
      return new FragmentLiveGroupManageBinding((LinearLayout) rootView, civAvatar, ivGroupBg,
          ivMembersImg, llMembersChat, llPaiming, pbGoProgress, pbProgress, tvEdit, tvGroupLevel,
          tvGroupName, tvLevel, tvNumGroup, tvPaiming, tvShouhuqun, tvTarget, tvTitleGoal,
          tvTuanName);
    }
    // Runs only after a break, when id still holds the resource whose lookup returned null. For
    // example, a layout that lacks tv_level but holds the ten views checked before it reports
    // tv_level.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package:type/entry name from getResourceName rather than the raw
    // integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
