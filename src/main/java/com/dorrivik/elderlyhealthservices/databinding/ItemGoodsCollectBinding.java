/*
 * Binds the item_goods_collect layout to typed fields: a LinearLayout root holding a
 * RoundedImageView and five text views. inflate creates the view tree and forwards it to bind.
 * bind resolves each child by id in a fixed order and passes them to a private constructor, or
 * throws for the first one missing, so a returned binding never has a null field.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 收藏-商品列表item
 */
public final class ItemGoodsCollectBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private; arguments follow the field order and are supplied only by bind.
   */
  private ItemGoodsCollectBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView image,
      @NonNull TextView info, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView title, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.image = image;
    this.info = info;
    this.text2 = text2;
    this.text3 = text3;
    this.title = title;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; addView below attaches when
    // requested.
    View root = inflater.inflate(R.layout.item_goods_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsCollectBinding bind(@NonNull View rootView) {
    // Tracks the current lookup; set before each search so the error path reports the right id.
    int id;
    // Any failed lookup breaks out of this block and skips the return.
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Looked up last, so its absence is reported only when all earlier views are present.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Argument order must match the constructor; swapping two TextViews would compile yet bind
      // the wrong widgets.
      return new ItemGoodsCollectBinding((LinearLayout) rootView, image, info, text2, text3, title,
          tvPrice);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_price yields a message
    // ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
