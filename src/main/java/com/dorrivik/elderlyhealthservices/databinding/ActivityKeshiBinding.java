/*
 * Gives typed access to the activity_keshi layout: an included layout wrapped in its own binding
 * and a RecyclerView. inflate creates the tree without attaching it and delegates to bind. bind
 * checks the included view first and then the list. It throws with the name of the first id it
 * cannot find.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;

public final class ActivityKeshiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding built from the view under R.id.layout, not the raw view itself.
   */
  @NonNull
  public final LayoutRefreshBinding layout;

  @NonNull
  public final RecyclerView recycler1;

  private ActivityKeshiBinding(@NonNull LinearLayout rootView, @NonNull LayoutRefreshBinding layout,
      @NonNull RecyclerView recycler1) {
    this.rootView = rootView;
    this.layout = layout;
    this.recycler1 = recycler1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root proper layout params, while attaching is left to the next
    // step. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_keshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeshiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout;
      // Only the presence of the included root is checked here. Its inner views are left to
      // LayoutRefreshBinding.bind.
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      LayoutRefreshBinding binding_layout = LayoutRefreshBinding.bind(layout);

      // This is checked only after the nested bind has run. A layout lacking both views therefore
      // reports R.id.layout.
      id = R.id.recycler1;
      RecyclerView recycler1 = ViewBindings.findChildViewById(rootView, id);
      if (recycler1 == null) {
        break missingId;
      }

      return new ActivityKeshiBinding((LinearLayout) rootView, binding_layout, recycler1);
    }
    // id still holds the failed lookup, so the resource name identifies exactly which required
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
