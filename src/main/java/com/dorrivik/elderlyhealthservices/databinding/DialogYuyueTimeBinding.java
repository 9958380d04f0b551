/*
 * Binds the dialog_yuyue_time layout: an ImageView closeImg and two RecyclerViews, recycler and
 * recycler1, under a LinearLayout root. Either inflate overload builds the tree and passes it to
 * bind, which resolves closeImg, recycler and recycler1 in that order. The first missing id ends
 * the search with a NullPointerException naming that resource. When all three are found, the root
 * is cast and stored with them.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;

/**
 * The fields are public and final, so callers read views directly and cannot swap them after bind.
 */
public final class DialogYuyueTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler1;

  private DialogYuyueTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImg,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recycler1) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.recycler = recycler;
    this.recycler1 = recycler1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYuyueTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYuyueTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root, while the false flag keeps inflate
    // returning the root for bind.
    View root = inflater.inflate(R.layout.dialog_yuyue_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYuyueTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler1;
      RecyclerView recycler1 = ViewBindings.findChildViewById(rootView, id);
      if (recycler1 == null) {
        break missingId;
      }

      return new DialogYuyueTimeBinding((LinearLayout) rootView, closeImg, recycler, recycler1);
    }
    // For example, if closeImg and recycler are found but recycler1 is not, id holds
    // R.id.recycler1 and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
