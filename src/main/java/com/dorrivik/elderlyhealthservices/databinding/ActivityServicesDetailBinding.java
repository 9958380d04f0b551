/*
 * Wraps activity_services_detail, a LinearLayout layout exposing a Banner, two RecyclerViews, a
 * FrameLayout and ten TextViews. Callers get an instance through inflate or bind. bind resolves
 * the fourteen IDs in declaration order and either returns a binding with every field set or
 * throws naming the first missing ID. An instance holds nothing beyond these view references, and
 * all of them belong to the tree under getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;
import com.youth.banner.Banner;

public final class ActivityServicesDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Banner library view, so its setup calls go straight to that library's API.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final FrameLayout layout4;

  /**
   * recycler and recycler2 are separate lists; each needs its own adapter and layout manager
   * before it draws any items.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final TextView tagTxt;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text22;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only bind calls this, after all fourteen lookups succeed. Most arguments are TextViews, so a
   * swapped pair would compile and silently bind the wrong views.
   */
  private ActivityServicesDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView btn2, @NonNull TextView btn3, @NonNull TextView btnSubmit,
      @NonNull FrameLayout layout4, @NonNull RecyclerView recycler, @NonNull RecyclerView recycler2,
      @NonNull TextView tagTxt, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text22, @NonNull TextView title, @NonNull TextView tvNum,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.banner = banner;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btnSubmit = btnSubmit;
    this.layout4 = layout4;
    this.recycler = recycler;
    this.recycler2 = recycler2;
    this.tagTxt = tagTxt;
    this.text1 = text1;
    this.text2 = text2;
    this.text22 = text22;
    this.title = title;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build params from and take
    // effect only once the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the LinearLayout itself rather than parent; parent
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_services_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For a view tree that already exists; no inflation happens here, only lookup and type-checked
   * assignment of the fourteen views.
   */
  @NonNull
  public static ActivityServicesDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss, so with both tag_txt and title absent, only tag_txt is
    // reported.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.tag_txt;
      TextView tagTxt = ViewBindings.findChildViewById(rootView, id);
      if (tagTxt == null) {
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

      id = R.id.text22;
      TextView text22 = ViewBindings.findChildViewById(rootView, id);
      if (text22 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ActivityServicesDetailBinding((LinearLayout) rootView, banner, btn2, btn3,
          btnSubmit, layout4, recycler, recycler2, tagTxt, text1, text2, text22, title, tvNum,
          tvPrice);
    }
    // The message is built from the resource name, for example
    // com.dorrivik.elderlyhealthservices:id/tv_price when tv_price is the first missing view,
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
