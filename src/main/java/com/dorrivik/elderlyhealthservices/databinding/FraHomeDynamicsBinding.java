/*
 * Binds the fra_home_dynamics layout: a FrameLayout root with an ImageView ivPush, a
 * MySlidingTabLayout tab and a ViewPager viewPager. inflate builds the tree and delegates to bind,
 * which resolves iv_push, tab and viewPager in that order. bind throws a NullPointerException
 * naming the first missing id. A returned instance holds all three views, so callers can use any
 * field without null checks.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.view.MySlidingTabLayout;

/**
 * 动态
 */
public final class FraHomeDynamicsBinding implements ViewBinding {
  /**
   * Typed FrameLayout, so bind fails with ClassCastException if the layout's top view is any other
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPush;

  @NonNull
  public final MySlidingTabLayout tab;

  @NonNull
  public final ViewPager viewPager;

  private FraHomeDynamicsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPush,
      @NonNull MySlidingTabLayout tab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivPush = ivPush;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraHomeDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraHomeDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the root itself, which bind needs; addView then
    // attaches it only on request.
    View root = inflater.inflate(R.layout.fra_home_dynamics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraHomeDynamicsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_push;
      ImageView ivPush = ViewBindings.findChildViewById(rootView, id);
      if (ivPush == null) {
        break missingId;
      }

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

      // Only reached once iv_push, tab and viewPager have all been found.
      return new FraHomeDynamicsBinding((FrameLayout) rootView, ivPush, tab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
