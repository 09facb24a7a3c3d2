package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

/**
 * A view binding class for the layout {@code popup_record_list_red_packet.xml}.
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
public final class PopupRecordListRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rcvRecordList;

  /**
   * Private: bind is the only caller, and it passes only views it has already found.
   */
  private PopupRecordListRedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rcvRecordList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rcvRecordList = rcvRecordList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRecordListRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at addView. Attach
   * happens by hand after inflation, so bind always gets the layout root.
   */
  @NonNull
  public static PopupRecordListRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_record_list_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRecordListRedPacketBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported after the block.
    int id;
    missingId: {
      // PopupRedPacketBinding uses the same R.id.iv_close constant. The lookup searches only under
      // this rootView, so the two layouts do not interfere.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // If the RecyclerView is absent, bind throws naming rcv_record_list, since id was set to it
      // just before this lookup.
      id = R.id.rcv_record_list;
      RecyclerView rcvRecordList = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecordList == null) {
        break missingId;
      }

      return new PopupRecordListRedPacketBinding((LinearLayout) rootView, ivClose, rcvRecordList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
