/*
 * Binding for item_tongxunlu: a LinearLayout root holding btn1, headImg and title, with headImg a
 * RoundedImageView from the roundedimageview library. Both inflate overloads pass through bind,
 * which looks up the three children in a fixed order and either stores them all or throws.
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

public final class ItemTongxunluBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView btn1;

    public final RoundedImageView headImg;

    public final TextView title;

    private ItemTongxunluBinding(final LinearLayout rootView,
                                 final TextView btn1, final RoundedImageView headImg,
                                 final TextView title) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.headImg = headImg;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemTongxunluBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTongxunluBinding inflate(final LayoutInflater inflater,
                                               final ViewGroup parent, final boolean attachToParent) {
        // The root is created unattached and added below when asked, so a true attachToParent with
        // a null parent fails at addView.
        final View root = inflater.inflate(R.layout.item_tongxunlu, parent,
                                           false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTongxunluBinding bind(final View rootView) {
        // id holds the lookup being tried; if btn1 and headImg are found but title is not, id is
        // R.id.title and the thrown message names title.
        int id = R.id.btn1;
        final TextView btn1 = ViewBindings.findChildViewById(rootView, R.id.btn1);
        if (btn1 != null) {
            id = R.id.headImg;
            // The returned view is cast to RoundedImageView, so a plain ImageView with this id
            // throws ClassCastException.
            final RoundedImageView headImg =
                    ViewBindings.findChildViewById(rootView, R.id.headImg);
            if (headImg != null) {
                id = R.id.title;
                final TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                if (title != null) {
                    return new ItemTongxunluBinding((LinearLayout) rootView,
                                                    btn1, headImg, title);
                }
            }
        }

        final String missingId = rootView.getResources()
                .getResourceName(id);
        // Thrown as NullPointerException with the resource name appended, so no binding is built
        // with a missing child.
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));

    }

}
