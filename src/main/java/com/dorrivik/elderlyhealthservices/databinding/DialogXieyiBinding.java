/*
 * Wraps the dialog_xieyi layout in typed fields: four TextViews, tvCancle, tvComfir, yhxj and
 * ysxj, under a LinearLayout root. inflate builds the view tree and delegates to bind, which looks
 * the four ids up in that order and breaks out of its labeled block at the first miss. After a
 * miss, the failed id's resource name goes into a NullPointerException; otherwise a full instance
 * is returned.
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
 * Binding for dialog_xieyi: the two agreement links and the refuse/agree buttons.
 */
public final class DialogXieyiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvComfir;

  @NonNull
  public final TextView yhxj;

  @NonNull
  public final TextView ysxj;

  private DialogXieyiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancle,
      @NonNull TextView tvComfir, @NonNull TextView yhxj, @NonNull TextView ysxj) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvComfir = tvComfir;
    this.yhxj = yhxj;
    this.ysxj = ysxj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, if requested, is done by hand, so
    // the root rather than the parent reaches bind.
    View root = inflater.inflate(R.layout.dialog_xieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXieyiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvComfir;
      TextView tvComfir = ViewBindings.findChildViewById(rootView, id);
      if (tvComfir == null) {
        break missingId;
      }

      // yhxj and ysxj are found by ids spelled the same as the fields.
      id = R.id.yhxj;
      TextView yhxj = ViewBindings.findChildViewById(rootView, id);
      if (yhxj == null) {
        break missingId;
      }

      id = R.id.ysxj;
      TextView ysxj = ViewBindings.findChildViewById(rootView, id);
      if (ysxj == null) {
        break missingId;
      }

      return new DialogXieyiBinding((LinearLayout) rootView, tvCancle, tvComfir, yhxj, ysxj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with a null field, keeps every public field
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
