/*
 * Gives typed access to the item_services_evaluate layout: a LinearLayout root holding a
 * RoundedImageView, a plain View, a ScaleRatingBar from the willy ratingbar library, a
 * RecyclerView and four TextViews. Both inflate overloads hand the inflated root to bind. bind
 * resolves the eight children by ID in a fixed order, from head_img through tv_time, and returns a
 * filled instance only when every one is present. The first absent ID stops the search and is
 * reported in a NullPointerException.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemServicesEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView headImg;

  /**
   * Typed as a plain View, so a view of any class with the ID line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView nickName;

  /**
   * Comes from the com.willy.ratingbar library, which must be on the classpath for both the layout
   * and this class.
   */
  @NonNull
  public final ScaleRatingBar ratingBar;

  /**
   * This class sets no adapter or layout manager on it; it only hands out the reference.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  private ItemServicesEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView headImg, @NonNull View line, @NonNull TextView nickName,
      @NonNull ScaleRatingBar ratingBar, @NonNull RecyclerView recycler, @NonNull TextView text2,
      @NonNull TextView tvDesc, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.line = line;
    this.nickName = nickName;
    this.ratingBar = ratingBar;
    this.recycler = recycler;
    this.text2 = text2;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicesEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicesEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_services_evaluate, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicesEvaluateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched as head_img, so the layout must use that ID even though the field is headImg.
      id = R.id.head_img;
      RoundedImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      // Lookup order matters for reporting: if both ratingBar and tv_time were absent, ratingBar
      // is the one named.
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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemServicesEvaluateBinding((LinearLayout) rootView, headImg, line, nickName,
          ratingBar, recycler, text2, tvDesc, tvTime);
    }
    // getResourceName gives the readable name of the failed ID used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
