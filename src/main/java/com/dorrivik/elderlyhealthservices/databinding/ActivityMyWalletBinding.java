/*
 * Wraps a LinearLayout wallet screen: an EditText num_tixian, the TextViews price_tv, submit, tv_1
 * and warn, a RadioGroup and a RecyclerView. The inflate overloads build the tree and pass it to
 * bind. bind resolves all seven children in a fixed order and throws, naming the first absent id.
 * The binding reads no values and sets no adapters or listeners; it only collects references.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;

public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText numTixian;

  @NonNull
  public final TextView priceTv;

  /**
   * Exposed as the group only; its individual buttons are not fields of this binding and have to
   * be reached through the group.
   */
  @NonNull
  public final RadioGroup radiogroup;

  /**
   * No adapter or layout manager is attached by this class.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView warn;

  /**
   * Private; only bind calls it, after every lookup succeeded.
   */
  private ActivityMyWalletBinding(@NonNull LinearLayout rootView, @NonNull EditText numTixian,
      @NonNull TextView priceTv, @NonNull RadioGroup radiogroup, @NonNull RecyclerView recycler,
      @NonNull TextView submit, @NonNull TextView tv1, @NonNull TextView warn) {
    this.rootView = rootView;
    this.numTixian = numTixian;
    this.priceTv = priceTv;
    this.radiogroup = radiogroup;
    this.recycler = recycler;
    this.submit = submit;
    this.tv1 = tv1;
    this.warn = warn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; with attachToParent true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order num_tixian, price_tv, radiogroup, recycler, submit, tv_1, warn.
    // Example: if tv_1 is absent, the first five lookups succeed, the break leaves id at
    // R.id.tv_1, the message names tv_1, and warn is never checked.
    missingId: {
      id = R.id.num_tixian;
      EditText numTixian = ViewBindings.findChildViewById(rootView, id);
      if (numTixian == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.warn;
      TextView warn = ViewBindings.findChildViewById(rootView, id);
      if (warn == null) {
        break missingId;
      }

      // Reached only with all seven views found; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityMyWalletBinding((LinearLayout) rootView, numTixian, priceTv, radiogroup,
          recycler, submit, tv1, warn);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
