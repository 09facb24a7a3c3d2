/*
 * Binds the rank layout into one object: a background ImageView, an RView, a TextView and a
 * RelativeLayout each for tuhao and for zhubo, a LinearLayout and a ViewPager2. The inflate
 * methods inflate the layout and call bind, which resolves the nine ids in field order under the
 * RelativeLayout root and throws NullPointerException for the first one missing. The private
 * constructor is called only after every lookup passes, so the public fields are set once and stay
 * fixed.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valbevo.live.R;
import com.ruffian.library.widget.RView;

public final class ActivityRankBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivRankBg;

    /**
     * Declared as RView, so the lookup in bind throws ClassCastException if iv_tab_tuhao is some
     * other view type, such as a plain ImageView; ivTabZhubo follows the same rule.
     */
    @NonNull
    public final RView ivTabTuhao;

    @NonNull
    public final RView ivTabZhubo;

    @NonNull
    public final LinearLayout llRankTablayout;

    @NonNull
    public final RelativeLayout rlTuhao;

    @NonNull
    public final RelativeLayout rlZhubo;

    @NonNull
    public final TextView tvTabTuhao;

    @NonNull
    public final TextView tvTabZhubo;

    /**
     * Only the reference is held; this class sets no adapter on the ViewPager2.
     */
    @NonNull
    public final ViewPager2 vpViewpager;

    /**
     * Private; bind is the only caller, and it passes references that have already been
     * null-checked.
     */
    private ActivityRankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRankBg,
            @NonNull RView ivTabTuhao, @NonNull RView ivTabZhubo,
            @NonNull LinearLayout llRankTablayout, @NonNull RelativeLayout rlTuhao,
            @NonNull RelativeLayout rlZhubo, @NonNull TextView tvTabTuhao,
            @NonNull TextView tvTabZhubo, @NonNull ViewPager2 vpViewpager) {
        this.rootView = rootView;
        this.ivRankBg = ivRankBg;
        this.ivTabTuhao = ivTabTuhao;
        this.ivTabZhubo = ivTabZhubo;
        this.llRankTablayout = llRankTablayout;
        this.rlTuhao = rlTuhao;
        this.rlZhubo = rlZhubo;
        this.tvTabTuhao = tvTabTuhao;
        this.tvTabZhubo = tvTabZhubo;
        this.vpViewpager = vpViewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored root without any lookup, so repeated calls yield the same object.
        return rootView;
    }

    @NonNull
    public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout parameters from parent
        // without attaching it; addView then attaches it, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRankBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order and stop at the first gap. If both rl_zhubo and vp_viewpager
        // are absent, the break happens at rl_zhubo, so only that name is reported and
        // vp_viewpager is never searched.
        missingId: {
            id = R.id.iv_rank_bg;
            // findChildViewById searches below rootView, not rootView itself, so a root that
            // carries iv_rank_bg does not satisfy this lookup.
            ImageView ivRankBg = ViewBindings.findChildViewById(rootView, id);
            if (ivRankBg == null) {
                break missingId;
            }

            id = R.id.iv_tab_tuhao;
            RView ivTabTuhao = ViewBindings.findChildViewById(rootView, id);
            if (ivTabTuhao == null) {
                break missingId;
            }

            id = R.id.iv_tab_zhubo;
            RView ivTabZhubo = ViewBindings.findChildViewById(rootView, id);
            if (ivTabZhubo == null) {
                break missingId;
            }

            id = R.id.ll_rank_tablayout;
            LinearLayout llRankTablayout = ViewBindings.findChildViewById(rootView, id);
            if (llRankTablayout == null) {
                break missingId;
            }

            id = R.id.rl_tuhao;
            RelativeLayout rlTuhao = ViewBindings.findChildViewById(rootView, id);
            if (rlTuhao == null) {
                break missingId;
            }

            id = R.id.rl_zhubo;
            RelativeLayout rlZhubo = ViewBindings.findChildViewById(rootView, id);
            if (rlZhubo == null) {
                break missingId;
            }

            id = R.id.tv_tab_tuhao;
            TextView tvTabTuhao = ViewBindings.findChildViewById(rootView, id);
            if (tvTabTuhao == null) {
                break missingId;
            }

            id = R.id.tv_tab_zhubo;
            TextView tvTabZhubo = ViewBindings.findChildViewById(rootView, id);
            if (tvTabZhubo == null) {
                break missingId;
            }

            id = R.id.vp_viewpager;
            ViewPager2 vpViewpager = ViewBindings.findChildViewById(rootView, id);
            if (vpViewpager == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the cast requires the layout's root to
            // be a RelativeLayout and throws ClassCastException otherwise.
            return new ActivityRankBinding((RelativeLayout) rootView, ivRankBg, ivTabTuhao,
                    ivTabZhubo, llRankTablayout, rlTuhao, rlZhubo, tvTabTuhao, tvTabZhubo,
                    vpViewpager);
        }
        // getResourceName turns the id into its package:type/entry form, for example one ending in
        // id/rl_zhubo, and throws Resources.NotFoundException for an id unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
