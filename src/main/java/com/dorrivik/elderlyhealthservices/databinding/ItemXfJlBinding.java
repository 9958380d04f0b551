/*
 * Binding for item_xf_jl: a ConstraintLayout root with four required children, btnSubmit, image,
 * title and tv_price, held in public fields. Both inflate overloads finish in bind, which searches
 * for the children in that order and either returns a full binding or throws naming the first
 * absent one.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;

public final class ItemXfJlBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Declared as TextView, so the view with id btnSubmit must be a TextView or a subclass of it.
     */
    public final TextView btnSubmit;

    public final ImageView image;

    public final TextView title;

    public final TextView tvPrice;

    private ItemXfJlBinding(final ConstraintLayout rootView,
                            final TextView btnSubmit, final ImageView image, final TextView title,
                            final TextView tvPrice) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.image = image;
        this.title = title;
        this.tvPrice = tvPrice;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemXfJlBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemXfJlBinding inflate(final LayoutInflater inflater,
                                          final ViewGroup parent, final boolean attachToParent) {
        // Inflated without attaching; addView below attaches on request, which needs a non-null
        // parent.
        final View root = inflater.inflate(R.layout.item_xf_jl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemXfJlBinding bind(final View rootView) {
        // id records the lookup under way: with btnSubmit, image and title found but tv_price
        // absent, id ends as R.id.tv_price and the message ends in that resource name.
        int id = R.id.btnSubmit;
        // The search is over the descendants of the root, not the root itself.
        final TextView btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btnSubmit);
        if (btnSubmit != null) {
            id = R.id.image;
            final ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
            if (image != null) {
                id = R.id.title;
                final TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                if (title != null) {
                    id = R.id.tv_price;
                    final TextView tvPrice =
                            ViewBindings.findChildViewById(rootView, R.id.tv_price);
                    if (tvPrice != null) {
                        // The ConstraintLayout cast runs only after all four children are found,
                        // so a wrong root type fails here rather than earlier.
                        return new ItemXfJlBinding((ConstraintLayout) rootView,
                                                   btnSubmit, image, title,
                                                   tvPrice);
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
