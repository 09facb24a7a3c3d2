/*
 * Binds the activity_family_apply_list layout to its root LinearLayout and twelve children: four
 * LinearLayouts, a RecyclerView, four TextViews and three plain Views. Most ids come in sets that
 * share a suffix (has_passed, has_refused, unsettled), with a LinearLayout, a TextView and a View
 * in each set; ll_empty and tv_msg stand alone. inflate builds the view tree and hands its root to
 * bind. bind resolves all twelve ids before calling the private constructor, so no binding is ever
 * created with a missing child.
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

public final class ActivityFamilyApplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llHasPassed;

  @NonNull
  public final LinearLayout llHasRefused;

  @NonNull
  public final LinearLayout llUnsettled;

  @NonNull
  public final RecyclerView rcvApplyList;

  @NonNull
  public final TextView tvHasPassed;

  @NonNull
  public final TextView tvHasRefused;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvUnsettled;

  @NonNull
  public final View vHasPassed;

  @NonNull
  public final View vHasRefused;

  @NonNull
  public final View vUnsettled;

  /**
   * Each field is final and assigned once here, so a binding's references never change after bind
   * returns.
   */
  private ActivityFamilyApplyListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llHasPassed,
      @NonNull LinearLayout llHasRefused, @NonNull LinearLayout llUnsettled,
      @NonNull RecyclerView rcvApplyList, @NonNull TextView tvHasPassed,
      @NonNull TextView tvHasRefused, @NonNull TextView tvMsg, @NonNull TextView tvUnsettled,
      @NonNull View vHasPassed, @NonNull View vHasRefused, @NonNull View vUnsettled) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.llHasPassed = llHasPassed;
    this.llHasRefused = llHasRefused;
    this.llUnsettled = llUnsettled;
    this.rcvApplyList = rcvApplyList;
    this.tvHasPassed = tvHasPassed;
    this.tvHasRefused = tvHasRefused;
    this.tvMsg = tvMsg;
    this.tvUnsettled = tvUnsettled;
    this.vHasPassed = vHasPassed;
    this.vHasRefused = vHasRefused;
    this.vUnsettled = vUnsettled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters, and attaching is done by addView
    // below. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_family_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyApplyListBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in the order below, and a failure breaks out with id set to the failing lookup.
    // If both v_has_passed and v_unsettled are absent, only v_has_passed is named, because it is
    // checked first.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_has_passed;
      LinearLayout llHasPassed = ViewBindings.findChildViewById(rootView, id);
      if (llHasPassed == null) {
        break missingId;
      }

      id = R.id.ll_has_refused;
      LinearLayout llHasRefused = ViewBindings.findChildViewById(rootView, id);
      if (llHasRefused == null) {
        break missingId;
      }

      id = R.id.ll_unsettled;
      LinearLayout llUnsettled = ViewBindings.findChildViewById(rootView, id);
      if (llUnsettled == null) {
        break missingId;
      }

      id = R.id.rcv_apply_list;
      RecyclerView rcvApplyList = ViewBindings.findChildViewById(rootView, id);
      if (rcvApplyList == null) {
        break missingId;
      }

      id = R.id.tv_has_passed;
      TextView tvHasPassed = ViewBindings.findChildViewById(rootView, id);
      if (tvHasPassed == null) {
        break missingId;
      }

      id = R.id.tv_has_refused;
      TextView tvHasRefused = ViewBindings.findChildViewById(rootView, id);
      if (tvHasRefused == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_unsettled;
      TextView tvUnsettled = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsettled == null) {
        break missingId;
      }

      id = R.id.v_has_passed;
      // The lookup is typed as View, so any view class under this id is accepted. The TextView and
      // LinearLayout lookups instead fail with ClassCastException at the assignment if the found
      // view has another class.
      View vHasPassed = ViewBindings.findChildViewById(rootView, id);
      if (vHasPassed == null) {
        break missingId;
      }

      id = R.id.v_has_refused;
      View vHasRefused = ViewBindings.findChildViewById(rootView, id);
      if (vHasRefused == null) {
        break missingId;
      }

      id = R.id.v_unsettled;
      View vUnsettled = ViewBindings.findChildViewById(rootView, id);
      if (vUnsettled == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityFamilyApplyListBinding((LinearLayout) rootView, llEmpty, llHasPassed,
          llHasRefused, llUnsettled, rcvApplyList, tvHasPassed, tvHasRefused, tvMsg, tvUnsettled,
          vHasPassed, vHasRefused, vUnsettled);
    }
    // getResourceName turns the numeric id into its package-qualified name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
