/*
 * Holds typed references to the views of the dialog_add_goods layout, so callers use fields
 * instead of looking views up by id. Both inflate overloads build the view tree and pass its root
 * to bind. bind checks for seventeen required child ids in a fixed order and builds the binding
 * only when all of them are found. If any is missing, it throws with that id's name. An instance's
 * fields never change after construction, and bind is the only path that creates one.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogAddGoodsBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind casts the incoming view to
   * LinearLayout, so a layout rooted in any other container fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final ImageView btnJia;

  @NonNull
  public final ImageView btnJian;

  @NonNull
  public final TextView countTv;

  /**
   * Typed as the rounded image view from the roundedimageview library. If the view under
   * R.id.image is some other class, the assignment in bind throws ClassCastException instead of
   * taking the missing-view path.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView ivClose;

  /**
   * There are two separate lists, under R.id.recycler and R.id.recycler1. Both are RecyclerViews,
   * so bind would not notice if the layout swapped their ids.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final TextView tagTxt;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so bind is the only caller, and every argument has passed its null check before it
   * gets here.
   */
  private DialogAddGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull ImageView btnJia, @NonNull ImageView btnJian,
      @NonNull TextView countTv, @NonNull RoundedImageView image, @NonNull ImageView ivClose,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recycler1, @NonNull TextView tagTxt,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView title,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btnJia = btnJia;
    this.btnJian = btnJian;
    this.countTv = countTv;
    this.image = image;
    this.ivClose = ivClose;
    this.recycler = recycler;
    this.recycler1 = recycler1;
    this.tagTxt = tagTxt;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.title = title;
    this.tvNum = tvNum;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast in bind, so callers
   * can use LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have nothing to be resolved against and
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching lets the parent supply the root's layout params while the
    // inflater still returns the layout root. With true it would return the parent, and bind would
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_add_goods, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // The order of the lookups decides which id is reported. If text3 and tvNum are both absent,
    // the block breaks at text3, tvNum is never checked, and the message names text3.
    missingId: {
      id = R.id.btn1;
      // findChildViewById searches the views below rootView. Its generic result is cast on
      // assignment, so a view of the wrong class throws ClassCastException here.
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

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

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler1;
      RecyclerView recycler1 = ViewBindings.findChildViewById(rootView, id);
      if (recycler1 == null) {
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

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return non-null views.
      return new DialogAddGoodsBinding((LinearLayout) rootView, btn1, btn2, btnJia, btnJian,
          countTv, image, ivClose, recycler, recycler1, tagTxt, text1, text2, text3, text4, text5,
          title, tvNum);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // shows the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
