/*
 * Binds the views of the dialog_add_services layout to typed final fields behind a
 * ConstraintLayout root. The inflate overloads create the tree and hand its root to bind, which
 * requires fourteen child ids in a fixed order. The first id not found stops the lookups and is
 * named in the thrown exception. Unlike DialogAddGoodsBinding, it has one RecyclerView, four text
 * views and a Button submit control.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogAddServicesBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout, and bind casts the passed view to that type. A tree
   * rooted in another container fails at that cast even if every child id is present.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnJia;

  @NonNull
  public final ImageView btnJian;

  /**
   * Declared as Button, while the same R.id.btnSubmit is a TextView in DialogCheckCodeBinding.
   * Each class casts the id to the type its own layout uses, so binding the wrong layout can throw
   * ClassCastException.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycler;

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
  public final TextView title;

  @NonNull
  public final TextView tvNum;

  /**
   * Every argument comes from bind after its null check, so no field can hold null.
   */
  private DialogAddServicesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnJia,
      @NonNull ImageView btnJian, @NonNull Button btnSubmit, @NonNull TextView countTv,
      @NonNull RoundedImageView image, @NonNull ImageView ivClose, @NonNull RecyclerView recycler,
      @NonNull TextView tagTxt, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView title,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btnJia = btnJia;
    this.btnJian = btnJian;
    this.btnSubmit = btnSubmit;
    this.countTv = countTv;
    this.image = image;
    this.ivClose = ivClose;
    this.recycler = recycler;
    this.tagTxt = tagTxt;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.title = title;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment, so the root's layout
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root. If true were
    // passed here, the inflater would return the parent, and bind would try to cast the parent to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_add_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddServicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // Example: if btnSubmit is absent, id still holds R.id.btnSubmit at the break, and the lookups
    // from count_tv onward never run.
    missingId: {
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

      id = R.id.btnSubmit;
      // If the view with this id is not a Button, this line throws ClassCastException rather than
      // reporting a missing view.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      // Arguments must follow the constructor's parameter order. text1 to text4 and the other
      // TextViews share a type, so a swap here would still compile and silently mix up the fields.
      return new DialogAddServicesBinding((ConstraintLayout) rootView, btnJia, btnJian, btnSubmit,
          countTv, image, ivClose, recycler, tagTxt, text1, text2, text3, text4, title, tvNum);
    }
    // Runs only after a break. The root view's resources map the failed integer id back to its
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
