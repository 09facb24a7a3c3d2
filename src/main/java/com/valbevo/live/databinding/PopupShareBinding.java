/*
 * Binds the popup_share layout. inflate creates the view tree and forwards its root to bind, which
 * resolves nine required children by id in a fixed order and stops at the first one absent. A
 * holder is therefore only constructed once every field can be filled, and callers read the views
 * through the public final fields and getRoot.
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

public final class PopupShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final LinearLayout shareCopyLl;

  @NonNull
  public final LinearLayout shareFollowLl;

  @NonNull
  public final LinearLayout shareQqLl;

  @NonNull
  public final LinearLayout shareQqSpaceLl;

  @NonNull
  public final LinearLayout shareReportLl;

  @NonNull
  public final LinearLayout shareWechatLl;

  @NonNull
  public final LinearLayout shareWechatMomentsLl;

  @NonNull
  public final TextView tvFollow;

  private PopupShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFollow,
      @NonNull LinearLayout shareCopyLl, @NonNull LinearLayout shareFollowLl,
      @NonNull LinearLayout shareQqLl, @NonNull LinearLayout shareQqSpaceLl,
      @NonNull LinearLayout shareReportLl, @NonNull LinearLayout shareWechatLl,
      @NonNull LinearLayout shareWechatMomentsLl, @NonNull TextView tvFollow) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.shareCopyLl = shareCopyLl;
    this.shareFollowLl = shareFollowLl;
    this.shareQqLl = shareQqLl;
    this.shareQqSpaceLl = shareQqSpaceLl;
    this.shareReportLl = shareReportLl;
    this.shareWechatLl = shareWechatLl;
    this.shareWechatMomentsLl = shareWechatMomentsLl;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so the
    // root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_share, parent, false);
    // Attaching is done here rather than by the inflater. A true flag with a null parent fails in
    // addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path.
    // id is updated before each lookup so it still identifies the missing view: if share_qq_ll is
    // absent, the later lookups never run and the message names share_qq_ll.
    missingId: {
      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.share_copy_ll;
      LinearLayout shareCopyLl = ViewBindings.findChildViewById(rootView, id);
      if (shareCopyLl == null) {
        break missingId;
      }

      id = R.id.share_follow_ll;
      LinearLayout shareFollowLl = ViewBindings.findChildViewById(rootView, id);
      if (shareFollowLl == null) {
        break missingId;
      }

      id = R.id.share_qq_ll;
      LinearLayout shareQqLl = ViewBindings.findChildViewById(rootView, id);
      if (shareQqLl == null) {
        break missingId;
      }

      id = R.id.share_qq_space_ll;
      LinearLayout shareQqSpaceLl = ViewBindings.findChildViewById(rootView, id);
      if (shareQqSpaceLl == null) {
        break missingId;
      }

      id = R.id.share_report_ll;
      LinearLayout shareReportLl = ViewBindings.findChildViewById(rootView, id);
      if (shareReportLl == null) {
        break missingId;
      }

      id = R.id.share_wechat_ll;
      LinearLayout shareWechatLl = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatLl == null) {
        break missingId;
      }

      id = R.id.share_wechat_moments_ll;
      LinearLayout shareWechatMomentsLl = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatMomentsLl == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the root
      // passed to bind is not a LinearLayout.
      return new PopupShareBinding((LinearLayout) rootView, ivFollow, shareCopyLl, shareFollowLl,
          shareQqLl, shareQqSpaceLl, shareReportLl, shareWechatLl, shareWechatMomentsLl, tvFollow);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
