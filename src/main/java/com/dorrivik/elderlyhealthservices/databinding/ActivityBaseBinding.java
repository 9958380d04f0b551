/*
 * Exposes seven views of the activity_base layout together with its LinearLayout root. inflate
 * creates the view tree and always finishes in bind. bind looks each view up by id and constructs
 * the binding only when all are present; otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;

/**
 * 页面外壳：状态栏、标题栏和内容区
 */
public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightText;

  /**
   * statusBar is held as a plain View, so bind accepts any view type under that id.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleLayout;

  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentLayout,
      @NonNull TextView leftText, @NonNull ImageView rightIcon, @NonNull TextView rightText,
      @NonNull View statusBar, @NonNull TextView title, @NonNull FrameLayout titleLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.leftText = leftText;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
    this.statusBar = statusBar;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  /**
   * Returns the same view that bind received, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, as from the one-argument inflate, the root is returned detached
    // and the caller must add it to a container.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first absent view, so only the earliest missing
    // id is reported even when several are absent.
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.leftText;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // All seven lookups have succeeded by this point. The root must be a LinearLayout for the
      // cast to hold.
      return new ActivityBaseBinding((LinearLayout) rootView, contentLayout, leftText, rightIcon,
          rightText, statusBar, title, titleLayout);
    }
    // Reached only through a break, so this line never runs once every view has been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
