/*
 * Binding for item_text: a LinearLayout root with three required TextViews, text1 to text3,
 * fetched once in bind and held in public fields. Both inflate overloads route through bind, so a
 * binding is returned only when all three views exist.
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

public final class ItemTextBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView text1;

    public final TextView text2;

    public final TextView text3;

    private ItemTextBinding(final LinearLayout rootView, final TextView text1,
                            final TextView text2, final TextView text3) {
        this.rootView = rootView;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemTextBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTextBinding inflate(final LayoutInflater inflater,
                                          final ViewGroup parent, final boolean attachToParent) {
        // Attaching is left to addView below so the parent only shapes layout params; a true flag
        // needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTextBinding bind(final View rootView) {
        // id follows the lookup in progress, so the error names the first missing view: with text1
        // and text2 found but text3 absent, id is R.id.text3 and the message ends in text3's
        // resource name.
        int id = R.id.text1;
        final TextView text1 = ViewBindings.findChildViewById(rootView, R.id.text1);
        if (text1 != null) {
            id = R.id.text2;
            final TextView text2 = ViewBindings.findChildViewById(rootView, R.id.text2);
            if (text2 != null) {
                id = R.id.text3;
                final TextView text3 = ViewBindings.findChildViewById(rootView, R.id.text3);
                if (text3 != null) {
                    // Reached only when all three lookups succeed; a root that is not a
                    // LinearLayout throws ClassCastException here.
                    return new ItemTextBinding((LinearLayout) rootView,
                                               text1, text2, text3);
                }
            }
        }

        final String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));

    }

}
