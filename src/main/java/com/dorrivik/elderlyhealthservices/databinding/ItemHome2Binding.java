/*
 * Gives typed access to the item_home_2 layout: a rounded image, a plain View called line, and six
 * text views, one of them to_zixun and one a tag. Both inflate overloads route the inflated root
 * into bind. bind resolves every child in order and returns a binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class ItemHome2Binding implements ViewBinding {
    public final RoundedImageView image;
    public final TextView info;
    /**
     * Typed only as View, so callers get the generic View API for this child and no
     * widget-specific methods.
     */
    public final View line;
    public final TextView name;
    private final ConstraintLayout rootView;
    public final TextView text;
    public final TextView text2;
    public final TextView toZixun;
    public final TextView tvTag;

    private ItemHome2Binding(ConstraintLayout rootView, RoundedImageView image, TextView info, View line, TextView name, TextView text, TextView text2, TextView toZixun, TextView tvTag) {
        this.rootView = rootView;
        this.image = image;
        this.info = info;
        this.line = line;
        this.name = name;
        this.text = text;
        this.text2 = text2;
        this.toZixun = toZixun;
        this.tvTag = tvTag;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemHome2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHome2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params, because attach is false. A true
        // attachToParent adds the root explicitly.
        View root = inflater.inflate(R.layout.item_home_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHome2Binding bind(View rootView) {
        int id = R.id.image;
        RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R.id.info;
            TextView info = ViewBindings.findChildViewById(rootView, id);
            View line;
            // The && short-circuits, so id becomes R.id.line only once info is found. If info is
            // null, id stays R.id.info and the error names info. If info exists but line is
            // missing, id is R.id.line.
            if (info != null && (line = ViewBindings.findChildViewById(rootView, (id = R.id.line))) != null) {
                id = R.id.name;
                TextView name = ViewBindings.findChildViewById(rootView, id);
                if (name != null) {
                    id = R.id.text;
                    TextView text = ViewBindings.findChildViewById(rootView, id);
                    if (text != null) {
                        id = R.id.text2;
                        TextView text2 = ViewBindings.findChildViewById(rootView, id);
                        if (text2 != null) {
                            id = R.id.to_zixun;
                            TextView toZixun = ViewBindings.findChildViewById(rootView, id);
                            if (toZixun != null) {
                                id = R.id.tv_tag;
                                TextView tvTag = ViewBindings.findChildViewById(rootView, id);
                                if (tvTag != null) {
                                    // Reached only after all eight child lookups have succeeded.
                                    // The root must be a ConstraintLayout for the cast to pass.
                                    return new ItemHome2Binding((ConstraintLayout) rootView, image, info, line, name, text, text2, toZixun, tvTag);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds whichever ID failed first, and getResourceName turns it into the name shown in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
