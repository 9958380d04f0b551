/*
 * Binds the activity_capture layout, whose root is a FrameLayout, to its back image, two text
 * views and the barcode scanner view from the journeyapps scanner library. inflate produces the
 * views, and bind looks each one up by id in order. bind returns the binding only when all four
 * are found; otherwise it throws with the name of the first missing id.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Binding for activity_capture: the scanner view with the back, my-code and photo actions.
 */
public final class ActivityCaptureBinding implements ViewBinding {
  /**
   * This root is a FrameLayout, unlike the LinearLayout roots of the other bindings here, so
   * getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView qr1;

  @NonNull
  public final TextView qr2;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private ActivityCaptureBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull TextView qr1, @NonNull TextView qr2,
      @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.back = back;
    this.qr1 = qr1;
    this.qr2 = qr2;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When no parent is attached, as with the one-argument inflate, the caller has to add the
    // returned root to a container.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.qr1;
      TextView qr1 = ViewBindings.findChildViewById(rootView, id);
      if (qr1 == null) {
        break missingId;
      }

      id = R.id.qr2;
      TextView qr2 = ViewBindings.findChildViewById(rootView, id);
      if (qr2 == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      // findChildViewById returns the view typed as the local variable, so the view under this id
      // must be a DecoratedBarcodeView or the assignment fails at run time.
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      return new ActivityCaptureBinding((FrameLayout) rootView, back, qr1, qr2,
          zxingBarcodeScanner);
    }
    // Reached only after a break. id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
