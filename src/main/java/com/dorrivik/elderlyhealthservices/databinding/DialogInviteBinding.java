/*
 * Provides typed fields for the dialog_invite layout: closeImg, confirmTv, invitePic, inviteUrl
 * and title under a LinearLayoutCompat root. The inflate overloads create the tree and pass its
 * root to bind, which checks for the five ids in order. bind returns a binding only when all five
 * are present and otherwise throws naming the first missing one.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;

public final class DialogInviteBinding implements ViewBinding {
  /**
   * The root type is AppCompat's LinearLayoutCompat, not the framework LinearLayout. A layout
   * rooted in android.widget.LinearLayout would fail the cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView confirmTv;

  /**
   * bind only finds views and sets no content, so the image and text of invitePic and inviteUrl
   * are whatever the layout or the caller puts there.
   */
  @NonNull
  public final ImageView invitePic;

  @NonNull
  public final TextView inviteUrl;

  @NonNull
  public final TextView title;

  private DialogInviteBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView closeImg,
      @NonNull TextView confirmTv, @NonNull ImageView invitePic, @NonNull TextView inviteUrl,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.confirmTv = confirmTv;
    this.invitePic = invitePic;
    this.inviteUrl = inviteUrl;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent, so the root's layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to the parent only when asked. A true flag therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      // Each lookup overwrites id first, so after a break it holds the id that was not found.
      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.invitePic;
      ImageView invitePic = ViewBindings.findChildViewById(rootView, id);
      if (invitePic == null) {
        break missingId;
      }

      id = R.id.inviteUrl;
      TextView inviteUrl = ViewBindings.findChildViewById(rootView, id);
      if (inviteUrl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five views are non-null here, and the root must be a LinearLayoutCompat for the cast
      // to succeed.
      return new DialogInviteBinding((LinearLayoutCompat) rootView, closeImg, confirmTv, invitePic,
          inviteUrl, title);
    }
    // The root's resources turn the failed id into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
