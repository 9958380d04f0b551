/*
 * Collects the ten named views of the activity_doctor_detail layout, including an image, two lists
 * and several text views, behind typed final fields with a LinearLayout root. A caller either
 * inflates the layout, which ends in bind, or passes an existing root straight to bind. bind walks
 * the ids from btnSubmit to tv_tag in a fixed order and throws a NullPointerException naming the
 * first one it cannot find, so a returned binding has no null field.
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

/**
 * Binding for activity_doctor_detail: doctor profile, education and practice lists, consult button.
 */
public final class ActivityDoctorDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView content;

  /**
   * image is a RoundedImageView from the roundedimageview library, so the layout must use that
   * class under this id.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView name;

  /**
   * The two RecyclerViews are separate lists. Each needs its own adapter and layout manager, set
   * by the screen, before it shows anything.
   */
  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTag;

  private ActivityDoctorDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull TextView content, @NonNull RoundedImageView image, @NonNull TextView name,
      @NonNull RecyclerView recycler1, @NonNull RecyclerView recycler2, @NonNull TextView text,
      @NonNull TextView text2, @NonNull TextView tvDesc, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.content = content;
    this.image = image;
    this.name = name;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.text = text;
    this.text2 = text2;
    this.tvDesc = tvDesc;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the root takes its layout params
    // from that parent. Attaching then happens only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_doctor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each of the ten lookups writes its id first and breaks out on a null result. For example, a
    // missing tv_desc skips the tv_tag lookup and is the id reported.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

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

      id = R.id.recycler1;
      RecyclerView recycler1 = ViewBindings.findChildViewById(rootView, id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
      if (recycler2 == null) {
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

      // Reached only when all ten lookups returned views. The cast requires the root to be a
      // LinearLayout.
      return new ActivityDoctorDetailBinding((LinearLayout) rootView, btnSubmit, content, image,
          name, recycler1, recycler2, text, text2, tvDesc, tvTag);
    }
    // The resource name gives the readable package:type/name form of the id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
