/*
 * Wraps an already inflated activity_doctor_renzheng view tree in one object that holds typed
 * references to its NestedScrollView root and 22 named child views, so callers never look views up
 * by id themselves. Both inflate overloads create the tree with a LayoutInflater and pass it to
 * bind. bind resolves every id in a fixed order, then either builds the binding through the
 * private constructor or throws at the first id it cannot find. Every reference is final and set
 * exactly once.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;

/**
 * 医生认证
 */
public final class ActivityDoctorRenzhengBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind obtains it by casting the view it was given.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView birthDay;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView cateName;

  @NonNull
  public final EditText hospital;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout layoutBeijing;

  @NonNull
  public final LinearLayout layoutLvli;

  @NonNull
  public final EditText name;

  @NonNull
  public final RadioGroup radiogroup1;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final TextView tvAdd1;

  @NonNull
  public final TextView tvAdd2;

  @NonNull
  public final EditText tvEditor;

  @NonNull
  public final EditText tvEditor1;

  @NonNull
  public final TextView warn;

  @NonNull
  public final EditText zhiwei;

  /**
   * Private, so bind is the only way to create an instance; by the time this runs, bind has
   * null-checked every argument, which the NonNull annotations on the public fields depend on.
   */
  private ActivityDoctorRenzhengBinding(@NonNull NestedScrollView rootView, @NonNull TextView age,
      @NonNull TextView birthDay, @NonNull TextView btnSubmit, @NonNull TextView cateName,
      @NonNull EditText hospital, @NonNull ImageView image, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull TextView label,
      @NonNull LinearLayout layoutBeijing, @NonNull LinearLayout layoutLvli, @NonNull EditText name,
      @NonNull RadioGroup radiogroup1, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull TextView tvAdd1, @NonNull TextView tvAdd2, @NonNull EditText tvEditor,
      @NonNull EditText tvEditor1, @NonNull TextView warn, @NonNull EditText zhiwei) {
    this.rootView = rootView;
    this.age = age;
    this.birthDay = birthDay;
    this.btnSubmit = btnSubmit;
    this.cateName = cateName;
    this.hospital = hospital;
    this.image = image;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.label = label;
    this.layoutBeijing = layoutBeijing;
    this.layoutLvli = layoutLvli;
    this.name = name;
    this.radiogroup1 = radiogroup1;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.tvAdd1 = tvAdd1;
    this.tvAdd2 = tvAdd2;
    this.tvEditor = tvEditor;
    this.tvEditor1 = tvEditor1;
    this.warn = warn;
    this.zhiwei = zhiwei;
  }

  /**
   * Returns the same root object on each call, narrowed from View to NestedScrollView so callers
   * can use its scrolling API without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorRenzhengBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build LayoutParams from and the
    // root's own layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorRenzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its LayoutParams are applied, but attach is forced to false so
    // inflate returns the layout's root instead of the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_doctor_renzheng, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorRenzhengBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each lookup sets id first and breaks out on null, which skips the return; because the
    // lookups run in a fixed order, only the first missing view is reported even when several are
    // absent.
    missingId: {
      id = R.id.age;
      // findChildViewById searches below rootView and returns null when nothing matches; this
      // assignment casts the result to TextView, so a view of another type with this id raises
      // ClassCastException.
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.birthDay;
      TextView birthDay = ViewBindings.findChildViewById(rootView, id);
      if (birthDay == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cateName;
      TextView cateName = ViewBindings.findChildViewById(rootView, id);
      if (cateName == null) {
        break missingId;
      }

      id = R.id.hospital;
      EditText hospital = ViewBindings.findChildViewById(rootView, id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Ids use snake case while fields use camel case, so R.id.layout_beijing lands in
      // layoutBeijing.
      id = R.id.layout_beijing;
      LinearLayout layoutBeijing = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeijing == null) {
        break missingId;
      }

      id = R.id.layout_lvli;
      LinearLayout layoutLvli = ViewBindings.findChildViewById(rootView, id);
      if (layoutLvli == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.tv_add1;
      TextView tvAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd1 == null) {
        break missingId;
      }

      id = R.id.tv_add2;
      TextView tvAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd2 == null) {
        break missingId;
      }

      id = R.id.tv_editor;
      EditText tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      id = R.id.tv_editor1;
      EditText tvEditor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor1 == null) {
        break missingId;
      }

      id = R.id.warn;
      TextView warn = ViewBindings.findChildViewById(rootView, id);
      if (warn == null) {
        break missingId;
      }

      id = R.id.zhiwei;
      EditText zhiwei = ViewBindings.findChildViewById(rootView, id);
      if (zhiwei == null) {
        break missingId;
      }

      // The cast to NestedScrollView makes bind fail with ClassCastException on any other root
      // type, even when every child is present; the arguments follow constructor order.
      return new ActivityDoctorRenzhengBinding((NestedScrollView) rootView, age, birthDay,
          btnSubmit, cateName, hospital, image, image1, image2, image3, label, layoutBeijing,
          layoutLvli, name, radiogroup1, rb1, rb2, tvAdd1, tvAdd2, tvEditor, tvEditor1, warn,
          zhiwei);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry; for example, if
    // only warn were absent, the 20 lookups before it succeed, id equals R.id.warn, and the
    // message ends in id/warn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
