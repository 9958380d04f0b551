/*
 * Wraps the fra_web layout, whose root view is itself a MyWebView, so the binding holds the same
 * object twice: as the private root and as the public webView field.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.view.MyWebView;

public final class FraWebBinding implements ViewBinding {
  @NonNull
  private final MyWebView rootView;

  @NonNull
  public final MyWebView webView;

  private FraWebBinding(@NonNull MyWebView rootView, @NonNull MyWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public MyWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FraWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fra_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraWebBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup exists here to fail first; a null root gives a
    // NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup: the root is cast directly, so a layout whose root is not a MyWebView
    // throws ClassCastException.
    MyWebView webView = (MyWebView) rootView;

    return new FraWebBinding((MyWebView) rootView, webView);
  }
}
