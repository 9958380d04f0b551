/*
 * Gives typed access to the item_person_doc layout: a LinearLayout root, one ImageView and five
 * TextViews. Both inflate overloads end in bind. bind resolves the six children by ID in a fixed
 * order and builds the instance only if every one is found; otherwise it throws, naming the first
 * missing ID.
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

public final class ItemPersonDocBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it already typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvShare;

  private ItemPersonDocBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView info, @NonNull TextView nickName, @NonNull TextView tvDel,
      @NonNull TextView tvDown, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.image = image;
    this.info = info;
    this.nickName = nickName;
    this.tvDel = tvDel;
    this.tvDown = tvDown;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params, so the layout_ attributes on the
   * root in the XML are not applied.
   */
  @NonNull
  public static ItemPersonDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so this call returns the item root, not the parent. The parent only
    // shapes the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_person_doc, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonDocBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the first ID in this order that had no
    // match.
    int id;
    missingId: {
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

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new ItemPersonDocBinding((LinearLayout) rootView, image, info, nickName, tvDel, tvDown,
          tvShare);
    }
    // Example: if image and info are found but nickName is not, id is R.id.nickName and the
    // message ends with its name in package:id/nickName form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
