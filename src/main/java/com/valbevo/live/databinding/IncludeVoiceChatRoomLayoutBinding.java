/*
 * Wraps a RelativeLayout inflated from include_voice_chat_room_layout and holds direct references
 * to four required child views: an ImageView, a VoiceRoomSeatView, a VoiceGiftFloatView and a
 * TextView. Callers get an instance in one of two ways: inflate the layout through either inflate
 * overload, both of which end in bind, or call bind on a view tree they already have. bind
 * resolves every child once, so later reads of the public fields cost nothing and never yield
 * null.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbevo.live.R;
import com.valbevo.live.view.VoiceGiftFloatView;
import com.valbevo.live.view.room.voice.VoiceRoomSeatView;

/**
 * Binds include_voice_chat_room_layout: the views that its users read by these names.
 */
public final class IncludeVoiceChatRoomLayoutBinding implements ViewBinding {
    /**
     * The layout's top-level view. It is kept private and exposed through getRoot, and it is
     * filled by casting the view passed to bind to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mRoomBgIv;

    @NonNull
    public final VoiceRoomSeatView mUserSeatLayout;

    @NonNull
    public final VoiceGiftFloatView mGiftFloatView;

    @NonNull
    public final TextView mAddGiftItemTv;

    private IncludeVoiceChatRoomLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mRoomBgIv, @NonNull VoiceRoomSeatView mUserSeatLayout, @NonNull VoiceGiftFloatView mGiftFloatView, @NonNull TextView mAddGiftItemTv) {
        this.rootView = rootView;
        this.mRoomBgIv = mRoomBgIv;
        this.mUserSeatLayout = mUserSeatLayout;
        this.mGiftFloatView = mGiftFloatView;
        this.mAddGiftItemTv = mAddGiftItemTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeVoiceChatRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeVoiceChatRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // attachToRoot stays false and attaching is done separately below. A null parent is fine
        // when attachToParent is false, but true with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.include_voice_chat_room_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeVoiceChatRoomLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mRoomBgIv;
            ImageView mRoomBgIv = ViewBindings.findChildViewById(rootView, id);
            if (mRoomBgIv == null) {
                break missingId;
            }

            id = R.id.mUserSeatLayout;
            VoiceRoomSeatView mUserSeatLayout = ViewBindings.findChildViewById(rootView, id);
            if (mUserSeatLayout == null) {
                break missingId;
            }

            id = R.id.mGiftFloatView;
            VoiceGiftFloatView mGiftFloatView = ViewBindings.findChildViewById(rootView, id);
            if (mGiftFloatView == null) {
                break missingId;
            }

            id = R.id.mAddGiftItemTv;
            TextView mAddGiftItemTv = ViewBindings.findChildViewById(rootView, id);
            if (mAddGiftItemTv == null) {
                break missingId;
            }

            return new IncludeVoiceChatRoomLayoutBinding((RelativeLayout) rootView, mRoomBgIv, mUserSeatLayout, mGiftFloatView, mAddGiftItemTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
