/*
 * Binds the fra_home layout, whose root is a ConstraintLayout, to eight typed views: a Banner, a
 * MarqueeView, three RecyclerViews and three TextViews. The inflate overloads build the tree from
 * that layout and pass it to bind. bind resolves banner, marqueeView, recycler, recycler2,
 * recycler3, title, tv_address and tv_more in that order. The first id it cannot find stops the
 * search and is reported in a NullPointerException. If all eight are present, the root is cast to
 * ConstraintLayout and stored with them in final fields.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

/**
 * 首页
 */
public final class FraHomeBinding implements ViewBinding {
  /**
   * The root is typed ConstraintLayout rather than LinearLayout, so getRoot returns that type and
   * bind's cast requires it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final RecyclerView recycler3;

  @NonNull
  public final TextView title;

  /**
   * tvAddress and tvMore come from the ids tv_address and tv_more; the other fields share their
   * id's spelling.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMore;

  private FraHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull MarqueeView marqueeView, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recycler2, @NonNull RecyclerView recycler3, @NonNull TextView title,
      @NonNull TextView tvAddress, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.banner = banner;
    this.marqueeView = marqueeView;
    this.recycler = recycler;
    this.recycler2 = recycler2;
    this.recycler3 = recycler3;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout params until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attaching here keeps inflate's return value the ConstraintLayout root rather than the
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fra_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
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

      id = R.id.recycler3;
      RecyclerView recycler3 = ViewBindings.findChildViewById(rootView, id);
      if (recycler3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null views.
      return new FraHomeBinding((ConstraintLayout) rootView, banner, marqueeView, recycler,
          recycler2, recycler3, title, tvAddress, tvMore);
    }
    // For example, a missing marqueeView stops the search right after banner is found, and the
    // message carries marqueeView's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
