/*
 * Binds the item_follow layout, a LinearLayout root with a rounded head image, a nickname text and
 * a status text, to typed final fields. inflate builds the view tree and forwards it to bind. bind
 * resolves the three children in order and either constructs the binding or throws for the first
 * one absent.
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

public final class ItemFollowBinding implements ViewBinding {
  /**
   * Returned by getRoot after bind casts the inflated view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private so that only bind creates instances, after all three lookups succeed.
   */
  private ItemFollowBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView headImg,
      @NonNull TextView nickName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.nickName = nickName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes layout params; the attach happens below
    // when requested.
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error can name the view that failed.
    int id;
    missingId: {
      // This layout uses the head_img id, not the headImg id used by the mine screen, so the two
      // are separate resources.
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException.
      return new ItemFollowBinding((LinearLayout) rootView, headImg, nickName, tvStatus);
    }
    // If only tv_status is absent, id is R.id.tv_status at the break and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
