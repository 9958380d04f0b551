/*
 * Binds the popu_1 layout: two TextView children, tvBlack and tvReport, under a LinearLayout root.
 * inflate builds the tree and calls bind. bind checks tv_black and then tv_report, and returns a
 * binding only when both are found. Otherwise it throws a NullPointerException naming the missing
 * id.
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

public final class Popu1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvReport;

  private Popu1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvBlack,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.tvBlack = tvBlack;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Popu1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the root, for example as
    // popup content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Popu1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take the parent's layout params without
    // being added. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.popu_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Popu1Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      // Checked only after tv_black was found, so a layout lacking both reports tv_black.
      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, otherwise the cast throws.
      return new Popu1Binding((LinearLayout) rootView, tvBlack, tvReport);
    }
    // id names the failing lookup. A layout without tv_report yields a message ending with
    // id/tv_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
