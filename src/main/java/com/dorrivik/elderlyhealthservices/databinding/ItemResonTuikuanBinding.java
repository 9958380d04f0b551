/*
 * Wraps the item_reson_tuikuan layout, whose root is a TextView with no children to look up.
 * inflate builds it, and bind wraps it after a null check.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrivik.elderlyhealthservices.R;

public final class ItemResonTuikuanBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemResonTuikuanBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResonTuikuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResonTuikuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the TextView root itself, ready for the cast in
    // bind.
    View root = inflater.inflate(R.layout.item_reson_tuikuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResonTuikuanBinding bind(@NonNull View rootView) {
    // The NonNull annotation does not stop a null at runtime, so this explicit check catches it
    // and uses the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemResonTuikuanBinding((TextView) rootView);
  }
}
