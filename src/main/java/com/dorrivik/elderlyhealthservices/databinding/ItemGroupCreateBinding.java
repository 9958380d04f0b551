/*
 * Gives typed access to an avatar view of type ShadeImageView and a search text field inside the
 * item_group_create layout, rooted at a LinearLayout. The inflate overloads create the views, and
 * bind resolves both children before the binding object exists. A binding is therefore never built
 * with either field null.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.ShadeImageView;

public final class ItemGroupCreateBinding implements ViewBinding {
    public final ShadeImageView ivAvatar;
    private final LinearLayout rootView;
    public final EditText searchEdit;

    private ItemGroupCreateBinding(LinearLayout rootView, ShadeImageView ivAvatar, EditText searchEdit) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.searchEdit = searchEdit;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemGroupCreateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGroupCreateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent supply layout params. A
        // true attachToParent adds the view here and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_group_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGroupCreateBinding bind(View rootView) {
        int id = R.id.ivAvatar;
        ShadeImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
        if (ivAvatar != null) {
            id = R.id.searchEdit;
            EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit != null) {
                return new ItemGroupCreateBinding((LinearLayout) rootView, ivAvatar, searchEdit);
            }
        }
        // If ivAvatar is absent, id is still R.id.ivAvatar, and searchEdit is never looked up. If
        // only searchEdit is absent, the message names searchEdit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
