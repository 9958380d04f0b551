/*
 * Gives typed access to the dialog_share layout: an ImageView ivClose and three TextViews,
 * tvShare1 to tvShare3, under a LinearLayout root. inflate builds the tree and delegates to bind.
 * bind finds iv_close, tv_share_1, tv_share_2 and tv_share_3 in that order and throws at the first
 * missing id. Callers therefore get either a complete instance or an exception, never a partly
 * filled one.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * tvShare1 through tvShare3 map to the ids tv_share_1 through tv_share_3, and their order
   * matches the constructor's parameter order.
   */
  @NonNull
  public final TextView tvShare1;

  @NonNull
  public final TextView tvShare2;

  @NonNull
  public final TextView tvShare3;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvShare1, @NonNull TextView tvShare2, @NonNull TextView tvShare3) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvShare1 = tvShare1;
    this.tvShare2 = tvShare2;
    this.tvShare3 = tvShare3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // A true attachToParent calls addView on parent directly, so it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_share_1;
      TextView tvShare1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShare1 == null) {
        break missingId;
      }

      id = R.id.tv_share_2;
      TextView tvShare2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShare2 == null) {
        break missingId;
      }

      id = R.id.tv_share_3;
      TextView tvShare3 = ViewBindings.findChildViewById(rootView, id);
      if (tvShare3 == null) {
        break missingId;
      }

      return new DialogShareBinding((LinearLayout) rootView, ivClose, tvShare1, tvShare2, tvShare3);
    }
    // For example, if only tv_share_3 is missing, the first three lookups pass and the message
    // names tv_share_3's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
