/*
 * Wraps the activity_rookie_recommend layout and gives typed access to its RelativeLayout root and
 * its single FrameLayout child, fl_framelayout. Both inflate overloads end in bind. bind looks the
 * child up and throws if it is absent; otherwise the private constructor stores the found views in
 * final fields.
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

public final class ActivityRookieRecommendBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flFramelayout;

    private ActivityRookieRecommendBinding(@NonNull RelativeLayout rootView,
                                           @NonNull FrameLayout flFramelayout) {
        this.rootView = rootView;
        this.flFramelayout = flFramelayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRookieRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRookieRecommendBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only with attach set to false, so the root gets the parent's layout
        // params without being added to it. Adding happens next, and a true flag with a null
        // parent throws on addView.
        View root = inflater.inflate(R.layout.activity_rookie_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRookieRecommendBinding bind(@NonNull View rootView) {
        int id;
        // The id is set before the lookup so that, after a break, it still names the view that was
        // not found. On success the root cast throws ClassCastException if the root is not a
        // RelativeLayout.
        missingId: {
            id = R.id.fl_framelayout;
            FrameLayout flFramelayout = ViewBindings.findChildViewById(rootView, id);
            if (flFramelayout == null) {
                break missingId;
            }

            return new ActivityRookieRecommendBinding((RelativeLayout) rootView, flFramelayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
