/*
 * Binding for item_tag2, whose root is a single TextView; it keeps only that root, and getRoot
 * returns it typed as TextView. Both inflate overloads end in bind.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorrivik.elderlyhealthservices.R;

public final class ItemTag2Binding implements ViewBinding {

    private final TextView rootView;

    private ItemTag2Binding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemTag2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTag2Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below, and a true flag
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_tag2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTag2Binding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails this cast.
        return new ItemTag2Binding((TextView) rootView);
    }
}
