/*
 * Inflates or wraps the popup_comment layout and exposes its LinearLayout root plus five children:
 * an EditText, a RecyclerView and three LinearLayouts. bind resolves them in the order edit_ll,
 * et_comment, ll_comment_empty, rv_recyclerview, submit_ll and constructs the binding only after
 * all five succeed; any absent ID aborts with a NullPointerException naming it.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopupCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout editLl;

  /**
   * An EditText, so its text is read through getText(), which returns an Editable.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout llCommentEmpty;

  /**
   * AndroidX RecyclerView; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final LinearLayout submitLl;

  /**
   * Stores the given references unchanged; it performs no checks of its own and relies on bind
   * having rejected nulls.
   */
  private PopupCommentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout editLl,
      @NonNull EditText etComment, @NonNull LinearLayout llCommentEmpty,
      @NonNull RecyclerView rvRecyclerview, @NonNull LinearLayout submitLl) {
    this.rootView = rootView;
    this.editLl = editLl;
    this.etComment = etComment;
    this.llCommentEmpty = llCommentEmpty;
    this.rvRecyclerview = rvRecyclerview;
    this.submitLl = submitLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only for LayoutParams here; attaching happens separately below.
    View root = inflater.inflate(R.layout.popup_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are found anywhere below the root, so these IDs may sit at any depth, but the root's
    // own ID is not matched.
    missingId: {
      id = R.id.edit_ll;
      LinearLayout editLl = ViewBindings.findChildViewById(rootView, id);
      if (editLl == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ll_comment_empty;
      LinearLayout llCommentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llCommentEmpty == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.submit_ll;
      LinearLayout submitLl = ViewBindings.findChildViewById(rootView, id);
      if (submitLl == null) {
        break missingId;
      }

      return new PopupCommentBinding((LinearLayout) rootView, editLl, etComment, llCommentEmpty,
          rvRecyclerview, submitLl);
    }
    // Runs only after a break, when id holds the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
