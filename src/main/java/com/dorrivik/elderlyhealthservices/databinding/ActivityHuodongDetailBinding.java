/*
 * Gives typed access to the twelve required child views of the activity_huodong_detail layout,
 * plus its root. inflate inflates the layout without attaching it, adds the root to the parent
 * only on request, and then delegates to bind. bind checks every child in declaration order and
 * stops at the first one it cannot find, reporting that view's resource name. A binding is
 * returned only when every lookup has succeeded.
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

public final class ActivityHuodongDetailBinding implements ViewBinding {
  /**
   * The root must really be a LinearLayout, because bind casts to that type before calling the
   * constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This banner widget comes from an external library. bind checks it first, so a layout without
   * it reports R.id.banner before any other missing view.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final FrameLayout layout4;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTag;

  private ActivityHuodongDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView btnSubmit, @NonNull FrameLayout layout4, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView title, @NonNull TextView tvAddress,
      @NonNull TextView tvNum, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnSubmit = btnSubmit;
    this.layout4 = layout4;
    this.text1 = text1;
    this.text2 = text2;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvNum = tvNum;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuodongDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuodongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching happens in the next step, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_huodong_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuodongDetailBinding bind(@NonNull View rootView) {
    // After a failed lookup this still holds that lookup's id, which the exception message then
    // uses.
    int id;
    // Twelve lookups run in a fixed order, each with its own null check and break. The first view
    // missing from the layout decides which id is reported, even if later ones are missing too.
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

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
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

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The id tv_tag maps to the field tvTag. Field names follow the ids with underscores folded
      // into camel case, as with tvAddress and tvNum.
      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // This is reached only when all twelve views were found, so every field is non-null.
      return new ActivityHuodongDetailBinding((LinearLayout) rootView, banner, btnSubmit, layout4,
          text1, text2, text4, text5, text6, title, tvAddress, tvNum, tvTag);
    }
    // The resource name turns the failing int id into readable text such as the id's package, type
    // and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
