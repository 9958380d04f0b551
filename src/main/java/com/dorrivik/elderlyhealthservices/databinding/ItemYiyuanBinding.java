/*
 * Binding for item_yiyuan: a ConstraintLayout root with five required children, a RoundedImageView
 * image and the TextViews info, text, title and tv_address, kept in public fields. Both inflate
 * overloads end in bind, which finds the children in that order and either builds the binding or
 * throws naming the first missing one.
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

public final class ItemYiyuanBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Typed as RoundedImageView, so the lookup fails with ClassCastException if the image child is
     * a plain ImageView.
     */
    public final RoundedImageView image;

    public final TextView info;

    public final TextView text;

    public final TextView title;

    public final TextView tvAddress;

    private ItemYiyuanBinding(final ConstraintLayout rootView,
                              final RoundedImageView image, final TextView info, final TextView text,
                              final TextView title, final TextView tvAddress) {
        this.rootView = rootView;
        this.image = image;
        this.info = info;
        this.text = text;
        this.title = title;
        this.tvAddress = tvAddress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemYiyuanBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemYiyuanBinding inflate(final LayoutInflater inflater,
                                            final ViewGroup parent, final boolean attachToParent) {
        // The parent only supplies layout params; attaching happens below when requested and then
        // needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_yiyuan, parent,
                                           false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemYiyuanBinding bind(final View rootView) {
        // id is set before each lookup: if image, info and text are found but title is missing, id
        // is R.id.title, tv_address is never searched, and the message ends in title's resource
        // name.
        int id = R.id.image;
        final RoundedImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
        if (image != null) {
            id = R.id.info;
            final TextView info = ViewBindings.findChildViewById(rootView, R.id.info);
            if (info != null) {
                id = R.id.text;
                final TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
                if (text != null) {
                    id = R.id.title;
                    final TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                    if (title != null) {
                        id = R.id.tv_address;
                        // The layout id is tv_address while the field is tvAddress.
                        final TextView tvAddress =
                                ViewBindings.findChildViewById(rootView, R.id.tv_address);
                        if (tvAddress != null) {
                            // Built only when all five lookups succeed; a root other than
                            // ConstraintLayout throws at this cast.
                            return new ItemYiyuanBinding(
                                    (ConstraintLayout) rootView, image, info,
                                    text, title, tvAddress);
                        }
                    }
                }
            }
        }

        final String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));

    }

}
