/*
 * Wraps a LinearLayout screen with an included section and a TextView. bind finds the include
 * under R.id.layout and binds it with LayoutRefreshBinding.bind before looking up text. The inner
 * views are reached through the nested layout binding rather than through fields of this class.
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

public final class ActivityMyJifenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding created from the view whose id is R.id.layout.
   */
  @NonNull
  public final LayoutRefreshBinding layout;

  @NonNull
  public final TextView text;

  private ActivityMyJifenBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRefreshBinding layout, @NonNull TextView text) {
    this.rootView = rootView;
    this.layout = layout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyJifenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyJifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; a parent only contributes layout params
    // unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.activity_my_jifen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyJifenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout;
      // Fetched as a plain View; its concrete type matters only to the nested binding.
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // Binding the include runs before text is looked up, so an exception raised by the nested
      // bind surfaces even when text is also missing, and this method's own message is never
      // built.
      LayoutRefreshBinding binding_layout = LayoutRefreshBinding.bind(layout);

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMyJifenBinding((LinearLayout) rootView, binding_layout, text);
    }
    // id is either R.id.layout or R.id.text, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
