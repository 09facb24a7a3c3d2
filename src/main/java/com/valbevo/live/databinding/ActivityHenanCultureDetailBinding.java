/*
 * Gives typed access to the activity_henan_culture_detail layout: a FrameLayout root with a
 * BGABanner, two TextViews and a JzvdStdQian player. inflate builds the tree and passes it to
 * bind. bind looks up the four ids in field order and throws on the first one absent, naming it. A
 * binding is created only when all four are found, so its fields are never null.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.valbevo.live.R;
import com.valbevo.live.view.CustomJzvd.JzvdStdQian;

public final class ActivityHenanCultureDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BGABanner bgaBanner;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPraise;

  /**
   * Because the field is typed as JzvdStdQian, the layout's videoplayer view must be that class or
   * a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final JzvdStdQian videoplayer;

  private ActivityHenanCultureDetailBinding(@NonNull FrameLayout rootView,
      @NonNull BGABanner bgaBanner, @NonNull TextView tvContent, @NonNull TextView tvPraise,
      @NonNull JzvdStdQian videoplayer) {
    this.rootView = rootView;
    this.bgaBanner = bgaBanner;
    this.tvContent = tvContent;
    this.tvPraise = tvPraise;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHenanCultureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHenanCultureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached. It is attached only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_henan_culture_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHenanCultureDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bga_banner;
      BGABanner bgaBanner = ViewBindings.findChildViewById(rootView, id);
      if (bgaBanner == null) {
        break missingId;
      }

      // Unlike the other three lookups, this id constant is read from the lib.wheelview R class
      // rather than the app's own R. The same value is used for the exception message if the view
      // is absent.
      id = lib.wheelview.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      JzvdStdQian videoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a FrameLayout.
      return new ActivityHenanCultureDetailBinding((FrameLayout) rootView, bgaBanner, tvContent,
          tvPraise, videoplayer);
    }
    // For example, if the banner and content views are found but tv_praise is not, id holds
    // R.id.tv_praise and the message ends with that resource name. In that case videoplayer is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
