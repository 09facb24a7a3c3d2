/*
 * Binds the views of a fragment's inflated layout to that fragment's fields, and sends clicks on
 * five of those views to the fragment's onClick. The constructor looks up each view by resource id
 * inside the source view and fails if a view is missing or has the wrong type. It also keeps its
 * own reference to every clickable view. unbind undoes the work: it clears the fragment's fields,
 * detaches the listeners and drops those references. It may run only once, since a second call
 * throws.
 */
package com.valbevo.live.fragment.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PropStoreHeadFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets this to null, and a null value marks the bindings as
   * already cleared.
   */
  private PropStoreHeadFragment target;

  /**
   * The five View fields hold the clickable views apart from the fragment's own fields, so unbind
   * can still detach their listeners after it has nulled the fragment's fields.
   */
  private View btnObtainView;

  private View tvAllView;

  private View tvMasonryBuyView;

  private View tvIntegralView;

  private View tvSortView;

  @UiThread
  public PropStoreHeadFragment_ViewBinding(final PropStoreHeadFragment target, View source) {
    this.target = target;

    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    // The view is found as a plain View first so the same reference serves the typed field, the
    // listener and btnObtainView. The description names both field and method so a missing id
    // reports both.
    View view = Utils.findRequiredView(source, R.id.btn_obtain, "field 'btnObtain' and method 'onClick'");
    target.btnObtain = Utils.castView(view, R.id.btn_obtain, "field 'btnObtain'", TextView.class);
    btnObtainView = view;
    // The debouncing listener lets through only the first of several rapid taps, so a double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same onClick with the clicked view, so the fragment must
        // tell them apart by the view's id.
        target.onClick(v);
      }
    });
    target.ivImgBg = Utils.findRequiredViewAsType(source, R.id.iv_img_bg, "field 'ivImgBg'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.imgPlayBtn = Utils.findRequiredViewAsType(source, R.id.img_play_btn, "field 'imgPlayBtn'", ImageView.class);
    target.svgaImageView = Utils.findRequiredViewAsType(source, R.id.svgaImageView, "field 'svgaImageView'", SVGAImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSpeciesPrice = Utils.findRequiredViewAsType(source, R.id.tv_species_price, "field 'tvSpeciesPrice'", TextView.class);
    target.tvMasonryPrice = Utils.findRequiredViewAsType(source, R.id.tv_masonry_price, "field 'tvMasonryPrice'", TextView.class);
    // The local view variable is reused for each clickable view, which is safe because the
    // previous one is already stored in its own field.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_masonry_buy, "field 'tvMasonryBuy' and method 'onClick'");
    target.tvMasonryBuy = Utils.castView(view, R.id.tv_masonry_buy, "field 'tvMasonryBuy'", TextView.class);
    tvMasonryBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral' and method 'onClick'");
    target.tvIntegral = Utils.castView(view, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    tvIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onClick'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    tvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.svgashowview = Utils.findRequiredViewAsType(source, R.id.svgashowview, "field 'svgashowview'", SVGAImageView.class);
    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    target.mRecyView = Utils.findRequiredViewAsType(source, R.id.mRecyView, "field 'mRecyView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is set to
    // null.
    PropStoreHeadFragment target = this.target;
    // Calling unbind twice fails here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvName = null;
    target.btnObtain = null;
    target.ivImgBg = null;
    target.ivHead = null;
    target.imgPlayBtn = null;
    target.svgaImageView = null;
    target.tvName = null;
    target.tvSpeciesPrice = null;
    target.tvMasonryPrice = null;
    target.tvAll = null;
    target.tvMasonryBuy = null;
    target.tvIntegral = null;
    target.tvSort = null;
    target.svgashowview = null;
    target.tv_type_name = null;
    target.mRecyView = null;

    // Listeners are removed through the stored views because the fragment's fields are already
    // null at this point. This also stops the views from keeping the fragment reachable through
    // their listeners.
    btnObtainView.setOnClickListener(null);
    btnObtainView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvMasonryBuyView.setOnClickListener(null);
    tvMasonryBuyView = null;
    tvIntegralView.setOnClickListener(null);
    tvIntegralView = null;
    tvSortView.setOnClickListener(null);
    tvSortView = null;
  }
}
