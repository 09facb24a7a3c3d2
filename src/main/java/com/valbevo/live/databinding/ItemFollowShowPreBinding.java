/*
 * Holds typed references to the views of the item_follow_show_pre layout, whose root is a
 * LinearLayout. Either inflate overload creates the view tree and hands it to bind. bind can also
 * be called directly on a view inflated elsewhere. It looks each required child up by id, wraps
 * the included level layout in a LevelLayoutBinding, and passes everything to the private
 * constructor. Every field is final and set once, so a binding stays tied to the one tree it was
 * built from.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFollowShowPreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView crvAvatar;

  @NonNull
  public final LevelLayoutBinding includeLevelLayout;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlDes;

  @NonNull
  public final TextView tvPreTime;

  @NonNull
  public final TextView tvTopicContent;

  @NonNull
  public final TextView tvZhuboName;

  private ItemFollowShowPreBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView crvAvatar, @NonNull LevelLayoutBinding includeLevelLayout,
      @NonNull LinearLayout llItem, @NonNull RelativeLayout rlDes, @NonNull TextView tvPreTime,
      @NonNull TextView tvTopicContent, @NonNull TextView tvZhuboName) {
    this.rootView = rootView;
    this.crvAvatar = crvAvatar;
    this.includeLevelLayout = includeLevelLayout;
    this.llItem = llItem;
    this.rlDes = rlDes;
    this.tvPreTime = tvPreTime;
    this.tvTopicContent = tvTopicContent;
    this.tvZhuboName = tvZhuboName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowShowPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowShowPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the layout params come from the
    // parent, while the returned root is still the item itself. When attachToParent is true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_follow_show_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowShowPreBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first view that
    // was not found. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.crv_avatar;
      CircleImageView crvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (crvAvatar == null) {
        break missingId;
      }

      id = R.id.include_level_layout;
      View includeLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLevelLayout == null) {
        break missingId;
      }
      // Reached only once the include view exists; the nested binding does its own lookups inside
      // that view.
      LevelLayoutBinding binding_includeLevelLayout = LevelLayoutBinding.bind(includeLevelLayout);

      // No lookup here, because llItem is the root itself. A root that is not a LinearLayout fails
      // this cast with ClassCastException before rl_des is checked.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.rl_des;
      RelativeLayout rlDes = ViewBindings.findChildViewById(rootView, id);
      if (rlDes == null) {
        break missingId;
      }

      id = R.id.tv_pre_time;
      TextView tvPreTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreTime == null) {
        break missingId;
      }

      id = R.id.tv_topic_content;
      TextView tvTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicContent == null) {
        break missingId;
      }

      id = R.id.tv_zhubo_name;
      TextView tvZhuboName = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuboName == null) {
        break missingId;
      }

      return new ItemFollowShowPreBinding((LinearLayout) rootView, crvAvatar,
          binding_includeLevelLayout, llItem, rlDes, tvPreTime, tvTopicContent, tvZhuboName);
    }
    // For a missing rl_des the message ends with "com.valbevo.live:id/rl_des".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
