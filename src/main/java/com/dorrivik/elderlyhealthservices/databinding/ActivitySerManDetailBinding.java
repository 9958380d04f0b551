/*
 * Wraps activity_ser_man_detail, whose top view is a NestedScrollView, exposing a
 * RoundedImageView, an ImageView, a LinearLayout and seven TextViews as final fields. inflate
 * builds the view tree and passes it to bind. bind fetches the ten views in a fixed order and
 * either returns a fully populated instance or throws naming the first ID it could not find. The
 * fields are set once in the private constructor, so an existing instance holds no null view.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivitySerManDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  private ActivitySerManDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundedImageView headImg, @NonNull ImageView image, @NonNull TextView info,
      @NonNull LinearLayout layout3, @NonNull TextView nickName, @NonNull TextView tv0,
      @NonNull TextView tv1, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.image = image;
    this.info = info;
    this.layout3 = layout3;
    this.nickName = nickName;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySerManDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySerManDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the NestedScrollView itself rather than parent, which
    // bind casts; parent is still used for layout params and must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_ser_man_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySerManDetailBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in field order. For example, if R.id.tv_4 is absent, id still equals
    // R.id.tv_4 at the break, tv_5 and tv_6 are never checked, and the message names tv_4.
    missingId: {
      id = R.id.head_img;
      RoundedImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.tv_0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's NestedScrollView top view; passing a view of
      // another type throws ClassCastException.
      return new ActivitySerManDetailBinding((NestedScrollView) rootView, headImg, image, info,
          layout3, nickName, tv0, tv1, tv4, tv5, tv6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
