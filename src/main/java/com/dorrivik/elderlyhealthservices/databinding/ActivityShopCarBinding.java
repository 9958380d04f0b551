/*
 * Binds activity_shop_car to typed fields: a submit TextView, a CheckBox, a price TextView and a
 * nested LayoutRefresh2Binding for an included sub-layout. inflate creates the tree and calls
 * bind. bind resolves the views in order and builds the nested binding from the view found under
 * R.id.layout. Any absent id ends in a NullPointerException that names that id.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;

public final class ActivityShopCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CheckBox ckb;

  /**
   * Typed as another binding rather than a View; it wraps the child found under R.id.layout, so
   * its own views are reached through this field.
   */
  @NonNull
  public final LayoutRefresh2Binding layout;

  @NonNull
  public final TextView price;

  private ActivityShopCarBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull CheckBox ckb, @NonNull LayoutRefresh2Binding layout, @NonNull TextView price) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ckb = ckb;
    this.layout = layout;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ckb;
      CheckBox ckb = ViewBindings.findChildViewById(rootView, id);
      if (ckb == null) {
        break missingId;
      }

      id = R.id.layout;
      // Fetched as a plain View because it is only a root handed to LayoutRefresh2Binding.bind,
      // which does the typed lookups inside the included layout.
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // The nested binding is created before price is checked, so a missing price discards this
      // already-built object and throws with R.id.price.
      LayoutRefresh2Binding binding_layout = LayoutRefresh2Binding.bind(layout);

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new ActivityShopCarBinding((LinearLayout) rootView, btnSubmit, ckb, binding_layout,
          price);
    }
    // Reached only through a break; id names whichever of the four lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
