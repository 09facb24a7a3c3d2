/*
 * Binds the pop_publishing_portal layout, whose root is a LinearLayout, to its four LinearLayout
 * children, so callers use them as fields instead of looking each one up by ID. Both inflate
 * overloads end in bind. bind resolves every child once and passes them all to the private
 * constructor, so an instance exists only when all four were found. The fields are final and set
 * only in that constructor, so a binding points at the same views for its whole lifetime.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopPublishingPortalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ivDynamic;

    @NonNull
    public final LinearLayout ivGames;

    @NonNull
    public final LinearLayout ivLiveBroadcast;

    @NonNull
    public final LinearLayout ivParty;

    private PopPublishingPortalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ivDynamic,
            @NonNull LinearLayout ivGames, @NonNull LinearLayout ivLiveBroadcast,
            @NonNull LinearLayout ivParty) {
        this.rootView = rootView;
        this.ivDynamic = ivDynamic;
        this.ivGames = ivGames;
        this.ivLiveBroadcast = ivLiveBroadcast;
        this.ivParty = ivParty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopPublishingPortalBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, layout params declared on the root in XML are not applied, and the
        // caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopPublishingPortalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The last argument is always false, so parent only supplies layout params here. If it
        // were true, inflate would return the parent rather than the inflated root, and bind would
        // search the wrong view.
        View root = inflater.inflate(R.layout.pop_publishing_portal, parent, false);
        // A true flag needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopPublishingPortalBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by resource name.
        int id;
        missingId: {
            id = R.id.iv_dynamic;
            LinearLayout ivDynamic = ViewBindings.findChildViewById(rootView, id);
            if (ivDynamic == null) {
                break missingId;
            }

            id = R.id.iv_games;
            LinearLayout ivGames = ViewBindings.findChildViewById(rootView, id);
            if (ivGames == null) {
                break missingId;
            }

            id = R.id.iv_live_broadcast;
            LinearLayout ivLiveBroadcast = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveBroadcast == null) {
                break missingId;
            }

            id = R.id.iv_party;
            LinearLayout ivParty = ViewBindings.findChildViewById(rootView, id);
            if (ivParty == null) {
                break missingId;
            }

            // The cast requires the root view to be a LinearLayout. Binding a view tree with any
            // other root type throws ClassCastException.
            return new PopPublishingPortalBinding((LinearLayout) rootView, ivDynamic, ivGames,
                    ivLiveBroadcast, ivParty);
        }
        // Reached only by a break, when id still holds the ID of the lookup that failed. For
        // example, if iv_games is absent, id is R.id.iv_games and the message ends with that
        // view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
