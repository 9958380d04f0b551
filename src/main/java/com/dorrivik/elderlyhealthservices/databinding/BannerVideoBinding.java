/*
 * Binds the banner_video layout, whose root is a FrameLayout holding an image view and a JzvdStd
 * video player from the cn.jzvd library. bind looks up image then jzVideo and builds the binding
 * only when both exist, and getRoot returns the FrameLayout.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;
import com.dorrivik.elderlyhealthservices.R;

public final class BannerVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Typed with the library player class, so the view under R.id.jzVideo must be a JzvdStd or
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final JzvdStd jzVideo;

  private BannerVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull JzvdStd jzVideo) {
    this.rootView = rootView;
    this.image = image;
    this.jzVideo = jzVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the call returns the banner_video root itself; an optional parent
    // supplies layout parameters, and addView runs only on request.
    View root = inflater.inflate(R.layout.banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.jzVideo;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      // Unlike the bindings above whose roots are LinearLayouts, this root is cast to FrameLayout,
      // so the top element of banner_video must be one.
      return new BannerVideoBinding((FrameLayout) rootView, image, jzVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
