/*
 * Holds typed references to all 23 required views of activity_shop_order_detail: three button-like
 * TextViews, a LinearLayout, a RecyclerView, a state ImageView and many TextViews. inflate creates
 * the tree and delegates to bind. bind performs 23 sequential lookups under the root, and the
 * first absent id stops the sequence and raises a NullPointerException with its resource name.
 * Only after every lookup passes does the private constructor receive the root and the views, in
 * the same order as the fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;

public final class ActivityShopOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn1, btn2 and btn3 are declared as TextView, so any click handling is attached to TextViews.
   */
  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text22;

  /**
   * ttv1 through ttv7 map to the ids ttv_1 through ttv_7. tv4 through tv7 below map to tv_4
   * through tv_7. The field names drop the underscore, so search by the R.id name when editing the
   * layout.
   */
  @NonNull
  public final TextView ttv1;

  @NonNull
  public final TextView ttv2;

  @NonNull
  public final TextView ttv3;

  @NonNull
  public final TextView ttv4;

  @NonNull
  public final TextView ttv5;

  @NonNull
  public final TextView ttv6;

  @NonNull
  public final TextView ttv7;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  /**
   * Matches the id tvAddress exactly, unlike tvPrice and tvState, whose ids are tv_price and
   * tv_state; field spelling is not a reliable guide to id spelling.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  /**
   * The 23 view parameters follow the field order. Adding a view means updating this signature,
   * the assignments and the call in bind together, or arguments shift into the wrong fields.
   */
  private ActivityShopOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView btn3, @NonNull LinearLayout layout4,
      @NonNull TextView name, @NonNull RecyclerView recycler, @NonNull ImageView stateImage,
      @NonNull TextView text, @NonNull TextView text22, @NonNull TextView ttv1,
      @NonNull TextView ttv2, @NonNull TextView ttv3, @NonNull TextView ttv4,
      @NonNull TextView ttv5, @NonNull TextView ttv6, @NonNull TextView ttv7, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tvAddress, @NonNull TextView tvPrice, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.layout4 = layout4;
    this.name = name;
    this.recycler = recycler;
    this.stateImage = stateImage;
    this.text = text;
    this.text22 = text22;
    this.ttv1 = ttv1;
    this.ttv2 = ttv2;
    this.ttv3 = ttv3;
    this.ttv4 = ttv4;
    this.ttv5 = ttv5;
    this.ttv6 = ttv6;
    this.ttv7 = ttv7;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvAddress = tvAddress;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the LinearLayout root is returned even when a parent is
    // given.
    View root = inflater.inflate(R.layout.activity_shop_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopOrderDetailBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so at a break it names the view just searched.
    int id;
    // Lookups follow field order. For example, if ttv_4 is absent, the nine views before it were
    // found, the block exits with id equal to R.id.ttv_4, and ttv_5 through tv_state are never
    // searched.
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

      id = R.id.layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The id is state_image, while the field is stateImage.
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

      id = R.id.ttv_3;
      TextView ttv3 = ViewBindings.findChildViewById(rootView, id);
      if (ttv3 == null) {
        break missingId;
      }

      id = R.id.ttv_4;
      TextView ttv4 = ViewBindings.findChildViewById(rootView, id);
      if (ttv4 == null) {
        break missingId;
      }

      id = R.id.ttv_5;
      TextView ttv5 = ViewBindings.findChildViewById(rootView, id);
      if (ttv5 == null) {
        break missingId;
      }

      id = R.id.ttv_6;
      TextView ttv6 = ViewBindings.findChildViewById(rootView, id);
      if (ttv6 == null) {
        break missingId;
      }

      id = R.id.ttv_7;
      TextView ttv7 = ViewBindings.findChildViewById(rootView, id);
      if (ttv7 == null) {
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

      id = R.id.tv_7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      // Reached only after all 23 lookups returned non-null; the argument order here must match
      // the constructor, and the root must be a LinearLayout.
      return new ActivityShopOrderDetailBinding((LinearLayout) rootView, btn1, btn2, btn3, layout4,
          name, recycler, stateImage, text, text22, ttv1, ttv2, ttv3, ttv4, ttv5, ttv6, ttv7, tv4,
          tv5, tv6, tv7, tvAddress, tvPrice, tvState);
    }
    // Turns the numeric id held in id into a readable package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
