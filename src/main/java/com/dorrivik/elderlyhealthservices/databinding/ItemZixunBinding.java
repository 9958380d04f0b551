/*
 * Binding for item_zixun: a ConstraintLayout root with four required children, a RoundedImageView
 * image and the TextViews info, title and tv_time, stored in public fields. Both inflate overloads
 * pass the new view to bind, which looks the children up in that order and returns a binding only
 * when all are present.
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

public final class ItemZixunBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final RoundedImageView image;

    public final TextView info;

    public final TextView title;

    public final TextView tvTime;

    private ItemZixunBinding(final ConstraintLayout rootView,
                             final RoundedImageView image, final TextView info, final TextView title,
                             final TextView tvTime) {
        this.rootView = rootView;
        this.image = image;
        this.info = info;
        this.title = title;
        this.tvTime = tvTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemZixunBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemZixunBinding inflate(final LayoutInflater inflater,
                                           final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached; the addView below attaches on request, which requires a non-null
        // parent.
        final View root = inflater.inflate(R.layout.item_zixun, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemZixunBinding bind(final View rootView) {
        // id names the lookup under way: if image is found but info is missing, id is R.id.info,
        // title and tv_time are not searched, and the message names info.
        int id = R.id.image;
        // The result is cast to RoundedImageView, so an image child of another class throws
        // ClassCastException.
        final RoundedImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
        if (image != null) {
            id = R.id.info;
            final TextView info = ViewBindings.findChildViewById(rootView, R.id.info);
            if (info != null) {
                id = R.id.title;
                final TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                if (title != null) {
                    id = R.id.tv_time;
                    final TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
                    if (tvTime != null) {
                        // The root cast to ConstraintLayout happens only after all four children
                        // are found.
                        return new ItemZixunBinding((ConstraintLayout) rootView,
                                                    image, info, title, tvTime);
                    }
                }
            }
        }

        final String missingId = rootView.getResources()
                .getResourceName(id);
        // The missing view is reported through a NullPointerException, not a null return.
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));

    }

}
