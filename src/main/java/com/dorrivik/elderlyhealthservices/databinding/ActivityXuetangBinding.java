/*
 * Binds the activity_xuetang layout, whose only direct requirement is the included block with ID
 * layout; bind finds that include, wraps it in a LayoutRefreshBinding and returns both with the
 * LinearLayout root, or throws naming R.id.layout when the include is absent.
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

public final class ActivityXuetangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every child view callers use on this screen is reached through this nested binding, since the
   * outer binding keeps no other child.
   */
  @NonNull
  public final LayoutRefreshBinding layout;

  private ActivityXuetangBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRefreshBinding layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXuetangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXuetangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_xuetang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXuetangBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout;
      // The include is fetched as a plain View and checked for null before
      // LayoutRefreshBinding.bind receives it.
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      LayoutRefreshBinding binding_layout = LayoutRefreshBinding.bind(layout);

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new ActivityXuetangBinding((LinearLayout) rootView, binding_layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
