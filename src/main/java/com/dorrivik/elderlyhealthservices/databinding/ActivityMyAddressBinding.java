/*
 * Gives typed access to the activity_my_address layout: a button text view and an included layout
 * wrapped in its own binding. inflate creates the tree without attaching it, attaches it only on
 * request, and hands the root to bind. bind checks the button first and then the included view,
 * which it delegates to LayoutRefreshBinding.bind. A missing id ends in a NullPointerException
 * that names it.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;

public final class ActivityMyAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  /**
   * This is a nested binding built from the view under R.id.layout, so callers reach its inner
   * views through this field.
   */
  @NonNull
  public final LayoutRefreshBinding layout;

  private ActivityMyAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull LayoutRefreshBinding layout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.layout;
      // Only the included root's presence is checked here. Its own children are handled by the
      // nested bind.
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      LayoutRefreshBinding binding_layout = LayoutRefreshBinding.bind(layout);

      // This is reached only when both lookups succeeded, with the nested binding already built.
      return new ActivityMyAddressBinding((LinearLayout) rootView, btnSubmit, binding_layout);
    }
    // id holds the failed lookup, so the message names either R.id.btnSubmit or R.id.layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
