/*
 * Binding for item_tag, a layout whose root is one TextView; the binding keeps just that root, and
 * both inflate overloads finish in bind.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorrivik.elderlyhealthservices.R;

public final class ItemTagBinding implements ViewBinding {

    private final TextView rootView;

    private ItemTagBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTagBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView lets the parent set layout params without
        // attaching; with attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.item_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTagBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here.
        return new ItemTagBinding((TextView) rootView);
    }
}
