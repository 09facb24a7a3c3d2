/*
 * Wraps the popup_cover_anchor layout by inflating or accepting a view tree, then fetching seven
 * required children: two CircleImageViews, two ImageViews, two RelativeLayouts and a TextView.
 * These are kept as final public fields beside the RelativeLayout root. Control always flows from
 * inflate to bind to the private constructor, so any instance has all fields set. A layout edit
 * that renames, removes or changes the class of one of these ids breaks binding at runtime rather
 * than leaving a field null.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopupCoverAnchorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civAvatarAnchor;

  @NonNull
  public final CircleImageView civAvatarLoginer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final RelativeLayout rlPart;

  /**
   * rlPart1 comes from the id rl_part_1, and the field name drops the underscore before the digit.
   * When tracing the layout, search for the id rather than the field.
   */
  @NonNull
  public final RelativeLayout rlPart1;

  @NonNull
  public final TextView tvGo;

  private PopupCoverAnchorBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatarAnchor, @NonNull CircleImageView civAvatarLoginer,
      @NonNull ImageView ivClose, @NonNull ImageView ivHeart, @NonNull RelativeLayout rlPart,
      @NonNull RelativeLayout rlPart1, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.civAvatarAnchor = civAvatarAnchor;
    this.civAvatarLoginer = civAvatarLoginer;
    this.ivClose = ivClose;
    this.ivHeart = ivHeart;
    this.rlPart = rlPart;
    this.rlPart1 = rlPart1;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCoverAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The root then gets no layout parameters from a
    // parent, so the caller must set them when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCoverAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_cover_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCoverAnchorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so when a child is null the break carries that
    // id out. For example, if civ_avatar_anchor and civ_avatar_loginer are found but iv_close is
    // not, the exception names iv_close and the two found views are dropped.
    missingId: {
      id = R.id.civ_avatar_anchor;
      CircleImageView civAvatarAnchor = ViewBindings.findChildViewById(rootView, id);
      if (civAvatarAnchor == null) {
        break missingId;
      }

      id = R.id.civ_avatar_loginer;
      CircleImageView civAvatarLoginer = ViewBindings.findChildViewById(rootView, id);
      if (civAvatarLoginer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.rl_part;
      RelativeLayout rlPart = ViewBindings.findChildViewById(rootView, id);
      if (rlPart == null) {
        break missingId;
      }

      id = R.id.rl_part_1;
      RelativeLayout rlPart1 = ViewBindings.findChildViewById(rootView, id);
      if (rlPart1 == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      return new PopupCoverAnchorBinding((RelativeLayout) rootView, civAvatarAnchor,
          civAvatarLoginer, ivClose, ivHeart, rlPart, rlPart1, tvGo);
    }
    // getResourceName turns the numeric id into its resource name for the message. This step runs
    // only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
