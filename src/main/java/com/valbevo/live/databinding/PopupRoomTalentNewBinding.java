/*
 * Holds the views of popup_room_talent_new: an ImageView, a MagicIndicator from the magicindicator
 * library and a ViewPager2, under a LinearLayout root. inflate builds the tree and calls bind.
 * bind resolves the three children by id before building the instance and throws if any is absent.
 * This class only exposes the indicator and the pager; it does not connect them.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.valbevo.live.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds popup_room_talent_new: the views that its users read by these names.
 */
public final class PopupRoomTalentNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager2 vpViewpagerTalent;

    private PopupRoomTalentNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconLeft, @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 vpViewpagerTalent) {
        this.rootView = rootView;
        this.iconLeft = iconLeft;
        this.magicIndicator = magicIndicator;
        this.vpViewpagerTalent = vpViewpagerTalent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupRoomTalentNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupRoomTalentNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false leaves attaching to the addView below, so parent is used only for layout
        // params and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_room_talent_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupRoomTalentNewBinding bind(@NonNull View rootView) {
        int id;
        // The MagicIndicator lookup works like any other: it is matched by id and cast to the
        // declared type. If magicIndicator is missing, id holds R.id.magicIndicator at the break.
        missingId: {
            id = R.id.iconLeft;
            ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
            if (iconLeft == null) {
                break missingId;
            }

            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.vpViewpagerTalent;
            ViewPager2 vpViewpagerTalent = ViewBindings.findChildViewById(rootView, id);
            if (vpViewpagerTalent == null) {
                break missingId;
            }

            // Only reached with all three views found; the root must be a LinearLayout.
            return new PopupRoomTalentNewBinding((LinearLayout) rootView, iconLeft, magicIndicator, vpViewpagerTalent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
