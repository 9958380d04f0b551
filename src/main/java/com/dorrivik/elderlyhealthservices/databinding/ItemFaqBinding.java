/*
 * Binds the item_faq layout, whose root is itself a TextView, so the binding holds only that root
 * and bind has no child lookups to perform.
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

/**
 * Binding for item_faq, whose root is the question's text view.
 */
public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Private; instances come only from bind.
   */
  private ItemFaqBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false; attaching is done by hand below only when requested.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes item_faq's root is a TextView; any other view type throws
    // ClassCastException.
    return new ItemFaqBinding((TextView) rootView);
  }
}
