/*
 * Binds the item_juan_2 layout: a LinearLayout root with four text views, one of which is exposed
 * as btn. The inflate overloads create the view tree and pass its root to bind. bind checks btn,
 * text, text1 and text2 in that order and throws on the first one absent, so a returned binding
 * never holds a null field.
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

/**
 * 消费券item
 */
public final class ItemJuan2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the layout may put any TextView subclass, such as Button, under
   * R.id.btn.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Private; instances come only from bind once every child has been found.
   */
  private ItemJuan2Binding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull TextView text, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.btn = btn;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJuan2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller is responsible for adding getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJuan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the item root. Attaching is done afterwards by
    // addView when requested.
    View root = inflater.inflate(R.layout.item_juan_2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJuan2Binding bind(@NonNull View rootView) {
    int id;
    // One break out of this block from any lookup skips construction and reaches the exception.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new ItemJuan2Binding((LinearLayout) rootView, btn, text, text1, text2);
    }
    // Builds the message from the failing id. For example, a missing text2 produces a name ending
    // in id/text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
