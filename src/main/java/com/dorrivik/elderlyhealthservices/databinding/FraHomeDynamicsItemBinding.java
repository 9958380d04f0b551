/*
 * Holds typed references to the views of the fra_home_dynamics_item layout: a LinearLayout root, a
 * MySlidingTabLayout and an included refresh section wrapped in its own LayoutRefreshBinding. A
 * caller either inflates the layout through inflate, which then calls bind, or passes an already
 * inflated root straight to bind. bind looks up each child by id and throws if any child is
 * absent, so a returned instance always has every field set.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.view.MySlidingTabLayout;

/**
 * 动态列表
 */
public final class FraHomeDynamicsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a plain view: the view found under R.id.layout is handed to
   * LayoutRefreshBinding.bind, which reaches that section's own children.
   */
  @NonNull
  public final LayoutRefreshBinding layout;

  @NonNull
  public final MySlidingTabLayout tab;

  private FraHomeDynamicsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRefreshBinding layout, @NonNull MySlidingTabLayout tab) {
    this.rootView = rootView;
    this.layout = layout;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraHomeDynamicsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraHomeDynamicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent, when given, only supplies layout params; the view is
    // attached by hand below and only when asked.
    View root = inflater.inflate(R.layout.fra_home_dynamics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraHomeDynamicsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // The nested bind checks its own children and may throw before tab is even looked up.
      LayoutRefreshBinding binding_layout = LayoutRefreshBinding.bind(layout);

      id = R.id.tab;
      MySlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new FraHomeDynamicsItemBinding((LinearLayout) rootView, binding_layout, tab);
    }
    // id still holds the lookup that failed, so a missing tab makes the message name the tab entry
    // rather than layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
