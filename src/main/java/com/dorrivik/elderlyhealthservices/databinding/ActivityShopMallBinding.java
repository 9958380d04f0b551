/*
 * Exposes the views of activity_shop_mall as typed fields: a Banner from the com.youth.banner
 * library, a LinearLayout, two RecyclerViews and two search TextViews. inflate builds the tree and
 * calls bind. bind searches the root for six ids in a fixed order and stops at the first one it
 * cannot find. On success the private constructor stores the root and all six views.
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
import com.youth.banner.Banner;

public final class ActivityShopMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the third-party Banner type, so the view under R.id.banner must be that class or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final TextView searchBtn;

  /**
   * Typed as TextView under the id searchEdit; only TextView methods are reachable through this
   * field.
   */
  @NonNull
  public final TextView searchEdit;

  private ActivityShopMallBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout layout1, @NonNull RecyclerView recycler1,
      @NonNull RecyclerView recycler2, @NonNull TextView searchBtn, @NonNull TextView searchEdit) {
    this.rootView = rootView;
    this.banner = banner;
    this.layout1 = layout1;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.searchBtn = searchBtn;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams, because inflate is told not to attach; addView below
    // attaches when requested.
    View root = inflater.inflate(R.layout.activity_shop_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopMallBinding bind(@NonNull View rootView) {
    int id;
    // recycler1 and recycler2 are looked up by separate ids. If recycler1 is absent, recycler2 and
    // the search views are not searched, and the message names recycler1.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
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

      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      TextView searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      return new ActivityShopMallBinding((LinearLayout) rootView, banner, layout1, recycler1,
          recycler2, searchBtn, searchEdit);
    }
    // id holds the failed lookup, so getResourceName reports which of the six ids was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
