/*
 * Binding for item_xuetang: a ConstraintLayout root with three required TextViews, text1, text2
 * and text3. Both inflate overloads go through bind, which finds them in that order, stores them
 * in public fields and throws on the first one missing.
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

public final class ItemXuetangBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView text1;

    public final TextView text2;

    public final TextView text3;

    private ItemXuetangBinding(final ConstraintLayout rootView,
                               final TextView text1, final TextView text2, final TextView text3) {
        this.rootView = rootView;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemXuetangBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemXuetangBinding inflate(final LayoutInflater inflater,
                                             final ViewGroup parent, final boolean attachToParent) {
        // The parent is used for layout params only; because of the addView step below,
        // attachToParent true needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_xuetang, parent,
                                           false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemXuetangBinding bind(final View rootView) {
        // id tracks the current lookup: if text1 is missing, id stays R.id.text1, text2 and text3
        // are never searched, and the message names text1.
        int id = R.id.text1;
        final TextView text1 = ViewBindings.findChildViewById(rootView, R.id.text1);
        if (text1 != null) {
            id = R.id.text2;
            final TextView text2 = ViewBindings.findChildViewById(rootView, R.id.text2);
            if (text2 != null) {
                id = R.id.text3;
                final TextView text3 = ViewBindings.findChildViewById(rootView, R.id.text3);
                if (text3 != null) {
                    // Reached only when all three are found; a root other than ConstraintLayout
                    // throws ClassCastException.
                    return new ItemXuetangBinding((ConstraintLayout) rootView,
                                                  text1, text2, text3);
                }
            }
        }

        final String missingId = rootView.getResources()
                .getResourceName(id);
        // Thrown as NullPointerException rather than returning null, so callers never get a
        // partial binding.
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));

    }

}
