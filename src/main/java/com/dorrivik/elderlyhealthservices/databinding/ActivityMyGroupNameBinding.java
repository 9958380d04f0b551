/*
 * Wraps the group name layout: a LinearLayout root with an EditText for text entry and a TextView
 * used as the submit control. The inflate overloads build the view tree and pass it to bind. bind
 * resolves btnSubmit first, then tv_editor, and throws if either is absent.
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
 * Binding for activity_my_group_name: name field and save button.
 */
public final class ActivityMyGroupNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText tvEditor;

  /**
   * Called only from bind, after both lookups returned non-null views.
   */
  private ActivityMyGroupNameBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull EditText tvEditor) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.tvEditor = tvEditor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; adding it to the parent happens
    // separately, and only when asked.
    View root = inflater.inflate(R.layout.activity_my_group_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGroupNameBinding bind(@NonNull View rootView) {
    int id;
    // If btnSubmit is missing, the message names btnSubmit and tv_editor is never looked up; if
    // only tv_editor is missing, the message names tv_editor.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_editor;
      EditText tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityMyGroupNameBinding((LinearLayout) rootView, btnSubmit, tvEditor);
    }
    // id holds whichever lookup failed last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
