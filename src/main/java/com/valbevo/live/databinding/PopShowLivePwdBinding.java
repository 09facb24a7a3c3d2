/*
 * Binds the pop_show_live_pwd layout, whose root is a RelativeLayout, to twelve children: three
 * ImageViews, one LinearLayout and eight TextViews. Both inflate overloads funnel into bind. bind
 * resolves the twelve IDs in order and calls the private constructor only when all of them are
 * found. getRoot returns the RelativeLayout type, so callers can use RelativeLayout methods on it
 * without a cast.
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

import com.valbevo.live.R;

public final class PopShowLivePwdBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLivePwdClose;

    @NonNull
    public final ImageView ivLivePwdShareQq;

    @NonNull
    public final ImageView ivLivePwdShareWx;

    /**
     * ll2 binds to the layout ID ll_2, and tv1 through tv6 bind to tv_1 through tv_6. The
     * underscores appear only in the resource IDs, so search the layout by the ID, not the field
     * name.
     */
    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tvLivePwdCopy;

    @NonNull
    public final TextView tvPopTitle;

    /**
     * Eight TextView parameters sit in a row. The call in bind must pass them in exactly this
     * order, because a swap would compile and leave fields pointing at the wrong views.
     */
    private PopShowLivePwdBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivLivePwdClose, @NonNull ImageView ivLivePwdShareQq,
            @NonNull ImageView ivLivePwdShareWx, @NonNull LinearLayout ll2, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
            @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tvLivePwdCopy,
            @NonNull TextView tvPopTitle) {
        this.rootView = rootView;
        this.ivLivePwdClose = ivLivePwdClose;
        this.ivLivePwdShareQq = ivLivePwdShareQq;
        this.ivLivePwdShareWx = ivLivePwdShareWx;
        this.ll2 = ll2;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tvLivePwdCopy = tvLivePwdCopy;
        this.tvPopTitle = tvPopTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopShowLivePwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach. The caller is responsible for
        // placing getRoot() in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopShowLivePwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the returned view as the RelativeLayout root. If it were true, the
        // parent would come back, and the cast in bind would apply to the wrong view.
        View root = inflater.inflate(R.layout.pop_show_live_pwd, parent, false);
        if (attachToParent) {
            // parent must be non-null here, since a true flag leads straight to addView on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopShowLivePwdBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by resource name.
        int id;
        // For example, if tv_4 is absent, the seven lookups before it have succeeded, id equals
        // R.id.tv_4, and control jumps past the return to the throw.
        missingId: {
            id = R.id.iv_live_pwd_close;
            ImageView ivLivePwdClose = ViewBindings.findChildViewById(rootView, id);
            if (ivLivePwdClose == null) {
                break missingId;
            }

            id = R.id.iv_live_pwd_share_qq;
            ImageView ivLivePwdShareQq = ViewBindings.findChildViewById(rootView, id);
            if (ivLivePwdShareQq == null) {
                break missingId;
            }

            id = R.id.iv_live_pwd_share_wx;
            ImageView ivLivePwdShareWx = ViewBindings.findChildViewById(rootView, id);
            if (ivLivePwdShareWx == null) {
                break missingId;
            }

            id = R.id.ll_2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv_5;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv_6;
            TextView tv6 = ViewBindings.findChildViewById(rootView, id);
            if (tv6 == null) {
                break missingId;
            }

            id = R.id.tv_live_pwd_copy;
            TextView tvLivePwdCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvLivePwdCopy == null) {
                break missingId;
            }

            id = R.id.tv_pop_title;
            TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPopTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new PopShowLivePwdBinding((RelativeLayout) rootView, ivLivePwdClose,
                    ivLivePwdShareQq, ivLivePwdShareWx, ll2, tv1, tv2, tv3, tv4, tv5, tv6,
                    tvLivePwdCopy, tvPopTitle);
        }
        // getResourceName turns the numeric ID into a package:type/name string, so the message
        // names the missing view. It throws Resources.NotFoundException itself if these resources
        // do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
