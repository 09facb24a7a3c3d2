/*
 * Inflates or wraps the avatar-with-frame layout and finds its five required child views by ID,
 * keeping them in final fields beside the root. Both inflate overloads end in bind, which checks
 * each ID in turn and throws at the first one that is absent. A binding object therefore exists
 * only with every field set. Callers read the views straight off the public fields, and getRoot
 * hands back the top RelativeLayout for adding to a hierarchy.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbevo.live.R;

/**
 * Binds view_useravatar_userframe: the views that its users read by these names.
 */
public final class ViewUseravatarUserframeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout mRlAvatar;

    @NonNull
    public final CardView mCvCircle;

    @NonNull
    public final ImageView mIvUserAvatar;

    @NonNull
    public final ImageView mIvUserFrame;

    @NonNull
    public final ImageView mIvUserLiving;

    /**
     * Private, so instances come only from bind, after every child has been found.
     */
    private ViewUseravatarUserframeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mRlAvatar, @NonNull CardView mCvCircle, @NonNull ImageView mIvUserAvatar, @NonNull ImageView mIvUserFrame, @NonNull ImageView mIvUserLiving) {
        this.rootView = rootView;
        this.mRlAvatar = mRlAvatar;
        this.mCvCircle = mCvCircle;
        this.mIvUserAvatar = mIvUserAvatar;
        this.mIvUserFrame = mIvUserFrame;
        this.mIvUserLiving = mIvUserLiving;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUseravatarUserframeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUseravatarUserframeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so inflate returns the layout
        // root itself rather than the parent and bind gets the right view; addView below then does
        // the attaching.
        View root = inflater.inflate(R.layout.view_useravatar_userframe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUseravatarUserframeBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump past the constructor to the throw, with
        // id still holding the missing view's ID; e.g. if mCvCircle is absent, id is
        // R.id.mCvCircle when the block is left.
        missingId: {
            id = R.id.mRlAvatar;
            RelativeLayout mRlAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mRlAvatar == null) {
                break missingId;
            }

            id = R.id.mCvCircle;
            CardView mCvCircle = ViewBindings.findChildViewById(rootView, id);
            if (mCvCircle == null) {
                break missingId;
            }

            id = R.id.mIvUserAvatar;
            ImageView mIvUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mIvUserAvatar == null) {
                break missingId;
            }

            id = R.id.mIvUserFrame;
            ImageView mIvUserFrame = ViewBindings.findChildViewById(rootView, id);
            if (mIvUserFrame == null) {
                break missingId;
            }

            id = R.id.mIvUserLiving;
            ImageView mIvUserLiving = ViewBindings.findChildViewById(rootView, id);
            if (mIvUserLiving == null) {
                break missingId;
            }

            // The cast needs the layout's top element to be a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new ViewUseravatarUserframeBinding((RelativeLayout) rootView, mRlAvatar, mCvCircle, mIvUserAvatar, mIvUserFrame, mIvUserLiving);
        }
        // getResourceName turns the integer ID into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
