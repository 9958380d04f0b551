/*
 * Gives typed access to the activity_my_dynamics layout, which holds six plain views and one
 * included layout with its own binding. inflate creates the tree without attaching it and
 * delegates to bind. bind resolves the views in declaration order and builds the nested binding as
 * soon as its view is found, before the lookups that follow. The first missing id stops the
 * process and is reported by name.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityMyDynamicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * This rounded image view comes from an external library. The view under R.id.head_img must be
   * of that type, or the assignment in bind fails.
   */
  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final ImageView image;

  /**
   * This is a nested binding, built in bind from the view found under R.id.layout.
   */
  @NonNull
  public final LayoutRefreshBinding layout;

  @NonNull
  public final TextView name;

  /**
   * This is a plain FrameLayout looked up under R.id.toolbar. Its contents are not bound here.
   */
  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvStatus;

  private ActivityMyDynamicsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RoundedImageView headImg, @NonNull ImageView image,
      @NonNull LayoutRefreshBinding layout, @NonNull TextView name, @NonNull FrameLayout toolbar,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.back = back;
    this.headImg = headImg;
    this.image = image;
    this.layout = layout;
    this.name = name;
    this.toolbar = toolbar;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. Attaching happens next and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_dynamics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDynamicsBinding bind(@NonNull View rootView) {
    // This keeps the id of the current lookup, so a break leaves the id of the first absent view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.head_img;
      RoundedImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence. Anything it raises comes before name,
      // toolbar and tvStatus are checked.
      LayoutRefreshBinding binding_layout = LayoutRefreshBinding.bind(layout);

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The id tv_status maps to the field tvStatus. This is the last required lookup.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeeded. The cast requires a LinearLayout
      // root.
      return new ActivityMyDynamicsBinding((LinearLayout) rootView, back, headImg, image,
          binding_layout, name, toolbar, tvStatus);
    }
    // This is reached only by a break. The resource name replaces the raw int id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
