/*
 * Wraps a LinearLayout screen with two TextView controls, btnSubmit and btnSubmit2, and a TextView
 * text. The inflate overloads build the tree and hand it to bind. bind resolves the three children
 * in that order and builds the holder only when all exist; otherwise it throws, naming the first
 * missing id. No text or click handling is set up by this class.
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

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView btnSubmit2;

  @NonNull
  public final TextView text;

  /**
   * Private; only bind creates instances, after each lookup returned a view.
   */
  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull TextView btnSubmit2, @NonNull TextView text) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnSubmit2 = btnSubmit2;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always receives the layout root; with attachToParent true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. Example: if btnSubmit is found but btnSubmit2 is not, the
    // break leaves id at R.id.btnSubmit2, the message names btnSubmit2, and text is never
    // searched.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnSubmit2;
      TextView btnSubmit2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit2 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityPaySuccessBinding((LinearLayout) rootView, btnSubmit, btnSubmit2, text);
    }
    // getResourceName gives the readable package:type/entry form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
