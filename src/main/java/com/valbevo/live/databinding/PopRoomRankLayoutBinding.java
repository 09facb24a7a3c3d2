/*
 * Binds the pop_room_rank_layout layout, a LinearLayout root holding three RTextView children and
 * one ViewPager2, and exposes them as final fields. inflate delegates to bind. bind finds each
 * child in order and only then builds the binding, so every field of a returned instance is set.
 * The fields are plain view references; nothing here connects the text views to the pager, so that
 * wiring is left to whoever holds the binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

public final class PopRoomRankLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RTextView tvDayView;

    @NonNull
    public final RTextView tvMonthView;

    @NonNull
    public final RTextView tvWeekView;

    @NonNull
    public final ViewPager2 viewPager;

    private PopRoomRankLayoutBinding(@NonNull LinearLayout rootView, @NonNull RTextView tvDayView,
            @NonNull RTextView tvMonthView, @NonNull RTextView tvWeekView,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tvDayView = tvDayView;
        this.tvMonthView = tvMonthView;
        this.tvWeekView = tvWeekView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopRoomRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so root layout params from XML are dropped and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopRoomRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is handled separately below, because passing true here would make
        // inflate return the parent instead of the layout root.
        View root = inflater.inflate(R.layout.pop_room_rank_layout, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopRoomRankLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by resource name.
        int id;
        // The lookups short-circuit at the first failure. If tv_week_view is missing, tv_day_view
        // and tv_month_view are found, viewPager is never looked up, and the message names
        // tv_week_view.
        missingId: {
            id = R.id.tv_day_view;
            RTextView tvDayView = ViewBindings.findChildViewById(rootView, id);
            if (tvDayView == null) {
                break missingId;
            }

            id = R.id.tv_month_view;
            RTextView tvMonthView = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthView == null) {
                break missingId;
            }

            id = R.id.tv_week_view;
            RTextView tvWeekView = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekView == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // The assignment casts to ViewPager2, so the view with this ID must be a ViewPager2. A
            // different widget throws ClassCastException rather than reaching the null check.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root view must be a LinearLayout for this cast to succeed.
            return new PopRoomRankLayoutBinding((LinearLayout) rootView, tvDayView, tvMonthView,
                    tvWeekView, viewPager);
        }
        // Only reached through a break, with id left at the failed lookup's resource ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
