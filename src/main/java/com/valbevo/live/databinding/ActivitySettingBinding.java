/*
 * Turns the activity_setting layout into a holder of typed view references. inflate builds the
 * view tree from the layout resource and passes its root to bind. bind looks up each required
 * child by id and builds an instance only when every lookup succeeds. The result keeps the root
 * plus nineteen child views in final fields, so callers read them directly. A missing child aborts
 * binding with an exception that names the first absent id, and each successful call returns a new
 * instance.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 设置界面
 */
public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind casts it to RelativeLayout only after
     * all nineteen lookups pass, so a root of another type surfaces as a ClassCastException, not
     * as a missing-id error.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public view field is assigned once in the constructor from a lookup that bind has
     * already null-checked, so none is null on a constructed binding.
     */
    @NonNull
    public final CircleImageView civImg;

    @NonNull
    public final FrameLayout flChangeAccount;

    @NonNull
    public final LinearLayout llBzyfk;

    @NonNull
    public final LinearLayout llGywm;

    @NonNull
    public final LinearLayout llHmd;

    @NonNull
    public final LinearLayout llQchc;

    @NonNull
    public final LinearLayout llQsnms;

    @NonNull
    public final LinearLayout llSbgl;

    @NonNull
    public final LinearLayout llXgdlmm;

    @NonNull
    public final LinearLayout llXgmm;

    @NonNull
    public final LinearLayout llZhgl;

    @NonNull
    public final LinearLayout llZxzh;

    @NonNull
    public final SwitchButton mCloseSwitchBtn;

    @NonNull
    public final SwitchButton mHomeSwitchBtn;

    @NonNull
    public final RelativeLayout mHomeSwitchRl;

    @NonNull
    public final SwitchButton sbPush;

    @NonNull
    public final TextView tvCache;

    @NonNull
    public final TextView tvExit;

    @NonNull
    public final TextView tvMobile;

    /**
     * Private so that instances come only from bind, which ensures every argument is non-null; the
     * constructor just stores references.
     */
    private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView civImg,
            @NonNull FrameLayout flChangeAccount, @NonNull LinearLayout llBzyfk, @NonNull LinearLayout llGywm,
            @NonNull LinearLayout llHmd, @NonNull LinearLayout llQchc, @NonNull LinearLayout llQsnms,
            @NonNull LinearLayout llSbgl, @NonNull LinearLayout llXgdlmm, @NonNull LinearLayout llXgmm,
            @NonNull LinearLayout llZhgl, @NonNull LinearLayout llZxzh, @NonNull SwitchButton mCloseSwitchBtn,
            @NonNull SwitchButton mHomeSwitchBtn, @NonNull RelativeLayout mHomeSwitchRl, @NonNull SwitchButton sbPush,
            @NonNull TextView tvCache, @NonNull TextView tvExit, @NonNull TextView tvMobile) {
        this.rootView = rootView;
        this.civImg = civImg;
        this.flChangeAccount = flChangeAccount;
        this.llBzyfk = llBzyfk;
        this.llGywm = llGywm;
        this.llHmd = llHmd;
        this.llQchc = llQchc;
        this.llQsnms = llQsnms;
        this.llSbgl = llSbgl;
        this.llXgdlmm = llXgdlmm;
        this.llXgmm = llXgmm;
        this.llZhgl = llZhgl;
        this.llZxzh = llZxzh;
        this.mCloseSwitchBtn = mCloseSwitchBtn;
        this.mHomeSwitchBtn = mHomeSwitchBtn;
        this.mHomeSwitchRl = mHomeSwitchRl;
        this.sbPush = sbPush;
        this.tvCache = tvCache;
        this.tvExit = tvExit;
        this.tvMobile = tvMobile;
    }

    /**
     * Satisfies ViewBinding by returning the stored root, the view to place on screen.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates with no parent and no attachment, so the root gets no layout params
     * from a parent.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from the parent. The actual attachment is left to the explicit addView below.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so the view is already in parent even if bind then
        // throws for a missing child.
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path. id is written
        // before every lookup, so at the break it still holds the id that was not found. The
        // String named missingId below does not clash with the label, since labels have their own
        // namespace.
        missingId: {
            // Lookups run in a fixed order and stop at the first miss. If civ_img and
            // fl_change_account resolve but ll_bzyfk does not, id equals R.id.ll_bzyfk when the
            // block exits, and the remaining sixteen lookups never run.
            id = R.id.civ_img;
            CircleImageView civImg = ViewBindings.findChildViewById(rootView, id);
            if (civImg == null) {
                break missingId;
            }

            id = R.id.fl_change_account;
            FrameLayout flChangeAccount = ViewBindings.findChildViewById(rootView, id);
            if (flChangeAccount == null) {
                break missingId;
            }

            id = R.id.ll_bzyfk;
            LinearLayout llBzyfk = ViewBindings.findChildViewById(rootView, id);
            if (llBzyfk == null) {
                break missingId;
            }

            id = R.id.ll_gywm;
            LinearLayout llGywm = ViewBindings.findChildViewById(rootView, id);
            if (llGywm == null) {
                break missingId;
            }

            id = R.id.ll_hmd;
            LinearLayout llHmd = ViewBindings.findChildViewById(rootView, id);
            if (llHmd == null) {
                break missingId;
            }

            id = R.id.ll_qchc;
            LinearLayout llQchc = ViewBindings.findChildViewById(rootView, id);
            if (llQchc == null) {
                break missingId;
            }

            id = R.id.ll_qsnms;
            LinearLayout llQsnms = ViewBindings.findChildViewById(rootView, id);
            if (llQsnms == null) {
                break missingId;
            }

            id = R.id.ll_sbgl;
            LinearLayout llSbgl = ViewBindings.findChildViewById(rootView, id);
            if (llSbgl == null) {
                break missingId;
            }

            id = R.id.ll_xgdlmm;
            LinearLayout llXgdlmm = ViewBindings.findChildViewById(rootView, id);
            if (llXgdlmm == null) {
                break missingId;
            }

            id = R.id.ll_xgmm;
            LinearLayout llXgmm = ViewBindings.findChildViewById(rootView, id);
            if (llXgmm == null) {
                break missingId;
            }

            id = R.id.ll_zhgl;
            LinearLayout llZhgl = ViewBindings.findChildViewById(rootView, id);
            if (llZhgl == null) {
                break missingId;
            }

            id = R.id.ll_zxzh;
            LinearLayout llZxzh = ViewBindings.findChildViewById(rootView, id);
            if (llZxzh == null) {
                break missingId;
            }

            id = R.id.mCloseSwitchBtn;
            SwitchButton mCloseSwitchBtn = ViewBindings.findChildViewById(rootView, id);
            if (mCloseSwitchBtn == null) {
                break missingId;
            }

            id = R.id.mHomeSwitchBtn;
            SwitchButton mHomeSwitchBtn = ViewBindings.findChildViewById(rootView, id);
            if (mHomeSwitchBtn == null) {
                break missingId;
            }

            id = R.id.mHomeSwitchRl;
            RelativeLayout mHomeSwitchRl = ViewBindings.findChildViewById(rootView, id);
            if (mHomeSwitchRl == null) {
                break missingId;
            }

            id = R.id.sb_push;
            SwitchButton sbPush = ViewBindings.findChildViewById(rootView, id);
            if (sbPush == null) {
                break missingId;
            }

            id = R.id.tv_cache;
            TextView tvCache = ViewBindings.findChildViewById(rootView, id);
            if (tvCache == null) {
                break missingId;
            }

            id = R.id.tv_exit;
            TextView tvExit = ViewBindings.findChildViewById(rootView, id);
            if (tvExit == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned non-null views.
            return new ActivitySettingBinding((RelativeLayout) rootView, civImg, flChangeAccount, llBzyfk, llGywm,
                    llHmd, llQchc, llQsnms, llSbgl, llXgdlmm, llXgmm, llZhgl, llZxzh, mCloseSwitchBtn, mHomeSwitchBtn,
                    mHomeSwitchRl, sbPush, tvCache, tvExit, tvMobile);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
