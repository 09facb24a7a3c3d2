/*
 * Binds the activity_liang layout into typed references for nine child views: one ImageView, one
 * LinearLayout, one RecyclerView and six TextViews. These are kept in final fields beside the
 * FrameLayout root. inflate builds the tree from the layout resource and delegates to bind. bind
 * is also the entry point for a tree inflated some other way. A caller creates the binding once,
 * shows getRoot(), and then works through the fields; no field is ever reassigned after
 * construction.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ActivityLiangBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgTopPic;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView lhHomeRecy;

  @NonNull
  public final TextView tvIconAqlh;

  @NonNull
  public final TextView tvIconDjlh;

  @NonNull
  public final TextView tvIconMylh;

  @NonNull
  public final TextView tvIconSrlh;

  @NonNull
  public final TextView tvIconZzlh;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private so that an instance exists only through bind, where every argument has already been
   * checked non-null before it is passed in.
   */
  private ActivityLiangBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgTopPic,
      @NonNull LinearLayout layoutSearch, @NonNull RecyclerView lhHomeRecy,
      @NonNull TextView tvIconAqlh, @NonNull TextView tvIconDjlh, @NonNull TextView tvIconMylh,
      @NonNull TextView tvIconSrlh, @NonNull TextView tvIconZzlh, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.imgTopPic = imgTopPic;
    this.layoutSearch = layoutSearch;
    this.lhHomeRecy = lhHomeRecy;
    this.tvIconAqlh = tvIconAqlh;
    this.tvIconDjlh = tvIconDjlh;
    this.tvIconMylh = tvIconMylh;
    this.tvIconSrlh = tvIconSrlh;
    this.tvIconZzlh = tvIconZzlh;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting a non-null
    // parent shape its layout params.
    View root = inflater.inflate(R.layout.activity_liang, parent, false);
    // A true flag requires a non-null parent; the one-argument inflate passes null and false, so
    // that path never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiangBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the id before looking it up, so a break leaves id pointing at the view
    // that was not found. The order runs from img_top_pic to tv_search; with both tv_icon_djlh and
    // tv_search missing, only tv_icon_djlh is reported because its check comes first.
    missingId: {
      id = R.id.img_top_pic;
      ImageView imgTopPic = ViewBindings.findChildViewById(rootView, id);
      if (imgTopPic == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.lh_home_recy;
      RecyclerView lhHomeRecy = ViewBindings.findChildViewById(rootView, id);
      if (lhHomeRecy == null) {
        break missingId;
      }

      id = R.id.tv_icon_aqlh;
      TextView tvIconAqlh = ViewBindings.findChildViewById(rootView, id);
      if (tvIconAqlh == null) {
        break missingId;
      }

      id = R.id.tv_icon_djlh;
      TextView tvIconDjlh = ViewBindings.findChildViewById(rootView, id);
      if (tvIconDjlh == null) {
        break missingId;
      }

      id = R.id.tv_icon_mylh;
      TextView tvIconMylh = ViewBindings.findChildViewById(rootView, id);
      if (tvIconMylh == null) {
        break missingId;
      }

      id = R.id.tv_icon_srlh;
      TextView tvIconSrlh = ViewBindings.findChildViewById(rootView, id);
      if (tvIconSrlh == null) {
        break missingId;
      }

      id = R.id.tv_icon_zzlh;
      TextView tvIconZzlh = ViewBindings.findChildViewById(rootView, id);
      if (tvIconZzlh == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views; the root cast throws
      // ClassCastException if the layout's top element is not a FrameLayout.
      return new ActivityLiangBinding((FrameLayout) rootView, imgTopPic, layoutSearch, lhHomeRecy,
          tvIconAqlh, tvIconDjlh, tvIconMylh, tvIconSrlh, tvIconZzlh, tvSearch);
    }
    // Turns the numeric id into its package:type/entry resource name, so the exception names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
