/*
 * Gives typed access to the item_pinglun layout: a LinearLayout root holding a RoundedImageView,
 * two TextViews and a RecyclerView. inflate builds the tree and passes its root to bind. bind
 * looks up head_img, nickName, recycler and text in that order and throws at the first one absent,
 * so a single call reports at most one missing ID.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPinglunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final TextView nickName;

  /**
   * This class sets no adapter or layout manager on it; the binding only hands out the reference.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView text;

  private ItemPinglunBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView headImg,
      @NonNull TextView nickName, @NonNull RecyclerView recycler, @NonNull TextView text) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.nickName = nickName;
    this.recycler = recycler;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinglunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinglunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pinglun, parent, false);
    // When true, parent must be non-null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinglunBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout must use the ID head_img; the field name headImg is not what is searched for.
      id = R.id.head_img;
      RoundedImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Every child was found. The root is cast to LinearLayout, which fails with
      // ClassCastException for any other root type.
      return new ItemPinglunBinding((LinearLayout) rootView, headImg, nickName, recycler, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
