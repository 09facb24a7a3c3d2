/*
 * Binds the item_reward_rank layout to typed references for its avatar, value icon, inner
 * container and three text views, so callers can use them without their own lookups. Either
 * inflate overload inflates the layout and passes the root to bind. bind looks up each required
 * child in a fixed order. It then either builds the holder or throws with the name of the first id
 * it could not find. After that the instance only hands out the references it was given.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRewardRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final ImageView ivValue1;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumDu;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same
   * RelativeLayout object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout userRL;

  /**
   * Private, so an instance only comes from bind, after every required view has been found, which
   * is what makes the non-null fields hold.
   */
  private ItemRewardRankBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarView, @NonNull ImageView ivValue1,
      @NonNull LinearLayout ll1, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvNumDu, @NonNull RelativeLayout userRL) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.ivValue1 = ivValue1;
    this.ll1 = ll1;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumDu = tvNumDu;
    this.userRL = userRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies layout params and attaching is done
    // by hand below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_reward_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatarView;
      // A null result breaks out of the block with id still set to the id just tried. For example,
      // if avatarView exists but iv_value1 does not, id is R.id.iv_value1 when the message is
      // built.
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iv_value1;
      ImageView ivValue1 = ViewBindings.findChildViewById(rootView, id);
      if (ivValue1 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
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

      id = R.id.tv_num_du;
      TextView tvNumDu = ViewBindings.findChildViewById(rootView, id);
      if (tvNumDu == null) {
        break missingId;
      }

      RelativeLayout userRL = (RelativeLayout) rootView;

      // Both casts throw ClassCastException if the root is not a RelativeLayout, and this is
      // checked only after all six children were found.
      return new ItemRewardRankBinding((RelativeLayout) rootView, avatarView, ivValue1, ll1,
          tvName, tvNum, tvNumDu, userRL);
    }
    // Reached only through a break; turns the failing numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
