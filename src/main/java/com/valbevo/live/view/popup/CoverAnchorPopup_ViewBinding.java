/*
 * Connects a CoverAnchorPopup to its views with ButterKnife. The constructor looks up each
 * required view by id inside source and stores it in the popup's fields. It also attaches
 * debouncing click listeners to the go text and the close icon, and both listeners call the
 * popup's single onClick(View). unbind reverses this once by nulling the popup's fields and
 * detaching the listeners; a second unbind throws.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CoverAnchorPopup_ViewBinding implements Unbinder {
  private CoverAnchorPopup target;

  /**
   * Kept apart from the popup's tvGo field so unbind can still detach the listener after that
   * field is cleared.
   */
  private View tvGoView;

  /**
   * iv_close has no field in the popup, so this reference is the only way unbind can reach it.
   */
  private View ivCloseView;

  @UiThread
  public CoverAnchorPopup_ViewBinding(CoverAnchorPopup target) {
    // The popup is itself the view hierarchy, so it also serves as the root for the lookups.
    this(target, target);
  }

  @UiThread
  public CoverAnchorPopup_ViewBinding(final CoverAnchorPopup target, View source) {
    this.target = target;

    target.civAvatarAnchor = Utils.findRequiredViewAsType(source, R.id.civ_avatar_anchor, "field 'civAvatarAnchor'", CircleImageView.class);
    target.civAvatarLoginer = Utils.findRequiredViewAsType(source, R.id.civ_avatar_loginer, "field 'civAvatarLoginer'", CircleImageView.class);
    target.rlPart1 = Utils.findRequiredViewAsType(source, R.id.rl_part_1, "field 'rlPart1'", RelativeLayout.class);
    target.ivHeart = Utils.findRequiredViewAsType(source, R.id.iv_heart, "field 'ivHeart'", ImageView.class);
    View view;
    // findRequiredView throws if tv_go is absent from source, and the quoted text goes into that
    // error message. The view is fetched once and then cast, so the field and the listener share
    // the same view.
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onClick'");
    target.tvGo = Utils.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    tvGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlPart = Utils.findRequiredViewAsType(source, R.id.rl_part, "field 'rlPart'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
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
    CoverAnchorPopup target = this.target;
    // Clearing target first makes any later unbind fail here instead of touching references that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civAvatarAnchor = null;
    target.civAvatarLoginer = null;
    target.rlPart1 = null;
    target.ivHeart = null;
    target.tvGo = null;
    target.rlPart = null;

    tvGoView.setOnClickListener(null);
    tvGoView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
