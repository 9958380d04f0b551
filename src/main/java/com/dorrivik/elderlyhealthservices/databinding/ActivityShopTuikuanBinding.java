/*
 * Binds activity_shop_tuikuan to six required views under a LinearLayout root: a submit TextView,
 * two RecyclerViews, a to_reason TextView, an EditText and a tv_price2 TextView. inflate creates
 * the tree and calls bind. bind looks up each id in a fixed order, and the first absent one aborts
 * with a NullPointerException naming it. On success the constructor stores all six views alongside
 * the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;

public final class ActivityShopTuikuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  /**
   * recycler and recycler2 are independent RecyclerViews with separate ids; each needs its own
   * setup by the caller.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final TextView toReason;

  /**
   * The only editable view in this binding; it is declared as EditText, so the view under
   * tv_editor must be one.
   */
  @NonNull
  public final EditText tvEditor;

  @NonNull
  public final TextView tvPrice2;

  private ActivityShopTuikuanBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recycler2, @NonNull TextView toReason,
      @NonNull EditText tvEditor, @NonNull TextView tvPrice2) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.recycler = recycler;
    this.recycler2 = recycler2;
    this.toReason = toReason;
    this.tvEditor = tvEditor;
    this.tvPrice2 = tvPrice2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopTuikuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopTuikuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes LayoutParams only; attaching is done below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_tuikuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopTuikuanBinding bind(@NonNull View rootView) {
    int id;
    // If recycler2 is missing while btnSubmit and recycler exist, the block exits with id equal to
    // R.id.recycler2, and to_reason onward is skipped.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = R.id.to_reason;
      TextView toReason = ViewBindings.findChildViewById(rootView, id);
      if (toReason == null) {
        break missingId;
      }

      id = R.id.tv_editor;
      EditText tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      return new ActivityShopTuikuanBinding((LinearLayout) rootView, btnSubmit, recycler, recycler2,
          toReason, tvEditor, tvPrice2);
    }
    // id names the lookup that failed, because each lookup sets id just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
