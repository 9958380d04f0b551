/*
 * Gives typed access to the fra_login_code layout, a LinearLayout root containing text, edit,
 * image and check views along with three nested LinearLayouts. Screen code gets an instance either
 * from inflate, which inflates the layout and then calls bind, or from bind directly on a view
 * already inflated. bind resolves sixteen children by id one after another and throws a
 * NullPointerException naming the first one that is absent. A returned object therefore has every
 * field non-null. The fields are final public references shared with callers, while the root is
 * private behind getRoot.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;

/**
 * 登录页
 */
public final class FraLoginCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final LinearLayout layoutPwd;

  @NonNull
  public final LinearLayout layoutSms;

  @NonNull
  public final ImageView loginOnekey;

  /**
   * The binding stores only view references, not their contents, so text read from loginPhone,
   * loginPwd or smsCode comes straight from the live EditText views.
   */
  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final EditText loginPwd;

  @NonNull
  public final ImageView loginPwdState;

  @NonNull
  public final ImageView loginWx;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final EditText smsCode;

  /**
   * Declared as CheckBox, so the view under this id in the layout must be a CheckBox or a
   * subclass.
   */
  @NonNull
  public final CheckBox tvCheck;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView xyYh;

  @NonNull
  public final TextView xyYs;

  private FraLoginCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull LinearLayout layout6, @NonNull LinearLayout layoutPwd,
      @NonNull LinearLayout layoutSms, @NonNull ImageView loginOnekey,
      @NonNull EditText loginPhone, @NonNull EditText loginPwd, @NonNull ImageView loginPwdState,
      @NonNull ImageView loginWx, @NonNull TextView sendCode, @NonNull EditText smsCode,
      @NonNull CheckBox tvCheck, @NonNull TextView tvForgot, @NonNull TextView tvRegister,
      @NonNull TextView xyYh, @NonNull TextView xyYs) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.layout6 = layout6;
    this.layoutPwd = layoutPwd;
    this.layoutSms = layoutSms;
    this.loginOnekey = loginOnekey;
    this.loginPhone = loginPhone;
    this.loginPwd = loginPwd;
    this.loginPwdState = loginPwdState;
    this.loginWx = loginWx;
    this.sendCode = sendCode;
    this.smsCode = smsCode;
    this.tvCheck = tvCheck;
    this.tvForgot = tvForgot;
    this.tvRegister = tvRegister;
    this.xyYh = xyYh;
    this.xyYs = xyYs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attachment, so the root has no
    // layout params from a parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root itself; with true, LayoutInflater
    // would return parent instead, and bind would search and cast that view. Attaching happens
    // afterwards when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fra_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraLoginCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.layout6;
      LinearLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.layout_pwd;
      LinearLayout layoutPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwd == null) {
        break missingId;
      }

      id = R.id.layout_sms;
      LinearLayout layoutSms = ViewBindings.findChildViewById(rootView, id);
      if (layoutSms == null) {
        break missingId;
      }

      id = R.id.login_onekey;
      ImageView loginOnekey = ViewBindings.findChildViewById(rootView, id);
      if (loginOnekey == null) {
        break missingId;
      }

      id = R.id.login_phone;
      EditText loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_pwd;
      EditText loginPwd = ViewBindings.findChildViewById(rootView, id);
      if (loginPwd == null) {
        break missingId;
      }

      id = R.id.login_pwd_state;
      ImageView loginPwdState = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdState == null) {
        break missingId;
      }

      id = R.id.login_wx;
      ImageView loginWx = ViewBindings.findChildViewById(rootView, id);
      if (loginWx == null) {
        break missingId;
      }

      id = R.id.sendCode;
      TextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.smsCode;
      EditText smsCode = ViewBindings.findChildViewById(rootView, id);
      if (smsCode == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      // A view with this id but of another type throws ClassCastException at this assignment, not
      // the missing-view exception below.
      CheckBox tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_forgot;
      TextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.xy_yh;
      TextView xyYh = ViewBindings.findChildViewById(rootView, id);
      if (xyYh == null) {
        break missingId;
      }

      id = R.id.xy_ys;
      TextView xyYs = ViewBindings.findChildViewById(rootView, id);
      if (xyYs == null) {
        break missingId;
      }

      // All sixteen lookups succeeded; the root must be a LinearLayout for the cast.
      return new FraLoginCodeBinding((LinearLayout) rootView, btnSubmit, layout6, layoutPwd,
          layoutSms, loginOnekey, loginPhone, loginPwd, loginPwdState, loginWx, sendCode, smsCode,
          tvCheck, tvForgot, tvRegister, xyYh, xyYs);
    }
    // Only reached through a break, with id left on the failed lookup; the message shows its
    // resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
