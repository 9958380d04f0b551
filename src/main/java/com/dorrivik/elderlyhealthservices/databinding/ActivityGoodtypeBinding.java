/*
 * Binds the activity_goodtype layout: a LinearLayout root with an included layout wrapped as a
 * LayoutRefreshBinding, plus a RecyclerView and a TextView. bind checks the include first, then
 * recycler1, then searchEdit, and throws with the name of the first absent id.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;

public final class ActivityGoodtypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutRefreshBinding layout;

  @NonNull
  public final RecyclerView recycler1;

  /**
   * Held as a TextView, not an EditText, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView searchEdit;

  private ActivityGoodtypeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRefreshBinding layout, @NonNull RecyclerView recycler1,
      @NonNull TextView searchEdit) {
    this.rootView = rootView;
    this.layout = layout;
    this.recycler1 = recycler1;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attach is false; attaching, when requested, follows and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_goodtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodtypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // Built as soon as the include is found, so any exception from LayoutRefreshBinding.bind
      // comes before the remaining checks.
      LayoutRefreshBinding binding_layout = LayoutRefreshBinding.bind(layout);

      id = R.id.recycler1;
      RecyclerView recycler1 = ViewBindings.findChildViewById(rootView, id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      // The cast at this assignment accepts a TextView or any subclass of it, EditText included,
      // under this id.
      TextView searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      return new ActivityGoodtypeBinding((LinearLayout) rootView, binding_layout, recycler1,
          searchEdit);
    }
    // For example, if searchEdit is absent, id is R.id.searchEdit and its resource name completes
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
