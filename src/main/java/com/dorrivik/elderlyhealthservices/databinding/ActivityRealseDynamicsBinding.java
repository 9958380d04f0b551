/*
 * Binds the activity_realse_dynamics layout: a submit text, an EditText for content, a JzvdStd
 * video player, a RecyclerView and two TextViews under a LinearLayout root. Either inflate
 * overload ends in bind, which resolves the six children in fixed order and hands them to the
 * private constructor only when each exists; the first absent one ends binding with an exception
 * naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;
import com.dorrivik.elderlyhealthservices.R;

public final class ActivityRealseDynamicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  /**
   * The editable text input of this screen; the other text fields are plain TextViews.
   */
  @NonNull
  public final EditText content;

  /**
   * A JzvdStd player from the jzvd video library; it is found like any child view, and playback
   * setup is left to the caller.
   */
  @NonNull
  public final JzvdStd jzVideo;

  /**
   * Bound without an adapter or layout manager; the caller must supply both before it shows items.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTips;

  private ActivityRealseDynamicsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull EditText content, @NonNull JzvdStd jzVideo, @NonNull RecyclerView recycler,
      @NonNull TextView tvCity, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.content = content;
    this.jzVideo = jzVideo;
    this.recycler = recycler;
    this.tvCity = tvCity;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealseDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachment off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealseDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is decided by the flag below, and true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_realse_dynamics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealseDynamicsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the view that was not found; if content is present but jzVideo is
    // not, jzVideo is reported.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.jzVideo;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The id has an underscore while the field is camel case: tvCity reads R.id.tv_city and
      // tvTips reads R.id.tv_tips.
      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a non-LinearLayout root throws
      // ClassCastException.
      return new ActivityRealseDynamicsBinding((LinearLayout) rootView, btnSubmit, content, jzVideo,
          recycler, tvCity, tvTips);
    }
    // The resource name of the stored id goes into the message of a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
