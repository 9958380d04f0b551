/*
 * Gives typed access to the submit button and the two editors of the activity_add_import_time
 * layout. inflate turns the layout into views and passes the root to bind. bind finds btnSubmit,
 * tv_editor1 and tv_editor2 in that order, and the first one not found stops the search and raises
 * an exception naming its id.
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

public final class ActivityAddImportTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText tvEditor1;

  @NonNull
  public final TextView tvEditor2;

  private ActivityAddImportTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull EditText tvEditor1, @NonNull TextView tvEditor2) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.tvEditor1 = tvEditor1;
    this.tvEditor2 = tvEditor2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddImportTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach, so the caller adds
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddImportTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_import_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddImportTimeBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that its last value survives the break and
    // reaches the error message.
    int id;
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
      TextView tvEditor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor2 == null) {
        break missingId;
      }

      // The binding is built only after all three lookups succeed, so none of its fields is null.
      return new ActivityAddImportTimeBinding((LinearLayout) rootView, btnSubmit, tvEditor1,
          tvEditor2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
