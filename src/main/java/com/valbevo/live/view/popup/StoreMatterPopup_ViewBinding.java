/*
 * Binds the views of a StoreMatterPopup with Butter Knife. The two-argument constructor looks up
 * each view by resource id under source, casts it, and stores it in a field of the popup. For five
 * of those views it also installs a debounced click listener that calls the popup's onClick(View).
 * unbind() must run once, after construction: it nulls every bound field on the popup and removes
 * the five listeners. A second call throws.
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

public class StoreMatterPopup_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind(), and doubles as the flag that tells unbind()
     * whether the bindings were already cleared.
     */
    private StoreMatterPopup target;
    /**
     * These five references are kept only so unbind() can detach the click listeners. The popup
     * fields that point to the same views are nulled separately.
     */
    private View viewFriend;
    private View viewIvImgClose;
    private View viewLayoutSpecies;
    private View viewTvMine;
    private View viewLayoutMasonry;

    @UiThread
    public StoreMatterPopup_ViewBinding(StoreMatterPopup target) {
        // The popup is itself a View, so its own hierarchy is the root searched for every id
        // below.
        this(target, target);
    }

    @UiThread
    public StoreMatterPopup_ViewBinding(final StoreMatterPopup target, View source) {
        this.target = target;
        // A required lookup fails with an exception if the id is absent or has another type. The
        // quoted description names the field in that message.
        target.svgaDialog = (SVGAImageView) Utils.findRequiredViewAsType(source, R.id.svga_dialog, "field 'svgaDialog'", SVGAImageView.class);
        target.svgaDialog2 = (SVGAImageView) Utils.findRequiredViewAsType(source, R.id.svga_dialog2, "field 'svgaDialog2'", SVGAImageView.class);
        // Views that carry a click handler are looked up and cast in two steps. The uncast View
        // can then be stored and given its listener, and the description names both the field and
        // the handler for error messages.
        View closeView = Utils.findRequiredView(source, R.id.dialog_iv_img_close, "field 'ivImgClose' and method 'onClick'");
        target.ivImgClose = (ImageView) Utils.castView(closeView, R.id.dialog_iv_img_close, "field 'ivImgClose'", ImageView.class);
        this.viewIvImgClose = closeView;
        // The debouncing listener drops repeat taps that arrive before the first one has been
        // handled. This keeps one fast double tap from running onClick twice.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners forward to the same onClick(View), so the popup must tell the
                // tapped view apart by the argument it receives.
                target.onClick(p0);
            }
        });
        target.dialogTvName = (TextView) Utils.findRequiredViewAsType(source, R.id.dialog_tv_name, "field 'dialogTvName'", TextView.class);
        target.dialogTvMasonryPrice = (TextView) Utils.findRequiredViewAsType(source, R.id.dialog_tv_masonry_price, "field 'dialogTvMasonryPrice'", TextView.class);
        target.dialogTvSpeciesPrice = (TextView) Utils.findRequiredViewAsType(source, R.id.dialog_tv_species_price, "field 'dialogTvSpeciesPrice'", TextView.class);
        View mineView = Utils.findRequiredView(source, R.id.dialog_tv_mine, "field 'dialogTvMine' and method 'onClick'");
        target.dialogTvMine = (TextView) Utils.castView(mineView, R.id.dialog_tv_mine, "field 'dialogTvMine'", TextView.class);
        this.viewTvMine = mineView;
        mineView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.dialogFriendName = (TextView) Utils.findRequiredViewAsType(source, R.id.dialog_friend_name, "field 'dialogFriendName'", TextView.class);
        target.dialogIvHead = (CircleImageView) Utils.findRequiredViewAsType(source, R.id.dialog_iv_head, "field 'dialogIvHead'", CircleImageView.class);
        View friendView = Utils.findRequiredView(source, R.id.dialog_friend, "field 'dialogFriend' and method 'onClick'");
        target.dialogFriend = (LinearLayout) Utils.castView(friendView, R.id.dialog_friend, "field 'dialogFriend'", LinearLayout.class);
        this.viewFriend = friendView;
        friendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View speciesView = Utils.findRequiredView(source, R.id.dialog_layout_species, "field 'dialogLayoutSpecies' and method 'onClick'");
        target.dialogLayoutSpecies = (LinearLayout) Utils.castView(speciesView, R.id.dialog_layout_species, "field 'dialogLayoutSpecies'", LinearLayout.class);
        this.viewLayoutSpecies = speciesView;
        speciesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View masonryView = Utils.findRequiredView(source, R.id.dialog_layout_masonry, "field 'dialogLayoutMasonry' and method 'onClick'");
        target.dialogLayoutMasonry = (LinearLayout) Utils.castView(masonryView, R.id.dialog_layout_masonry, "field 'dialogLayoutMasonry'", LinearLayout.class);
        this.viewLayoutMasonry = masonryView;
        masonryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining views have no click handler, so one typed lookup both finds and casts each
        // of them.
        target.mSkuLabelTv = (TextView) Utils.findRequiredViewAsType(source, R.id.mSkuLabelTv, "field 'mSkuLabelTv'", TextView.class);
        target.mPropSkuRecyView = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.mPropSkuRecyView, "field 'mPropSkuRecyView'", RecyclerView.class);
        target.mCustomNumEdit = (REditText) Utils.findRequiredViewAsType(source, R.id.mCustomNumEdit, "field 'mCustomNumEdit'", REditText.class);
        target.mLlNormal = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.mLlNormal, "field 'mLlNormal'", LinearLayout.class);
        target.mLlGod = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.mLlGod, "field 'mLlGod'", LinearLayout.class);
        target.mTvDiamondPayDes = (TextView) Utils.findRequiredViewAsType(source, R.id.mTvDiamondPayDes, "field 'mTvDiamondPayDes'", TextView.class);
        target.mTvIntegralPayDes = (TextView) Utils.findRequiredViewAsType(source, R.id.mTvIntegralPayDes, "field 'mTvIntegralPayDes'", TextView.class);
        target.mTvOriginalDiamond = (TextView) Utils.findRequiredViewAsType(source, R.id.mTvOriginalDiamond, "field 'mTvOriginalDiamond'", TextView.class);
        target.mTvOriginalIntegral = (TextView) Utils.findRequiredViewAsType(source, R.id.mTvOriginalIntegral, "field 'mTvOriginalIntegral'", TextView.class);
        target.mTvCurrentDiamond = (TextView) Utils.findRequiredViewAsType(source, R.id.mTvCurrentDiamond, "field 'mTvCurrentDiamond'", TextView.class);
        target.mTvCurrentIntegral = (TextView) Utils.findRequiredViewAsType(source, R.id.mTvCurrentIntegral, "field 'mTvCurrentIntegral'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled before any clearing, so a
        // repeated unbind() finds null and throws instead of running twice.
        StoreMatterPopup target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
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
        // The anonymous listeners capture the popup. Clearing them stops the views from holding a
        // reference to it after unbind.
        this.viewIvImgClose.setOnClickListener(null);
        this.viewIvImgClose = null;
        this.viewTvMine.setOnClickListener(null);
        this.viewTvMine = null;
        this.viewFriend.setOnClickListener(null);
        this.viewFriend = null;
        this.viewLayoutSpecies.setOnClickListener(null);
        this.viewLayoutSpecies = null;
        this.viewLayoutMasonry.setOnClickListener(null);
        this.viewLayoutMasonry = null;
    }
}
