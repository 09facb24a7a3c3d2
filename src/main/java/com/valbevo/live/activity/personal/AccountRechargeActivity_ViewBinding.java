/*
 * Connects AccountRechargeActivity to its layout. The constructor finds each view by id, stores it
 * in the activity's matching field, and routes clicks on six views to the activity's onClick
 * through DebouncingOnClickListener. The clickable views are also kept here so that unbind can
 * detach their listeners. unbind clears the target, every field and every listener, and refuses a
 * second call.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.CheckBox;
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

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountRechargeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private AccountRechargeActivity target;
    /**
     * References to the clickable views, kept only so that unbind can remove their listeners.
     */
    private View viewIvFirst;
    private View viewLlWx;
    private View viewLlZfb;
    private View viewPayAgreementTips;
    private View viewRechargeAgreement;
    private View viewTvPay;

    @UiThread
    public AccountRechargeActivity_ViewBinding(AccountRechargeActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity window can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountRechargeActivity_ViewBinding(final AccountRechargeActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw when the id is absent, so a layout missing any of these views
        // fails at binding time rather than later with a null field.
        target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
        // One lookup serves both the field and the click listener, and castView checks the view's
        // type.
        view = Utils.findRequiredView(source, R.id.iv_first, "field 'ivFirst' and method 'onClick'");
        target.ivFirst = Utils.castView(view, R.id.iv_first, "field 'ivFirst'", ImageView.class);
        viewIvFirst = view;
        // DebouncingOnClickListener drops rapid repeat clicks, then passes the view to onClick,
        // which chooses its action by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
        target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
        target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_zfb, "field 'll_zfb' and method 'onClick'");
        target.ll_zfb = Utils.castView(view, R.id.ll_zfb, "field 'll_zfb'", LinearLayout.class);
        viewLlZfb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wx, "field 'll_wx' and method 'onClick'");
        target.ll_wx = Utils.castView(view, R.id.ll_wx, "field 'll_wx'", LinearLayout.class);
        viewLlWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");

        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        viewTvPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.cbAmAgreement = Utils.findRequiredViewAsType(source, R.id.cb_am_agreement, "field 'cbAmAgreement'", CheckBox.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.tvDes2 = Utils.findRequiredViewAsType(source, R.id.tv_des2, "field 'tvDes2'", TextView.class);

        // These two views get only a click listener and no activity field.
        view = Utils.findRequiredView(source, R.id.tv_recharge_agreement, "method 'onClick'");
        viewRechargeAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_pay_agreement_tips, "method 'onClick'");
        viewPayAgreementTips = view;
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
        AccountRechargeActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its view references, so any later use of them
        // sees null.
        target.civAvatar = null;
        target.tvName = null;
        target.tvValue = null;
        target.ivFirst = null;
        target.rvRecyclerview = null;
        target.ivZhifubao = null;
        target.ivWeixin = null;
        target.ll_zfb = null;
        target.ll_wx = null;
        target.tvPay = null;
        target.cbAmAgreement = null;
        target.tvDes = null;
        target.tvDes2 = null;

        // Detaching the listeners removes the links from the views back to the activity.
        this.viewIvFirst.setOnClickListener(null);
        this.viewIvFirst = null;
        this.viewLlZfb.setOnClickListener(null);
        this.viewLlZfb = null;
        this.viewLlWx.setOnClickListener(null);
        this.viewLlWx = null;
        this.viewTvPay.setOnClickListener(null);
        this.viewTvPay = null;
        this.viewRechargeAgreement.setOnClickListener(null);
        this.viewRechargeAgreement = null;
        this.viewPayAgreementTips.setOnClickListener(null);
        this.viewPayAgreementTips = null;
    }
}
