/*
 * Wraps the dialog_entry_1 layout: a title, two TextViews named tvCancle and tvComfir, and three
 * EditText fields under a LinearLayout root. The inflate overloads create the view tree and
 * delegate to bind. bind requires all six child ids in the order the fields are declared and
 * throws on the first one it cannot find. It differs from DialogEntry2Binding only in the third
 * EditText, tv_editor3.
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

public final class DialogEntry1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvComfir;

  /**
   * EditText extends TextView, but a plain TextView under tv_editor1 fails the cast in bind with
   * ClassCastException.
   */
  @NonNull
  public final EditText tvEditor1;

  @NonNull
  public final EditText tvEditor2;

  @NonNull
  public final EditText tvEditor3;

  /**
   * Private, so instances come only from bind, with all six views already checked.
   */
  private DialogEntry1Binding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView tvCancle, @NonNull TextView tvComfir, @NonNull EditText tvEditor1,
      @NonNull EditText tvEditor2, @NonNull EditText tvEditor3) {
    this.rootView = rootView;
    this.title = title;
    this.tvCancle = tvCancle;
    this.tvComfir = tvComfir;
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
  public static DialogEntry1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEntry1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind works on a tree from another layout only if it holds all six ids. A tree with just
    // tv_editor1 and tv_editor2 fails at tv_editor3, the last lookup.
    View root = inflater.inflate(R.layout.dialog_entry_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEntry1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      // Lookups start with title, so a tree missing every child reports R.id.title.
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

      id = R.id.tv_editor3;
      EditText tvEditor3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor3 == null) {
        break missingId;
      }

      // All six children are non-null here. The cast requires the root passed in to be a
      // LinearLayout.
      return new DialogEntry1Binding((LinearLayout) rootView, title, tvCancle, tvComfir, tvEditor1,
          tvEditor2, tvEditor3);
    }
    // The failed id is turned into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
