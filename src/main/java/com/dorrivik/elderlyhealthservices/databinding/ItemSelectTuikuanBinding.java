/*
 * Gives typed access to the item_select_tuikuan layout: a LinearLayout root with a CheckBox, a
 * RoundedImageView and four TextViews. Both inflate overloads end in bind. bind resolves checkbox,
 * image, title, tv_guige, tv_num and tv_price in that order and builds the instance only when all
 * six exist; otherwise it throws, naming the first missing ID.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 选择退款商品item
 */
public final class ItemSelectTuikuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class neither reads nor sets its checked state; the binding only exposes the view.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  private ItemSelectTuikuanBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull RoundedImageView image, @NonNull TextView title, @NonNull TextView tvGuige,
      @NonNull TextView tvNum, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.image = image;
    this.title = title;
    this.tvGuige = tvGuige;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTuikuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTuikuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so bind gets the item root. The parent, if any, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.item_select_tuikuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTuikuanBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the code after the block knows which one failed.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // IDs use underscores, such as tv_guige, while fields use camel case, such as tvGuige. The
      // XML must use the underscore form.
      id = R.id.tv_guige;
      TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvGuige == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // All six were found. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ItemSelectTuikuanBinding((LinearLayout) rootView, checkbox, image, title, tvGuige,
          tvNum, tvPrice);
    }
    // Example: if checkbox and image are found but title is absent, id is R.id.title and the
    // message ends in package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
