/*
 * Binds the activity_yiyuan_detail layout, giving typed access to a Banner from the
 * com.youth.banner library, the btnSubmit text, the layout4 frame and five text views. Both
 * inflate overloads produce the tree and hand it to bind, which checks the eight IDs in field
 * order and stops at the first absent one. Only a fully found set reaches the private constructor,
 * so the public final fields are never null and never change after binding.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;
import com.youth.banner.Banner;

public final class ActivityYiyuanDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed with the library's Banner class, so the view under R.id.banner must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Kept as a FrameLayout container; the lookup in bind checks only that it exists below the root,
   * not what it holds.
   */
  @NonNull
  public final FrameLayout layout4;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNum;

  private ActivityYiyuanDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView btnSubmit, @NonNull FrameLayout layout4, @NonNull TextView text6,
      @NonNull TextView title, @NonNull TextView tvAddress, @NonNull TextView tvDesc,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnSubmit = btnSubmit;
    this.layout4 = layout4;
    this.text6 = text6;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYiyuanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYiyuanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root; a given parent still supplies layout
    // parameters, and attachment follows through addView only when requested.
    View root = inflater.inflate(R.layout.activity_yiyuan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id first, so after a break id names the view that failed; views already
   * found in the same call are discarded with the exception.
   */
  @NonNull
  public static ActivityYiyuanDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.layout4;
      FrameLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // IDs here use underscores, such as tv_address, while the fields are camelCase, so searching
      // the layout for a field name will not find the matching ID.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only after all eight lookups; the root cast requires a LinearLayout at the top of
      // activity_yiyuan_detail.
      return new ActivityYiyuanDetailBinding((LinearLayout) rootView, banner, btnSubmit, layout4,
          text6, title, tvAddress, tvDesc, tvNum);
    }
    // For instance, if banner and btnSubmit are found but layout4 is not, the message ends with
    // the resource name for R.id.layout4 and no later ID is examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
