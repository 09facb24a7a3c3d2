package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

/**
 * A view binding class for the layout {@code popup_quickly_browse_rooms.xml}.
 * <p>
 * Instances of this class provide access to the views in the associated 
 * layout XML. See {@link androidx.viewbinding.ViewBinding} for instructions 
 * on how to use this class.
 * 
 * <p>One of the following factory methods can be used to obtain an instance:
 * <ul>
 *   <li>{@link #inflate(LayoutInflater)}: Inflates a new instance from
 *   {@link LayoutInflater}.
 *   <li>{@link #inflate(LayoutInflater, ViewGroup, boolean)}: Inflates 
 *   a new instance from {@link LayoutInflater} and (optionally)&nbsp;attaches it to a 
 *   {@link ViewGroup}.
 *   <li>{@link #bind(View)}: Binds a new instance to an inflated {@link View} instance.
 * </ul>
 */
public final class PopupQuicklyBrowseRoomsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox mCb;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private PopupQuicklyBrowseRoomsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox mCb,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mCb = mCb;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupQuicklyBrowseRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static PopupQuicklyBrowseRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_quickly_browse_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupQuicklyBrowseRoomsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported after the block.
    int id;
    // Checks run in the order mCb, tvLeft, tvRight, tvTitle. When several views are absent, only
    // the first in this order is reported.
    missingId: {
      id = R.id.mCb;
      CheckBox mCb = ViewBindings.findChildViewById(rootView, id);
      if (mCb == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // This id constant comes from lib.wheelview.R, not com.valbevo.live.R. The view in the
      // layout must carry that id, or the lookup returns null and bind throws.
      id = lib.wheelview.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupQuicklyBrowseRoomsBinding((LinearLayout) rootView, mCb, tvLeft, tvRight,
          tvTitle);
    }
    // If id is unknown to these resources, getResourceName throws Resources.NotFoundException,
    // which replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
