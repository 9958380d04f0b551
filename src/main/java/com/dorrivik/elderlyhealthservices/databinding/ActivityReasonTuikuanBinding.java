/*
 * Binds the activity_reason_tuikuan layout to a submit TextView, a RecyclerView and a warning
 * TextView under a LinearLayout root. Both inflate paths end in bind, which finds the three
 * children in order and builds the binding only when all are present.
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

public final class ActivityReasonTuikuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Bound as a bare RecyclerView; adapter and layout manager come from the caller.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView warn;

  private ActivityReasonTuikuanBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull RecyclerView recycler, @NonNull TextView warn) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.recycler = recycler;
    this.warn = warn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReasonTuikuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachment off, so the root is returned without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReasonTuikuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false and handled below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reason_tuikuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReasonTuikuanBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a missing recycler exits here with id naming recycler, not
    // btnSubmit.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.warn;
      TextView warn = ViewBindings.findChildViewById(rootView, id);
      if (warn == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException.
      return new ActivityReasonTuikuanBinding((LinearLayout) rootView, btnSubmit, recycler, warn);
    }
    // Only the first missing view in lookup order reaches this message, by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
