/*
 * Gives typed access to the root LinearLayout of activity_tixian and its eight required children:
 * one EditText and seven TextViews. The inflate overloads inflate the layout and pass the root to
 * bind. bind finds each child by id in a fixed order. It returns a binding only when all are
 * present, and otherwise throws with the resource name of the first missing id.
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

public final class ActivityTixianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView info2;

  @NonNull
  public final TextView numAll;

  /**
   * numTixian is the only EditText in this binding. Every other child is a plain TextView, which
   * does not accept typed input by default.
   */
  @NonNull
  public final EditText numTixian;

  /**
   * tvRealMoney keeps camelCase in its resource id, unlike snake_case ids such as num_all and
   * tv_zfb; each lookup must use the exact R constant.
   */
  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvZfb;

  @NonNull
  public final TextView warn;

  private ActivityTixianBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull TextView info, @NonNull TextView info2, @NonNull TextView numAll,
      @NonNull EditText numTixian, @NonNull TextView tvRealMoney, @NonNull TextView tvZfb,
      @NonNull TextView warn) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.info = info;
    this.info2 = info2;
    this.numAll = numAll;
    this.numTixian = numTixian;
    this.tvRealMoney = tvRealMoney;
    this.tvZfb = tvZfb;
    this.warn = warn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root has no parent to resolve its layout params
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. parent only shapes the layout params, and addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tixian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTixianBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor call and go to the error path,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info2;
      TextView info2 = ViewBindings.findChildViewById(rootView, id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.num_all;
      TextView numAll = ViewBindings.findChildViewById(rootView, id);
      if (numAll == null) {
        break missingId;
      }

      id = R.id.num_tixian;
      // The generic lookup casts to EditText from the variable type, so a view with this id of
      // another class throws ClassCastException instead of returning null.
      EditText numTixian = ViewBindings.findChildViewById(rootView, id);
      if (numTixian == null) {
        break missingId;
      }

      id = R.id.tvRealMoney;
      TextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_zfb;
      TextView tvZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvZfb == null) {
        break missingId;
      }

      id = R.id.warn;
      TextView warn = ViewBindings.findChildViewById(rootView, id);
      if (warn == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityTixianBinding((LinearLayout) rootView, btnSubmit, info, info2, numAll,
          numTixian, tvRealMoney, tvZfb, warn);
    }
    // Example: if warn is missing, the seven earlier lookups succeed and the message ends with the
    // resource name of R.id.warn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
