/*
 * Holds the FrameLayout root of include_voice_room_gift_show_layout together with a nested
 * FrameLayout and a RoomSvgaPlayerShowView found inside it. inflate builds the view tree and
 * delegates to bind, which is also the entry point when the tree was inflated elsewhere. bind
 * throws unless both children exist.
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
import com.valbevo.live.view.room.RoomSvgaPlayerShowView;

/**
 * Binds include_voice_room_gift_show_layout: the views that its users read by these names.
 */
public final class IncludeVoiceRoomGiftShowLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout mRoomPaintFl;

    @NonNull
    public final RoomSvgaPlayerShowView mRoomSvgaView;

    private IncludeVoiceRoomGiftShowLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mRoomPaintFl, @NonNull RoomSvgaPlayerShowView mRoomSvgaView) {
        this.rootView = rootView;
        this.mRoomPaintFl = mRoomPaintFl;
        this.mRoomSvgaView = mRoomSvgaView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeVoiceRoomGiftShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers with no parent. The root is inflated detached, and the
        // result is identical to calling the three-argument form with null and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeVoiceRoomGiftShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_voice_room_gift_show_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeVoiceRoomGiftShowLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order, so if both views are missing the exception names
            // mRoomPaintFl, the first one checked.
            id = R.id.mRoomPaintFl;
            FrameLayout mRoomPaintFl = ViewBindings.findChildViewById(rootView, id);
            if (mRoomPaintFl == null) {
                break missingId;
            }

            id = R.id.mRoomSvgaView;
            RoomSvgaPlayerShowView mRoomSvgaView = ViewBindings.findChildViewById(rootView, id);
            if (mRoomSvgaView == null) {
                break missingId;
            }

            // The cast needs the passed root to be a FrameLayout. Any other type throws
            // ClassCastException here, after both child lookups have already succeeded.
            return new IncludeVoiceRoomGiftShowLayoutBinding((FrameLayout) rootView, mRoomPaintFl, mRoomSvgaView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
