/*
 * Binds the item_collect_services layout, a ConstraintLayout holding a RoundedImageView and three
 * text views, to final public fields. Both inflate paths end in bind, which looks up the four
 * children by id in order and throws for the first absent one. A returned object therefore always
 * has all four. The root stays private behind getRoot.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 收藏-服务列表item
 */
public final class ItemCollectServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundedImageView rather than ImageView, so the layout's view under image must be that
   * class or a subclass.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPrice;

  private ItemCollectServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView image, @NonNull TextView text, @NonNull TextView title,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.title = title;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the inflated row is returned detached, with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectServicesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.image;
      // A view found under image that is not a RoundedImageView throws ClassCastException here,
      // before the remaining ids are checked.
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemCollectServicesBinding((ConstraintLayout) rootView, image, text, title,
          tvPrice);
    }
    // Reached only through a break; id names the first of image, text, title or tv_price found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
