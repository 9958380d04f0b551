/*
 * Gives typed access to the root LinearLayout of activity_submit_order_services and to 29 required
 * child views. These include text and image buttons, a check box, a RoundedImageView, two radio
 * groups with five radio buttons, one EditText and many labels. Instances come only from inflate
 * or bind. inflate creates the tree and delegates to bind. bind resolves every id in declaration
 * order, then builds the binding, or throws for the first id it cannot find. The binding stores
 * nothing but these view references, and they never change after construction.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivitySubmitOrderServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  /**
   * btnJia and btnJian are ImageViews, unlike the other btn fields, which are TextViews. The views
   * with these ids must therefore be ImageView or a subclass, or the lookup in bind fails its
   * cast.
   */
  @NonNull
  public final ImageView btnJia;

  @NonNull
  public final ImageView btnJian;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView countTv;

  /**
   * Typed as RoundedImageView from the makeramen library, so the view with id image must be that
   * class or a subclass. A plain ImageView there throws ClassCastException in bind.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView info;

  /**
   * layout1 and layout2 are nested LinearLayouts, separate from rootView. rootView is also a
   * LinearLayout but is reached only through getRoot.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * radiogroup and radiogroup1 are both required. Which of the five radio buttons sits in which
   * group is decided by the layout; this class does not record it.
   */
  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioGroup radiogroup1;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbPay1;

  @NonNull
  public final RadioButton rbWechat;

  /**
   * remark is the only EditText in this binding, so it is the only child that accepts typed input
   * by default.
   */
  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView tagTxt;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView xy;

  /**
   * Private, so every instance comes from bind after all lookups succeed. The call in bind passes
   * arguments positionally, so adding or removing a view means changing the field, this signature
   * and that call together.
   */
  private ActivitySubmitOrderServicesBinding(@NonNull LinearLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull ImageView btnJia, @NonNull ImageView btnJian,
      @NonNull TextView btnSubmit, @NonNull CheckBox checkbox, @NonNull TextView countTv,
      @NonNull RoundedImageView image, @NonNull TextView info, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull TextView name, @NonNull TextView price,
      @NonNull RadioGroup radiogroup, @NonNull RadioGroup radiogroup1, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioButton rbAlipay, @NonNull RadioButton rbPay1,
      @NonNull RadioButton rbWechat, @NonNull EditText remark, @NonNull TextView tagTxt,
      @NonNull TextView text1, @NonNull TextView text4, @NonNull TextView title,
      @NonNull TextView tvAddress, @NonNull TextView tvGuige, @NonNull TextView tvPrice,
      @NonNull TextView xy) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btnJia = btnJia;
    this.btnJian = btnJian;
    this.btnSubmit = btnSubmit;
    this.checkbox = checkbox;
    this.countTv = countTv;
    this.image = image;
    this.info = info;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.name = name;
    this.price = price;
    this.radiogroup = radiogroup;
    this.radiogroup1 = radiogroup1;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rbAlipay = rbAlipay;
    this.rbPay1 = rbPay1;
    this.rbWechat = rbWechat;
    this.remark = remark;
    this.tagTxt = tagTxt;
    this.text1 = text1;
    this.text4 = text4;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvGuige = tvGuige;
    this.tvPrice = tvPrice;
    this.xy = xy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitOrderServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the inflated root gets no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitOrderServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true the view is added with addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_submit_order_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitOrderServicesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for 29 nested null checks. Any failed lookup jumps past the
    // constructor call to the error path, with id still naming the view that failed.
    missingId: {
      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      // The resource ids use the layout's snake_case names such as btn_jia, while the fields use
      // camelCase. Renaming an id in the layout means changing the R constant used here.
      id = R.id.btn_jia;
      ImageView btnJia = ViewBindings.findChildViewById(rootView, id);
      if (btnJia == null) {
        break missingId;
      }

      id = R.id.btn_jian;
      ImageView btnJian = ViewBindings.findChildViewById(rootView, id);
      if (btnJian == null) {
        break missingId;
      }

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

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic lookup takes RoundedImageView from the variable type, so a view of another
      // class throws ClassCastException here instead of taking the missing-id path.
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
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

      id = R.id.radiogroup1;
      RadioGroup radiogroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup1 == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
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

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.tag_txt;
      TextView tagTxt = ViewBindings.findChildViewById(rootView, id);
      if (tagTxt == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_guige;
      TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvGuige == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.xy;
      TextView xy = ViewBindings.findChildViewById(rootView, id);
      if (xy == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null. The root cast throws
      // ClassCastException if bind was given a view that is not a LinearLayout.
      return new ActivitySubmitOrderServicesBinding((LinearLayout) rootView, btn1, btn2, btnJia,
          btnJian, btnSubmit, checkbox, countTv, image, info, layout1, layout2, name, price,
          radiogroup, radiogroup1, rb1, rb2, rbAlipay, rbPay1, rbWechat, remark, tagTxt, text1,
          text4, title, tvAddress, tvGuige, tvPrice, xy);
    }
    // Example: a layout without tv_guige breaks out after 26 successful lookups, with id equal to
    // R.id.tv_guige. tv_price and xy are never searched, and the message ends with the resource
    // name of tv_guige.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
