/*
 * Gives typed access to the item_search_group layout: a LinearLayout root with a RoundedImageView
 * headImg and three TextViews, btn1, text and title. Both inflate overloads end in bind. bind
 * resolves btn1, headImg, text and title in that order and throws, naming the first one not found.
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
 * Binding for item_search_group: avatar, name, id line and action button.
 */
public final class ItemSearchGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private ItemSearchGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView btn1,
      @NonNull RoundedImageView headImg, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.headImg = headImg;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater does not apply the layout_ attributes set on the root in
    // the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById is generic, so if the view with this ID is not a TextView, the
      // assignment throws ClassCastException rather than breaking out of the block.
      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      // Searched as headImg; a layout that uses head_img instead would fail here.
      id = R.id.headImg;
      RoundedImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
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

      return new ItemSearchGroupBinding((LinearLayout) rootView, btn1, headImg, text, title);
    }
    // Reached by any break. id then holds the ID that failed, for example R.id.title when only
    // title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
