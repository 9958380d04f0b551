/*
 * Binding for item_visitor: a ConstraintLayout root with ten required children, two ImageViews,
 * one plain View and seven TextViews, each kept in a public field. Both inflate overloads end in
 * bind, which looks the children up one at a time in the order checkbox, image, info, line,
 * nickName, text, text1, text2, tv_del, tv_edit. The first child not found stops the search and
 * becomes the subject of the thrown error; otherwise the root is cast and the binding built.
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

public final class ItemVisitorBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView checkbox;

    public final ImageView image;

    public final TextView info;

    /**
     * Typed as plain View, so any kind of view with id line satisfies the lookup.
     */
    public final View line;

    public final TextView nickName;

    public final TextView text;

    public final TextView text1;

    public final TextView text2;

    /**
     * The field names tvDel and tvEdit map to the layout ids tv_del and tv_edit.
     */
    public final TextView tvDel;

    public final TextView tvEdit;

    private ItemVisitorBinding(final ConstraintLayout rootView,
                               final ImageView checkbox, final ImageView image, final TextView info,
                               final View line, final TextView nickName, final TextView text,
                               final TextView text1, final TextView text2, final TextView tvDel,
                               final TextView tvEdit) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.image = image;
        this.info = info;
        this.line = line;
        this.nickName = nickName;
        this.text = text;
        this.text1 = text1;
        this.text2 = text2;
        this.tvDel = tvDel;
        this.tvEdit = tvEdit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemVisitorBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemVisitorBinding inflate(final LayoutInflater inflater,
                                             final ViewGroup parent, final boolean attachToParent) {
        // Created unattached; addView below attaches when asked, so attachToParent true requires a
        // non-null parent.
        final View root = inflater.inflate(R.layout.item_visitor, parent,
                                           false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemVisitorBinding bind(final View rootView) {
        // id is updated before each lookup so the error reports the first gap: if checkbox through
        // text2 are all found and tv_del is missing, id is R.id.tv_del, tv_edit is never searched,
        // and the message ends in tv_del's resource name.
        int id = R.id.checkbox;
        // The searches cover the root's descendants only, and each result is cast to the declared
        // type, so a child of the wrong class throws ClassCastException instead of being reported
        // as missing.
        final ImageView checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
        if (checkbox != null) {
            id = R.id.image;
            final ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
            if (image != null) {
                id = R.id.info;
                final TextView info = ViewBindings.findChildViewById(rootView, R.id.info);
                if (info != null) {
                    id = R.id.line;
                    final View line = ViewBindings.findChildViewById(rootView, R.id.line);
                    if (line != null) {
                        id = R.id.nickName;
                        final TextView nickName =
                                ViewBindings.findChildViewById(rootView, R.id.nickName);
                        if (nickName != null) {
                            id = R.id.text;
                            final TextView text =
                                    ViewBindings.findChildViewById(rootView, R.id.text);
                            if (text != null) {
                                id = R.id.text1;
                                final TextView text1 =
                                        ViewBindings.findChildViewById(rootView, R.id.text1);
                                if (text1 != null) {
                                    id = R.id.text2;
                                    final TextView text2 =
                                            ViewBindings.findChildViewById(rootView, R.id.text2);
                                    if (text2 != null) {
                                        id = R.id.tv_del;
                                        final TextView tvDel =
                                                ViewBindings.findChildViewById(rootView, R.id.tv_del);
                                        if (tvDel != null) {
                                            id = R.id.tv_edit;
                                            final TextView tvEdit =
                                                    ViewBindings.findChildViewById(rootView, R.id.tv_edit);
                                            if (tvEdit != null) {
                                                // Only reached with all ten children found; the root
                                                // itself must be a ConstraintLayout or the cast
                                                // throws.
                                                return new ItemVisitorBinding(
                                                        (ConstraintLayout) rootView,
                                                        checkbox, image, info,
                                                        line, nickName, text,
                                                        text1, text2, tvDel,
                                                        tvEdit);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the full resource name for id, which is appended to the message
        // before the NullPointerException is thrown.
        final String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));

    }

}
