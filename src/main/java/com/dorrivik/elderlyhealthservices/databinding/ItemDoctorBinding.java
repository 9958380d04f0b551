/*
 * Binds the item_doctor layout, a LinearLayout root holding a RoundedImageView and six text views,
 * to typed final fields. inflate creates the view tree, optionally attaches it to a parent, and
 * forwards it to bind. bind looks each child up by id in declaration order and either builds the
 * binding with all seven views or throws for the first one it cannot find.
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

public final class ItemDoctorBinding implements ViewBinding {
  /**
   * Root of the item; getRoot returns it, for example as the item view of a list row.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView toZixun;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTag;

  /**
   * Reached only from bind once every lookup has returned a non-null view.
   */
  private ItemDoctorBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView image,
      @NonNull TextView name, @NonNull TextView text, @NonNull TextView text2,
      @NonNull TextView toZixun, @NonNull TextView tvDesc, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.text = text;
    this.text2 = text2;
    this.toZixun = toZixun;
    this.tvDesc = tvDesc;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached view: no parent, so no container layout params, and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params on the root without
    // adding it; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path can report which id failed.
    int id;
    // Any break from this labelled block skips the return and falls to the exception.
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The consult entry is a TextView, so any click handling on it is set by the caller through
      // this field.
      id = R.id.to_zixun;
      TextView toZixun = ViewBindings.findChildViewById(rootView, id);
      if (toZixun == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Casting here assumes the item_doctor root is a LinearLayout; another root type would throw
      // ClassCastException.
      return new ItemDoctorBinding((LinearLayout) rootView, image, name, text, text2, toZixun,
          tvDesc, tvTag);
    }
    // With image present but name absent, id equals R.id.name at the break, so the message ends
    // with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
