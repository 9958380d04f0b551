/*
 * Binds the activity_search layout, whose root is a NestedScrollView holding a search EditText, a
 * delete ImageView, a LinearLayout and three RecyclerViews. Either inflate overload reaches bind,
 * which looks up the six children in a fixed order and builds the binding only if all exist. The
 * three lists are separate fields, so each needs its own adapter and layout manager from the
 * caller.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;

/**
 * 商品搜索
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Kept as NestedScrollView so getRoot exposes scrolling without a cast; the three lists sit
   * inside this one scrolling root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final LinearLayout layout;

  /**
   * recycler, recycler2 and recycler3 differ only by id; their roles come from whatever the caller
   * attaches to each.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final RecyclerView recycler3;

  /**
   * Maps to R.id.search_edit; the field name drops the underscore.
   */
  @NonNull
  public final EditText searchEdit;

  private ActivitySearchBinding(@NonNull NestedScrollView rootView, @NonNull ImageView delete,
      @NonNull LinearLayout layout, @NonNull RecyclerView recycler, @NonNull RecyclerView recycler2,
      @NonNull RecyclerView recycler3, @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.delete = delete;
    this.layout = layout;
    this.recycler = recycler;
    this.recycler2 = recycler2;
    this.recycler3 = recycler3;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets layout params be built while attaching stays under the flag below;
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each lookup so a break reports the first missing view; if delete and
    // layout exist but recycler2 does not, recycler2 is named.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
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

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // The cast demands a NestedScrollView root; a different root type throws ClassCastException.
      return new ActivitySearchBinding((NestedScrollView) rootView, delete, layout, recycler,
          recycler2, recycler3, searchEdit);
    }
    // getResourceName resolves the stored id for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
