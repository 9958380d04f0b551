/*
 * Binds the layout_lvli layout to three EditText fields under a LinearLayout root. inflate builds
 * the tree and passes the root to bind. bind resolves tv_editor1, tv_editor2 and tv_editor3 in
 * that order. It returns a binding only if all three exist, and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class LayoutLvliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText tvEditor1;

  @NonNull
  public final EditText tvEditor2;

  @NonNull
  public final EditText tvEditor3;

  private LayoutLvliBinding(@NonNull LinearLayout rootView, @NonNull EditText tvEditor1,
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
  public static LayoutLvliBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent, so it has no layout params from a container until
    // one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLvliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, and the attach, if any,
    // happens just below. This requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_lvli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLvliBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The lookup order decides which id is reported when more than one child is absent.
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

      // The root view must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new LayoutLvliBinding((LinearLayout) rootView, tvEditor1, tvEditor2, tvEditor3);
    }
    // Converts the failing id to its resource name. For a layout lacking tv_editor3, the message
    // ends with id/tv_editor3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
