/*
 * Wraps one inflated layout whose root is a ConstraintLayout, exposing a check box, a shaped image
 * view, a RelativeLayout and a TextView as typed final fields. Both inflate overloads create the
 * tree and pass its root to bind, which resolves the four children once. If any child is absent,
 * bind throws instead of returning a partial binding, so holders can use every field without null
 * checks.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyretor.du.im.R;

public final class LayoutOpenImGroupSelectAdministratorsBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which returns the ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatCheckBox checkbox;

    @NonNull
    public final ShapeableImageView ivUserIcon;

    /**
     * Bound separately from checkbox; the lookup searches all descendants, so both are found
     * whether or not one is nested inside the other.
     */
    @NonNull
    public final RelativeLayout rlCheckbox;

    @NonNull
    public final TextView tvUserName;

    /**
     * Called only from bind after all four lookups succeed.
     */
    private LayoutOpenImGroupSelectAdministratorsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatCheckBox checkbox, @NonNull ShapeableImageView ivUserIcon,
            @NonNull RelativeLayout rlCheckbox, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.ivUserIcon = ivUserIcon;
        this.rlCheckbox = rlCheckbox;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOpenImGroupSelectAdministratorsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root's layout params are not derived from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOpenImGroupSelectAdministratorsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params while false defers attaching to the addView below; inflate
        // with true would return the parent, which bind cannot use as this layout's root.
        View root = inflater.inflate(R.layout.layout_open_im_group_select_administrators, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOpenImGroupSelectAdministratorsBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out with its id.
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the view that failed.
        // Example: if checkbox is found but iv_user_icon is not, rl_checkbox and tv_user_name are
        // never searched and the exception reports iv_user_icon.
        missingId: {
            id = R.id.checkbox;
            AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.iv_user_icon;
            ShapeableImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivUserIcon == null) {
                break missingId;
            }

            id = R.id.rl_checkbox;
            RelativeLayout rlCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (rlCheckbox == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind gets a root that is not a
            // ConstraintLayout.
            return new LayoutOpenImGroupSelectAdministratorsBinding((ConstraintLayout) rootView,
                    checkbox, ivUserIcon, rlCheckbox, tvUserName);
        }
        // getResourceName makes the failing id readable in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
