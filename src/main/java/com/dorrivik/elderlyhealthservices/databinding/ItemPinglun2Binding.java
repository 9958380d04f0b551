/*
 * Gives typed access to the item_pinglun2 layout: a LinearLayout root with a RoundedImageView
 * headImg and the TextViews nickName and text. Both inflate overloads hand the inflated root to
 * bind. bind looks up the three children by ID in that order and either returns a filled instance
 * or throws, naming the first one not found.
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
 * 评论回复item
 */
public final class ItemPinglun2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView text;

  private ItemPinglun2Binding(@NonNull LinearLayout rootView, @NonNull RoundedImageView headImg,
      @NonNull TextView nickName, @NonNull TextView text) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.nickName = nickName;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinglun2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinglun2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Since attach is false, the returned view is the
    // item root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_pinglun2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinglun2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headImg;
      RoundedImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemPinglun2Binding((LinearLayout) rootView, headImg, nickName, text);
    }
    // getResourceName turns the numeric ID into readable text; for example, a missing text view
    // yields a message ending in package:id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
