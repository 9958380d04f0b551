/*
 * Wraps activity_ser_zizhi, a NestedScrollView layout of which only one view, the LinearLayout
 * layout3, is exposed. inflate creates the tree and bind checks that layout3 exists before
 * building the instance; if it is absent, bind throws naming that ID.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;

public final class ActivitySerZizhiBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout layout3;

  private ActivitySerZizhiBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layout3) {
    this.rootView = rootView;
    this.layout3 = layout3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySerZizhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySerZizhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the NestedScrollView itself for bind to cast; parent must be
    // non-null when attachToParent is true, since it is used directly.
    View root = inflater.inflate(R.layout.activity_ser_zizhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySerZizhiBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block still applies: id is R.id.layout3 whenever the throw
    // is reached.
    missingId: {
      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's NestedScrollView; any other root type throws
      // ClassCastException.
      return new ActivitySerZizhiBinding((NestedScrollView) rootView, layout3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
