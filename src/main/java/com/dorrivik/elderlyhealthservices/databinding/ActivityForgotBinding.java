/*
 * Binds the activity_forgot layout: the LinearLayout root plus 15 children, namely five EditText
 * inputs, two ImageViews, one CheckBox, four TextViews and three LinearLayouts. inflate creates
 * the tree and passes it to bind, which looks up each id in declaration order. It stops at the
 * first null and throws a NullPointerException carrying that id's resource name; otherwise it
 * passes every view to the private constructor, so the resulting final fields are never null.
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
 * Binding for activity_forgot: phone, SMS code, passwords, invite code and agreement of RegisterActivity.
 */
public final class ActivityForgotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layoutPwd;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final EditText loginInvit;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final EditText loginPwd;

  @NonNull
  public final EditText loginPwd2;

  @NonNull
  public final ImageView loginPwdState;

  @NonNull
  public final ImageView loginPwdState2;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final EditText smsCode;

  /**
   * Typed as CheckBox despite the tv prefix, so isChecked and the other CompoundButton calls work
   * without a cast.
   */
  @NonNull
  public final CheckBox tvCheck;

  @NonNull
  public final TextView xyYh;

  @NonNull
  public final TextView xyYs;

  /**
   * Private; bind is the only caller and passes the views in the same order as these parameters.
   */
  private ActivityForgotBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layoutPwd, @NonNull LinearLayout ll,
      @NonNull EditText loginInvit, @NonNull EditText loginPhone, @NonNull EditText loginPwd,
      @NonNull EditText loginPwd2, @NonNull ImageView loginPwdState,
      @NonNull ImageView loginPwdState2, @NonNull TextView sendCode, @NonNull EditText smsCode,
      @NonNull CheckBox tvCheck, @NonNull TextView xyYh, @NonNull TextView xyYs) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.layout1 = layout1;
    this.layoutPwd = layoutPwd;
    this.ll = ll;
    this.loginInvit = loginInvit;
    this.loginPhone = loginPhone;
    this.loginPwd = loginPwd;
    this.loginPwd2 = loginPwd2;
    this.loginPwdState = loginPwdState;
    this.loginPwdState2 = loginPwdState2;
    this.sendCode = sendCode;
    this.smsCode = smsCode;
    this.tvCheck = tvCheck;
    this.xyYh = xyYh;
    this.xyYs = xyYs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's root rather than parent; any attaching is
    // done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_forgot, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so when the block is left by break it names the failing
    // view.
    int id;
    // The labeled block gives all 15 checks a single throw site instead of one per view.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_pwd;
      LinearLayout layoutPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwd == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // Field names are camel-cased ids, so R.id.login_invit binds to loginInvit.
      id = R.id.login_invit;
      EditText loginInvit = ViewBindings.findChildViewById(rootView, id);
      if (loginInvit == null) {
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

      id = R.id.login_pwd2;
      EditText loginPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (loginPwd2 == null) {
        break missingId;
      }

      id = R.id.login_pwd_state;
      ImageView loginPwdState = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdState == null) {
        break missingId;
      }

      id = R.id.login_pwd_state2;
      ImageView loginPwdState2 = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdState2 == null) {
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
      // This assignment casts the found view to CheckBox, so a different view type under this id
      // raises ClassCastException.
      CheckBox tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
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

      // Raises ClassCastException here if the root is not a LinearLayout.
      return new ActivityForgotBinding((LinearLayout) rootView, btnSubmit, layout1, layoutPwd, ll,
          loginInvit, loginPhone, loginPwd, loginPwd2, loginPwdState, loginPwdState2, sendCode,
          smsCode, tvCheck, xyYh, xyYs);
    }
    // For example, if tvCheck were absent, the 12 earlier lookups succeed, id equals R.id.tvCheck,
    // and the message ends in id/tvCheck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
