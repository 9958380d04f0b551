/*
 * Binds the activity_zixun_detail layout, giving callers two image views and four text views,
 * including leftText, title and tv_time, as final fields. The inflate overloads create the tree
 * with the layout root as result and delegate to bind. bind finds the six IDs in order and either
 * returns a complete binding or throws naming the first one absent.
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

public final class ActivityZixunDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * image1 and image2 are separate IDs and bind requires both, so a layout with only one of them
   * fails at bind.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTime;

  private ActivityZixunDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull TextView leftText, @NonNull TextView text,
      @NonNull TextView title, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.leftText = leftText;
    this.text = text;
    this.title = title;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZixunDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZixunDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off makes the call return the layout root; when attachToParent is
    // true a parent is required, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_zixun_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZixunDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the return and lands on the error path with id still set to
    // the failing ID.
    missingId: {
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.leftText;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      // R.id.text is searched among the root's children and their descendants like the others, so
      // a view carrying this ID on the root itself would not be found.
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments follow the lookup order; the root must be a LinearLayout or the cast throws.
      return new ActivityZixunDetailBinding((LinearLayout) rootView, image1, image2, leftText, text,
          title, tvTime);
    }
    // Example: if image1, image2 and leftText resolve but text does not, the message names
    // R.id.text, and title and tv_time are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
