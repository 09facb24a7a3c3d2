/*
 * Binds the avatar and five text views of the item_record_star_profit layout, whose root is a
 * RelativeLayout. inflate produces the tree unattached, optionally adds it to a parent, then
 * passes the root to bind. bind searches for each view by id in a fixed order. It either returns a
 * holder whose fields are all non-null or throws a NullPointerException naming the absent id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRecordStarProfitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Bound from id tv_value1; the companion field below is bound from tv_value3, and the layout
   * must contain both.
   */
  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue3;

  /**
   * Private; bind is the single path that creates an instance, so every field is guaranteed
   * non-null once built.
   */
  private ItemRecordStarProfitBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvValue1, @NonNull TextView tvValue3) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvValue1 = tvValue1;
    this.tvValue3 = tvValue3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes are dropped and nothing is attached.
   */
  @NonNull
  public static ItemRecordStarProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordStarProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the inflated root; whether to attach
    // is decided separately by attachToParent.
    View root = inflater.inflate(R.layout.item_record_star_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordStarProfitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so breaking out leaves id on the view that failed.
    // Example: if tv_value1 and tv_value3 are both absent, the walk stops at tv_value1, and only
    // that id appears in the exception.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      // Cast of the root is unchecked until here; a root of another class throws
      // ClassCastException instead of the missing-view exception.
      return new ItemRecordStarProfitBinding((RelativeLayout) rootView, civAvatar, tvId, tvName,
          tvTime, tvValue1, tvValue3);
    }
    // Converts the int id into a readable resource name for the message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
