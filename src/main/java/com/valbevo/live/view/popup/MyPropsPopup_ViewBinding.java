/*
 * Binds MyPropsPopup's annotated view fields by id inside a source view and routes clicks on the
 * close icon and the two pay rows to the popup's onClick through debouncing listeners. The
 * constructor fills every field at once, and it throws if a required id is missing or has the
 * wrong view type. unbind reverses this by nulling those fields and removing the three click
 * listeners. After the first unbind the binder no longer holds the target, and a second call
 * throws instead of running again.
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

/**
 * Returned to MyPropsPopup as its Unbinder; the popup calls unbind from onDestroy.
 */
public class MyPropsPopup_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private MyPropsPopup target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View closeView;

  private View speciesView;

  private View masonryView;

  @UiThread
  public MyPropsPopup_ViewBinding(MyPropsPopup target) {
    // Uses the popup itself as the view to search, since the popup is a View holding its own
    // layout.
    this(target, target);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPropsPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binder no longer holds the
    // popup.
    this.target = null;

    target.svgaDialog = null;
    target.svgaDialog2 = null;
    target.ivImgClose = null;
    target.dialogTvName = null;
    target.dialogTvMasonryPrice = null;
    target.dialogTvSpeciesPrice = null;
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

    // Removing the listeners stops these views from calling back into the popup after unbind.
    closeView.setOnClickListener(null);
    closeView = null;
    speciesView.setOnClickListener(null);
    speciesView = null;
    masonryView.setOnClickListener(null);
    masonryView = null;
  }

  @UiThread
  public MyPropsPopup_ViewBinding(final MyPropsPopup target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the exception raised when the id is absent or the
    // view has another type.
    target.svgaDialog = Utils.findRequiredViewAsType(source, R.id.svga_dialog, "field 'svgaDialog'", SVGAImageView.class);
    target.svgaDialog2 = Utils.findRequiredViewAsType(source, R.id.svga_dialog2, "field 'svgaDialog2'", SVGAImageView.class);
    // findRequiredView and castView are used in two steps where a view serves both a field and
    // onClick, so the raw view can also be kept for unbind.
    view = Utils.findRequiredView(source, R.id.dialog_iv_img_close, "field 'ivImgClose' and method 'onClick'");
    target.ivImgClose = Utils.castView(view, R.id.dialog_iv_img_close, "field 'ivImgClose'", ImageView.class);
    closeView = view;
    // The debouncing listener ignores a click that follows another too closely, then passes the
    // view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dialogTvName = Utils.findRequiredViewAsType(source, R.id.dialog_tv_name, "field 'dialogTvName'", TextView.class);
    target.dialogTvMasonryPrice = Utils.findRequiredViewAsType(source, R.id.dialog_tv_masonry_price, "field 'dialogTvMasonryPrice'", TextView.class);
    target.dialogTvSpeciesPrice = Utils.findRequiredViewAsType(source, R.id.dialog_tv_species_price, "field 'dialogTvSpeciesPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_layout_species, "field 'dialogLayoutSpecies' and method 'onClick'");
    target.dialogLayoutSpecies = Utils.castView(view, R.id.dialog_layout_species, "field 'dialogLayoutSpecies'", LinearLayout.class);
    speciesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_layout_masonry, "field 'dialogLayoutMasonry' and method 'onClick'");
    target.dialogLayoutMasonry = Utils.castView(view, R.id.dialog_layout_masonry, "field 'dialogLayoutMasonry'", LinearLayout.class);
    masonryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
}
