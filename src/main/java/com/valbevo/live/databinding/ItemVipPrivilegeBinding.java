/*
 * Binds the item_vip_privilege layout, a FrameLayout root holding one RImageView. inflate builds
 * the tree and passes it to bind. bind finds the mRiv child by id and throws with that id's name
 * if it is absent.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RImageView;

public final class ItemVipPrivilegeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RImageView mRiv;

    private ItemVipPrivilegeBinding(@NonNull FrameLayout rootView, @NonNull RImageView mRiv) {
        this.rootView = rootView;
        this.mRiv = mRiv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params during inflation. Attaching happens
        // afterwards, and only on request, with a non-null parent.
        View root = inflater.inflate(R.layout.item_vip_privilege, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipPrivilegeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // There is only one lookup, so leaving the block early always means mRiv was not found,
        // and the error always names mRiv.
        missingId: {
            id = R.id.mRiv;
            RImageView mRiv = ViewBindings.findChildViewById(rootView, id);
            if (mRiv == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after the lookup succeeds. A root of another type
            // then fails with a ClassCastException.
            return new ItemVipPrivilegeBinding((FrameLayout) rootView, mRiv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
