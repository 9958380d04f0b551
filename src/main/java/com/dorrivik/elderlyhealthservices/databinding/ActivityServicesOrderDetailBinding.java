/*
 * Wraps activity_services_order_detail, a LinearLayout layout with two ImageViews and sixteen
 * TextViews, all plain framework widgets with no nested binding. Both inflate overloads hand the
 * new tree to bind. bind looks up the eighteen IDs in a fixed order and calls the private
 * constructor only when every one is found. Otherwise it throws a NullPointerException carrying
 * the first missing ID's resource name, so a returned binding always has all fields set.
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

public final class ActivityServicesOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn1, btn2 and btn3 are TextViews, so clicks are wired with setOnClickListener and Button-only
   * styling does not apply.
   */
  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text22;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView ttv1;

  @NonNull
  public final TextView ttv2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments are positional and sixteen of them are TextViews, so their order must match the call
   * at the end of bind exactly; a swap would compile and bind the wrong views.
   */
  private ActivityServicesOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView btn3, @NonNull ImageView image,
      @NonNull TextView info, @NonNull TextView name, @NonNull ImageView stateImage,
      @NonNull TextView text, @NonNull TextView text22, @NonNull TextView title,
      @NonNull TextView ttv1, @NonNull TextView ttv2, @NonNull TextView tvAddress,
      @NonNull TextView tvGuige, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.image = image;
    this.info = info;
    this.name = name;
    this.stateImage = stateImage;
    this.text = text;
    this.text22 = text22;
    this.title = title;
    this.ttv1 = ttv1;
    this.ttv2 = ttv2;
    this.tvAddress = tvAddress;
    this.tvGuige = tvGuige;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, narrowing ViewBinding's View return.
    return rootView;
  }

  @NonNull
  public static ActivityServicesOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicesOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so root is the LinearLayout itself, not parent; parent still supplies layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_services_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicesOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Eighteen lookups run in field order and stop at the first miss; with both tvAddress and
    // tv_time absent, only tvAddress is reported.
    missingId: {
      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.state_image;
      ImageView stateImage = ViewBindings.findChildViewById(rootView, id);
      if (stateImage == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text22;
      TextView text22 = ViewBindings.findChildViewById(rootView, id);
      if (text22 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ttv_1;
      TextView ttv1 = ViewBindings.findChildViewById(rootView, id);
      if (ttv1 == null) {
        break missingId;
      }

      id = R.id.ttv_2;
      TextView ttv2 = ViewBindings.findChildViewById(rootView, id);
      if (ttv2 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvGuige;
      TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvGuige == null) {
        break missingId;
      }

      // IDs mix styles: tvAddress, tvGuige and tvNum are camelCase, while tv_price, tv_state and
      // tv_time use underscores, although the fields are all camelCase. Search the layout by the
      // ID used in each lookup, not by the field name.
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

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's LinearLayout top view; another root type
      // throws ClassCastException.
      return new ActivityServicesOrderDetailBinding((LinearLayout) rootView, btn1, btn2, btn3,
          image, info, name, stateImage, text, text22, title, ttv1, ttv2, tvAddress, tvGuige, tvNum,
          tvPrice, tvState, tvTime);
    }
    // id still holds the failed lookup's ID here, so the message reads like
    // com.dorrivik.elderlyhealthservices:id/tv_state when tv_state is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
