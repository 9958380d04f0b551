/*
 * Binds the activity_dynamics_detail layout, whose LinearLayout root holds two included layouts
 * and an input row. Each include is found by id and turned into its own nested binding, a
 * LayoutRefreshBinding and an ItemHomeDynamicsBinding, while tvEditor and tvSend are held
 * directly. bind checks the four ids in order and throws for the first one that is absent.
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

public final class ActivityDynamicsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutRefreshBinding layout;

  /**
   * Nested binding for the include with id layout1, so its inner views are read through this field
   * instead of being looked up again.
   */
  @NonNull
  public final ItemHomeDynamicsBinding layout1;

  @NonNull
  public final EditText tvEditor;

  @NonNull
  public final TextView tvSend;

  private ActivityDynamicsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRefreshBinding layout, @NonNull ItemHomeDynamicsBinding layout1,
      @NonNull EditText tvEditor, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.layout = layout;
    this.layout1 = layout1;
    this.tvEditor = tvEditor;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so inflate returns the layout's root, which bind needs; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_dynamics_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      LayoutRefreshBinding binding_layout = LayoutRefreshBinding.bind(layout);

      id = R.id.layout1;
      // Looked up as a plain View because only its id matters here; ItemHomeDynamicsBinding.bind
      // deals with what lies inside it.
      View layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }
      ItemHomeDynamicsBinding binding_layout1 = ItemHomeDynamicsBinding.bind(layout1);

      id = R.id.tv_editor;
      EditText tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new ActivityDynamicsDetailBinding((LinearLayout) rootView, binding_layout,
          binding_layout1, tvEditor, tvSend);
    }
    // The message names the first missing id, for example the resource name of R.id.tv_send when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
