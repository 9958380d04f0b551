/*
 * Wraps the activity_search_group layout, so callers get its search input, its search button and
 * its included refresh layout as typed fields instead of looking each one up. Both inflate
 * overloads end in bind. bind checks each required ID in turn and builds the instance only when
 * all are found. If one is missing, it throws naming the first missing ID, and getRoot then
 * returns nothing because no instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;

/**
 * Binding for activity_search_group: search bar above the included refresh list.
 */
public final class ActivitySearchGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutRefreshBinding layout;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final EditText searchEdit;

  private ActivitySearchGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRefreshBinding layout, @NonNull TextView searchBtn,
      @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.layout = layout;
    this.searchBtn = searchBtn;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own top view, which bind must
    // receive, while parent still supplies layout params for it. Attaching is done by hand on the
    // next line, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGroupBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the most recent lookup, so breaking out of this block reports the
    // first view that was not found, and no later IDs are checked.
    missingId: {
      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found and before the remaining lookups, so if
      // that nested bind fails, its failure surfaces before search_btn or search_edit are checked.
      LayoutRefreshBinding binding_layout = LayoutRefreshBinding.bind(layout);

      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      return new ActivitySearchGroupBinding((LinearLayout) rootView, binding_layout, searchBtn,
          searchEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
