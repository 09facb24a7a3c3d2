/*
 * Binds the pop_task_sign layout: inflate builds the view tree, bind finds twenty-nine named child
 * views by id, and the private constructor stores them in public final fields alongside the
 * LinearLayout root. The two inflate overloads differ only in whether a parent container supplies
 * layout parameters and receives the view. Both end in bind, which can also be called on a root
 * that is already inflated. Once an instance exists, each field refers to a view under getRoot's
 * tree and never changes, and a root missing any of the ids yields an exception rather than a
 * half-filled object.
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

/**
 * Implements ViewBinding, whose getRoot is the only view accessor that generic callers see.
 */
public final class PopTaskSignBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type follows from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivBg1 to ivBg6 form a run of six. tvCoin and tvExp each have seven numbered fields and tvDay
   * has six, so the seventh coin and exp texts have no ivBg or tvDay counterpart.
   */
  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivBg3;

  @NonNull
  public final ImageView ivBg4;

  @NonNull
  public final ImageView ivBg5;

  @NonNull
  public final ImageView ivBg6;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TextView tvCoin1;

  @NonNull
  public final TextView tvCoin2;

  @NonNull
  public final TextView tvCoin3;

  @NonNull
  public final TextView tvCoin4;

  @NonNull
  public final TextView tvCoin5;

  @NonNull
  public final TextView tvCoin6;

  @NonNull
  public final TextView tvCoin7;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay4;

  @NonNull
  public final TextView tvDay5;

  @NonNull
  public final TextView tvDay6;

  /**
   * tvExp has no number suffix and is separate from tvExp1 to tvExp7; bind looks it up by its own
   * id, tv_exp.
   */
  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvExp1;

  @NonNull
  public final TextView tvExp2;

  @NonNull
  public final TextView tvExp3;

  @NonNull
  public final TextView tvExp4;

  @NonNull
  public final TextView tvExp5;

  @NonNull
  public final TextView tvExp6;

  @NonNull
  public final TextView tvExp7;

  /**
   * Only bind calls this, after all twenty-nine lookups succeeded. Arguments must follow this
   * exact order, because many share the type TextView and a swapped pair would still compile.
   */
  private PopTaskSignBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg1,
      @NonNull ImageView ivBg2, @NonNull ImageView ivBg3, @NonNull ImageView ivBg4,
      @NonNull ImageView ivBg5, @NonNull ImageView ivBg6, @NonNull ImageView ivDismiss,
      @NonNull ImageView ivSign, @NonNull TextView tvCoin1, @NonNull TextView tvCoin2,
      @NonNull TextView tvCoin3, @NonNull TextView tvCoin4, @NonNull TextView tvCoin5,
      @NonNull TextView tvCoin6, @NonNull TextView tvCoin7, @NonNull TextView tvDay1,
      @NonNull TextView tvDay2, @NonNull TextView tvDay3, @NonNull TextView tvDay4,
      @NonNull TextView tvDay5, @NonNull TextView tvDay6, @NonNull TextView tvExp,
      @NonNull TextView tvExp1, @NonNull TextView tvExp2, @NonNull TextView tvExp3,
      @NonNull TextView tvExp4, @NonNull TextView tvExp5, @NonNull TextView tvExp6,
      @NonNull TextView tvExp7) {
    this.rootView = rootView;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivBg3 = ivBg3;
    this.ivBg4 = ivBg4;
    this.ivBg5 = ivBg5;
    this.ivBg6 = ivBg6;
    this.ivDismiss = ivDismiss;
    this.ivSign = ivSign;
    this.tvCoin1 = tvCoin1;
    this.tvCoin2 = tvCoin2;
    this.tvCoin3 = tvCoin3;
    this.tvCoin4 = tvCoin4;
    this.tvCoin5 = tvCoin5;
    this.tvCoin6 = tvCoin6;
    this.tvCoin7 = tvCoin7;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvDay6 = tvDay6;
    this.tvExp = tvExp;
    this.tvExp1 = tvExp1;
    this.tvExp2 = tvExp2;
    this.tvExp3 = tvExp3;
    this.tvExp4 = tvExp4;
    this.tvExp5 = tvExp5;
    this.tvExp6 = tvExp6;
    this.tvExp7 = tvExp7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind; when the view was inflated without attaching, the
    // caller decides where it is shown.
    return rootView;
  }

  @NonNull
  public static PopTaskSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no parent-specific
    // layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTaskSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated layout root rather than
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.pop_task_sign, parent, false);
    // A null parent with attachToParent true fails with NullPointerException at addView, after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing, the view has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static PopTaskSignBinding bind(@NonNull View rootView) {
    // Carries the id being looked up; its value at the throw identifies the missing view.
    int id;
    // Any null lookup exits this block early. For example, with only tv_day4 absent, the first
    // eighteen lookups succeed, the nineteenth returns null, and the break skips the remaining ten
    // lookups and the constructor.
    missingId: {
      id = R.id.iv_bg1;
      // Returns null when no view below rootView has this id. The result is typed as ImageView
      // through the assignment, so a view of another class with this id would fail here with
      // ClassCastException.
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_bg2;
      ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_bg3;
      ImageView ivBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg3 == null) {
        break missingId;
      }

      id = R.id.iv_bg4;
      ImageView ivBg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg4 == null) {
        break missingId;
      }

      id = R.id.iv_bg5;
      ImageView ivBg5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg5 == null) {
        break missingId;
      }

      id = R.id.iv_bg6;
      ImageView ivBg6 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg6 == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.tv_coin1;
      TextView tvCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin1 == null) {
        break missingId;
      }

      id = R.id.tv_coin2;
      TextView tvCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin2 == null) {
        break missingId;
      }

      id = R.id.tv_coin3;
      TextView tvCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin3 == null) {
        break missingId;
      }

      id = R.id.tv_coin4;
      TextView tvCoin4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin4 == null) {
        break missingId;
      }

      id = R.id.tv_coin5;
      TextView tvCoin5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin5 == null) {
        break missingId;
      }

      id = R.id.tv_coin6;
      TextView tvCoin6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin6 == null) {
        break missingId;
      }

      id = R.id.tv_coin7;
      TextView tvCoin7 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin7 == null) {
        break missingId;
      }

      id = R.id.tv_day1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day2;
      TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_day3;
      TextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tv_day4;
      TextView tvDay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay4 == null) {
        break missingId;
      }

      id = R.id.tv_day5;
      TextView tvDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay5 == null) {
        break missingId;
      }

      id = R.id.tv_day6;
      TextView tvDay6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay6 == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_exp1;
      TextView tvExp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExp1 == null) {
        break missingId;
      }

      id = R.id.tv_exp2;
      TextView tvExp2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExp2 == null) {
        break missingId;
      }

      id = R.id.tv_exp3;
      TextView tvExp3 = ViewBindings.findChildViewById(rootView, id);
      if (tvExp3 == null) {
        break missingId;
      }

      id = R.id.tv_exp4;
      TextView tvExp4 = ViewBindings.findChildViewById(rootView, id);
      if (tvExp4 == null) {
        break missingId;
      }

      id = R.id.tv_exp5;
      TextView tvExp5 = ViewBindings.findChildViewById(rootView, id);
      if (tvExp5 == null) {
        break missingId;
      }

      id = R.id.tv_exp6;
      TextView tvExp6 = ViewBindings.findChildViewById(rootView, id);
      if (tvExp6 == null) {
        break missingId;
      }

      id = R.id.tv_exp7;
      TextView tvExp7 = ViewBindings.findChildViewById(rootView, id);
      if (tvExp7 == null) {
        break missingId;
      }

      // The cast assumes the top element of pop_task_sign is a LinearLayout; any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new PopTaskSignBinding((LinearLayout) rootView, ivBg1, ivBg2, ivBg3, ivBg4, ivBg5,
          ivBg6, ivDismiss, ivSign, tvCoin1, tvCoin2, tvCoin3, tvCoin4, tvCoin5, tvCoin6, tvCoin7,
          tvDay1, tvDay2, tvDay3, tvDay4, tvDay5, tvDay6, tvExp, tvExp1, tvExp2, tvExp3, tvExp4,
          tvExp5, tvExp6, tvExp7);
    }
    // Converts the numeric id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result. A layout missing a view is
    // therefore reported at bind time rather than through a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
