/*
 * Wraps a LinearLayout screen with a MySlidingTabLayout and a ViewPager. Both inflate overloads
 * pass the inflated tree to bind, which looks up tab and then viewPager. It either builds the
 * holder or throws with the name of the first missing id. Attaching an adapter or linking the tabs
 * to the pager is not done here.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.view.MySlidingTabLayout;

/**
 * Binding class for the activity_my_zixun layout; see the file overview for how inflate and bind
 * fit together.
 */
public final class ActivityMyZixunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MySlidingTabLayout tab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind is the only caller, after both views were found.
   */
  private ActivityMyZixunBinding(@NonNull LinearLayout rootView, @NonNull MySlidingTabLayout tab,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyZixunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyZixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root rather than the parent; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_zixun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyZixunBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById is generic, so the result is cast to MySlidingTabLayout here; a view of
      // another type under this id throws ClassCastException.
      id = R.id.tab;
      MySlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMyZixunBinding((LinearLayout) rootView, tab, viewPager);
    }
    // id is R.id.tab or R.id.viewPager, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
