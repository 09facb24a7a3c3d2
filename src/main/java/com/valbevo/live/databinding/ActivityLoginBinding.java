/*
 * Binds the activity_login layout, rooted at a RelativeLayout, to nine child views: an agreement
 * CheckBox and its text views, a button text, two image views, a TextureRenderView, and a
 * LinearLayout with a title TextView under the shanyan_demo ids. inflate creates the tree and
 * hands its root to bind. bind checks each id in order and either builds the binding holding all
 * nine views or throws, so callers never get a partly filled binding.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.tencent.liteav.txcvodplayer.renderer.TextureRenderView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox alAgreementCb;

  @NonNull
  public final TextView alAgreementTv;

  @NonNull
  public final TextView alBtnTv;

  @NonNull
  public final TextView alPrivacyTv;

  @NonNull
  public final ImageView alQqIv;

  @NonNull
  public final ImageView alWechatIv;

  /**
   * Holds the render surface found under the id mTextureView; like every field here it is final
   * and non-null once bind returns.
   */
  @NonNull
  public final TextureRenderView mTextureView;

  @NonNull
  public final LinearLayout shanyanDemoRelative;

  @NonNull
  public final TextView shanyanDemoTitle;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox alAgreementCb,
      @NonNull TextView alAgreementTv, @NonNull TextView alBtnTv, @NonNull TextView alPrivacyTv,
      @NonNull ImageView alQqIv, @NonNull ImageView alWechatIv,
      @NonNull TextureRenderView mTextureView, @NonNull LinearLayout shanyanDemoRelative,
      @NonNull TextView shanyanDemoTitle) {
    this.rootView = rootView;
    this.alAgreementCb = alAgreementCb;
    this.alAgreementTv = alAgreementTv;
    this.alBtnTv = alBtnTv;
    this.alPrivacyTv = alPrivacyTv;
    this.alQqIv = alQqIv;
    this.alWechatIv = alWechatIv;
    this.mTextureView = mTextureView;
    this.shanyanDemoRelative = shanyanDemoRelative;
    this.shanyanDemoTitle = shanyanDemoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root that bind casts to
    // RelativeLayout; passing parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup, so whichever lookup breaks out leaves id naming that
    // child; with al_qq_iv and mTextureView both absent, the break happens at al_qq_iv and the
    // mTextureView lookup never runs.
    missingId: {
      id = R.id.al_agreement_cb;
      CheckBox alAgreementCb = ViewBindings.findChildViewById(rootView, id);
      if (alAgreementCb == null) {
        break missingId;
      }

      id = R.id.al_agreement_tv;
      TextView alAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (alAgreementTv == null) {
        break missingId;
      }

      id = R.id.al_btn_tv;
      TextView alBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (alBtnTv == null) {
        break missingId;
      }

      id = R.id.al_privacy_tv;
      TextView alPrivacyTv = ViewBindings.findChildViewById(rootView, id);
      if (alPrivacyTv == null) {
        break missingId;
      }

      id = R.id.al_qq_iv;
      ImageView alQqIv = ViewBindings.findChildViewById(rootView, id);
      if (alQqIv == null) {
        break missingId;
      }

      id = R.id.al_wechat_iv;
      ImageView alWechatIv = ViewBindings.findChildViewById(rootView, id);
      if (alWechatIv == null) {
        break missingId;
      }

      id = R.id.mTextureView;
      // The generic lookup is assigned to TextureRenderView, so a view of another class under this
      // id throws ClassCastException here instead of reaching the missing-view message.
      TextureRenderView mTextureView = ViewBindings.findChildViewById(rootView, id);
      if (mTextureView == null) {
        break missingId;
      }

      id = R.id.shanyan_demo_relative;
      LinearLayout shanyanDemoRelative = ViewBindings.findChildViewById(rootView, id);
      if (shanyanDemoRelative == null) {
        break missingId;
      }

      id = R.id.shanyan_demo_title;
      TextView shanyanDemoTitle = ViewBindings.findChildViewById(rootView, id);
      if (shanyanDemoTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the lookup order; swapping two
      // views of the same type, such as alAgreementTv and alBtnTv, would still compile but would
      // bind the wrong fields.
      return new ActivityLoginBinding((RelativeLayout) rootView, alAgreementCb, alAgreementTv,
          alBtnTv, alPrivacyTv, alQqIv, alWechatIv, mTextureView, shanyanDemoRelative,
          shanyanDemoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking only al_privacy_tv gives "Missing required view with ID:
    // com.valbevo.live:id/al_privacy_tv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
