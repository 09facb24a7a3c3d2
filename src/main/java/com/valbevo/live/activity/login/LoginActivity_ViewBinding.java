/*
 * Connects LoginActivity's annotated fields and its click handler to the views of its layout, and
 * undoes this in unbind. Each id is looked up in the source view. Five of these views are kept in
 * fields and given a DebouncingOnClickListener that calls target.onClick. The texture view and the
 * checkbox are only assigned. A required id that is missing from the source makes the lookup
 * throw, so binding must happen after the layout is set.
 */
package com.valbevo.live.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;
import com.tencent.liteav.txcvodplayer.renderer.TextureRenderView;

/**
 * Keeps the target and the five clickable views so that unbind can clear the fields and remove the
 * listeners.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View alBtnTvView;
  private View alWechatIvView;
  private View alQqIvView;
  private View alAgreementTvView;
  private View alPrivacyTvView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With only the activity given, the window's decor view is used as the search root, covering
    // the whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mTextureView = Utils.findRequiredViewAsType(source, R.id.mTextureView, "field 'mTextureView'", TextureRenderView.class);
    // One lookup serves both the field and the listener; the description string is used in the
    // exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.al_btn_tv, "field 'alBtnTv' and method 'onClick'");
    target.alBtnTv = Utils.castView(view, R.id.al_btn_tv, "field 'alBtnTv'", TextView.class);
    alBtnTvView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to onClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_wechat_iv, "field 'alWechatIv' and method 'onClick'");
    target.alWechatIv = Utils.castView(view, R.id.al_wechat_iv, "field 'alWechatIv'", ImageView.class);
    alWechatIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_qq_iv, "field 'alQqIv' and method 'onClick'");
    target.alQqIv = Utils.castView(view, R.id.al_qq_iv, "field 'alQqIv'", ImageView.class);
    alQqIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox gets no click binding; onClick only reads its checked state.
    target.alAgreementCb = Utils.findRequiredViewAsType(source, R.id.al_agreement_cb, "field 'alAgreementCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.al_agreement_tv, "field 'alAgreementTv' and method 'onClick'");
    target.alAgreementTv = Utils.castView(view, R.id.al_agreement_tv, "field 'alAgreementTv'", TextView.class);
    alAgreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_privacy_tv, "field 'alPrivacyTv' and method 'onClick'");
    target.alPrivacyTv = Utils.castView(view, R.id.al_privacy_tv, "field 'alPrivacyTv'", TextView.class);
    alPrivacyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextureView = null;
    target.alBtnTv = null;
    target.alWechatIv = null;
    target.alQqIv = null;
    target.alAgreementCb = null;
    target.alAgreementTv = null;
    target.alPrivacyTv = null;

    // Removing the listeners means the views no longer hold the anonymous classes that reference
    // the target.
    alBtnTvView.setOnClickListener(null);
    alBtnTvView = null;
    alWechatIvView.setOnClickListener(null);
    alWechatIvView = null;
    alQqIvView.setOnClickListener(null);
    alQqIvView = null;
    alAgreementTvView.setOnClickListener(null);
    alAgreementTvView = null;
    alPrivacyTvView.setOnClickListener(null);
    alPrivacyTvView = null;
  }
}
