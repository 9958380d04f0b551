/*
 * Binds the activity_yiyuan layout, exposing the fl_city frame, a nested LayoutRefreshBinding for
 * the include with ID layout, the searchEdit input and the tv_city text. bind checks the four IDs
 * in that order, creating the nested binding as soon as the include is found, and constructs this
 * object only after all are present. The constructor is private, so every instance comes from bind
 * and holds only non-null views.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;

public final class ActivityYiyuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCity;

  @NonNull
  public final LayoutRefreshBinding layout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView tvCity;

  private ActivityYiyuanBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCity,
      @NonNull LayoutRefreshBinding layout, @NonNull EditText searchEdit,
      @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.flCity = flCity;
    this.layout = layout;
    this.searchEdit = searchEdit;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYiyuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYiyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yiyuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYiyuanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_city;
      // The frame is looked up first, so if fl_city is among several missing views the error names
      // it.
      FrameLayout flCity = ViewBindings.findChildViewById(rootView, id);
      if (flCity == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // Built before searchEdit and tv_city are checked, so a later missing view discards this
      // nested binding when the error is thrown.
      LayoutRefreshBinding binding_layout = LayoutRefreshBinding.bind(layout);

      id = R.id.searchEdit;
      // Typed as EditText, so a different kind of view under this ID fails with ClassCastException
      // on assignment rather than taking the missing-view path.
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      return new ActivityYiyuanBinding((LinearLayout) rootView, flCity, binding_layout, searchEdit,
          tvCity);
    }
    // Example: with fl_city, layout and searchEdit present but tv_city absent, id still holds
    // R.id.tv_city and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
