/*
 * Binds item_my_bill, a LinearLayout root with three text views: priceTv, title and tvTime. The
 * inflate overloads inflate the layout and pass its root to bind. bind checks each id in order and
 * returns a holder only when all three exist; otherwise it throws naming the first missing id.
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

public final class ItemMyBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.price_tv. The price view here uses the price_tv id, while some other item
   * layouts use tv_price.
   */
  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTime;

  private ItemMyBillBinding(@NonNull LinearLayout rootView, @NonNull TextView priceTv,
      @NonNull TextView title, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.priceTv = priceTv;
    this.title = title;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ItemMyBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns this item's root and not the parent.
    View root = inflater.inflate(R.layout.item_my_bill, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup. If price_tv is absent, the error names it even when the later ids are
      // missing too.
      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any root that is not a LinearLayout.
      return new ItemMyBillBinding((LinearLayout) rootView, priceTv, title, tvTime);
    }
    // id holds the failing lookup; getResourceName turns it into a readable package:id/entry
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
