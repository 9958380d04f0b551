/*
 * Wraps activity_sign_one, which has a LinearLayout root holding a nested LinearLayout under
 * R.id.ll and a TextView under R.id.text. inflate builds the tree and calls bind, which checks ll
 * and then text. If either is absent, bind throws naming that id; otherwise it returns the
 * binding.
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

public final class ActivitySignOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout inside the root, kept separate from rootView; the root itself is reached
   * only through getRoot.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView text;

  private ActivitySignOneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.ll = ll;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root LinearLayout is returned even when a parent is
    // supplied.
    View root = inflater.inflate(R.layout.activity_sign_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignOneBinding bind(@NonNull View rootView) {
    int id;
    // ll is resolved before text, so when both are absent the message names ll.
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

      // The cast requires the inflated root itself to be a LinearLayout, in addition to the nested
      // ll.
      return new ActivitySignOneBinding((LinearLayout) rootView, ll, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
