/*
 * Connects PrepareLiveFragment's fields to views in its layout and sends taps on the clickable
 * ones to a single handler. The constructor looks up each required view by id and stores it in the
 * fragment's typed fields. For every clickable view it also keeps its own reference and attaches a
 * debounced listener that calls target.onClick. The views under cv_card, ll_qxd, ll_kqmmf,
 * ll_meiyan and ll_yugao get only a listener, with no fragment field. unbind reverses all of this
 * and may run only once per binding.
 */
package com.valbevo.live.fragment.room;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class PrepareLiveFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; unbind sets it to null, and the null value is how a second
   * unbind is detected.
   */
  private PrepareLiveFragment target;

  /**
   * This and the view fields below are kept only so unbind can remove each click listener. For
   * cv_card and the four ll_ views they are the only reference, because the fragment has no field
   * for them.
   */
  private View sharePyqView;

  private View shareWxView;

  private View shareQqView;

  private View shareQqzoneView;

  private View llContentView;

  private View tvAnchorAgreementView;

  private View tvStartLiveView;

  private View cvCardView;

  private View llQxdView;

  private View llKqmmfView;

  private View llMeiyanView;

  private View llYugaoView;

  /**
   * Must run on the UI thread with the fragment's inflated root as source. Each lookup throws if
   * its id is missing from that layout or has the wrong type. The quoted text only names the field
   * or method in that error message.
   */
  @UiThread
  public PrepareLiveFragment_ViewBinding(final PrepareLiveFragment target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.tvQxd = Utils.findRequiredViewAsType(source, R.id.tv_qxd, "field 'tvQxd'", TextView.class);
    target.ivLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'ivLock'", ImageView.class);
    target.rvRecyclerviewTag = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview_tag, "field 'rvRecyclerviewTag'", RecyclerView.class);
    target.tvShareDes = Utils.findRequiredViewAsType(source, R.id.tv_share_des, "field 'tvShareDes'", TextView.class);
    target.ivShareDown = Utils.findRequiredViewAsType(source, R.id.iv_share_down, "field 'ivShareDown'", ImageView.class);
    // Clickable views are found and cast in two steps because the same View instance is needed
    // both for the fragment's field and for attaching the listener.
    View view = Utils.findRequiredView(source, R.id.iv_share_pyq, "field 'ivSharePyq' and method 'onClick'");
    target.ivSharePyq = Utils.castView(view, R.id.iv_share_pyq, "field 'ivSharePyq'", ImageView.class);
    sharePyqView = view;
    // The debouncing listener drops further taps that come close after one has been handled. Every
    // clickable view calls the same target.onClick, so that method must tell views apart by the
    // View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_wx, "field 'ivShareWx' and method 'onClick'");
    target.ivShareWx = Utils.castView(view, R.id.iv_share_wx, "field 'ivShareWx'", ImageView.class);
    shareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_qq, "field 'ivShareQq' and method 'onClick'");
    target.ivShareQq = Utils.castView(view, R.id.iv_share_qq, "field 'ivShareQq'", ImageView.class);
    shareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_qqzone, "field 'ivShareQqzone' and method 'onClick'");
    target.ivShareQqzone = Utils.castView(view, R.id.iv_share_qqzone, "field 'ivShareQqzone'", ImageView.class);
    shareQqzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llShare is bound as a field only and gets no listener.
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent' and method 'onClick'");
    target.llContent = Utils.castView(view, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    llContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_anchor_agreement, "field 'tvAnchorAgreement' and method 'onClick'");
    target.tvAnchorAgreement = Utils.castView(view, R.id.tv_anchor_agreement, "field 'tvAnchorAgreement'", TextView.class);
    tvAnchorAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_live, "field 'tvStartLive' and method 'onClick'");
    target.tvStartLive = Utils.castView(view, R.id.tv_start_live, "field 'tvStartLive'", TextView.class);
    tvStartLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cv_card is bound only for its click, so only the local reference is kept. The same pattern
    // repeats for ll_qxd, ll_kqmmf, ll_meiyan and ll_yugao.
    view = Utils.findRequiredView(source, R.id.cv_card, "method 'onClick'");
    cvCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qxd, "method 'onClick'");
    llQxdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kqmmf, "method 'onClick'");
    llKqmmfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_meiyan, "method 'onClick'");
    llMeiyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yugao, "method 'onClick'");
    llYugaoView = view;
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
    PrepareLiveFragment target = this.target;
    // A second call throws here, before any field is touched, because target was already set to
    // null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed view hierarchy be released while the
    // fragment itself lives on. After this, fragment code must not use these fields.
    target.ivAvatar = null;
    target.etTitle = null;
    target.tvQxd = null;
    target.ivLock = null;
    target.rvRecyclerviewTag = null;
    target.tvShareDes = null;
    target.ivShareDown = null;
    target.ivSharePyq = null;
    target.ivShareWx = null;
    target.ivShareQq = null;
    target.ivShareQqzone = null;
    target.llShare = null;
    target.llContent = null;
    target.tvAnchorAgreement = null;
    target.tvStartLive = null;

    // Each listener is removed before its reference is dropped, so a stored view no longer calls
    // back into the fragment.
    sharePyqView.setOnClickListener(null);
    sharePyqView = null;
    shareWxView.setOnClickListener(null);
    shareWxView = null;
    shareQqView.setOnClickListener(null);
    shareQqView = null;
    shareQqzoneView.setOnClickListener(null);
    shareQqzoneView = null;
    llContentView.setOnClickListener(null);
    llContentView = null;
    tvAnchorAgreementView.setOnClickListener(null);
    tvAnchorAgreementView = null;
    tvStartLiveView.setOnClickListener(null);
    tvStartLiveView = null;
    cvCardView.setOnClickListener(null);
    cvCardView = null;
    llQxdView.setOnClickListener(null);
    llQxdView = null;
    llKqmmfView.setOnClickListener(null);
    llKqmmfView = null;
    llMeiyanView.setOnClickListener(null);
    llMeiyanView = null;
    llYugaoView.setOnClickListener(null);
    llYugaoView = null;
  }
}
