/*
 * Wraps a LinearLayout form screen with two TextView controls (btn2 and btnSubmit), the TextViews
 * info, tv_time and warn, a LinearLayout layout2 and an EditText remark. Both inflate overloads
 * end in bind. bind resolves the seven children in a fixed order and builds an immutable holder
 * only when all are present.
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

public final class ActivityMyYuyue2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView info;

  /**
   * A container found by id like the other children; it is exposed only as a LinearLayout, and its
   * own children are not separate fields unless listed here.
   */
  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView warn;

  /**
   * Private; instances exist only after bind has found every view.
   */
  private ActivityMyYuyue2Binding(@NonNull LinearLayout rootView, @NonNull TextView btn2,
      @NonNull TextView btnSubmit, @NonNull TextView info, @NonNull LinearLayout layout2,
      @NonNull EditText remark, @NonNull TextView tvTime, @NonNull TextView warn) {
    this.rootView = rootView;
    this.btn2 = btn2;
    this.btnSubmit = btnSubmit;
    this.info = info;
    this.layout2 = layout2;
    this.remark = remark;
    this.tvTime = tvTime;
    this.warn = warn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyYuyue2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyYuyue2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets the layout root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_my_yuyue2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyYuyue2Binding bind(@NonNull View rootView) {
    int id;
    // The order is btn2, btnSubmit, info, layout2, remark, tv_time, warn, and id is updated before
    // each lookup. Example: if remark is absent, the break leaves id at R.id.remark, the message
    // names remark, and tv_time and warn are not checked.
    missingId: {
      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.layout2;
      // The generic lookup casts to LinearLayout here, so a view of another type under this id
      // throws ClassCastException rather than the missing-id error.
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.warn;
      TextView warn = ViewBindings.findChildViewById(rootView, id);
      if (warn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMyYuyue2Binding((LinearLayout) rootView, btn2, btnSubmit, info, layout2,
          remark, tvTime, warn);
    }
    // Builds the message from the resource name of the first id that resolved to nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
