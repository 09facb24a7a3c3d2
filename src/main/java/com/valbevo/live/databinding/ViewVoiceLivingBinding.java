/*
 * Inflates or wraps the voice-living indicator layout and resolves its three required children, a
 * container, an image and a text, into public final fields. Both inflate overloads end in bind,
 * which checks the IDs in order and throws with the name of the first one not found. A returned
 * binding therefore always has all of its fields set.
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

/**
 * Binds view_voice_living: the views that its users read by these names.
 */
public final class ViewVoiceLivingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout mLlIng;

    @NonNull
    public final ImageView mIvGif;

    @NonNull
    public final TextView mTvIng;

    /**
     * Reached only through bind, once all three children are found.
     */
    private ViewVoiceLivingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLlIng, @NonNull ImageView mIvGif, @NonNull TextView mTvIng) {
        this.rootView = rootView;
        this.mLlIng = mLlIng;
        this.mIvGif = mIvGif;
        this.mTvIng = mTvIng;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVoiceLivingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVoiceLivingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false so inflate returns the layout root rather than the
        // parent; attaching is done separately below.
        View root = inflater.inflate(R.layout.view_voice_living, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVoiceLivingBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of the labeled block with id left on that view's ID and
        // skips construction; a missing mTvIng, for instance, leaves id equal to R.id.mTvIng for
        // the message.
        missingId: {
            id = R.id.mLlIng;
            LinearLayout mLlIng = ViewBindings.findChildViewById(rootView, id);
            if (mLlIng == null) {
                break missingId;
            }

            id = R.id.mIvGif;
            ImageView mIvGif = ViewBindings.findChildViewById(rootView, id);
            if (mIvGif == null) {
                break missingId;
            }

            id = R.id.mTvIng;
            TextView mTvIng = ViewBindings.findChildViewById(rootView, id);
            if (mTvIng == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, which the layout's top element has to be.
            return new ViewVoiceLivingBinding((LinearLayout) rootView, mLlIng, mIvGif, mTvIng);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
