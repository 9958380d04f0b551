/*
 * Binds the activity_person_info layout: a rounded head image, a RelativeLayout, a submit text,
 * one EditText and four TextViews beneath a LinearLayout root. Both inflate overloads reach bind,
 * which checks the eight children in a fixed order and throws on the first one absent, so a
 * returned binding always carries every view.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityPersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  /**
   * A RoundedImageView from the rounded image library, looked up like a normal ImageView child.
   */
  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView text5;

  /**
   * The only editable view here; tvEditor2, tvEditor3 and tvEditor7 share the prefix but are plain
   * TextViews, so only this field accepts typed input.
   */
  @NonNull
  public final EditText tvEditor1;

  @NonNull
  public final TextView tvEditor2;

  @NonNull
  public final TextView tvEditor3;

  @NonNull
  public final TextView tvEditor7;

  private ActivityPersonInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull RoundedImageView headImg, @NonNull RelativeLayout rl, @NonNull TextView text5,
      @NonNull EditText tvEditor1, @NonNull TextView tvEditor2, @NonNull TextView tvEditor3,
      @NonNull TextView tvEditor7) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.headImg = headImg;
    this.rl = rl;
    this.text5 = text5;
    this.tvEditor1 = tvEditor1;
    this.tvEditor2 = tvEditor2;
    this.tvEditor3 = tvEditor3;
    this.tvEditor7 = tvEditor7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the boolean below decides it, and true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out with id holding that view's id, so
    // later views are not searched.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.headImg;
      RoundedImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      // Layout ids here use underscores, so tvEditor1 is R.id.tv_editor1; renaming the id in the
      // layout changes this lookup.
      id = R.id.tv_editor1;
      EditText tvEditor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor1 == null) {
        break missingId;
      }

      id = R.id.tv_editor2;
      TextView tvEditor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor2 == null) {
        break missingId;
      }

      id = R.id.tv_editor3;
      TextView tvEditor3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor3 == null) {
        break missingId;
      }

      id = R.id.tv_editor7;
      TextView tvEditor7 = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor7 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires a LinearLayout root and
      // throws ClassCastException otherwise.
      return new ActivityPersonInfoBinding((LinearLayout) rootView, btnSubmit, headImg, rl, text5,
          tvEditor1, tvEditor2, tvEditor3, tvEditor7);
    }
    // The numeric id becomes a readable resource name for the exception text, naming only the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
