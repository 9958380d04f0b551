/*
 * Gives typed access to the item_recharge layout. Its root is a FrameLayout rather than a
 * LinearLayout, and it holds a LinearLayout ll and the TextViews text and text1. bind checks ll,
 * text and text1 in that order and either builds the instance or throws, naming the first missing
 * ID.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;

public final class ItemRechargeBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot hands callers a FrameLayout without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  private ItemRechargeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView text, @NonNull TextView text1) {
    this.rootView = rootView;
    this.ll = ll;
    this.text = text;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the item root comes back. When attachToParent is true, the root is added
    // to the parent just below, which must then be non-null.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the root of the bound view is any
      // other type.
      return new ItemRechargeBinding((FrameLayout) rootView, ll, text, text1);
    }
    // Example: if text1 is the only child absent, ll and text pass, id stays R.id.text1 and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
