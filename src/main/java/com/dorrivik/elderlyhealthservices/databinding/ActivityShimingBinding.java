/*
 * Gives direct, typed access to the seven required views of activity_shiming: a submit TextView,
 * two ConstraintLayouts, two ImageViews and two EditTexts. inflate builds the tree and delegates
 * to bind. bind checks each id in turn under the given root and either builds the binding or
 * throws, naming the first id it could not find. The resulting object only holds references and
 * adds no behaviour to the views.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;

public final class ActivityShimingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  /**
   * clSfzOff and clSfzOn are layout containers, while sfzOff and sfzOn below are separate
   * ImageViews; each has its own id and is looked up on its own.
   */
  @NonNull
  public final ConstraintLayout clSfzOff;

  @NonNull
  public final ConstraintLayout clSfzOn;

  @NonNull
  public final ImageView sfzOff;

  @NonNull
  public final ImageView sfzOn;

  /**
   * tvEditor1 and tvEditor2 are two distinct EditTexts matched to tv_editor1 and tv_editor2; their
   * order in the constructor must match the field order.
   */
  @NonNull
  public final EditText tvEditor1;

  @NonNull
  public final EditText tvEditor2;

  private ActivityShimingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull ConstraintLayout clSfzOff, @NonNull ConstraintLayout clSfzOn,
      @NonNull ImageView sfzOff, @NonNull ImageView sfzOn, @NonNull EditText tvEditor1,
      @NonNull EditText tvEditor2) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clSfzOff = clSfzOff;
    this.clSfzOn = clSfzOn;
    this.sfzOff = sfzOff;
    this.sfzOn = sfzOn;
    this.tvEditor1 = tvEditor1;
    this.tvEditor2 = tvEditor2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the LayoutParams; attaching happens below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shiming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShimingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id set to that view's id. For example,
    // if cl_sfz_on is absent, the exception names cl_sfz_on, and sfz_off onward are never looked
    // up.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_sfz_off;
      ConstraintLayout clSfzOff = ViewBindings.findChildViewById(rootView, id);
      if (clSfzOff == null) {
        break missingId;
      }

      id = R.id.cl_sfz_on;
      ConstraintLayout clSfzOn = ViewBindings.findChildViewById(rootView, id);
      if (clSfzOn == null) {
        break missingId;
      }

      id = R.id.sfz_off;
      ImageView sfzOff = ViewBindings.findChildViewById(rootView, id);
      if (sfzOff == null) {
        break missingId;
      }

      id = R.id.sfz_on;
      ImageView sfzOn = ViewBindings.findChildViewById(rootView, id);
      if (sfzOn == null) {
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

      // The root is cast to LinearLayout, so a layout with another root class fails here even when
      // all seven children exist.
      return new ActivityShimingBinding((LinearLayout) rootView, btnSubmit, clSfzOff, clSfzOn,
          sfzOff, sfzOn, tvEditor1, tvEditor2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
