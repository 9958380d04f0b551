/*
 * Gives typed access to the single rounded image inside the item_img layout. The inflate overloads
 * build the tree and pass it to bind, which resolves the image before the binding is created.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemImgBinding implements ViewBinding {
    public final RoundedImageView image;
    private final ConstraintLayout rootView;

    private ItemImgBinding(ConstraintLayout rootView, RoundedImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemImgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. A true attachToParent adds the view below
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemImgBinding bind(View rootView) {
        // With only one child there is no id variable to track. The same constant is reused for
        // the lookup and the error message.
        RoundedImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
        if (image == null) {
            String missingId = rootView.getResources().getResourceName(R.id.image);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's root to be a ConstraintLayout.
        return new ItemImgBinding((ConstraintLayout) rootView, image);
    }
}
