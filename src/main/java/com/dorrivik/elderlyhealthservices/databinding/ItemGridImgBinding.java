/*
 * Gives typed access to the two image views inside the item_grid_img layout: a rounded image named
 * imgAdd and a plain image named imgDelete. Both inflate overloads build the view tree and pass
 * its root to bind, which looks up each child once and keeps the references together with the
 * root.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGridImgBinding implements ViewBinding {
    public final RoundedImageView imgAdd;
    public final ImageView imgDelete;
    private final ConstraintLayout rootView;

    private ItemGridImgBinding(ConstraintLayout rootView, RoundedImageView imgAdd, ImageView imgDelete) {
        this.rootView = rootView;
        this.imgAdd = imgAdd;
        this.imgDelete = imgDelete;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemGridImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGridImgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false, so a non-null parent only supplies layout
        // params. Attaching is then done by hand, which means attachToParent set to true also
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_grid_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGridImgBinding bind(View rootView) {
        // id holds the ID of the lookup in progress, so the exception below names the first child
        // that was not found. For example, if img_add is found but img_delete is not, the message
        // names img_delete.
        int id = R.id.img_add;
        RoundedImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
        if (imgAdd != null) {
            id = R.id.img_delete;
            ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete != null) {
                return new ItemGridImgBinding((ConstraintLayout) rootView, imgAdd, imgDelete);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
