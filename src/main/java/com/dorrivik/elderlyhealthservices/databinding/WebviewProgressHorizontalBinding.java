/*
 * Binds the webview_progress_horizontal layout, whose root is itself a single ProgressBar, so
 * getRoot and myProfileTracker return the same view object. inflate works like the other bindings:
 * it inflates unattached, adds the view to the parent when asked, then hands the root to bind.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrivik.elderlyhealthservices.R;

public final class WebviewProgressHorizontalBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar myProfileTracker;

  private WebviewProgressHorizontalBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar myProfileTracker) {
    this.rootView = rootView;
    this.myProfileTracker = myProfileTracker;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewProgressHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewProgressHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_progress_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewProgressHorizontalBinding bind(@NonNull View rootView) {
    // The layout has no children to look up, so the only check is that the root exists.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the given view is not a ProgressBar.
    ProgressBar myProfileTracker = (ProgressBar) rootView;
    return new WebviewProgressHorizontalBinding((ProgressBar) rootView, myProfileTracker);
  }
}
