/*
 * Keeps typed references to seven named child views of activity_add_visitor plus its LinearLayout
 * root. inflate builds the view tree and bind fills the fields. bind checks birthDay, btnSubmit,
 * idNum, tv_editor1, tv_editor2, tv_nan and tv_nv in that order and throws on the first one
 * missing, so a returned binding has every field set.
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
 * Binding for activity_add_visitor: the patient form.
 */
public final class ActivityAddVisitorBinding implements ViewBinding {
  /**
   * getRoot returns this view. It is the top of the inflated tree, not one of the looked-up
   * children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthDay;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText idNum;

  @NonNull
  public final EditText tvEditor1;

  @NonNull
  public final EditText tvEditor2;

  @NonNull
  public final TextView tvNan;

  @NonNull
  public final TextView tvNv;

  private ActivityAddVisitorBinding(@NonNull LinearLayout rootView, @NonNull TextView birthDay,
      @NonNull TextView btnSubmit, @NonNull EditText idNum, @NonNull EditText tvEditor1,
      @NonNull EditText tvEditor2, @NonNull TextView tvNan, @NonNull TextView tvNv) {
    this.rootView = rootView;
    this.birthDay = birthDay;
    this.btnSubmit = btnSubmit;
    this.idNum = idNum;
    this.tvEditor1 = tvEditor1;
    this.tvEditor2 = tvEditor2;
    this.tvNan = tvNan;
    this.tvNv = tvNv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_add_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVisitorBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit: any failed lookup breaks out with id still holding
    // the id of the missing view.
    missingId: {
      id = R.id.birthDay;
      TextView birthDay = ViewBindings.findChildViewById(rootView, id);
      if (birthDay == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.idNum;
      EditText idNum = ViewBindings.findChildViewById(rootView, id);
      if (idNum == null) {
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

      id = R.id.tv_nan;
      TextView tvNan = ViewBindings.findChildViewById(rootView, id);
      if (tvNan == null) {
        break missingId;
      }

      id = R.id.tv_nv;
      TextView tvNv = ViewBindings.findChildViewById(rootView, id);
      if (tvNv == null) {
        break missingId;
      }

      return new ActivityAddVisitorBinding((LinearLayout) rootView, birthDay, btnSubmit, idNum,
          tvEditor1, tvEditor2, tvNan, tvNv);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // names, for example, the idNum entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
