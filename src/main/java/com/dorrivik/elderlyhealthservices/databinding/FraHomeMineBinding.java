/*
 * Gives the fra_home_mine screen typed access to its views under a NestedScrollView root: two
 * ConstraintLayouts, a rounded head image, a nickname text, six LinearLayout rows, three
 * RecyclerViews and five plain text views. inflate builds the view tree and forwards it to bind.
 * bind resolves each id in a fixed order and passes the results to a private constructor that
 * stores them in final fields. All eighteen child views are required, and the first one not found
 * aborts binding with an exception that names it.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 我的
 */
public final class FraHomeMineBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to NestedScrollView only after every lookup
   * succeeds, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final RecyclerView recycler3;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvNumber4;

  /**
   * Private so that instances come only from bind, after every view has been found; the arguments
   * follow the field declaration order.
   */
  private FraHomeMineBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout cl,
      @NonNull RoundedImageView headImg, @NonNull ConstraintLayout layout,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll4, @NonNull LinearLayout llShare, @NonNull LinearLayout llWallet,
      @NonNull TextView nickName, @NonNull RecyclerView recycler, @NonNull RecyclerView recycler2,
      @NonNull RecyclerView recycler3, @NonNull TextView text, @NonNull TextView tvNumber1,
      @NonNull TextView tvNumber2, @NonNull TextView tvNumber3, @NonNull TextView tvNumber4) {
    this.rootView = rootView;
    this.cl = cl;
    this.headImg = headImg;
    this.layout = layout;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.llShare = llShare;
    this.llWallet = llWallet;
    this.nickName = nickName;
    this.recycler = recycler;
    this.recycler2 = recycler2;
    this.recycler3 = recycler3;
    this.text = text;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvNumber4 = tvNumber4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FraHomeMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without layout params from any container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params here; attaching is done separately
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.fra_home_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraHomeMineBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, on a miss, it still holds the id of the view that was
    // not found.
    int id;
    // Breaking out of this labelled block is the only way to reach the error below; reaching the
    // return means all eighteen lookups succeeded.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.headImg;
      RoundedImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.layout;
      // Here R.id.layout is expected to be a ConstraintLayout, while the dynamics item layout
      // binds the same id as an included refresh section, so each layout decides the type behind
      // it.
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The three lists are only located here; adapters and layout managers are left to whoever
      // uses the binding.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.recycler3;
      RecyclerView recycler3 = ViewBindings.findChildViewById(rootView, id);
      if (recycler3 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The four number views are looked up in order one to four, so if several are absent, the
      // error names the lowest-numbered one.
      id = R.id.tv_number1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number2;
      TextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number3;
      TextView tvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_number4;
      TextView tvNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber4 == null) {
        break missingId;
      }

      // Argument order must match the private constructor exactly; swapping two views of the same
      // type would compile yet bind the wrong widgets.
      return new FraHomeMineBinding((NestedScrollView) rootView, cl, headImg, layout, ll1, ll2, ll3,
          ll4, llShare, llWallet, nickName, recycler, recycler2, recycler3, text, tvNumber1,
          tvNumber2, tvNumber3, tvNumber4);
    }
    // getResourceName returns the full package:type/entry form, so a missing ll_share gives a
    // message ending in id/ll_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
