/*
 * Gives typed access to two text buttons, a rounded head image and a title inside the
 * item_group_applicate layout, held under a LinearLayout root. Each inflate overload builds the
 * tree and passes it to bind. bind checks the children one by one in the order btn1, btn2,
 * headImg, title. It builds the binding only if all four exist and otherwise throws, naming the
 * first missing ID.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGroupApplicateBinding implements ViewBinding {
    public final TextView btn1;
    public final TextView btn2;
    public final RoundedImageView headImg;
    private final LinearLayout rootView;
    public final TextView title;

    private ItemGroupApplicateBinding(LinearLayout rootView, TextView btn1, TextView btn2, RoundedImageView headImg, TextView title) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.headImg = headImg;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemGroupApplicateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGroupApplicateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A parent given here only shapes the root's layout params, because attach is false.
        // Adding to the parent happens below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_group_applicate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGroupApplicateBinding bind(View rootView) {
        // Each later lookup runs only if the earlier one succeeded. If btn1 and btn2 exist but
        // headImg does not, id is left at R.id.headImg and title is never searched.
        int id = R.id.btn1;
        TextView btn1 = ViewBindings.findChildViewById(rootView, id);
        if (btn1 != null) {
            id = R.id.btn2;
            TextView btn2 = ViewBindings.findChildViewById(rootView, id);
            if (btn2 != null) {
                id = R.id.headImg;
                RoundedImageView headImg = ViewBindings.findChildViewById(rootView, id);
                if (headImg != null) {
                    id = R.id.title;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // The root must be a LinearLayout, or the cast fails with
                        // ClassCastException.
                        return new ItemGroupApplicateBinding((LinearLayout) rootView, btn1, btn2, headImg, title);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
