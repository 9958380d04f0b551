/*
 * Maps the activity_bind_zfb layout to a submit button, three editors and its LinearLayout root.
 * Callers either inflate the layout or pass an existing view to bind. bind searches for btnSubmit,
 * then tv_editor1 to tv_editor3, and either returns a fully filled binding or throws an exception
 * naming the first id it could not find.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;

/**
 * Binding for activity_bind_zfb: Alipay account, name and phone.
 */
public final class ActivityBindZfbBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText tvEditor1;

  @NonNull
  public final EditText tvEditor2;

  @NonNull
  public final EditText tvEditor3;

  private ActivityBindZfbBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull EditText tvEditor1, @NonNull EditText tvEditor2, @NonNull EditText tvEditor3) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.tvEditor1 = tvEditor1;
    this.tvEditor2 = tvEditor2;
    this.tvEditor3 = tvEditor3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindZfbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when the root is not attached here. The root is added
    // to the parent only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_zfb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindZfbBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path,
    // with id set to the lookup that failed.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_editor1;
      EditText tvEditor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor1 == null) {
        break missingId;
      }

      id = R.id.tv_editor2;
      EditText tvEditor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor2 == null) {
        break missingId;
      }

      id = R.id.tv_editor3;
      EditText tvEditor3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor3 == null) {
        break missingId;
      }

      // Every view passed here was checked for null above.
      return new ActivityBindZfbBinding((LinearLayout) rootView, btnSubmit, tvEditor1, tvEditor2,
          tvEditor3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
