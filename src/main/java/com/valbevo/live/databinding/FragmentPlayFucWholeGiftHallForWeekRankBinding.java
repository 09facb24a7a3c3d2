/*
 * Inflates or wraps the weekly rank variant of the whole gift hall layout and resolves a
 * RecyclerView and a TextView beneath its LinearLayout root. bind looks up the RecyclerView first
 * and the TextView second, and stops at the first id it cannot find. Every field is therefore
 * non-null in any instance that exists, since the private constructor is reached only after both
 * lookups succeed.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbevo.live.R;

/**
 * Binds fragment_play_fuc_whole_gift_hall_for_week_rank: the views that its users read by these names.
 */
public final class FragmentPlayFucWholeGiftHallForWeekRankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same rvRankList id appears in other bindings, but each lookup searches only below its
     * own root.
     */
    @NonNull
    public final RecyclerView rvRankList;

    @NonNull
    public final TextView tvTitle;

    private FragmentPlayFucWholeGiftHallForWeekRankBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRankList, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvRankList = rvRankList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayFucWholeGiftHallForWeekRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayFucWholeGiftHallForWeekRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. The explicit addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.fragment_play_fuc_whole_gift_hall_for_week_rank, parent, false);
        // When attachToParent is true, a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayFucWholeGiftHallForWeekRankBinding bind(@NonNull View rootView) {
        // After a break, this holds the id that was not found.
        int id;
        missingId: {
            id = R.id.rvRankList;
            // The generic result is cast to RecyclerView on assignment. A view of another class
            // under this id throws ClassCastException.
            RecyclerView rvRankList = ViewBindings.findChildViewById(rootView, id);
            if (rvRankList == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout for this cast to succeed.
            return new FragmentPlayFucWholeGiftHallForWeekRankBinding((LinearLayout) rootView, rvRankList, tvTitle);
        }
        // Suppose rvRankList is present but tvTitle is not. Then id equals R.id.tvTitle, and the
        // message names tvTitle by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
