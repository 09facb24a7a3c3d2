/*
 * Holds the inflated include_commend_top layout and twenty-three typed child views: avatars,
 * frames, background images, a video surface and several name and figure labels. An instance comes
 * only from bind, either directly or through either inflate overload, so every public field is
 * non-null once a caller has one. bind resolves the ids one after another in declaration order and
 * stops at the first miss. A layout lacking several of these ids therefore reports only the
 * earliest one in that order.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyretor.du.im.ui.view.RippleView2;
import com.valbevo.live.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds include_commend_top: the views that its users read by these names.
 */
public final class IncludeCommendTopBinding implements ViewBinding {
    /**
     * Private because getRoot exposes it. The child views are public final fields that are set
     * once and never reassigned.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the CircleImageView from the de.hdodenhof library. The layout element with id
     * cvAvatar44 must be that class or a subclass, or bind fails.
     */
    @NonNull
    public final CircleImageView cvAvatar44;

    /**
     * Typed as RippleView2, so the view with id spreadView4 must be of that type for the cast in
     * bind to succeed.
     */
    @NonNull
    public final RippleView2 spreadView4;

    /**
     * Held as a plain TextureView. The binding attaches no surface listener and sets nothing on
     * it, so all surface handling belongs to the caller.
     */
    @NonNull
    public final TextureView videoView;

    /**
     * A child LinearLayout found by its own id. It is a separate view from the root, which is also
     * a LinearLayout.
     */
    @NonNull
    public final LinearLayout llPicks;

    /**
     * The four avatar frames are separate lookups with separate ids, and nothing here groups them.
     * Code that treats them as a set has to name each field itself.
     */
    @NonNull
    public final FrameLayout flAvatar11;

    @NonNull
    public final FrameLayout flAvatar22;

    @NonNull
    public final FrameLayout flAvatar33;

    @NonNull
    public final FrameLayout flAvatar44;

    @NonNull
    public final ImageView ivBg1;

    @NonNull
    public final ImageView ivBg2;

    @NonNull
    public final ImageView ivBg3;

    @NonNull
    public final ImageView ivChenghao;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvName2;

    @NonNull
    public final TextView tvName3;

    @NonNull
    public final TextView tvRedu;

    @NonNull
    public final TextView tvRedu1;

    @NonNull
    public final TextView tvRedu2;

    @NonNull
    public final TextView tvRedu3;

    private IncludeCommendTopBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView cvAvatar44, @NonNull RippleView2 spreadView4, @NonNull TextureView videoView, @NonNull LinearLayout llPicks, @NonNull FrameLayout flAvatar11, @NonNull FrameLayout flAvatar22, @NonNull FrameLayout flAvatar33, @NonNull FrameLayout flAvatar44, @NonNull ImageView ivBg1, @NonNull ImageView ivBg2, @NonNull ImageView ivBg3, @NonNull ImageView ivChenghao, @NonNull ImageView ivCover, @NonNull ImageView ivLevel, @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull TextView tvRedu, @NonNull TextView tvRedu1, @NonNull TextView tvRedu2, @NonNull TextView tvRedu3) {
        this.rootView = rootView;
        this.cvAvatar44 = cvAvatar44;
        this.spreadView4 = spreadView4;
        this.videoView = videoView;
        this.llPicks = llPicks;
        this.flAvatar11 = flAvatar11;
        this.flAvatar22 = flAvatar22;
        this.flAvatar33 = flAvatar33;
        this.flAvatar44 = flAvatar44;
        this.ivBg1 = ivBg1;
        this.ivBg2 = ivBg2;
        this.ivBg3 = ivBg3;
        this.ivChenghao = ivChenghao;
        this.ivCover = ivCover;
        this.ivLevel = ivLevel;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvRedu = tvRedu;
        this.tvRedu1 = tvRedu1;
        this.tvRedu2 = tvRedu2;
        this.tvRedu3 = tvRedu3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeCommendTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCommendTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root, but the inflater never attaches it. With
        // attachToParent true, the next line adds the root, and it fails if parent is null.
        View root = inflater.inflate(R.layout.include_commend_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeCommendTopBinding bind(@NonNull View rootView) {
        int id;
        // A break anywhere in this block skips the return at its end and falls through to the
        // throw below. id still names the view that was not found.
        missingId: {
            id = R.id.cvAvatar44;
            CircleImageView cvAvatar44 = ViewBindings.findChildViewById(rootView, id);
            if (cvAvatar44 == null) {
                break missingId;
            }

            id = R.id.spreadView4;
            RippleView2 spreadView4 = ViewBindings.findChildViewById(rootView, id);
            if (spreadView4 == null) {
                break missingId;
            }

            id = R.id.videoView;
            // findChildViewById returns whatever view type the assignment asks for. If the view
            // with id videoView exists but is not a TextureView, a ClassCastException is thrown
            // here instead of the missing-view exception.
            TextureView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.llPicks;
            LinearLayout llPicks = ViewBindings.findChildViewById(rootView, id);
            if (llPicks == null) {
                break missingId;
            }

            id = R.id.flAvatar11;
            FrameLayout flAvatar11 = ViewBindings.findChildViewById(rootView, id);
            if (flAvatar11 == null) {
                break missingId;
            }

            id = R.id.flAvatar22;
            FrameLayout flAvatar22 = ViewBindings.findChildViewById(rootView, id);
            if (flAvatar22 == null) {
                break missingId;
            }

            id = R.id.flAvatar33;
            FrameLayout flAvatar33 = ViewBindings.findChildViewById(rootView, id);
            if (flAvatar33 == null) {
                break missingId;
            }

            id = R.id.flAvatar44;
            FrameLayout flAvatar44 = ViewBindings.findChildViewById(rootView, id);
            if (flAvatar44 == null) {
                break missingId;
            }

            id = R.id.ivBg1;
            ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg1 == null) {
                break missingId;
            }

            id = R.id.ivBg2;
            ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg2 == null) {
                break missingId;
            }

            id = R.id.ivBg3;
            ImageView ivBg3 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg3 == null) {
                break missingId;
            }

            id = R.id.ivChenghao;
            ImageView ivChenghao = ViewBindings.findChildViewById(rootView, id);
            if (ivChenghao == null) {
                break missingId;
            }

            id = R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ivLevel;
            ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvName1;
            TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
                break missingId;
            }

            id = R.id.tvName2;
            TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }

            id = R.id.tvName3;
            TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
            if (tvName3 == null) {
                break missingId;
            }

            id = R.id.tvRedu;
            TextView tvRedu = ViewBindings.findChildViewById(rootView, id);
            if (tvRedu == null) {
                break missingId;
            }

            id = R.id.tvRedu1;
            TextView tvRedu1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRedu1 == null) {
                break missingId;
            }

            id = R.id.tvRedu2;
            TextView tvRedu2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRedu2 == null) {
                break missingId;
            }

            id = R.id.tvRedu3;
            TextView tvRedu3 = ViewBindings.findChildViewById(rootView, id);
            if (tvRedu3 == null) {
                break missingId;
            }

            // Arguments must follow the constructor's order. Many share a type, so swapping, for
            // example, tvName1 and tvName2 still compiles but wires each field to the other label.
            return new IncludeCommendTopBinding((LinearLayout) rootView, cvAvatar44, spreadView4, videoView, llPicks, flAvatar11, flAvatar22, flAvatar33, flAvatar44, ivBg1, ivBg2, ivBg3, ivChenghao, ivCover, ivLevel, tvLocation, tvName, tvName1, tvName2, tvName3, tvRedu, tvRedu1, tvRedu2, tvRedu3);
        }
        // If ivBg2 were the first absent id, id would hold R.id.ivBg2 here, and the message would
        // end with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
