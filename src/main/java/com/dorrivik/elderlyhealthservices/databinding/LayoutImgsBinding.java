/*
 * Binds the layout_imgs layout: a ConstraintLayout root with four RoundedImageView children,
 * image1 to image4. inflate produces the tree and hands the root to bind. bind checks the four ids
 * in numeric order. It returns a binding that holds all four only when every one is present, and
 * throws at the first gap otherwise. The root and the image fields are final and never null in a
 * returned binding.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutImgsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView image1;

  @NonNull
  public final RoundedImageView image2;

  @NonNull
  public final RoundedImageView image3;

  @NonNull
  public final RoundedImageView image4;

  private LayoutImgsBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView image1,
      @NonNull RoundedImageView image2, @NonNull RoundedImageView image3,
      @NonNull RoundedImageView image4) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImgsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false keeps the parent's layout params on the root without
    // attaching it here. If attachToParent is true, parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_imgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImgsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The ids are checked one after another, and id is reassigned before each lookup so the
      // failure branch knows which one was missing.
      id = R.id.image1;
      RoundedImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      RoundedImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      RoundedImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      RoundedImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      // Returned only after all four lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws.
      return new LayoutImgsBinding((ConstraintLayout) rootView, image1, image2, image3, image4);
    }
    // Example: if image1 and image2 exist but image3 does not, the loop breaks with id equal to
    // R.id.image3, and the thrown message names image3 even if image4 is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
