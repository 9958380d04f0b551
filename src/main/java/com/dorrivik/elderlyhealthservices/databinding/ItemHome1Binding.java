/*
 * Gives typed access to the views of the item_home_1 layout: a rounded image and six text views,
 * one of them a price field. The inflate overloads build the tree and pass it to bind. bind looks
 * up the seven children in a fixed nested order and keeps them with the ConstraintLayout root. Any
 * missing child ends the binding with a NullPointerException that names that child's ID.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHome1Binding implements ViewBinding {
    public final RoundedImageView image;
    public final TextView info;
    private final ConstraintLayout rootView;
    public final TextView text;
    public final TextView text2;
    public final TextView text3;
    public final TextView title;
    public final TextView tvPrice;

    private ItemHome1Binding(ConstraintLayout rootView, RoundedImageView image, TextView info, TextView text, TextView text2, TextView text3, TextView title, TextView tvPrice) {
        this.rootView = rootView;
        this.image = image;
        this.info = info;
        this.text = text;
        this.text2 = text2;
        this.text3 = text3;
        this.title = title;
        this.tvPrice = tvPrice;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemHome1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHome1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Because attach is false, the parent only supplies layout params. Attaching happens
        // below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHome1Binding bind(View rootView) {
        // The lookups follow the order image, info, text, text2, text3, title, tv_price, and each
        // one runs only if every earlier one found its view. id is reassigned before each lookup,
        // so it always names the view being looked for.
        int id = R.id.image;
        RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R.id.info;
            TextView info = ViewBindings.findChildViewById(rootView, id);
            if (info != null) {
                id = R.id.text;
                TextView text = ViewBindings.findChildViewById(rootView, id);
                if (text != null) {
                    id = R.id.text2;
                    TextView text2 = ViewBindings.findChildViewById(rootView, id);
                    if (text2 != null) {
                        id = R.id.text3;
                        TextView text3 = ViewBindings.findChildViewById(rootView, id);
                        if (text3 != null) {
                            id = R.id.title;
                            TextView title = ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                // The layout ID is tv_price while the field is tvPrice. The
                                // message below uses the resource name, not the field name.
                                id = R.id.tv_price;
                                TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
                                if (tvPrice != null) {
                                    // This point is reached only when all seven lookups return
                                    // non-null. The root must also be a ConstraintLayout, or the
                                    // cast throws.
                                    return new ItemHome1Binding((ConstraintLayout) rootView, image, info, text, text2, text3, title, tvPrice);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if image through title are found but tv_price is missing, id equals
        // R.id.tv_price, and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
