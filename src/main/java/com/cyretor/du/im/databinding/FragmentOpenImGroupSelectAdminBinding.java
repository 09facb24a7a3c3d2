/*
 * Binds the select-admin fragment layout to typed fields. inflate builds the view tree from the
 * layout resource and hands it to bind. bind looks up seven required child views by id, in field
 * order, and stops at the first one that is absent. When all are found it returns an instance
 * holding the ConstraintLayout root and those views; otherwise it throws NullPointerException
 * carrying the missing id's resource name. Callers reach the views through the public final fields
 * after either entry point.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.base.module.views.EmptyView;
import com.cyretor.du.im.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wkq.workkotlin.custom.ToolBarView;

public final class FragmentOpenImGroupSelectAdminBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed view to ConstraintLayout
   * after all lookups succeed, so any other root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout sfl;

  @NonNull
  public final ToolBarView toolbar;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each final field
   * is set once to a view that was found.
   */
  private FragmentOpenImGroupSelectAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btAdd, @NonNull EmptyView empty, @NonNull EditText etSearch,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout sfl, @NonNull ToolBarView toolbar) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.empty = empty;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.rvContent = rvContent;
    this.sfl = sfl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenImGroupSelectAdminBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container to build layout params from, and
    // the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenImGroupSelectAdminBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false means the inflater never attaches the view; attaching is done by the
    // addView below, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_open_im_group_select_admin, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenImGroupSelectAdminBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup break out to the single throw below, with id still
    // naming the view that was not found; only a complete set of views reaches the return.
    missingId: {
      id = R.id.bt_add;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.sfl;
      SmartRefreshLayout sfl = ViewBindings.findChildViewById(rootView, id);
      if (sfl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentOpenImGroupSelectAdminBinding((ConstraintLayout) rootView, btAdd, empty,
          etSearch, llSearch, rvContent, sfl, toolbar);
    }
    // For example, if bt_add and empty are found but et_search is not, id still holds
    // R.id.et_search here, so the message names et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
