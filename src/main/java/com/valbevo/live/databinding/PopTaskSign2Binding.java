/*
 * Holds typed references to the views of the pop_task_sign2 layout so callers can use them without
 * their own findViewById calls. Callers get an instance from one of the two inflate overloads,
 * which inflate the layout and pass its root to bind, or they call bind directly on a root they
 * already hold. bind finds all twenty-one child views by id and hands them to the private
 * constructor, so each public field is set once and never reassigned. If the layout lacks any of
 * those ids, bind throws instead of returning a partial object.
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
 * Implements ViewBinding, so code that accepts any binding can reach the root through getRoot.
 */
public final class PopTaskSign2Binding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to LinearLayout, so a layout whose top element is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvKnow;

  /**
   * mIvSigned1 to mIvSigned7 are seven image views, one more than the six mTvCoin and six mTvExp
   * text views, so index 7 has an image but no mTvCoin7 or mTvExp7 field.
   */
  @NonNull
  public final ImageView mIvSigned1;

  @NonNull
  public final ImageView mIvSigned2;

  @NonNull
  public final ImageView mIvSigned3;

  @NonNull
  public final ImageView mIvSigned4;

  @NonNull
  public final ImageView mIvSigned5;

  @NonNull
  public final ImageView mIvSigned6;

  @NonNull
  public final ImageView mIvSigned7;

  @NonNull
  public final TextView mTvCoin1;

  @NonNull
  public final TextView mTvCoin2;

  @NonNull
  public final TextView mTvCoin3;

  @NonNull
  public final TextView mTvCoin4;

  @NonNull
  public final TextView mTvCoin5;

  @NonNull
  public final TextView mTvCoin6;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvExp1;

  @NonNull
  public final TextView mTvExp2;

  @NonNull
  public final TextView mTvExp3;

  @NonNull
  public final TextView mTvExp4;

  @NonNull
  public final TextView mTvExp5;

  @NonNull
  public final TextView mTvExp6;

  private PopTaskSign2Binding(@NonNull LinearLayout rootView, @NonNull ImageView mIvKnow,
      @NonNull ImageView mIvSigned1, @NonNull ImageView mIvSigned2, @NonNull ImageView mIvSigned3,
      @NonNull ImageView mIvSigned4, @NonNull ImageView mIvSigned5, @NonNull ImageView mIvSigned6,
      @NonNull ImageView mIvSigned7, @NonNull TextView mTvCoin1, @NonNull TextView mTvCoin2,
      @NonNull TextView mTvCoin3, @NonNull TextView mTvCoin4, @NonNull TextView mTvCoin5,
      @NonNull TextView mTvCoin6, @NonNull TextView mTvDes, @NonNull TextView mTvExp1,
      @NonNull TextView mTvExp2, @NonNull TextView mTvExp3, @NonNull TextView mTvExp4,
      @NonNull TextView mTvExp5, @NonNull TextView mTvExp6) {
    this.rootView = rootView;
    this.mIvKnow = mIvKnow;
    this.mIvSigned1 = mIvSigned1;
    this.mIvSigned2 = mIvSigned2;
    this.mIvSigned3 = mIvSigned3;
    this.mIvSigned4 = mIvSigned4;
    this.mIvSigned5 = mIvSigned5;
    this.mIvSigned6 = mIvSigned6;
    this.mIvSigned7 = mIvSigned7;
    this.mTvCoin1 = mTvCoin1;
    this.mTvCoin2 = mTvCoin2;
    this.mTvCoin3 = mTvCoin3;
    this.mTvCoin4 = mTvCoin4;
    this.mTvCoin5 = mTvCoin5;
    this.mTvCoin6 = mTvCoin6;
    this.mTvDes = mTvDes;
    this.mTvExp1 = mTvExp1;
    this.mTvExp2 = mTvExp2;
    this.mTvExp3 = mTvExp3;
    this.mTvExp4 = mTvExp4;
    this.mTvExp5 = mTvExp5;
    this.mTvExp6 = mTvExp6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static PopTaskSign2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere; the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTaskSign2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout parameters
    // suited to that parent without adding the view. The call then returns the layout's own root
    // rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.pop_task_sign2, parent, false);
    // The view is added only after inflation. When attachToParent is true, parent must not be
    // null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTaskSign2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup being attempted, so after a break it names the first view that
    // was not found.
    int id;
    // Each failed lookup leaves this labeled block with break, which skips the constructor and
    // falls through to the throw below. Lookups run in a fixed order, so if several ids are
    // missing only the first is reported: with mIvSigned3 and mTvDes both absent, the message
    // names mIvSigned3.
    missingId: {
      id = R.id.mIvKnow;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when no
      // view has the id.
      ImageView mIvKnow = ViewBindings.findChildViewById(rootView, id);
      if (mIvKnow == null) {
        break missingId;
      }

      id = R.id.mIvSigned1;
      ImageView mIvSigned1 = ViewBindings.findChildViewById(rootView, id);
      if (mIvSigned1 == null) {
        break missingId;
      }

      id = R.id.mIvSigned2;
      ImageView mIvSigned2 = ViewBindings.findChildViewById(rootView, id);
      if (mIvSigned2 == null) {
        break missingId;
      }

      id = R.id.mIvSigned3;
      ImageView mIvSigned3 = ViewBindings.findChildViewById(rootView, id);
      if (mIvSigned3 == null) {
        break missingId;
      }

      id = R.id.mIvSigned4;
      ImageView mIvSigned4 = ViewBindings.findChildViewById(rootView, id);
      if (mIvSigned4 == null) {
        break missingId;
      }

      id = R.id.mIvSigned5;
      ImageView mIvSigned5 = ViewBindings.findChildViewById(rootView, id);
      if (mIvSigned5 == null) {
        break missingId;
      }

      id = R.id.mIvSigned6;
      ImageView mIvSigned6 = ViewBindings.findChildViewById(rootView, id);
      if (mIvSigned6 == null) {
        break missingId;
      }

      id = R.id.mIvSigned7;
      ImageView mIvSigned7 = ViewBindings.findChildViewById(rootView, id);
      if (mIvSigned7 == null) {
        break missingId;
      }

      id = R.id.mTvCoin1;
      TextView mTvCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoin1 == null) {
        break missingId;
      }

      id = R.id.mTvCoin2;
      TextView mTvCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoin2 == null) {
        break missingId;
      }

      id = R.id.mTvCoin3;
      TextView mTvCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoin3 == null) {
        break missingId;
      }

      id = R.id.mTvCoin4;
      TextView mTvCoin4 = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoin4 == null) {
        break missingId;
      }

      id = R.id.mTvCoin5;
      TextView mTvCoin5 = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoin5 == null) {
        break missingId;
      }

      id = R.id.mTvCoin6;
      TextView mTvCoin6 = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoin6 == null) {
        break missingId;
      }

      id = R.id.mTvDes;
      TextView mTvDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvDes == null) {
        break missingId;
      }

      id = R.id.mTvExp1;
      TextView mTvExp1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvExp1 == null) {
        break missingId;
      }

      id = R.id.mTvExp2;
      TextView mTvExp2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvExp2 == null) {
        break missingId;
      }

      id = R.id.mTvExp3;
      TextView mTvExp3 = ViewBindings.findChildViewById(rootView, id);
      if (mTvExp3 == null) {
        break missingId;
      }

      id = R.id.mTvExp4;
      TextView mTvExp4 = ViewBindings.findChildViewById(rootView, id);
      if (mTvExp4 == null) {
        break missingId;
      }

      id = R.id.mTvExp5;
      TextView mTvExp5 = ViewBindings.findChildViewById(rootView, id);
      if (mTvExp5 == null) {
        break missingId;
      }

      id = R.id.mTvExp6;
      TextView mTvExp6 = ViewBindings.findChildViewById(rootView, id);
      if (mTvExp6 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null views.
      return new PopTaskSign2Binding((LinearLayout) rootView, mIvKnow, mIvSigned1, mIvSigned2,
          mIvSigned3, mIvSigned4, mIvSigned5, mIvSigned6, mIvSigned7, mTvCoin1, mTvCoin2, mTvCoin3,
          mTvCoin4, mTvCoin5, mTvCoin6, mTvDes, mTvExp1, mTvExp2, mTvExp3, mTvExp4, mTvExp5,
          mTvExp6);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entryName, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
