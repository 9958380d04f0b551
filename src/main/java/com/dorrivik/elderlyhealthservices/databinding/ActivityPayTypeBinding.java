/*
 * Holds typed handles to the views of the activity_pay_type layout: a price text, a radio group
 * with three radio buttons, and a submit text, all under a LinearLayout root. Both inflate
 * overloads end in bind, which looks up every required child by id and calls the private
 * constructor only once all six are found, so an instance never holds a null view. getRoot returns
 * the same root the lookups ran against.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;

/**
 * Binding for activity_pay_type: amount, pay type choice and pay button.
 */
public final class ActivityPayTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field below is a view found beneath this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView price;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbPay1;

  @NonNull
  public final RadioButton rbWechat;

  private ActivityPayTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull TextView price, @NonNull RadioGroup radiogroup, @NonNull RadioButton rbAlipay,
      @NonNull RadioButton rbPay1, @NonNull RadioButton rbWechat) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.price = price;
    this.radiogroup = radiogroup;
    this.rbAlipay = rbAlipay;
    this.rbPay1 = rbPay1;
    this.rbWechat = rbWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachment is
    // forced off here and done by hand below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a null result breaks out with id still naming
    // the absent view; if btnSubmit is found but price is not, the message names price.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.rbAlipay;
      RadioButton rbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rbPay1;
      RadioButton rbPay1 = ViewBindings.findChildViewById(rootView, id);
      if (rbPay1 == null) {
        break missingId;
      }

      id = R.id.rbWechat;
      RadioButton rbWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbWechat == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityPayTypeBinding((LinearLayout) rootView, btnSubmit, price, radiogroup,
          rbAlipay, rbPay1, rbWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
