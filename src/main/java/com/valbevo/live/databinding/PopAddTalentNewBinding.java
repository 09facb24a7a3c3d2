/*
 * Binds the pop_add_talent_new layout. inflate builds the tree and hands the root to bind, which
 * looks up twelve required children, two of them guidelines, and stores them with the root as
 * final public fields. Lookups run in a fixed order and stop at the first missing view, which is
 * reported by resource name in a NullPointerException. The id for tv_title comes from the
 * lib.wheelview R class rather than the app's own R. Callers read the fields directly and use
 * getRoot to place the layout.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopAddTalentNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSureAdd;

  @NonNull
  public final EditText etTalent;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private PopAddTalentNewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSureAdd,
      @NonNull EditText etTalent, @NonNull Guideline glLeft, @NonNull Guideline glRight,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvPrice, @NonNull RecyclerView rvType,
      @NonNull TextView tvHint, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnSureAdd = btnSureAdd;
    this.etTalent = etTalent;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivBack = ivBack;
    this.rvPrice = rvPrice;
    this.rvType = rvType;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAddTalentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAddTalentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives root that parent's layout params without attaching it.
    // Adding happens only in the branch below, where a null parent would throw.
    View root = inflater.inflate(R.layout.pop_add_talent_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAddTalentNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_sure_add;
      Button btnSureAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnSureAdd == null) {
        break missingId;
      }

      id = R.id.et_talent;
      EditText etTalent = ViewBindings.findChildViewById(rootView, id);
      if (etTalent == null) {
        break missingId;
      }

      // Guidelines are looked up like any other child. A layout without gl_left or gl_right fails
      // here even though a Guideline draws nothing.
      id = R.id.gl_left;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.gl_right;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_price;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // This id is read from lib.wheelview.R, so the layout's tv_title must carry the id defined
      // there. Otherwise the lookup returns null and binding stops with tv_title named as missing.
      id = lib.wheelview.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All twelve lookups succeeded. The cast requires the layout root to be a ConstraintLayout,
      // or a ClassCastException is thrown instead of the missing-view error.
      return new PopAddTalentNewBinding((ConstraintLayout) rootView, btnSureAdd, etTalent, glLeft,
          glRight, ivBack, rvPrice, rvType, tvHint, tvName, tvPrice, tvTitle, tvType);
    }
    // id is the last one assigned before the break, so the message names the first missing view in
    // lookup order, in the resource-name form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
