/*
 * Gives typed access to the activity_my_group_info layout: the app's group info layout and a title
 * bar from the chat kit, under a LinearLayout root. inflate creates the tree without attaching it,
 * adds it to the parent only on request, and calls bind. bind checks both views and throws with
 * the first missing id. Callers then reach both views through the binding's fields.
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

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.chat.MyGroupInfoLayout;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;

/**
 * Binding for activity_my_group_info: title bar and the group info layout.
 */
public final class ActivityMyGroupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under R.id.group_info_layout must be the app's MyGroupInfoLayout, or the assignment
   * in bind fails.
   */
  @NonNull
  public final MyGroupInfoLayout groupInfoLayout;

  /**
   * The title bar class comes from the chat kit. bind checks it second, after the info layout.
   */
  @NonNull
  public final TitleBarLayout groupInfoTitleBar;

  private ActivityMyGroupInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MyGroupInfoLayout groupInfoLayout, @NonNull TitleBarLayout groupInfoTitleBar) {
    this.rootView = rootView;
    this.groupInfoLayout = groupInfoLayout;
    this.groupInfoTitleBar = groupInfoTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and attached by hand next. That step needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_my_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGroupInfoBinding bind(@NonNull View rootView) {
    // This holds the id of the lookup in progress. If both views are absent, the first break
    // leaves R.id.group_info_layout here.
    int id;
    missingId: {
      id = R.id.group_info_layout;
      MyGroupInfoLayout groupInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoLayout == null) {
        break missingId;
      }

      id = R.id.group_info_title_bar;
      TitleBarLayout groupInfoTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoTitleBar == null) {
        break missingId;
      }

      return new ActivityMyGroupInfoBinding((LinearLayout) rootView, groupInfoLayout,
          groupInfoTitleBar);
    }
    // This is reached only after a break. The resource name makes the missing id readable in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
