/*
 * Wraps activity_ser_man_info, a NestedScrollView layout holding a RoundedImageView, a
 * LinearLayout, a ScaleRatingBar and eight TextViews. The eleven views are exposed as final
 * fields. Either inflate overload creates the tree and calls bind. bind resolves the IDs in
 * declaration order and constructs the instance only when every one is present; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.willy.ratingbar.ScaleRatingBar;

public final class ActivitySerManInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView toShow;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ActivitySerManInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundedImageView headImg, @NonNull LinearLayout layout3, @NonNull TextView nickName,
      @NonNull ScaleRatingBar ratingBar, @NonNull TextView text, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView toShow,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.layout3 = layout3;
    this.nickName = nickName;
    this.ratingBar = ratingBar;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.toShow = toShow;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  /**
   * Covariant override: returns the NestedScrollView typed, where ViewBinding only promises a
   * View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySerManInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySerManInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the NestedScrollView itself, not parent; parent
    // still provides layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ser_man_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Use this when the view tree already exists, for example one inflated elsewhere; it does no
   * inflation and only looks up and checks the eleven IDs.
   */
  @NonNull
  public static ActivitySerManInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head_img;
      RoundedImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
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

      id = R.id.ratingBar;
      // The generic lookup result is assigned straight to ScaleRatingBar, so a view with this ID
      // but of another class fails here with ClassCastException rather than later at use.
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.to_show;
      TextView toShow = ViewBindings.findChildViewById(rootView, id);
      if (toShow == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new ActivitySerManInfoBinding((NestedScrollView) rootView, headImg, layout3, nickName,
          ratingBar, text, text1, text2, text3, toShow, tv1, tv2);
    }
    // getResourceName turns the int ID back into package:type/entry form, for example
    // com.dorrivik.elderlyhealthservices:id/to_show when to_show is the first missing view. The
    // exception is a NullPointerException, so callers that catch it must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
