/*
 * Binds item_msg_im: a LinearLayout root with a RoundedImageView headImg and a TextView title. The
 * inflate overloads inflate the layout and pass its root to bind. bind requires both children,
 * builds the holder only when both exist, and otherwise throws naming the missing id.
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
 * 互动消息item
 */
public final class ItemMsgImBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type comes from the makeramen roundedimageview library. The layout must place that class
   * or a subclass under R.id.headImg, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final TextView title;

  private ItemMsgImBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView headImg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the item root. When requested, attaching is done
    // by addView.
    View root = inflater.inflate(R.layout.item_msg_im, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgImBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headImg;
      RoundedImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      // Checked only after headImg is found, so when both are missing the error names headImg.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemMsgImBinding((LinearLayout) rootView, headImg, title);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
