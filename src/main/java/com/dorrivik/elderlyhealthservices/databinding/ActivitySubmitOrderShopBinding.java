/*
 * Gives typed access to the root LinearLayout of activity_submit_order_shop and to its 16 required
 * children, among them a RecyclerView, a CheckBox, one RadioGroup with three radio buttons and an
 * EditText. The inflate overloads create the tree and pass it to bind. bind resolves each id in
 * declaration order and returns a binding only when every view is present; otherwise it throws and
 * names the first missing id.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;

public final class ActivitySubmitOrderShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CheckBox checkbox;

  /**
   * ckb is a TextView and checkbox is the CheckBox; each is found by its own id, so a change to
   * one does not affect the other.
   */
  @NonNull
  public final TextView ckb;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * The only RadioGroup here. The three radio buttons below are bound as separate fields, and
   * their grouping comes from the layout.
   */
  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbPay1;

  @NonNull
  public final RadioButton rbWechat;

  /**
   * This binding only finds the RecyclerView and sets nothing on it, so any adapter or layout
   * manager comes from the layout or the caller.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView toGo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so bind is the only path to an instance, and only after all 16 children are found.
   * Arguments arrive positionally from the constructor call in bind.
   */
  private ActivitySubmitOrderShopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull CheckBox checkbox, @NonNull TextView ckb,
      @NonNull LinearLayout layout1, @NonNull TextView name, @NonNull TextView price,
      @NonNull RadioGroup radiogroup, @NonNull RadioButton rbAlipay, @NonNull RadioButton rbPay1,
      @NonNull RadioButton rbWechat, @NonNull RecyclerView recycler, @NonNull EditText remark,
      @NonNull TextView text1, @NonNull TextView toGo, @NonNull TextView tvAddress,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.checkbox = checkbox;
    this.ckb = ckb;
    this.layout1 = layout1;
    this.name = name;
    this.price = price;
    this.radiogroup = radiogroup;
    this.rbAlipay = rbAlipay;
    this.rbPay1 = rbPay1;
    this.rbWechat = rbWechat;
    this.recycler = recycler;
    this.remark = remark;
    this.text1 = text1;
    this.toGo = toGo;
    this.tvAddress = tvAddress;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitOrderShopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment gives the root no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitOrderShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. parent only shapes the layout params here, and addView
    // below does the attaching, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_submit_order_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitOrderShopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces 16 nested null checks. Any miss jumps past the constructor call
    // to the error path, with id still set to the failed lookup.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ckb;
      TextView ckb = ViewBindings.findChildViewById(rootView, id);
      if (ckb == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.recycler;
      // The variable type makes the generic lookup cast to RecyclerView, so a view of another
      // class with this id throws ClassCastException rather than taking the missing-id path.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The snake_case id to_go becomes the camelCase field toGo; renaming the id in the layout
      // means changing this constant.
      id = R.id.to_go;
      TextView toGo = ViewBindings.findChildViewById(rootView, id);
      if (toGo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all 16 lookups succeed. The cast needs the root to be a LinearLayout,
      // or it throws ClassCastException.
      return new ActivitySubmitOrderShopBinding((LinearLayout) rootView, btnSubmit, checkbox, ckb,
          layout1, name, price, radiogroup, rbAlipay, rbPay1, rbWechat, recycler, remark, text1,
          toGo, tvAddress, tvPrice);
    }
    // Example: if recycler is missing, the ten lookups before it succeed, id holds R.id.recycler,
    // and the five later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
