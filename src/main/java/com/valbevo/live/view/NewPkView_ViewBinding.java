/*
 * Binds NewPkView's child views by resource id into its fields and routes taps on five of them to
 * its onClick. The constructor looks up every view from source and fails fast through
 * ButterKnife's Utils when an id is absent or a view has another type. It keeps the five clickable
 * views in its own fields. unbind() reverses this: it nulls every field it set on the target and
 * detaches the five listeners. The constructors are marked for the UI thread, and unbind() may run
 * only once per binding.
 */
package com.valbevo.live.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.cyretor.du.base.module.views.PkProgress;
import com.valbevo.live.R;

public class NewPkView_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind(). A null here is how a second unbind() call is
     * detected.
     */
    private NewPkView target;
    /**
     * The five clickable views are held here, uncast, only so unbind() can remove their listeners.
     * The other bound views need no such reference.
     */
    private View viewNpvPk1;
    private View viewNpvPk2;
    private View viewNpvPk3;
    private View viewNpvPk4;
    private View viewTvOverPk;

    @UiThread
    public NewPkView_ViewBinding(NewPkView target) {
        // NewPkView is itself the View searched, so its own subtree must supply every id.
        this(target, target);
    }

    @UiThread
    public NewPkView_ViewBinding(final NewPkView target, View source) {
        this.target = target;
        target.llA = Utils.findRequiredViewAsType(source, R.id.ll_a, "field 'llA'", LinearLayout.class);
        target.llB = Utils.findRequiredViewAsType(source, R.id.ll_b, "field 'llB'", LinearLayout.class);
        // findRequiredView throws IllegalStateException carrying this description when npv_pk_1 is
        // not in source, so a layout missing a bound id fails here rather than later as a null
        // field.
        View view = Utils.findRequiredView(source, R.id.npv_pk_1, "field 'npivPk1' and method 'onClick'");
        // castView checks the type in a separate step, so the plain View can still be kept in
        // viewNpvPk1 for unbind().
        target.npivPk1 = Utils.castView(view, R.id.npv_pk_1, "field 'npivPk1'", NewPkItemView.class);
        this.viewNpvPk1 = view;
        // The anonymous listener captures target, so the child view keeps NewPkView reachable
        // until unbind() clears it. DebouncingOnClickListener filters rapid repeated taps before
        // doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same target.onClick, which must tell the sources
                // apart by the view passed in, for example by its id.
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.npv_pk_2, "field 'npivPk2' and method 'onClick'");
        target.npivPk2 = Utils.castView(view2, R.id.npv_pk_2, "field 'npivPk2'", NewPkItemView.class);
        this.viewNpvPk2 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.npv_pk_3, "field 'npivPk3' and method 'onClick'");
        target.npivPk3 = Utils.castView(view3, R.id.npv_pk_3, "field 'npivPk3'", NewPkItemView.class);
        this.viewNpvPk3 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.npv_pk_4, "field 'npivPk4' and method 'onClick'");
        target.npivPk4 = Utils.castView(view4, R.id.npv_pk_4, "field 'npivPk4'", NewPkItemView.class);
        this.viewNpvPk4 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a listener are found and cast in one call. The description names the field
        // reported if the id is missing or the type differs.
        target.ll4view = Utils.findRequiredViewAsType(source, R.id.ll_four_view, "field 'll4view'", LinearLayout.class);
        target.ivNpvTopTips = Utils.findRequiredViewAsType(source, R.id.iv_npv_top_tips, "field 'ivNpvTopTips'", ImageView.class);
        target.ivNewpkTime1v1 = Utils.findRequiredViewAsType(source, R.id.iv_newpk_time_1v1, "field 'ivNewpkTime1v1'", ImageView.class);
        target.tvNewpkTimeDes = Utils.findRequiredViewAsType(source, R.id.tv_newpk_time_des, "field 'tvNewpkTimeDes'", TextView.class);
        target.tvNewpkTime = Utils.findRequiredViewAsType(source, R.id.tv_newpk_time, "field 'tvNewpkTime'", TextView.class);
        target.newpkTimeNormal = Utils.findRequiredViewAsType(source, R.id.newpk_time_normal, "field 'newpkTimeNormal'", LinearLayout.class);
        target.newpkTimeSpecial = Utils.findRequiredViewAsType(source, R.id.newpk_time_special, "field 'newpkTimeSpecial'", TextView.class);
        target.llNewpkTime = Utils.findRequiredViewAsType(source, R.id.ll_newpk_time, "field 'llNewpkTime'", FrameLayout.class);
        target.pkProgress = Utils.findRequiredViewAsType(source, R.id.pp_score, "field 'pkProgress'", PkProgress.class);
        target.tvRightValue = Utils.findRequiredViewAsType(source, R.id.tv_right_value, "field 'tvRightValue'", TextView.class);
        target.tvLeftValue = Utils.findRequiredViewAsType(source, R.id.tv_left_value, "field 'tvLeftValue'", TextView.class);
        target.rlBloodBar = Utils.findRequiredViewAsType(source, R.id.rl_blood_bar, "field 'rlBloodBar'", RelativeLayout.class);
        target.npvGiverView = Utils.findRequiredViewAsType(source, R.id.npv_giver, "field 'npvGiverView'", NpvGiverView.class);
        target.llNewpk = Utils.findRequiredViewAsType(source, R.id.ll_newpk, "field 'llNewpk'", RelativeLayout.class);
        // tv_over_pk follows the same find, cast, keep and listen pattern as the four npv_pk
        // views.
        View view5 = Utils.findRequiredView(source, R.id.tv_over_pk, "field 'tvOverPk' and method 'onClick'");
        target.tvOverPk = Utils.castView(view5, R.id.tv_over_pk, "field 'tvOverPk'", TextView.class);
        this.viewTvOverPk = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mPkTaskView = Utils.findRequiredViewAsType(source, R.id.mPkTaskView, "field 'mPkTaskView'", PkTaskView.class);
        target.mFirstBloodView = Utils.findRequiredViewAsType(source, R.id.mFirstBloodView, "field 'mFirstBloodView'", PkFIrstBloodView.class);
        target.mCountDownShowTimeView = Utils.findRequiredViewAsType(source, R.id.mCountDownShowTimeView, "field 'mCountDownShowTimeView'", PkCountDownShowTimeView.class);
        target.npvSvga = Utils.findRequiredViewAsType(source, R.id.npv_svga, "field 'npvSvga'", SVGAImageView.class);
        target.npvStartSvga = Utils.findRequiredViewAsType(source, R.id.npv_start_svga, "field 'npvStartSvga'", SVGAImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken because the field is cleared before the target's fields are.
        NewPkView newPkView = this.target;
        if (newPkView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind() hit the check above and throw.
        this.target = null;
        // Nulling each field drops the target's references to its children. Code in NewPkView that
        // reads these fields after unbind() will find null.
        newPkView.llA = null;
        newPkView.llB = null;
        newPkView.npivPk1 = null;
        newPkView.npivPk2 = null;
        newPkView.npivPk3 = null;
        newPkView.npivPk4 = null;
        newPkView.ll4view = null;
        newPkView.ivNpvTopTips = null;
        newPkView.ivNewpkTime1v1 = null;
        newPkView.tvNewpkTimeDes = null;
        newPkView.tvNewpkTime = null;
        newPkView.newpkTimeNormal = null;
        newPkView.newpkTimeSpecial = null;
        newPkView.llNewpkTime = null;
        newPkView.pkProgress = null;
        newPkView.tvRightValue = null;
        newPkView.tvLeftValue = null;
        newPkView.rlBloodBar = null;
        newPkView.npvGiverView = null;
        newPkView.llNewpk = null;
        newPkView.tvOverPk = null;
        newPkView.mPkTaskView = null;
        newPkView.mFirstBloodView = null;
        newPkView.mCountDownShowTimeView = null;
        newPkView.npvSvga = null;
        newPkView.npvStartSvga = null;
        // Removing the listeners breaks the link from each child view back to the target through
        // the captured reference. These fields are non-null here, because target is only set once
        // the constructor that assigns them has completed.
        this.viewNpvPk1.setOnClickListener(null);
        this.viewNpvPk1 = null;
        this.viewNpvPk2.setOnClickListener(null);
        this.viewNpvPk2 = null;
        this.viewNpvPk3.setOnClickListener(null);
        this.viewNpvPk3 = null;
        this.viewNpvPk4.setOnClickListener(null);
        this.viewNpvPk4 = null;
        this.viewTvOverPk.setOnClickListener(null);
        this.viewTvOverPk = null;
    }
}
