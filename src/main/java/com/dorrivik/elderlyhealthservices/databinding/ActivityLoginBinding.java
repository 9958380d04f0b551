/*
 * Gives typed access to the activity_login layout: an image, a text view, the app's own sliding
 * tab layout and a ViewPager. inflate creates the tree without attaching it and delegates to bind.
 * bind resolves the four views in order and stops at the first one it cannot find, throwing with
 * that view's name. When all four are present it returns a binding that holds them together with
 * the root.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.view.MySlidingTabLayout;

/**
 * 登录
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  /**
   * This tab layout is the app's own class. The view found under R.id.tab must be of this type, or
   * the assignment in bind fails.
   */
  @NonNull
  public final MySlidingTabLayout tab;

  /**
   * This is the older ViewPager, not ViewPager2. The type must match what the layout declares
   * under R.id.viewPager.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView name, @NonNull MySlidingTabLayout tab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.img = img;
    this.name = name;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so inflate itself never attaches. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // This records the id of each lookup in turn. After a break it is the id of the missing view.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      return new ActivityLoginBinding((LinearLayout) rootView, img, name, tab, viewPager);
    }
    // This is reached only after a break. For example, if the layout has img and name but no tab,
    // the message names R.id.tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
