/*
 * Wraps an inflated popup_bless_bag_jump_room tree: a LinearLayout root with a CircleImageView,
 * two ImageViews and a TextView, all required. The inflate overloads create the tree, and bind
 * resolves the four children in a fixed order. Bind returns a binding only when none is missing;
 * otherwise it throws with the first missing id's resource name. Fields are final and set once.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbevo.live.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds popup_bless_bag_jump_room: the views that its users read by these names.
 */
public final class PopupBlessBagJumpRoomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The generic lookup result is assigned to the library's CircleImageView type, so a view of
     * another class under this id fails with ClassCastException in bind.
     */
    @NonNull
    public final CircleImageView mCivUserAvatar;

    @NonNull
    public final ImageView mIvClose;

    @NonNull
    public final ImageView mIvJumpRoom;

    @NonNull
    public final TextView mTvValue;

    /**
     * Only bind constructs instances, after checking every argument.
     */
    private PopupBlessBagJumpRoomBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView mCivUserAvatar, @NonNull ImageView mIvClose, @NonNull ImageView mIvJumpRoom, @NonNull TextView mTvValue) {
        this.rootView = rootView;
        this.mCivUserAvatar = mCivUserAvatar;
        this.mIvClose = mIvClose;
        this.mIvJumpRoom = mIvJumpRoom;
        this.mTvValue = mTvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupBlessBagJumpRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned root is detached and has no LayoutParams
        // derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupBlessBagJumpRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams for it without attaching. The
        // addView below does the attaching and requires a non-null parent.
        View root = inflater.inflate(R.layout.popup_bless_bag_jump_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupBlessBagJumpRoomBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to the view being searched
        // for.
        missingId: {
            id = R.id.mCivUserAvatar;
            CircleImageView mCivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mCivUserAvatar == null) {
                break missingId;
            }

            id = R.id.mIvClose;
            ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
            if (mIvClose == null) {
                break missingId;
            }

            id = R.id.mIvJumpRoom;
            ImageView mIvJumpRoom = ViewBindings.findChildViewById(rootView, id);
            if (mIvJumpRoom == null) {
                break missingId;
            }

            id = R.id.mTvValue;
            TextView mTvValue = ViewBindings.findChildViewById(rootView, id);
            if (mTvValue == null) {
                break missingId;
            }

            // The cast expects the layout root to be a LinearLayout; any other type throws
            // ClassCastException.
            return new PopupBlessBagJumpRoomBinding((LinearLayout) rootView, mCivUserAvatar, mIvClose, mIvJumpRoom, mTvValue);
        }
        // Example: if mCivUserAvatar and mIvClose are found but mIvJumpRoom is not, the message
        // names the resource for R.id.mIvJumpRoom, and mTvValue is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
