/*
 * Gives typed access to the popup_room_talent_complaint layout: a back ImageView, a title
 * TextView, an EditText for the complaint text and two Buttons, all under a LinearLayout root.
 * inflate creates the tree and hands it to bind, and bind may also be called on a tree inflated
 * elsewhere. Either way, bind returns a binding with all five views set or throws, so no field is
 * ever null.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbevo.live.R;

/**
 * Binds popup_room_talent_complaint: the views that its users read by these names.
 */
public final class PopupRoomTalentComplaintBinding implements ViewBinding {
    /**
     * Kept private and typed as LinearLayout, so callers reach it only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvClTitle;

    @NonNull
    public final EditText etComplainContent;

    @NonNull
    public final Button btnComplaint;

    @NonNull
    public final Button btnComplaintNo;

    private PopupRoomTalentComplaintBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvClTitle, @NonNull EditText etComplainContent, @NonNull Button btnComplaint, @NonNull Button btnComplaintNo) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvClTitle = tvClTitle;
        this.etComplainContent = etComplainContent;
        this.btnComplaint = btnComplaint;
        this.btnComplaintNo = btnComplaintNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupRoomTalentComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupRoomTalentComplaintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_room_talent_complaint, parent, false);
        // Attaching is only valid with a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupRoomTalentComplaintBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before the lookup, so after a break id identifies the missing
        // view. If etComplainContent is absent, ivBack and tvClTitle were found and the message
        // names etComplainContent.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tvClTitle;
            TextView tvClTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvClTitle == null) {
                break missingId;
            }

            id = R.id.etComplainContent;
            EditText etComplainContent = ViewBindings.findChildViewById(rootView, id);
            if (etComplainContent == null) {
                break missingId;
            }

            id = R.id.btnComplaint;
            Button btnComplaint = ViewBindings.findChildViewById(rootView, id);
            if (btnComplaint == null) {
                break missingId;
            }

            id = R.id.btnComplaintNo;
            Button btnComplaintNo = ViewBindings.findChildViewById(rootView, id);
            if (btnComplaintNo == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root must be a LinearLayout or the
            // cast fails.
            return new PopupRoomTalentComplaintBinding((LinearLayout) rootView, ivBack, tvClTitle, etComplainContent, btnComplaint, btnComplaintNo);
        }
        // The lookups stop at the first miss, so only one missing id is reported even if several
        // views are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
