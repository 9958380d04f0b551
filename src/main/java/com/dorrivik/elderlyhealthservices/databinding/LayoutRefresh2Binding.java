/*
 * Binds the layout_refresh2 layout. Under a FrameLayout root it holds a SwipeRecyclerView, a
 * SmartRefreshLayout and a TextView. inflate builds the tree and calls bind. bind looks up
 * recycler, then refreshLayout, then tvNoData, and returns a binding holding all three plus the
 * root. If any lookup comes back null, it throws a NullPointerException that names the first
 * missing id.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class LayoutRefresh2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The list view is typed as the SwipeRecyclerView library class, so callers can use that class's
   * methods without casting.
   */
  @NonNull
  public final SwipeRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNoData;

  private LayoutRefresh2Binding(@NonNull FrameLayout rootView, @NonNull SwipeRecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefresh2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefresh2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching is done separately below.
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_refresh2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefresh2Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // recycler is checked first, so its absence is reported even if the other two are missing
      // too.
      id = R.id.recycler;
      SwipeRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new LayoutRefresh2Binding((FrameLayout) rootView, recycler, refreshLayout, tvNoData);
    }
    // Example: a layout with recycler and refreshLayout but no tvNoData leaves id at
    // R.id.tvNoData, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
