/*
 * Binds the activity_doctor_zixun layout: it takes a LinearLayout root, finds two RecyclerViews
 * and two TextViews below it, and wraps an included layout in its own LayoutRefreshBinding.
 * Callers reach the included views through the layout field. bind runs its lookups in a fixed
 * order, and the first missing id aborts with an exception that names that id.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;

/**
 * Binding for activity_doctor_zixun: departments, questions and the included doctor list.
 */
public final class ActivityDoctorZixunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a view but a nested binding, built by passing the view found under R.id.layout to
   * LayoutRefreshBinding.bind.
   */
  @NonNull
  public final LayoutRefreshBinding layout;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMore2;

  private ActivityDoctorZixunBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRefreshBinding layout, @NonNull RecyclerView recycler1,
      @NonNull RecyclerView recycler2, @NonNull TextView tvMore, @NonNull TextView tvMore2) {
    this.rootView = rootView;
    this.layout = layout;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.tvMore = tvMore;
    this.tvMore2 = tvMore2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorZixunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorZixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent to get its LayoutParams but never attaches here, so the returned
    // view is the layout's own root.
    View root = inflater.inflate(R.layout.activity_doctor_zixun, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorZixunBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // The nested binding is built before the recycler lookups, so anything
      // LayoutRefreshBinding.bind throws surfaces ahead of those checks.
      LayoutRefreshBinding binding_layout = LayoutRefreshBinding.bind(layout);

      id = R.id.recycler1;
      RecyclerView recycler1 = ViewBindings.findChildViewById(rootView, id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_more2;
      TextView tvMore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ActivityDoctorZixunBinding((LinearLayout) rootView, binding_layout, recycler1,
          recycler2, tvMore, tvMore2);
    }
    // For example, if tv_more2 is the only absent id, id still holds R.id.tv_more2 here and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
