/*
 * Gives typed access to the item_shop_cart layout: a LinearLayout root with three ImageViews
 * (btnJia, btnJian and ckb), a RoundedImageView image and four TextViews. Both inflate overloads
 * end in bind. bind looks up btn_jia, btn_jian, ckb, count_tv, image, price, title and tv_guige in
 * that order. The instance is built only once all eight are found; otherwise a
 * NullPointerException names the first missing ID.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemShopCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnJia;

  @NonNull
  public final ImageView btnJian;

  /**
   * An ImageView, not a CheckBox, so it has no checked state of its own.
   */
  @NonNull
  public final ImageView ckb;

  /**
   * A TextView, so any count is shown as text; this class sets none.
   */
  @NonNull
  public final TextView countTv;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvGuige;

  private ItemShopCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnJia,
      @NonNull ImageView btnJian, @NonNull ImageView ckb, @NonNull TextView countTv,
      @NonNull RoundedImageView image, @NonNull TextView price, @NonNull TextView title,
      @NonNull TextView tvGuige) {
    this.rootView = rootView;
    this.btnJia = btnJia;
    this.btnJian = btnJian;
    this.ckb = ckb;
    this.countTv = countTv;
    this.image = image;
    this.price = price;
    this.title = title;
    this.tvGuige = tvGuige;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the item root is returned and handed to bind. When attachToParent is
    // true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_shop_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById is generic, so a view with this ID that is not an ImageView makes the
      // assignment throw ClassCastException instead of breaking out.
      id = R.id.btn_jia;
      ImageView btnJia = ViewBindings.findChildViewById(rootView, id);
      if (btnJia == null) {
        break missingId;
      }

      id = R.id.btn_jian;
      ImageView btnJian = ViewBindings.findChildViewById(rootView, id);
      if (btnJian == null) {
        break missingId;
      }

      id = R.id.ckb;
      ImageView ckb = ViewBindings.findChildViewById(rootView, id);
      if (ckb == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_guige;
      TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvGuige == null) {
        break missingId;
      }

      // All eight were found. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ItemShopCartBinding((LinearLayout) rootView, btnJia, btnJian, ckb, countTv, image,
          price, title, tvGuige);
    }
    // Example: if only count_tv is absent, the first three lookups pass, id is R.id.count_tv, and
    // image onward is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
