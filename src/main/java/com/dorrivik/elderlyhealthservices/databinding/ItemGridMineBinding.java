/*
 * Gives typed access to the image and title views inside the item_grid_mine layout. The inflate
 * overloads create the view tree and hand its root to bind. bind resolves each required child in a
 * fixed order and stops at the first one that is missing.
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

public final class ItemGridMineBinding implements ViewBinding {
    public final ImageView image;
    private final ConstraintLayout rootView;
    public final TextView title;

    private ItemGridMineBinding(ConstraintLayout rootView, ImageView image, TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemGridMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGridMineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching applies the parent's layout params to the
        // root. A true attachToParent then adds the root explicitly, so it must not be combined
        // with a null parent.
        View root = inflater.inflate(R.layout.item_grid_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGridMineBinding bind(View rootView) {
        int id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                // The cast throws ClassCastException if the layout's root is not a
                // ConstraintLayout, even after every child lookup has succeeded.
                return new ItemGridMineBinding((ConstraintLayout) rootView, image, title);
            }
        }
        // id still holds the ID that failed, image or title, and getResourceName turns it into the
        // readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
