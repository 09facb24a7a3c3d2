/*
 * Wraps an inflated popup_bless_bag_notice_when_end_living tree with a LinearLayout root and two
 * required RTextView children. Both inflate overloads go through bind, which finds mRtvContinue
 * and then mRtvLeave. A binding is returned only when both exist; otherwise bind throws naming the
 * missing one.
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
import com.ruffian.library.widget.RTextView;
import com.valbevo.live.R;

/**
 * Binds popup_bless_bag_notice_when_end_living: the views that its users read by these names.
 */
public final class PopupBlessBagNoticeWhenEndLivingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as the library RTextView. Bind assigns the looked-up view to this type, so the
     * layout must use that class for this id or bind throws ClassCastException.
     */
    @NonNull
    public final RTextView mRtvContinue;

    @NonNull
    public final RTextView mRtvLeave;

    /**
     * Private; reached only from bind once both children are found.
     */
    private PopupBlessBagNoticeWhenEndLivingBinding(@NonNull LinearLayout rootView, @NonNull RTextView mRtvContinue, @NonNull RTextView mRtvLeave) {
        this.rootView = rootView;
        this.mRtvContinue = mRtvContinue;
        this.mRtvLeave = mRtvLeave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupBlessBagNoticeWhenEndLivingBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, so the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupBlessBagNoticeWhenEndLivingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching separately keeps bind's argument the layout root. Parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.popup_bless_bag_notice_when_end_living, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupBlessBagNoticeWhenEndLivingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mRtvContinue;
            RTextView mRtvContinue = ViewBindings.findChildViewById(rootView, id);
            if (mRtvContinue == null) {
                break missingId;
            }

            id = R.id.mRtvLeave;
            RTextView mRtvLeave = ViewBindings.findChildViewById(rootView, id);
            if (mRtvLeave == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout root is not a LinearLayout.
            return new PopupBlessBagNoticeWhenEndLivingBinding((LinearLayout) rootView, mRtvContinue, mRtvLeave);
        }
        // Example: if mRtvContinue exists but mRtvLeave does not, id is R.id.mRtvLeave here and
        // the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
