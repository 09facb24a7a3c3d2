/*
 * Holds typed references to the views of the head_pop_room_rank_layout resource, so callers can
 * reach them without repeated id lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind finds each of eighteen child views by id and only then calls the private
 * constructor, so every public field is non-null once an instance exists. The children form three
 * parallel groups whose names end in 1, 2 and 3, one group per slot. Instances keep no state
 * beyond these final references.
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
import com.ruffian.library.widget.RLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeadPopRoomRankLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the passed view to LinearLayout, so a layout whose root
   * is another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Slot 1 of the three parallel groups: the suffix ties civSort1, headViewLayout1, ivAmin1,
   * lyLiveStatus1, tvSort1Name and tvSort1Num together, and likewise for 2 and 3.
   */
  @NonNull
  public final CircleImageView civSort1;

  @NonNull
  public final CircleImageView civSort2;

  @NonNull
  public final CircleImageView civSort3;

  @NonNull
  public final LinearLayout headViewLayout1;

  @NonNull
  public final LinearLayout headViewLayout2;

  @NonNull
  public final LinearLayout headViewLayout3;

  @NonNull
  public final ImageView ivAmin1;

  @NonNull
  public final ImageView ivAmin2;

  @NonNull
  public final ImageView ivAmin3;

  @NonNull
  public final RLinearLayout lyLiveStatus1;

  @NonNull
  public final RLinearLayout lyLiveStatus2;

  @NonNull
  public final RLinearLayout lyLiveStatus3;

  @NonNull
  public final TextView tvSort1Name;

  @NonNull
  public final TextView tvSort1Num;

  @NonNull
  public final TextView tvSort2Name;

  @NonNull
  public final TextView tvSort2Num;

  @NonNull
  public final TextView tvSort3Name;

  @NonNull
  public final TextView tvSort3Num;

  /**
   * Private so that bind is the only way to create an instance, which means each argument has
   * already passed its null check.
   */
  private HeadPopRoomRankLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civSort1, @NonNull CircleImageView civSort2,
      @NonNull CircleImageView civSort3, @NonNull LinearLayout headViewLayout1,
      @NonNull LinearLayout headViewLayout2, @NonNull LinearLayout headViewLayout3,
      @NonNull ImageView ivAmin1, @NonNull ImageView ivAmin2, @NonNull ImageView ivAmin3,
      @NonNull RLinearLayout lyLiveStatus1, @NonNull RLinearLayout lyLiveStatus2,
      @NonNull RLinearLayout lyLiveStatus3, @NonNull TextView tvSort1Name,
      @NonNull TextView tvSort1Num, @NonNull TextView tvSort2Name, @NonNull TextView tvSort2Num,
      @NonNull TextView tvSort3Name, @NonNull TextView tvSort3Num) {
    this.rootView = rootView;
    this.civSort1 = civSort1;
    this.civSort2 = civSort2;
    this.civSort3 = civSort3;
    this.headViewLayout1 = headViewLayout1;
    this.headViewLayout2 = headViewLayout2;
    this.headViewLayout3 = headViewLayout3;
    this.ivAmin1 = ivAmin1;
    this.ivAmin2 = ivAmin2;
    this.ivAmin3 = ivAmin3;
    this.lyLiveStatus1 = lyLiveStatus1;
    this.lyLiveStatus2 = lyLiveStatus2;
    this.lyLiveStatus3 = lyLiveStatus3;
    this.tvSort1Name = tvSort1Name;
    this.tvSort1Num = tvSort1Num;
    this.tvSort2Name = tvSort2Name;
    this.tvSort2Num = tvSort2Num;
    this.tvSort3Name = tvSort3Name;
    this.tvSort3Num = tvSort3Num;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use LinearLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_* attributes are not turned
   * into layout params, and the caller must add the root to a container itself.
   */
  @NonNull
  public static HeadPopRoomRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadPopRoomRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the parent only
    // supplies layout params and the attach happens explicitly below; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.head_pop_room_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing, the exception is thrown with
    // the root already inside parent.
    return bind(root);
  }

  /**
   * Walks the expected ids in a fixed order and stops at the first one not found under rootView;
   * the labeled block lets every miss share one error path.
   */
  @NonNull
  public static HeadPopRoomRankLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      // For example, if civ_sort_1 and civ_sort_2 are found but civ_sort_3 is not, the message
      // names civ_sort_3 and the remaining fifteen lookups never run.
      id = R.id.civ_sort_1;
      // findChildViewById is generic, so its result is cast to CircleImageView at this assignment;
      // a view with this id but another class throws ClassCastException rather than taking the
      // null branch.
      CircleImageView civSort1 = ViewBindings.findChildViewById(rootView, id);
      if (civSort1 == null) {
        break missingId;
      }

      id = R.id.civ_sort_2;
      CircleImageView civSort2 = ViewBindings.findChildViewById(rootView, id);
      if (civSort2 == null) {
        break missingId;
      }

      id = R.id.civ_sort_3;
      CircleImageView civSort3 = ViewBindings.findChildViewById(rootView, id);
      if (civSort3 == null) {
        break missingId;
      }

      id = R.id.headViewLayout_1;
      LinearLayout headViewLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (headViewLayout1 == null) {
        break missingId;
      }

      id = R.id.headViewLayout_2;
      LinearLayout headViewLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (headViewLayout2 == null) {
        break missingId;
      }

      id = R.id.headViewLayout_3;
      LinearLayout headViewLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (headViewLayout3 == null) {
        break missingId;
      }

      id = R.id.iv_amin1;
      ImageView ivAmin1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAmin1 == null) {
        break missingId;
      }

      id = R.id.iv_amin2;
      ImageView ivAmin2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAmin2 == null) {
        break missingId;
      }

      id = R.id.iv_amin3;
      ImageView ivAmin3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAmin3 == null) {
        break missingId;
      }

      id = R.id.ly_live_status_1;
      RLinearLayout lyLiveStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (lyLiveStatus1 == null) {
        break missingId;
      }

      id = R.id.ly_live_status_2;
      RLinearLayout lyLiveStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (lyLiveStatus2 == null) {
        break missingId;
      }

      id = R.id.ly_live_status_3;
      RLinearLayout lyLiveStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (lyLiveStatus3 == null) {
        break missingId;
      }

      id = R.id.tv_sort_1_name;
      TextView tvSort1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvSort1Name == null) {
        break missingId;
      }

      id = R.id.tv_sort_1_num;
      TextView tvSort1Num = ViewBindings.findChildViewById(rootView, id);
      if (tvSort1Num == null) {
        break missingId;
      }

      id = R.id.tv_sort_2_name;
      TextView tvSort2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvSort2Name == null) {
        break missingId;
      }

      id = R.id.tv_sort_2_num;
      TextView tvSort2Num = ViewBindings.findChildViewById(rootView, id);
      if (tvSort2Num == null) {
        break missingId;
      }

      id = R.id.tv_sort_3_name;
      TextView tvSort3Name = ViewBindings.findChildViewById(rootView, id);
      if (tvSort3Name == null) {
        break missingId;
      }

      id = R.id.tv_sort_3_num;
      TextView tvSort3Num = ViewBindings.findChildViewById(rootView, id);
      if (tvSort3Num == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded.
      return new HeadPopRoomRankLayoutBinding((LinearLayout) rootView, civSort1, civSort2, civSort3,
          headViewLayout1, headViewLayout2, headViewLayout3, ivAmin1, ivAmin2, ivAmin3,
          lyLiveStatus1, lyLiveStatus2, lyLiveStatus3, tvSort1Name, tvSort1Num, tvSort2Name,
          tvSort2Num, tvSort3Name, tvSort3Num);
    }
    // Turns the numeric id into its resource name for a readable message; only the first missing
    // view is reported, because later ids were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
