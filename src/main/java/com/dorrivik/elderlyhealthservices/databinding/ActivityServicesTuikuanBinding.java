/*
 * Holds typed references to the views of the activity_services_tuikuan layout, so callers do not
 * have to look up ids again and again. Both inflate overloads build the view tree and pass it to
 * bind. bind finds ten required descendants by id and hands them, with the root, to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere, provided its root is
 * a LinearLayout that contains every listed id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;

public final class ActivityServicesTuikuanBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so the ViewBinding contract gives back the same
   * LinearLayout that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toReason;

  /**
   * Declared as EditText, so bind fails with ClassCastException if the layout puts another view
   * class under tv_editor.
   */
  @NonNull
  public final EditText tvEditor;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private ActivityServicesTuikuanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull ImageView image, @NonNull RecyclerView recycler,
      @NonNull TextView title, @NonNull TextView toReason, @NonNull EditText tvEditor,
      @NonNull TextView tvGuige, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.image = image;
    this.recycler = recycler;
    this.title = title;
    this.toReason = toReason;
    this.tvEditor = tvEditor;
    this.tvGuige = tvGuige;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicesTuikuanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without parent layout params and stays
    // detached; the caller must attach it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicesTuikuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies LayoutParams and inflate returns the
    // layout's own root rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_services_tuikuan, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicesTuikuanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent view. If btnSubmit is found but
    // image is not, the block exits with id equal to R.id.image, and the remaining eight are never
    // searched.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_reason;
      TextView toReason = ViewBindings.findChildViewById(rootView, id);
      if (toReason == null) {
        break missingId;
      }

      id = R.id.tv_editor;
      EditText tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      id = R.id.tvGuige;
      TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvGuige == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityServicesTuikuanBinding((LinearLayout) rootView, btnSubmit, image, recycler,
          title, toReason, tvEditor, tvGuige, tvNum, tvPrice, tvTime);
    }
    // id still holds the lookup that failed, and getResourceName turns it into package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
