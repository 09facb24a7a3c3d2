/*
 * Binds item_device_manager_layout. bind looks up seven TextViews by id under a RelativeLayout
 * root and exposes the root a second time as userRL, so userRL and getRoot return the same object.
 * The inflate overloads create the tree and delegate to bind. bind throws a NullPointerException
 * naming the first id it cannot find, and checks the remaining ids only when every earlier one is
 * present.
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

public final class ItemDeviceManagerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvActiveTime;

  @NonNull
  public final TextView tvLoginIp;

  @NonNull
  public final TextView tvLoginTime;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvSetMain;

  /**
   * The same object as rootView; it is not looked up by id and so has no missing-view check.
   */
  @NonNull
  public final RelativeLayout userRL;

  private ItemDeviceManagerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvActiveTime, @NonNull TextView tvLoginIp, @NonNull TextView tvLoginTime,
      @NonNull TextView tvMain, @NonNull TextView tvName, @NonNull TextView tvNow,
      @NonNull TextView tvSetMain, @NonNull RelativeLayout userRL) {
    this.rootView = rootView;
    this.tvActiveTime = tvActiveTime;
    this.tvLoginIp = tvLoginIp;
    this.tvLoginTime = tvLoginTime;
    this.tvMain = tvMain;
    this.tvName = tvName;
    this.tvNow = tvNow;
    this.tvSetMain = tvSetMain;
    this.userRL = userRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflating, so the result is always the layout's own
    // root; passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_device_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceManagerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_active_time;
      // Lookups run in the order the ids appear here. If, for example, tv_active_time is absent,
      // the six ids after it are never searched.
      TextView tvActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTime == null) {
        break missingId;
      }

      id = R.id.tv_login_ip;
      TextView tvLoginIp = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginIp == null) {
        break missingId;
      }

      id = R.id.tv_login_time;
      TextView tvLoginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTime == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tv_set_main;
      TextView tvSetMain = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMain == null) {
        break missingId;
      }

      // The cast comes after all seven lookups. A root of the wrong type therefore shows up as a
      // ClassCastException only once every child was found, and a missing child is reported first.
      RelativeLayout userRL = (RelativeLayout) rootView;

      // userRL and the first argument are the same view, so getRoot and userRL return one object.
      return new ItemDeviceManagerLayoutBinding((RelativeLayout) rootView, tvActiveTime, tvLoginIp,
          tvLoginTime, tvMain, tvName, tvNow, tvSetMain, userRL);
    }
    // Throws an unchecked NullPointerException carrying the full resource name, e.g.
    // "com.valbevo.live:id/tv_now".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
