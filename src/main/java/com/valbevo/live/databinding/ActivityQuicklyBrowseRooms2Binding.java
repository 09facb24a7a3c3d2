/*
 * Binds the quickly-browse-rooms2 layout: two FrameLayouts, an RTextView and nine included
 * sub-layouts, each wrapped in its own ItemQuicklyBrowseRoomsBinding. Both inflate methods inflate
 * the layout and pass the root to bind. bind finds each view under the root in field order, turns
 * each include root into a nested binding as soon as it is found, and constructs the outer binding
 * only after all twelve lookups pass. A missing id ends the sequence with a NullPointerException
 * that names it, and the final fields do not change after construction.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

public final class ActivityQuicklyBrowseRooms2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout mFlNear;

    @NonNull
    public final FrameLayout mFlNext;

    /**
     * A nested binding rather than a bare view, so callers reach the include's child views through
     * it; its root is the view found under R.id.mItem11, and the other eight mItem fields follow
     * the same rule.
     */
    @NonNull
    public final ItemQuicklyBrowseRoomsBinding mItem11;

    @NonNull
    public final ItemQuicklyBrowseRoomsBinding mItem12;

    @NonNull
    public final ItemQuicklyBrowseRoomsBinding mItem13;

    @NonNull
    public final ItemQuicklyBrowseRoomsBinding mItem21;

    @NonNull
    public final ItemQuicklyBrowseRoomsBinding mItem22;

    @NonNull
    public final ItemQuicklyBrowseRoomsBinding mItem23;

    @NonNull
    public final ItemQuicklyBrowseRoomsBinding mItem31;

    @NonNull
    public final ItemQuicklyBrowseRoomsBinding mItem32;

    @NonNull
    public final ItemQuicklyBrowseRoomsBinding mItem33;

    @NonNull
    public final RTextView mRtvClose;

    /**
     * Private; only bind calls it, passing nested bindings already built from the nine include
     * roots.
     */
    private ActivityQuicklyBrowseRooms2Binding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout mFlNear, @NonNull FrameLayout mFlNext,
            @NonNull ItemQuicklyBrowseRoomsBinding mItem11,
            @NonNull ItemQuicklyBrowseRoomsBinding mItem12,
            @NonNull ItemQuicklyBrowseRoomsBinding mItem13,
            @NonNull ItemQuicklyBrowseRoomsBinding mItem21,
            @NonNull ItemQuicklyBrowseRoomsBinding mItem22,
            @NonNull ItemQuicklyBrowseRoomsBinding mItem23,
            @NonNull ItemQuicklyBrowseRoomsBinding mItem31,
            @NonNull ItemQuicklyBrowseRoomsBinding mItem32,
            @NonNull ItemQuicklyBrowseRoomsBinding mItem33, @NonNull RTextView mRtvClose) {
        this.rootView = rootView;
        this.mFlNear = mFlNear;
        this.mFlNext = mFlNext;
        this.mItem11 = mItem11;
        this.mItem12 = mItem12;
        this.mItem13 = mItem13;
        this.mItem21 = mItem21;
        this.mItem22 = mItem22;
        this.mItem23 = mItem23;
        this.mItem31 = mItem31;
        this.mItem32 = mItem32;
        this.mItem33 = mItem33;
        this.mRtvClose = mRtvClose;
    }

    /**
     * Returns the outer RelativeLayout, not any of the include roots held inside the mItem
     * bindings.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent by delegating to the three-argument inflate.
     */
    @NonNull
    public static ActivityQuicklyBrowseRooms2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only for layout parameters and never attaches itself;
     * attachToParent set to true requires a non-null parent because addView is called on it.
     */
    @NonNull
    public static ActivityQuicklyBrowseRooms2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_quickly_browse_rooms2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment and searches only beneath root, so whether the root was
        // attached does not change which views it finds.
        return bind(root);
    }

    /**
     * Either resolves every required view or throws; it does not return a partly filled binding.
     */
    @NonNull
    public static ActivityQuicklyBrowseRooms2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each lookup so that, on break, it identifies the first missing
        // view. For example, a layout without mItem22 stops here with id equal to R.id.mItem22,
        // after the four include bindings for mItem11, mItem12, mItem13 and mItem21 have been
        // built and are then dropped.
        missingId: {
            id = R.id.mFlNear;
            FrameLayout mFlNear = ViewBindings.findChildViewById(rootView, id);
            if (mFlNear == null) {
                break missingId;
            }

            id = R.id.mFlNext;
            FrameLayout mFlNext = ViewBindings.findChildViewById(rootView, id);
            if (mFlNext == null) {
                break missingId;
            }

            id = R.id.mItem11;
            // Looked up as a plain View so the include root can be of any view type; the null
            // check comes before the nested bind so that a null never reaches it.
            View mItem11 = ViewBindings.findChildViewById(rootView, id);
            if (mItem11 == null) {
                break missingId;
            }
            // The nested bind runs at once, before the next outer lookup. This method's missingId
            // path covers only an absent include root, not anything inside the include.
            ItemQuicklyBrowseRoomsBinding binding_mItem11 = ItemQuicklyBrowseRoomsBinding.bind(mItem11);

            id = R.id.mItem12;
            View mItem12 = ViewBindings.findChildViewById(rootView, id);
            if (mItem12 == null) {
                break missingId;
            }
            ItemQuicklyBrowseRoomsBinding binding_mItem12 = ItemQuicklyBrowseRoomsBinding.bind(mItem12);

            id = R.id.mItem13;
            View mItem13 = ViewBindings.findChildViewById(rootView, id);
            if (mItem13 == null) {
                break missingId;
            }
            ItemQuicklyBrowseRoomsBinding binding_mItem13 = ItemQuicklyBrowseRoomsBinding.bind(mItem13);

            id = R.id.mItem21;
            View mItem21 = ViewBindings.findChildViewById(rootView, id);
            if (mItem21 == null) {
                break missingId;
            }
            ItemQuicklyBrowseRoomsBinding binding_mItem21 = ItemQuicklyBrowseRoomsBinding.bind(mItem21);

            id = R.id.mItem22;
            View mItem22 = ViewBindings.findChildViewById(rootView, id);
            if (mItem22 == null) {
                break missingId;
            }
            ItemQuicklyBrowseRoomsBinding binding_mItem22 = ItemQuicklyBrowseRoomsBinding.bind(mItem22);

            id = R.id.mItem23;
            View mItem23 = ViewBindings.findChildViewById(rootView, id);
            if (mItem23 == null) {
                break missingId;
            }
            ItemQuicklyBrowseRoomsBinding binding_mItem23 = ItemQuicklyBrowseRoomsBinding.bind(mItem23);

            id = R.id.mItem31;
            View mItem31 = ViewBindings.findChildViewById(rootView, id);
            if (mItem31 == null) {
                break missingId;
            }
            ItemQuicklyBrowseRoomsBinding binding_mItem31 = ItemQuicklyBrowseRoomsBinding.bind(mItem31);

            id = R.id.mItem32;
            View mItem32 = ViewBindings.findChildViewById(rootView, id);
            if (mItem32 == null) {
                break missingId;
            }
            ItemQuicklyBrowseRoomsBinding binding_mItem32 = ItemQuicklyBrowseRoomsBinding.bind(mItem32);

            id = R.id.mItem33;
            View mItem33 = ViewBindings.findChildViewById(rootView, id);
            if (mItem33 == null) {
                break missingId;
            }
            // The ninth and last include goes through the same find, null check and nested bind
            // sequence as the other eight.
            ItemQuicklyBrowseRoomsBinding binding_mItem33 = ItemQuicklyBrowseRoomsBinding.bind(mItem33);

            id = R.id.mRtvClose;
            RTextView mRtvClose = ViewBindings.findChildViewById(rootView, id);
            if (mRtvClose == null) {
                break missingId;
            }

            // Receives the nested bindings rather than the raw include views; the cast requires
            // the layout's root to be a RelativeLayout.
            return new ActivityQuicklyBrowseRooms2Binding((RelativeLayout) rootView, mFlNear,
                    mFlNext, binding_mItem11, binding_mItem12, binding_mItem13, binding_mItem21,
                    binding_mItem22, binding_mItem23, binding_mItem31, binding_mItem32,
                    binding_mItem33, mRtvClose);
        }
        // Converts the failing id into its package:type/entry resource name for the message, for
        // example one ending in id/mRtvClose when only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
