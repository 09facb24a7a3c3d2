/*
 * Holds typed references to the views of the item_room_swish layout: a LinearLayout root, two
 * TextViews and two ImageViews. Each inflate overload builds the view tree and hands it to bind,
 * which looks up every child by id once, so callers read the public final fields instead of
 * searching the tree again. getRoot returns the top view to hand to a container or adapter.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ItemRoomSwishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView irsContentTv;

  @NonNull
  public final TextView irsDescTv;

  @NonNull
  public final ImageView irsIconIv;

  @NonNull
  public final ImageView irsIconLable;

  @NonNull
  public final LinearLayout llSwish;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the fields is null.
   */
  private ItemRoomSwishBinding(@NonNull LinearLayout rootView, @NonNull TextView irsContentTv,
      @NonNull TextView irsDescTv, @NonNull ImageView irsIconIv, @NonNull ImageView irsIconLable,
      @NonNull LinearLayout llSwish) {
    this.rootView = rootView;
    this.irsContentTv = irsContentTv;
    this.irsDescTv = irsDescTv;
    this.irsIconIv = irsIconIv;
    this.irsIconLable = irsIconLable;
    this.llSwish = llSwish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomSwishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomSwishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent's generateLayoutParams size the
    // root, while adding it is left to the next step; parent must be non-null when attachToParent
    // is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_room_swish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomSwishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the first view
    // not found; for example, if irs_content_tv is found but irs_desc_tv is not, control jumps
    // past the block with id set to R.id.irs_desc_tv.
    missingId: {
      id = R.id.irs_content_tv;
      TextView irsContentTv = ViewBindings.findChildViewById(rootView, id);
      if (irsContentTv == null) {
        break missingId;
      }

      id = R.id.irs_desc_tv;
      TextView irsDescTv = ViewBindings.findChildViewById(rootView, id);
      if (irsDescTv == null) {
        break missingId;
      }

      id = R.id.irs_icon_iv;
      ImageView irsIconIv = ViewBindings.findChildViewById(rootView, id);
      if (irsIconIv == null) {
        break missingId;
      }

      id = R.id.irs_icon_lable;
      ImageView irsIconLable = ViewBindings.findChildViewById(rootView, id);
      if (irsIconLable == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view is taken by casting
      // rather than by lookup; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llSwish = (LinearLayout) rootView;

      return new ItemRoomSwishBinding((LinearLayout) rootView, irsContentTv, irsDescTv, irsIconIv,
          irsIconLable, llSwish);
    }
    // getResourceName turns the integer id into its full package:type/entry name so the exception
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
