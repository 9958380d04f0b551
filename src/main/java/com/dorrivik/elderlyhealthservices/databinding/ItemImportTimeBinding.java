/*
 * Gives typed access to the two text views inside the item_import_time layout, rooted at a
 * LinearLayout. Each inflate overload passes the inflated root to bind. bind resolves text1 and
 * then text2, and throws a NullPointerException naming the first one that is missing.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;

public final class ItemImportTimeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView text1;
    public final TextView text2;

    private ItemImportTimeBinding(LinearLayout rootView, TextView text1, TextView text2) {
        this.rootView = rootView;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemImportTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemImportTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A non-null parent supplies layout params without the view being added to it. The
        // explicit addView below runs only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_import_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemImportTimeBinding bind(View rootView) {
        int id = R.id.text1;
        TextView text1 = ViewBindings.findChildViewById(rootView, id);
        if (text1 != null) {
            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 != null) {
                // The root must be a LinearLayout, or this cast throws ClassCastException even
                // though both children were found.
                return new ItemImportTimeBinding((LinearLayout) rootView, text1, text2);
            }
        }
        // If text1 is missing, text2 is never looked up and the message names text1. If only text2
        // is missing, the message names text2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
