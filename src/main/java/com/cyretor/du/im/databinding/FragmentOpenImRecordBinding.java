/*
 * Binds the record fragment layout: a ConstraintLayout root with one required child, the
 * OpenImAudioRecordView with id or_record. inflate builds the tree and hands it to bind. bind
 * returns a binding when that child is found and throws NullPointerException naming its id when it
 * is not.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.im.R;
import com.cyretor.du.im.ui.view.OpenImAudioRecordView;

public final class FragmentOpenImRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OpenImAudioRecordView orRecord;

  private FragmentOpenImRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull OpenImAudioRecordView orRecord) {
    this.rootView = rootView;
    this.orRecord = orRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenImRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenImRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded to the inflater. Attaching happens through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_open_im_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenImRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, or_record is the only id that can reach the throw.
    missingId: {
      id = R.id.or_record;
      OpenImAudioRecordView orRecord = ViewBindings.findChildViewById(rootView, id);
      if (orRecord == null) {
        break missingId;
      }

      // The cast runs only after the child is found, so a root of the wrong type fails with
      // ClassCastException rather than with the missing-view message.
      return new FragmentOpenImRecordBinding((ConstraintLayout) rootView, orRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
