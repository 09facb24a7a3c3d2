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

/**
 * Holds the four TextViews of popup_choose_popwindow. All are non-null once bind returns.
 */
public final class PopupChoosePopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQxd1;

  @NonNull
  public final TextView tvQxd2;

  @NonNull
  public final TextView tvQxd3;

  @NonNull
  public final TextView tvQxd4;

  private PopupChoosePopwindowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvQxd1,
      @NonNull TextView tvQxd2, @NonNull TextView tvQxd3, @NonNull TextView tvQxd4) {
    this.rootView = rootView;
    this.tvQxd1 = tvQxd1;
    this.tvQxd2 = tvQxd2;
    this.tvQxd3 = tvQxd3;
    this.tvQxd4 = tvQxd4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChoosePopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChoosePopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, which bind needs.
    // Attaching happens on the next lines.
    View root = inflater.inflate(R.layout.popup_choose_popwindow, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChoosePopwindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so on break it holds the id that failed. With tv_qxd_1
    // and tv_qxd_2 present and tv_qxd_3 absent, the message names tv_qxd_3, and tv_qxd_4 is never
    // looked up.
    missingId: {
      id = R.id.tv_qxd_1;
      TextView tvQxd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQxd1 == null) {
        break missingId;
      }

      id = R.id.tv_qxd_2;
      TextView tvQxd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQxd2 == null) {
        break missingId;
      }

      id = R.id.tv_qxd_3;
      TextView tvQxd3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQxd3 == null) {
        break missingId;
      }

      id = R.id.tv_qxd_4;
      TextView tvQxd4 = ViewBindings.findChildViewById(rootView, id);
      if (tvQxd4 == null) {
        break missingId;
      }

      return new PopupChoosePopwindowBinding((LinearLayout) rootView, tvQxd1, tvQxd2, tvQxd3,
          tvQxd4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
