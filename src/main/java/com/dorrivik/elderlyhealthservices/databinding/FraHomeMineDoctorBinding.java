/*
 * Holds typed references to the views of the fra_home_mine_doctor layout, whose root is a
 * NestedScrollView. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind finds each of
 * ten child views by id and throws at the first one that is absent. Otherwise it passes them all
 * to the private constructor, so an instance never exists with a null view. The fields are final
 * and set once, and the root stays private behind getRoot.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 首页我的医生页
 */
public final class FraHomeMineDoctorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RecyclerView recycler3;

  @NonNull
  public final TextView tagTxt5;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  private FraHomeMineDoctorBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundedImageView headImg, @NonNull ImageView image,
      @NonNull ConstraintLayout layout, @NonNull ConstraintLayout layout1, @NonNull View line5,
      @NonNull TextView nickName, @NonNull RecyclerView recycler3, @NonNull TextView tagTxt5,
      @NonNull TextView text, @NonNull TextView text2) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.image = image;
    this.layout = layout;
    this.layout1 = layout1;
    this.line5 = line5;
    this.nickName = nickName;
    this.recycler3 = recycler3;
    this.tagTxt5 = tagTxt5;
    this.text = text;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FraHomeMineDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout width and height attributes from XML are dropped and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraHomeMineDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false whatever the argument, so the parent only supplies layout
    // params and attaching is done by hand below. When attachToParent is true, a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fra_home_mine_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraHomeMineDoctorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.headImg;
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
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.recycler3;
      RecyclerView recycler3 = ViewBindings.findChildViewById(rootView, id);
      if (recycler3 == null) {
        break missingId;
      }

      id = R.id.tag_txt5;
      TextView tagTxt5 = ViewBindings.findChildViewById(rootView, id);
      if (tagTxt5 == null) {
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

      // The cast assumes the layout's root is a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new FraHomeMineDoctorBinding((NestedScrollView) rootView, headImg, image, layout,
          layout1, line5, nickName, recycler3, tagTxt5, text, text2);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
