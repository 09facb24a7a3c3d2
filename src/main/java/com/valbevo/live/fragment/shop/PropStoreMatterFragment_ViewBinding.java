/*
 * Connects a fragment's layout to the fragment's fields and forwards clicks on six of those views
 * to the fragment's single onClick method. The constructor finds each view by id in the given root
 * view, casts it to the field's type and stores it on the target fragment. It also keeps its own
 * references to the clickable views. unbind reverses all of this once: it nulls every target
 * field, then detaches the click listeners through those kept references.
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
import com.valbevo.live.view.room.RoomSvgaPlayerShowView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PropStoreMatterFragment_ViewBinding implements Unbinder {
  private PropStoreMatterFragment target;

  /**
   * The six clickable views are also stored here so that unbind can still remove their listeners
   * after it has nulled the matching fields on the target.
   */
  private View btnObtainView;

  private View imgPlayBtnView;

  private View tvAllView;

  private View tvMasonryBuyView;

  private View tvIntegralView;

  private View tvSortView;

  /**
   * Runs on the UI thread and expects a fully inflated source view. The quoted strings name the
   * field, and the method where one is bound, in the error raised when an id is missing or the
   * view has the wrong type.
   */
  @UiThread
  public PropStoreMatterFragment_ViewBinding(final PropStoreMatterFragment target, View source) {
    this.target = target;

    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    View view;
    // The view is fetched once as a plain View so that the same reference can be cast into the
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_obtain, "field 'btnObtain' and method 'onClick'");
    target.btnObtain = Utils.castView(view, R.id.btn_obtain, "field 'btnObtain'", TextView.class);
    btnObtainView = view;
    // The debouncing listener drops a click that comes straight after another, so a fast double
    // tap reaches onClick only once. All six buttons call the same target.onClick, which has to
    // tell them apart from the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivImgBg = Utils.findRequiredViewAsType(source, R.id.iv_img_bg, "field 'ivImgBg'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.img_play_btn, "field 'imgPlayBtn' and method 'onClick'");
    target.imgPlayBtn = Utils.castView(view, R.id.img_play_btn, "field 'imgPlayBtn'", ImageView.class);
    imgPlayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.svgaImageView = Utils.findRequiredViewAsType(source, R.id.svgaImageView, "field 'svgaImageView'", SVGAImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSpeciesPrice = Utils.findRequiredViewAsType(source, R.id.tv_species_price, "field 'tvSpeciesPrice'", TextView.class);
    target.tvMasonryPrice = Utils.findRequiredViewAsType(source, R.id.tv_masonry_price, "field 'tvMasonryPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_masonry_buy, "field 'tvMasonryBuy' and method 'onClick'");
    target.tvMasonryBuy = Utils.castView(view, R.id.tv_masonry_buy, "field 'tvMasonryBuy'", TextView.class);
    tvMasonryBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral' and method 'onClick'");
    target.tvIntegral = Utils.castView(view, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    tvIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onClick'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    tvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.matterRecy = Utils.findRequiredViewAsType(source, R.id.matter_recy, "field 'matterRecy'", RecyclerView.class);
    target.msRoomSvgaPlayerShowView = Utils.findRequiredViewAsType(source, R.id.ms_room_svga_player_show_view, "field 'msRoomSvgaPlayerShowView'", RoomSvgaPlayerShowView.class);
    target.svgashowview = Utils.findRequiredViewAsType(source, R.id.svgashowview, "field 'svgashowview'", SVGAImageView.class);
    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local first because this.target is cleared before the fragment's
    // fields are nulled.
    PropStoreMatterFragment target = this.target;
    // A second call to unbind fails here instead of silently clearing the fragment's fields again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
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
    target.matterRecy = null;
    target.msRoomSvgaPlayerShowView = null;
    target.svgashowview = null;
    target.tv_type_name = null;

    // Each listener is detached so that the views no longer hold the anonymous listeners, which
    // capture the fragment.
    btnObtainView.setOnClickListener(null);
    btnObtainView = null;
    imgPlayBtnView.setOnClickListener(null);
    imgPlayBtnView = null;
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
