/*
 * Connects a popup's inflated layout to its code: each view is looked up by id and stored in a
 * field of the StoreHomePopup target, and five of them get click listeners that all call the
 * target's single onClick. The constructor must run once after the layout exists and before the
 * target touches these fields. unbind reverses the work: it nulls every field on the target and
 * removes the five listeners, and it may run only once per binding.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;
import com.ruffian.library.widget.REditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class StoreHomePopup_ViewBinding implements Unbinder {
  /**
   * Holds the popup until unbind; a null here is how unbind tells that the bindings were already
   * cleared.
   */
  private StoreHomePopup target;

  /**
   * The five clickable views are kept here as well as on the target, so unbind can still detach
   * their listeners after it has nulled the target's fields.
   */
  private View viewIvImgClose;

  private View viewTvMine;

  private View viewFriend;

  private View viewLayoutSpecies;

  private View viewLayoutMasonry;

  @UiThread
  public StoreHomePopup_ViewBinding(StoreHomePopup target) {
    // Uses the popup itself as the root to search for views, which compiles only because
    // StoreHomePopup is itself a View.
    this(target, target);
  }

  @UiThread
  public StoreHomePopup_ViewBinding(final StoreHomePopup target, View source) {
    this.target = target;

    View view;
    // A view that is missing from the layout or has the wrong class makes this lookup throw, and
    // the quoted text names the field in that error.
    target.svgaDialog = Utils.findRequiredViewAsType(source, R.id.svga_dialog, "field 'svgaDialog'", SVGAImageView.class);
    target.svgaDialog2 = Utils.findRequiredViewAsType(source, R.id.svga_dialog2, "field 'svgaDialog2'", SVGAImageView.class);
    // The lookup and the cast are separate steps because this view needs both a typed field and a
    // listener; the message names both uses.
    view = Utils.findRequiredView(source, R.id.dialog_iv_img_close, "field 'ivImgClose' and method 'onClick'");
    target.ivImgClose = Utils.castView(view, R.id.dialog_iv_img_close, "field 'ivImgClose'", ImageView.class);
    viewIvImgClose = view;
    // The debouncing listener drops taps that come in before the main thread has re-enabled clicks
    // after an earlier one, so fast double taps do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, so that method has to tell the source apart,
        // for example by the id of p0.
        target.onClick(p0);
      }
    });
    target.dialogTvName = Utils.findRequiredViewAsType(source, R.id.dialog_tv_name, "field 'dialogTvName'", TextView.class);
    target.dialogTvMasonryPrice = Utils.findRequiredViewAsType(source, R.id.dialog_tv_masonry_price, "field 'dialogTvMasonryPrice'", TextView.class);
    target.dialogTvSpeciesPrice = Utils.findRequiredViewAsType(source, R.id.dialog_tv_species_price, "field 'dialogTvSpeciesPrice'", TextView.class);
    // Bound the same way as the close button: a typed field, a field kept for unbind, and a
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.dialog_tv_mine, "field 'dialogTvMine' and method 'onClick'");
    target.dialogTvMine = Utils.castView(view, R.id.dialog_tv_mine, "field 'dialogTvMine'", TextView.class);
    viewTvMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dialogFriendName = Utils.findRequiredViewAsType(source, R.id.dialog_friend_name, "field 'dialogFriendName'", TextView.class);
    target.dialogIvHead = Utils.findRequiredViewAsType(source, R.id.dialog_iv_head, "field 'dialogIvHead'", CircleImageView.class);
    // The whole friend row is the click target, not only the name text or the avatar image inside
    // it.
    view = Utils.findRequiredView(source, R.id.dialog_friend, "field 'dialogFriend' and method 'onClick'");
    target.dialogFriend = Utils.castView(view, R.id.dialog_friend, "field 'dialogFriend'", LinearLayout.class);
    viewFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_layout_species, "field 'dialogLayoutSpecies' and method 'onClick'");
    target.dialogLayoutSpecies = Utils.castView(view, R.id.dialog_layout_species, "field 'dialogLayoutSpecies'", LinearLayout.class);
    viewLayoutSpecies = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_layout_masonry, "field 'dialogLayoutMasonry' and method 'onClick'");
    target.dialogLayoutMasonry = Utils.castView(view, R.id.dialog_layout_masonry, "field 'dialogLayoutMasonry'", LinearLayout.class);
    viewLayoutMasonry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are only assigned to fields; none of them gets a click listener.
    target.mSkuLabelTv = Utils.findRequiredViewAsType(source, R.id.mSkuLabelTv, "field 'mSkuLabelTv'", TextView.class);
    target.mPropSkuRecyView = Utils.findRequiredViewAsType(source, R.id.mPropSkuRecyView, "field 'mPropSkuRecyView'", RecyclerView.class);
    target.mCustomNumEdit = Utils.findRequiredViewAsType(source, R.id.mCustomNumEdit, "field 'mCustomNumEdit'", REditText.class);
    target.mLlNormal = Utils.findRequiredViewAsType(source, R.id.mLlNormal, "field 'mLlNormal'", LinearLayout.class);
    target.mLlGod = Utils.findRequiredViewAsType(source, R.id.mLlGod, "field 'mLlGod'", LinearLayout.class);
    target.mTvDiamondPayDes = Utils.findRequiredViewAsType(source, R.id.mTvDiamondPayDes, "field 'mTvDiamondPayDes'", TextView.class);
    target.mTvIntegralPayDes = Utils.findRequiredViewAsType(source, R.id.mTvIntegralPayDes, "field 'mTvIntegralPayDes'", TextView.class);
    target.mTvOriginalDiamond = Utils.findRequiredViewAsType(source, R.id.mTvOriginalDiamond, "field 'mTvOriginalDiamond'", TextView.class);
    target.mTvOriginalIntegral = Utils.findRequiredViewAsType(source, R.id.mTvOriginalIntegral, "field 'mTvOriginalIntegral'", TextView.class);
    target.mTvCurrentDiamond = Utils.findRequiredViewAsType(source, R.id.mTvCurrentDiamond, "field 'mTvCurrentDiamond'", TextView.class);
    target.mTvCurrentIntegral = Utils.findRequiredViewAsType(source, R.id.mTvCurrentIntegral, "field 'mTvCurrentIntegral'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreHomePopup target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are reset, so even a failure partway through leaves the
    // binding marked as cleared.
    this.target = null;

    // The fields are nulled so the popup stops holding views from a layout it no longer uses.
    target.svgaDialog = null;
    target.svgaDialog2 = null;
    target.ivImgClose = null;
    target.dialogTvName = null;
    target.dialogTvMasonryPrice = null;
    target.dialogTvSpeciesPrice = null;
    target.dialogTvMine = null;
    target.dialogFriendName = null;
    target.dialogIvHead = null;
    target.dialogFriend = null;
    target.dialogLayoutSpecies = null;
    target.dialogLayoutMasonry = null;
    target.mSkuLabelTv = null;
    target.mPropSkuRecyView = null;
    target.mCustomNumEdit = null;
    target.mLlNormal = null;
    target.mLlGod = null;
    target.mTvDiamondPayDes = null;
    target.mTvIntegralPayDes = null;
    target.mTvOriginalDiamond = null;
    target.mTvOriginalIntegral = null;
    target.mTvCurrentDiamond = null;
    target.mTvCurrentIntegral = null;

    // Removing each listener ends the view's reference to the anonymous class, which captures
    // target; after this the view can no longer reach the popup.
    viewIvImgClose.setOnClickListener(null);
    viewIvImgClose = null;
    viewTvMine.setOnClickListener(null);
    viewTvMine = null;
    viewFriend.setOnClickListener(null);
    viewFriend = null;
    viewLayoutSpecies.setOnClickListener(null);
    viewLayoutSpecies = null;
    viewLayoutMasonry.setOnClickListener(null);
    viewLayoutMasonry = null;
  }
}
