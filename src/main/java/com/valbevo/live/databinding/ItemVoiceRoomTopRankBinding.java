/*
 * Binds the item_voice_room_top_rank layout: a LinearLayout root with one ImageView and two
 * TextViews, all required. inflate creates the tree and hands it to bind, which resolves the three
 * children in order and only then builds the binding. A missing child makes bind throw a
 * NullPointerException naming its id, so no binding ever holds a null view.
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

public final class ItemVoiceRoomTopRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mRankIv;

  @NonNull
  public final TextView mRankNameTv;

  @NonNull
  public final TextView mRankNumTv;

  private ItemVoiceRoomTopRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView mRankIv,
      @NonNull TextView mRankNameTv, @NonNull TextView mRankNumTv) {
    this.rootView = rootView;
    this.mRankIv = mRankIv;
    this.mRankNameTv = mRankNameTv;
    this.mRankNumTv = mRankNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceRoomTopRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes layout params, since inflate is told not to attach. Attaching happens
   * through addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemVoiceRoomTopRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voice_room_top_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each search, so the break carries the failing id. For example, if mRankNameTv
   * is absent, mRankIv is found, id equals R.id.mRankNameTv, and mRankNumTv is skipped.
   */
  @NonNull
  public static ItemVoiceRoomTopRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.mRankIv;
      ImageView mRankIv = ViewBindings.findChildViewById(rootView, id);
      if (mRankIv == null) {
        break missingId;
      }

      id = R.id.mRankNameTv;
      TextView mRankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mRankNameTv == null) {
        break missingId;
      }

      id = R.id.mRankNumTv;
      TextView mRankNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mRankNumTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after all
      // children were found.
      return new ItemVoiceRoomTopRankBinding((LinearLayout) rootView, mRankIv, mRankNameTv,
          mRankNumTv);
    }
    // Only reached by a break; it converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
