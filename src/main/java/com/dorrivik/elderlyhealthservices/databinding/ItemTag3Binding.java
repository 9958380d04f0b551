/*
 * Binding for item_tag3: a LinearLayout root with one required TextView child, text. Both inflate
 * overloads pass the new view to bind, which finds text once and keeps it in a public field, or
 * throws if it is absent.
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

public final class ItemTag3Binding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView text;

    private ItemTag3Binding(final LinearLayout rootView, final TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemTag3Binding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTag3Binding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // The parent supplies only layout params; addView below does the attaching, so
        // attachToParent true needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_tag3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTag3Binding bind(final View rootView) {
        // The search covers the root's descendants, not the root itself.
        final TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
        if (text == null) {
            final String missingId = rootView.getResources()
                    .getResourceName(R.id.text);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingId));
        }
        // The root is cast only after text is found; a root that is not a LinearLayout throws
        // ClassCastException.
        return new ItemTag3Binding((LinearLayout) rootView, text);
    }
}
