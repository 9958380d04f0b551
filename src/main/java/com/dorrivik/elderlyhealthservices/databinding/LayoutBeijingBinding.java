/*
 * Binds the layout_beijing layout to typed fields. The two inflate methods build the view tree and
 * pass its root to bind. bind looks up three EditText children by id and stores them, together
 * with the LinearLayout root, in final fields. Callers can inflate a fresh tree or call bind on a
 * view that is already inflated. Either way, a returned binding has every field set, and a missing
 * child raises a NullPointerException instead of producing a partial binding.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;

public final class LayoutBeijingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText tvEditor1;

  @NonNull
  public final EditText tvEditor2;

  @NonNull
  public final EditText tvEditor3;

  private LayoutBeijingBinding(@NonNull LinearLayout rootView, @NonNull EditText tvEditor1,
      @NonNull EditText tvEditor2, @NonNull EditText tvEditor3) {
    this.rootView = rootView;
    this.tvEditor1 = tvEditor1;
    this.tvEditor2 = tvEditor2;
    this.tvEditor3 = tvEditor3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBeijingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeijingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot set to false, so the root's layout params are
    // generated from the parent while attaching is left to the next step. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_beijing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBeijingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tv_editor1;
      EditText tvEditor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor1 == null) {
        break missingId;
      }

      id = R.id.tv_editor2;
      EditText tvEditor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor2 == null) {
        break missingId;
      }

      id = R.id.tv_editor3;
      EditText tvEditor3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new LayoutBeijingBinding((LinearLayout) rootView, tvEditor1, tvEditor2, tvEditor3);
    }
    // id still holds the id that failed. If tv_editor2 is absent, the message ends with a resource
    // name in the package:id/entry form, such as ...:id/tv_editor2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
