/*
 * Binds item_member_center: a FrameLayout root holding info, a nested LinearLayout named layout,
 * tvPrice and tvTag. The inflate overloads inflate that layout and pass the root to bind. bind
 * requires all four children, checked in that order, and throws on the first one absent. A
 * returned binding therefore gives non-null access to each child and to the root through getRoot.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;

/**
 * Binding for item_member_center: one membership plan.
 */
public final class ItemMemberCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView info;

  /**
   * A child LinearLayout found under R.id.layout, separate from the FrameLayout that getRoot
   * returns. Changes made to it affect only that inner container.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  /**
   * The constructor takes views in the same order bind finds them. All arguments are typed, so
   * only the two TextViews tvPrice and tvTag could be swapped without a compile error.
   */
  private ItemMemberCenterBinding(@NonNull FrameLayout rootView, @NonNull TextView info,
      @NonNull LinearLayout layout, @NonNull TextView tvPrice, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.info = info;
    this.layout = layout;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the method gets the item root back. An attaching inflate would return
    // the parent.
    View root = inflater.inflate(R.layout.item_member_center, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // The view under R.id.layout must be a LinearLayout. Another type throws ClassCastException
      // here rather than the missing-view error.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Built only after all four lookups returned views; the root must be a FrameLayout.
      return new ItemMemberCenterBinding((FrameLayout) rootView, info, layout, tvPrice, tvTag);
    }
    // id is the lookup that failed. For example, a missing tv_tag yields a message ending in
    // id/tv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
