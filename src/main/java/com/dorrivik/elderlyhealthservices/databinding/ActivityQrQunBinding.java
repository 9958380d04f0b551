/*
 * Binds the activity_qr_qun layout to a submit TextView, an ImageView and a title TextView under a
 * LinearLayout root. It carries the same three fields in the same lookup order as
 * ActivityQrPersonBinding but reads a different layout resource. Inflate passes through bind,
 * which builds the binding only when every child exists.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;

/**
 * Binding for activity_qr_qun: group image, name and join button.
 */
public final class ActivityQrQunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView used as the action control; listeners go on it directly.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ActivityQrQunBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrQunBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, leaving the root unsized by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrQunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps bind running on the root whether or not it is later added
    // to the parent.
    View root = inflater.inflate(R.layout.activity_qr_qun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrQunBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits the block with id naming that view, so only the first absent child
    // is reported.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All three children were found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityQrQunBinding((LinearLayout) rootView, btnSubmit, image, title);
    }
    // getResourceName turns the stored id into text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
