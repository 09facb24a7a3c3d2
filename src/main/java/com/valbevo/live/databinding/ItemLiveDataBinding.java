/*
 * Binds a live-data item whose root is a LinearLayout holding six TextViews. The root itself is
 * also exposed as rlParent. inflate builds the tree from item_live_data and passes it to bind.
 * bind casts the root, finds each text view by id in a fixed order, and either returns a filled
 * object or throws a NullPointerException naming the first absent id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ItemLiveDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind gets it by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout rlParent;

  @NonNull
  public final TextView tvAddFans;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvPointSingle;

  @NonNull
  public final TextView tvSendNum;

  @NonNull
  public final TextView tvTimeLong;

  private ItemLiveDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlParent,
      @NonNull TextView tvAddFans, @NonNull TextView tvLiveTime, @NonNull TextView tvPeopleNum,
      @NonNull TextView tvPointSingle, @NonNull TextView tvSendNum, @NonNull TextView tvTimeLong) {
    this.rootView = rootView;
    this.rlParent = rlParent;
    this.tvAddFans = tvAddFans;
    this.tvLiveTime = tvLiveTime;
    this.tvPeopleNum = tvPeopleNum;
    this.tvPointSingle = tvPointSingle;
    this.tvSendNum = tvSendNum;
    this.tvTimeLong = tvTimeLong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout parameters. A true attachToParent adds
    // the view explicitly, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block exits either by return or by break, and every break follows an assignment
    // to id. That is why id may be read after the block without an initial value.
    missingId: {
      // The root cast is the first step, before id has any value. A root of another type therefore
      // throws ClassCastException before any child is searched.
      LinearLayout rlParent = (LinearLayout) rootView;

      // From here each id is stored before its lookup. If tv_people_num is missing, tv_add_fans
      // and tv_live_time are found first, and the message names R.id.tv_people_num.
      id = R.id.tv_add_fans;
      TextView tvAddFans = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFans == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_point_single;
      TextView tvPointSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointSingle == null) {
        break missingId;
      }

      id = R.id.tv_send_num;
      TextView tvSendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNum == null) {
        break missingId;
      }

      id = R.id.tv_time_long;
      TextView tvTimeLong = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLong == null) {
        break missingId;
      }

      // The root appears twice in the argument list, as rootView and as rlParent.
      return new ItemLiveDataBinding((LinearLayout) rootView, rlParent, tvAddFans, tvLiveTime,
          tvPeopleNum, tvPointSingle, tvSendNum, tvTimeLong);
    }
    // getResourceName converts the int left in id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
