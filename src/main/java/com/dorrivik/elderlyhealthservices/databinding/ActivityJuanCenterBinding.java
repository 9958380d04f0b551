/*
 * Wraps the activity_juan_center layout, whose binding exposes no child views, only the root
 * LinearLayout. inflate creates the tree without attaching it, adds it to the parent only on
 * request, and then hands the root to bind. bind checks the root and casts it.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrivik.elderlyhealthservices.R;

public final class ActivityJuanCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityJuanCenterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJuanCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJuanCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_juan_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJuanCenterBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with a ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityJuanCenterBinding((LinearLayout) rootView);
  }
}
