/*
 * Exposes the dialog_entry_2 layout as typed fields: a title, the TextViews tvCancle and tvComfir,
 * and two EditTexts under a LinearLayout root. The inflate overloads build the tree, and bind
 * requires all five child ids in a fixed order. The first missing id ends the lookups and is named
 * in the exception.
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

public final class DialogEntry2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvComfir;

  /**
   * Two EditTexts here, tv_editor1 and tv_editor2. A layout that also contains tv_editor3 still
   * binds, because bind ignores ids it does not look up.
   */
  @NonNull
  public final EditText tvEditor1;

  @NonNull
  public final EditText tvEditor2;

  /**
   * Every argument has passed a null check in bind, so callers can use the fields without null
   * checks.
   */
  private DialogEntry2Binding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView tvCancle, @NonNull TextView tvComfir, @NonNull EditText tvEditor1,
      @NonNull EditText tvEditor2) {
    this.rootView = rootView;
    this.title = title;
    this.tvCancle = tvCancle;
    this.tvComfir = tvComfir;
    this.tvEditor1 = tvEditor1;
    this.tvEditor2 = tvEditor2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEntry2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEntry2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the returned view is the LinearLayout root that
    // bind casts.
    View root = inflater.inflate(R.layout.dialog_entry_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEntry2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // Example: if title is present but tvCancle absent, the break leaves id as R.id.tvCancle, the
    // message names tvCancle, and the last three lookups do not run.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvComfir;
      TextView tvComfir = ViewBindings.findChildViewById(rootView, id);
      if (tvComfir == null) {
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

      // Reached only after all five lookups succeed. A non-LinearLayout root throws
      // ClassCastException here.
      return new DialogEntry2Binding((LinearLayout) rootView, title, tvCancle, tvComfir, tvEditor1,
          tvEditor2);
    }
    // Resolves the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
