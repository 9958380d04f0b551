/*
 * Ties the activity_qr_my layout to four typed fields, two ImageViews and two TextViews under a
 * LinearLayout root. Callers inflate through either overload or pass an existing root to bind;
 * bind resolves image, ivAvatar, text and title in that order and builds the binding only when all
 * four are present.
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
 * Binding for activity_qr_my: avatar, name, region and QR image.
 */
public final class ActivityQrMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.image; it is the second ImageView beside ivAvatar, and the two differ only by
   * id.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private ActivityQrMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivAvatar, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.ivAvatar = ivAvatar;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrMyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets layout params be built for it while attaching
    // stays under the flag below.
    View root = inflater.inflate(R.layout.activity_qr_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrMyBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves it naming the missing view; if image and
    // ivAvatar exist but text does not, the message names text.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityQrMyBinding((LinearLayout) rootView, image, ivAvatar, text, title);
    }
    // getResourceName resolves the stored id for the message; the exception type is
    // NullPointerException, not an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
