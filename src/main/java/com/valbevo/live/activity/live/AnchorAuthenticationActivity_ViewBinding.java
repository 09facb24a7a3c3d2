/*
 * Binds views of AnchorAuthenticationActivity's layout to its fields and routes clicks on seven of
 * them to its single onClick(View) handler. The two-argument constructor looks up each id in a
 * source view. It casts the view where a field exists and attaches a debouncing listener where a
 * click is wanted. It keeps the clickable views in its own fields so unbind() can later detach
 * their listeners. unbind() nulls the target's fields and its own references, and may run only
 * once per binding.
 */
package com.valbevo.live.activity.live;

import android.view.SurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class AnchorAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the binding constructor and cleared by unbind(); null here means the bindings are gone,
   * which unbind() checks first.
   */
  private AnchorAuthenticationActivity activity;

  /**
   * Held only so unbind() can detach its click listener; the six view fields below follow the same
   * pattern.
   */
  private View groupNoView;

  private View groupSelectView;

  private View videoAddView;

  private View cardView;

  private View nextView;

  private View videoCloseView;

  private View agreementView;

  @UiThread
  public AnchorAuthenticationActivity_ViewBinding(AnchorAuthenticationActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchorAuthenticationActivity target = this.activity;
    // A second unbind() fails here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    target.llSelectGroup = null;
    target.tvGroupNo = null;
    target.tvGroupSelect = null;
    target.ivVideoAdd = null;
    target.ivVideo = null;
    target.cvCard = null;
    target.tvNext = null;
    target.cbAmAgreement = null;
    target.videoPlayPreview = null;
    target.mTvContactMeDes = null;

    // Listeners are cleared before the references are dropped, because each anonymous listener
    // captures the target activity and would keep it reachable through the view.
    this.groupNoView.setOnClickListener(null);
    this.groupNoView = null;
    this.groupSelectView.setOnClickListener(null);
    this.groupSelectView = null;
    this.videoAddView.setOnClickListener(null);
    this.videoAddView = null;
    this.cardView.setOnClickListener(null);
    this.cardView = null;
    this.nextView.setOnClickListener(null);
    this.nextView = null;
    this.videoCloseView.setOnClickListener(null);
    this.videoCloseView = null;
    this.agreementView.setOnClickListener(null);
    this.agreementView = null;
  }

  @UiThread
  public AnchorAuthenticationActivity_ViewBinding(final AnchorAuthenticationActivity target, View source) {
    this.activity = target;

    target.llSelectGroup = Utils.findRequiredViewAsType(source, R.id.ll_select_group, "field 'llSelectGroup'", LinearLayout.class);
    // findRequiredView fails with an error naming this field and method if the layout has no such
    // id. The view is then cast separately, so the same instance serves as both the field and the
    // click source.
    View groupNoView = Utils.findRequiredView(source, R.id.tv_group_no, "field 'tvGroupNo' and method 'onClick'");
    target.tvGroupNo = Utils.castView(groupNoView, R.id.tv_group_no, "field 'tvGroupNo'", TextView.class);
    this.groupNoView = groupNoView;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding. Every listener
    // here forwards to the same target.onClick(v), so that method must tell the views apart by id.
    groupNoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View groupSelectView = Utils.findRequiredView(source, R.id.tv_group_select, "field 'tvGroupSelect' and method 'onClick'");
    target.tvGroupSelect = Utils.castView(groupSelectView, R.id.tv_group_select, "field 'tvGroupSelect'", TextView.class);
    this.groupSelectView = groupSelectView;
    groupSelectView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View videoAddView = Utils.findRequiredView(source, R.id.iv_video_add, "field 'ivVideoAdd' and method 'onClick'");
    target.ivVideoAdd = Utils.castView(videoAddView, R.id.iv_video_add, "field 'ivVideoAdd'", ImageView.class);
    this.videoAddView = videoAddView;
    videoAddView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handling are looked up and cast in one step.
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    View cardView = Utils.findRequiredView(source, R.id.cv_card, "field 'cvCard' and method 'onClick'");
    target.cvCard = Utils.castView(cardView, R.id.cv_card, "field 'cvCard'", CardView.class);
    this.cardView = cardView;
    cardView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View nextView = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(nextView, R.id.tv_next, "field 'tvNext'", TextView.class);
    this.nextView = nextView;
    nextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cbAmAgreement = Utils.findRequiredViewAsType(source, R.id.cb_am_agreement, "field 'cbAmAgreement'", CheckBox.class);
    target.videoPlayPreview = Utils.findRequiredViewAsType(source, R.id.video_play_preview, "field 'videoPlayPreview'", SurfaceView.class);
    target.mTvContactMeDes = Utils.findRequiredViewAsType(source, R.id.mTvContactMeDes, "field 'mTvContactMeDes'", TextView.class);
    // These two views get listeners but no activity field, so one local variable is reused for
    // both and only the binding keeps them for unbind().
    View view;
    view = Utils.findRequiredView(source, R.id.iv_video_close, "method 'onClick'");
    this.videoCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    this.agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
