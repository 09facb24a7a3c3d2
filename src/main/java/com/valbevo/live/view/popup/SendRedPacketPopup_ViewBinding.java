/*
 * Connects each view of the red-packet popup's layout to a field of SendRedPacketPopup. Clicks on
 * eleven of those views are routed to the popup's one onClick method, and the binding keeps those
 * eleven views so their listeners can be detached later. The two-argument constructor does every
 * lookup at once against a source view; the one-argument form uses the popup itself as that
 * source. unbind reverses the work by clearing the target's fields and each stored view's
 * listener. It may run only once per binding, because a second call finds target already null and
 * throws.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.valbevo.live.R;
import com.valbevo.live.view.RatioImageView;

public class SendRedPacketPopup_ViewBinding implements Unbinder {
    /**
     * Popup whose fields are filled here. It is set in the constructor and nulled by unbind, which
     * treats null as the already-unbound marker.
     */
    private SendRedPacketPopup target;

    /**
     * Views that were given a click listener, held only so unbind can remove it. tvRedListView and
     * ivBackView have no matching field on the target, so these are the only references kept to
     * those two views.
     */
    private View rivDemeansView;
    private View rivGiftView;
    private View tvSendPacketView;
    private View tvExplainView;
    private View tvSelectGiftView;
    private View mTvCountdownView;
    private View tvSendView;
    private View tvGetView;
    private View mFlRedConditionView;
    private View tvRedListView;
    private View ivBackView;

    @UiThread
    public SendRedPacketPopup_ViewBinding(SendRedPacketPopup target) {
        // Passing the popup as both target and source means every id is looked up in the popup's
        // own view tree. Utils.findRequiredView fails with an exception naming the field if an id
        // is not found there.
        this(target, target);
    }

    @UiThread
    public SendRedPacketPopup_ViewBinding(final SendRedPacketPopup target, View source) {
        this.target = target;

        View view;
        // Each clickable view is found first and then cast to the field's type with castView. The
        // description string names both the field and the method, so a missing id or a wrong view
        // type produces a readable error.
        view = Utils.findRequiredView(source, R.id.riv_demeans, "field 'rivDemeans' and method 'onClick'");
        target.rivDemeans = Utils.castView(view, R.id.riv_demeans, "field 'rivDemeans'", RatioImageView.class);
        rivDemeansView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks. Every listener passes the
        // clicked view to the same target.onClick, so that method alone must tell the eleven
        // sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.riv_gift, "field 'rivGift' and method 'onClick'");
        target.rivGift = Utils.castView(view, R.id.riv_gift, "field 'rivGift'", RatioImageView.class);
        rivGiftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handling use findRequiredViewAsType, which finds and casts in one
        // call and keeps no separate reference here.
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.llRedGift = Utils.findRequiredViewAsType(source, R.id.ll_red_gift, "field 'llRedGift'", LinearLayout.class);
        target.flRedCount = Utils.findRequiredViewAsType(source, R.id.fl_red_count, "field 'flRedCount'", LinearLayout.class);
        target.flDemeans = Utils.findRequiredViewAsType(source, R.id.fl_demeans, "field 'flDemeans'", LinearLayout.class);
        target.sbGiftNotice = Utils.findRequiredViewAsType(source, R.id.sb_gift_notice, "field 'sbGiftNotice'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.tv_send_packet, "field 'tvSendPacket' and method 'onClick'");
        target.tvSendPacket = Utils.castView(view, R.id.tv_send_packet, "field 'tvSendPacket'", TextView.class);
        tvSendPacketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etRedCount = Utils.findRequiredViewAsType(source, R.id.et_red_count, "field 'etRedCount'", EditText.class);
        target.etDemeansCount = Utils.findRequiredViewAsType(source, R.id.et_demeans_count, "field 'etDemeansCount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_explain, "field 'tvExplain' and method 'onClick'");
        target.tvExplain = Utils.castView(view, R.id.tv_explain, "field 'tvExplain'", TextView.class);
        tvExplainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_gift, "field 'tvSelectGift' and method 'onClick'");
        target.tvSelectGift = Utils.castView(view, R.id.tv_select_gift, "field 'tvSelectGift'", TextView.class);
        tvSelectGiftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivGiftImg = Utils.findRequiredViewAsType(source, R.id.iv_gift_img, "field 'ivGiftImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.mTvCountdown, "field 'mTvCountdown' and method 'onClick'");
        target.mTvCountdown = Utils.castView(view, R.id.mTvCountdown, "field 'mTvCountdown'", TextView.class);
        mTvCountdownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.vpRecord = Utils.findRequiredViewAsType(source, R.id.vp_record, "field 'vpRecord'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        tvSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_get, "field 'tvGet' and method 'onClick'");
        target.tvGet = Utils.castView(view, R.id.tv_get, "field 'tvGet'", TextView.class);
        tvGetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field llRedList is bound to R.id.fl_red_list as a FrameLayout. The layout view with
        // that id must actually be a FrameLayout, or the cast fails during binding.
        target.llRedList = Utils.findRequiredViewAsType(source, R.id.fl_red_list, "field 'llRedList'", FrameLayout.class);
        target.llRedPacket = Utils.findRequiredViewAsType(source, R.id.ll_red_packet, "field 'llRedPacket'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.mFlRedCondition, "field 'mFlRedCondition' and method 'onClick'");
        target.mFlRedCondition = Utils.castView(view, R.id.mFlRedCondition, "field 'mFlRedCondition'", FrameLayout.class);
        mFlRedConditionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvCondition = Utils.findRequiredViewAsType(source, R.id.mTvCondition, "field 'mTvCondition'", TextView.class);
        // tv_red_list and iv_back only trigger onClick and set no field on the target, so the
        // popup can reach them only through the view passed to onClick.
        view = Utils.findRequiredView(source, R.id.tv_red_list, "method 'onClick'");
        tvRedListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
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
        // The target is copied into a local first so the binding's own reference can be cleared
        // before the fields are. The null check makes a second unbind fail fast with
        // IllegalStateException.
        SendRedPacketPopup target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the popup's fields drops its references to the view tree. Any popup code that
        // reads these fields after unbind sees null.
        target.rivDemeans = null;
        target.rivGift = null;
        target.tvBalance = null;
        target.llRedGift = null;
        target.flRedCount = null;
        target.flDemeans = null;
        target.sbGiftNotice = null;
        target.tvSendPacket = null;
        target.etRedCount = null;
        target.etDemeansCount = null;
        target.tvExplain = null;
        target.tvSelectGift = null;
        target.ivGiftImg = null;
        target.mTvCountdown = null;
        target.vpRecord = null;
        target.tvSend = null;
        target.tvGet = null;
        target.llRedList = null;
        target.llRedPacket = null;
        target.mFlRedCondition = null;
        target.mTvCondition = null;

        // Listeners are removed through the stored views rather than the target's fields, which
        // were just nulled. This also covers tvRedList and ivBack, which have no field at all.
        rivDemeansView.setOnClickListener(null);
        rivDemeansView = null;
        rivGiftView.setOnClickListener(null);
        rivGiftView = null;
        tvSendPacketView.setOnClickListener(null);
        tvSendPacketView = null;
        tvExplainView.setOnClickListener(null);
        tvExplainView = null;
        tvSelectGiftView.setOnClickListener(null);
        tvSelectGiftView = null;
        mTvCountdownView.setOnClickListener(null);
        mTvCountdownView = null;
        tvSendView.setOnClickListener(null);
        tvSendView = null;
        tvGetView.setOnClickListener(null);
        tvGetView = null;
        mFlRedConditionView.setOnClickListener(null);
        mFlRedConditionView = null;
        tvRedListView.setOnClickListener(null);
        tvRedListView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
