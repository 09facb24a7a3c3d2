/*
 * Binds a RelativeLayout rank row with an avatar, a LinearLayout and four TextViews. inflate
 * creates the row from its layout, optionally attaches it, and always finishes in bind. bind
 * fetches six children by id in declaration order, then reuses the root itself as userRL. A
 * missing child stops binding with NullPointerException naming the first absent id, so callers
 * never receive a partly filled binding.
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

public final class ItemLoveGroupRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvChengyuan;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPeiban;

  /**
   * userRL refers to the same view as the private rootView returned by getRoot.
   */
  @NonNull
  public final RelativeLayout userRL;

  private ItemLoveGroupRankBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarView, @NonNull LinearLayout ll1,
      @NonNull TextView tvChengyuan, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPeiban, @NonNull RelativeLayout userRL) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.ll1 = ll1;
    this.tvChengyuan = tvChengyuan;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPeiban = tvPeiban;
    this.userRL = userRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoveGroupRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places getRoot() in a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveGroupRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_love_group_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveGroupRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.avatarView;
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_chengyuan;
      TextView tvChengyuan = ViewBindings.findChildViewById(rootView, id);
      if (tvChengyuan == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tv_num is also used by other item bindings, but each binding searches only its own
      // rootView, so rows sharing the id do not mix.
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_peiban;
      TextView tvPeiban = ViewBindings.findChildViewById(rootView, id);
      if (tvPeiban == null) {
        break missingId;
      }

      // userRL is not looked up and has no id check. It is the root cast to RelativeLayout, the
      // same cast used in the constructor call below.
      RelativeLayout userRL = (RelativeLayout) rootView;

      return new ItemLoveGroupRankBinding((RelativeLayout) rootView, avatarView, ll1, tvChengyuan,
          tvName, tvNum, tvPeiban, userRL);
    }
    // Example: if tv_name is missing, avatarView, ll1 and tvChengyuan were found, id holds
    // R.id.tv_name, and its resource name ends the message; tv_num and tv_peiban are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
