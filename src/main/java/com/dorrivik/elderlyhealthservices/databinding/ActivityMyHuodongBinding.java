/*
 * Wraps a LinearLayout screen holding a search EditText and a search TextView, a container
 * layout1, a MySlidingTabLayout and a ViewPager. bind resolves the five children in a fixed order
 * and builds the holder only if every one is found. Pairing the tab layout with the pager, or
 * wiring the search controls, is not done here; the binding only hands out references.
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
import androidx.viewpager.widget.ViewPager;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.view.MySlidingTabLayout;

public final class ActivityMyHuodongBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, and returned by getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final MySlidingTabLayout tab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind is the only path that constructs it, after all five lookups succeeded.
   */
  private ActivityMyHuodongBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout1,
      @NonNull TextView searchBtn, @NonNull EditText searchEdit, @NonNull MySlidingTabLayout tab,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.searchBtn = searchBtn;
    this.searchEdit = searchEdit;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyHuodongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHuodongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; with attachToParent true the
    // parent must be non-null and receives the root via addView.
    View root = inflater.inflate(R.layout.activity_my_huodong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHuodongBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the view being searched. Example: if
    // layout1 is found but search_btn is not, the message names search_btn, and searchEdit, tab
    // and viewPager are not checked.
    missingId: {
      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.tab;
      // findChildViewById is generic, so the found view is cast to MySlidingTabLayout at this
      // assignment; a view of another type under this id throws ClassCastException, not the
      // missing-id error.
      MySlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All five children were found; the root cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityMyHuodongBinding((LinearLayout) rootView, layout1, searchBtn, searchEdit,
          tab, viewPager);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
