/*
 * Binds the views of the mic_show_view layout. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up four required children by id and keeps them,
 * with the root, in an immutable holder. bind can also be called on a tree that is already
 * inflated. A missing child ends binding with a NullPointerException that names the first absent
 * id, and a root that is not a RelativeLayout fails the cast in bind.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class MicShowViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMicClose;

  @NonNull
  public final LinearLayout llMic;

  @NonNull
  public final LinearLayout llMic2;

  @NonNull
  public final RecyclerView rvRecyclerviewMic;

  private MicShowViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMicClose,
      @NonNull LinearLayout llMic, @NonNull LinearLayout llMic2,
      @NonNull RecyclerView rvRecyclerviewMic) {
    this.rootView = rootView;
    this.ivMicClose = ivMicClose;
    this.llMic = llMic;
    this.llMic2 = llMic2;
    this.rvRecyclerviewMic = rvRecyclerviewMic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicShowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicShowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the explicit addView
    // below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.mic_show_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicShowViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_mic_close;
      ImageView ivMicClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMicClose == null) {
        break missingId;
      }

      id = R.id.ll_mic;
      LinearLayout llMic = ViewBindings.findChildViewById(rootView, id);
      if (llMic == null) {
        break missingId;
      }

      id = R.id.ll_mic_2;
      LinearLayout llMic2 = ViewBindings.findChildViewById(rootView, id);
      if (llMic2 == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview_mic;
      RecyclerView rvRecyclerviewMic = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerviewMic == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The cast assumes the layout's root
      // element is a RelativeLayout.
      return new MicShowViewBinding((RelativeLayout) rootView, ivMicClose, llMic, llMic2,
          rvRecyclerviewMic);
    }
    // id still holds the lookup that failed, so the first gap in lookup order is reported: if
    // ll_mic and rv_recyclerview_mic are both absent, the message names ll_mic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
