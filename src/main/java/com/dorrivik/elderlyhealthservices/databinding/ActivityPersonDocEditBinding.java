/*
 * Binds the activity_person_doc_edit layout, whose root is a NestedScrollView holding two line
 * charts, a RecyclerView, two LinearLayouts and eleven TextViews. A caller inflates through either
 * inflate overload or hands an existing root to bind; both paths reach the private constructor
 * only after all fifteen children are found. Field names drop the underscores of the layout ids,
 * so ttv1 comes from R.id.ttv_1 and tvMore2 from R.id.tv_more2.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Instances only come from bind, so each public field is non-null for the life of the binding.
 */
public final class ActivityPersonDocEditBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView rather than a plain View, so getRoot callers can reach scroll
   * methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  /**
   * Both charts are LineChart views from the charting library; they are looked up like any other
   * child and need no setup here.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LineChart lineChart2;

  /**
   * The RecyclerView is bound bare; any adapter or layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView ttv1;

  @NonNull
  public final TextView ttv2;

  @NonNull
  public final TextView ttv3;

  @NonNull
  public final TextView ttv4;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMore2;

  private ActivityPersonDocEditBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layout3, @NonNull LinearLayout layout4, @NonNull LineChart lineChart,
      @NonNull LineChart lineChart2, @NonNull RecyclerView recycler, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView ttv1, @NonNull TextView ttv2,
      @NonNull TextView ttv3, @NonNull TextView ttv4, @NonNull TextView tvDesc,
      @NonNull TextView tvEdit, @NonNull TextView tvMore, @NonNull TextView tvMore2) {
    this.rootView = rootView;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.lineChart = lineChart;
    this.lineChart2 = lineChart2;
    this.recycler = recycler;
    this.text5 = text5;
    this.text6 = text6;
    this.ttv1 = ttv1;
    this.ttv2 = ttv2;
    this.ttv3 = ttv3;
    this.ttv4 = ttv4;
    this.tvDesc = tvDesc;
    this.tvEdit = tvEdit;
    this.tvMore = tvMore;
    this.tvMore2 = tvMore2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonDocEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout params are left for whoever
    // adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonDocEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root for that container
    // without adding it yet.
    View root = inflater.inflate(R.layout.activity_person_doc_edit, parent, false);
    // Done after inflation so bind always runs on a detached or freshly added root; a null parent
    // with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonDocEditBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id already set
    // to the view it could not find.
    missingId: {
      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.lineChart2;
      LineChart lineChart2 = ViewBindings.findChildViewById(rootView, id);
      if (lineChart2 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      // From here the ids use underscores while the fields use camel case; search the layout for
      // ttv_1, not ttv1.
      id = R.id.ttv_1;
      TextView ttv1 = ViewBindings.findChildViewById(rootView, id);
      if (ttv1 == null) {
        break missingId;
      }

      id = R.id.ttv_2;
      TextView ttv2 = ViewBindings.findChildViewById(rootView, id);
      if (ttv2 == null) {
        break missingId;
      }

      id = R.id.ttv_3;
      TextView ttv3 = ViewBindings.findChildViewById(rootView, id);
      if (ttv3 == null) {
        break missingId;
      }

      id = R.id.ttv_4;
      TextView ttv4 = ViewBindings.findChildViewById(rootView, id);
      if (ttv4 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_more2;
      TextView tvMore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore2 == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView; a layout with a different root type throws
      // ClassCastException instead of returning.
      return new ActivityPersonDocEditBinding((NestedScrollView) rootView, layout3, layout4,
          lineChart, lineChart2, recycler, text5, text6, ttv1, ttv2, ttv3, ttv4, tvDesc, tvEdit,
          tvMore, tvMore2);
    }
    // Reached only through a break; getResourceName turns the stored id into its resource name so
    // the message says which view is absent, reporting just the first missing one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
