/*
 * Inflates or wraps the group manager layout and exposes its LinearLayout root plus seven required
 * children: four CheckBoxes and three TextViews. Both inflate overloads end in bind, which looks
 * up each child by id in a fixed order. It either builds an immutable holder or throws, naming the
 * first id it could not find.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;

/**
 * Binding for activity_my_group_manager: action rows and switches of group management.
 */
public final class ActivityMyGroupManagerBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot(); it is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView line1;

  @NonNull
  public final CheckBox line2;

  @NonNull
  public final CheckBox line3;

  @NonNull
  public final CheckBox line4;

  @NonNull
  public final TextView line5;

  @NonNull
  public final CheckBox line6;

  @NonNull
  public final TextView line7;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; all
   * fields are final, so a binding never changes after construction.
   */
  private ActivityMyGroupManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView line1,
      @NonNull CheckBox line2, @NonNull CheckBox line3, @NonNull CheckBox line4,
      @NonNull TextView line5, @NonNull CheckBox line6, @NonNull TextView line7) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the inflated root rather than the
    // parent; a given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_my_group_manager, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGroupManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched, so only the first missing view is reported. Example: if line1 and line2 resolve
    // but line3 does not, id equals R.id.line3 at the break, the message names line3, and line4 to
    // line7 are never checked.
    missingId: {
      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      CheckBox line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      CheckBox line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      CheckBox line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      TextView line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      CheckBox line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      TextView line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityMyGroupManagerBinding((LinearLayout) rootView, line1, line2, line3, line4,
          line5, line6, line7);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
