/*
 * Wraps activity_services_evaluate, a LinearLayout layout exposing a RoundedImageView, a
 * ScaleRatingBar, a RecyclerView, an EditText and four TextViews, including btnSubmit. inflate
 * produces the tree and passes it to bind. bind resolves the eight IDs in order and returns an
 * instance only when all are present; otherwise it throws naming the first missing ID. Fields are
 * final and set once, so a binding's views never change after creation.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.willy.ratingbar.ScaleRatingBar;

public final class ActivityServicesEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final TextView nickName;

  /**
   * Typed as the ScaleRatingBar library view; the rating value is read and set through that
   * library's API.
   */
  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView text2;

  /**
   * The only editable view here; user input is read from it with getText().
   */
  @NonNull
  public final EditText tvEditor;

  @NonNull
  public final TextView tvTag;

  private ActivityServicesEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull RoundedImageView headImg, @NonNull TextView nickName,
      @NonNull ScaleRatingBar ratingBar, @NonNull RecyclerView recycler, @NonNull TextView text2,
      @NonNull EditText tvEditor, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.headImg = headImg;
    this.nickName = nickName;
    this.ratingBar = ratingBar;
    this.recycler = recycler;
    this.text2 = text2;
    this.tvEditor = tvEditor;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicesEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicesEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so root is the LinearLayout itself for bind to cast; parent must be non-null
    // when attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_services_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an existing tree and does no inflation; the eight lookups run in field order.
   */
  @NonNull
  public static ActivityServicesEvaluateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The ID here is R.id.headImg in camelCase, unlike R.id.head_img in the two ser_man layouts,
      // so the same kind of view has different IDs across screens.
      id = R.id.headImg;
      RoundedImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_editor;
      EditText tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ActivityServicesEvaluateBinding((LinearLayout) rootView, btnSubmit, headImg,
          nickName, ratingBar, recycler, text2, tvEditor, tvTag);
    }
    // For example, a missing tv_tag yields a message ending in
    // com.dorrivik.elderlyhealthservices:id/tv_tag; earlier views have already been found at that
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
