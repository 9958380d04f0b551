/*
 * Wraps the activity_tui_progress layout so callers reach its fifteen named child views through
 * typed final fields instead of repeated lookups. A caller either inflates the layout through one
 * of the two inflate overloads or hands an existing view tree to bind. Both paths end in bind,
 * which looks up each ID in a fixed order and calls the private constructor only when every view
 * is present. The object holds no other state, and getRoot returns the LinearLayout that the
 * caller places on screen.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;

/**
 * Instances exist only through bind, because the constructor is private, so each field refers to a
 * view that was found under the root at bind time.
 */
public final class ActivityTuiProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toKefu;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvNum;

  /**
   * Stores the root and the views in the order bind found them; it does no checking of its own, so
   * bind is the only place that ensures no argument is null.
   */
  private ActivityTuiProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recycler2, @NonNull TextView text6,
      @NonNull TextView text7, @NonNull TextView title, @NonNull TextView toKefu,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tvGuige,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.image = image;
    this.recycler = recycler;
    this.recycler2 = recycler2;
    this.text6 = text6;
    this.text7 = text7;
    this.title = title;
    this.toKefu = toKefu;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvGuige = tvGuige;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attachment, so the root's layout
   * attributes get no container to resolve against and the caller must add getRoot somewhere
   * itself.
   */
  @NonNull
  public static ActivityTuiProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuiProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs for its lookups and cast; when attachToParent is true the parent must not be
    // null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_tui_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required ID under rootView in a fixed order and throws on the first one that is
   * absent, so a partial binding is never returned.
   */
  @NonNull
  public static ActivityTuiProgressBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns every missing view into one exit: a break jumps past the return to
    // the error path, and because id is assigned just before each lookup it still holds the ID
    // that failed.
    missingId: {
      id = R.id.image;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when nothing matches; its generic result is cast to ImageView on assignment, so a view of
      // another type under this ID throws ClassCastException here instead of taking the break.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_kefu;
      TextView toKefu = ViewBindings.findChildViewById(rootView, id);
      if (toKefu == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tvGuige;
      TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvGuige == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the root of the bound
      // tree to be a LinearLayout, otherwise ClassCastException is thrown.
      return new ActivityTuiProgressBinding((LinearLayout) rootView, image, recycler, recycler2,
          text6, text7, title, toKefu, tv1, tv2, tv3, tv4, tv5, tv6, tvGuige, tvNum);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; for
    // example, if image and recycler are found but recycler2 is not, id still holds R.id.recycler2
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, so inflate and bind declare no throws and a mismatched layout
    // fails at the first bind rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
