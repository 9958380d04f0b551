/*
 * Binding for item_xueya: a ConstraintLayout root with four required TextViews, text1 to text4,
 * held in public fields. Both inflate overloads end in bind, which searches the root's descendants
 * for them in numeric order and returns a binding only when all four exist.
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

public final class ItemXueyaBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView text1;

    public final TextView text2;

    public final TextView text3;

    public final TextView text4;

    private ItemXueyaBinding(final ConstraintLayout rootView,
                             final TextView text1, final TextView text2, final TextView text3,
                             final TextView text4) {
        this.rootView = rootView;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemXueyaBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemXueyaBinding inflate(final LayoutInflater inflater,
                                           final ViewGroup parent, final boolean attachToParent) {
        // Created unattached and added below on request, so a true attachToParent with a null
        // parent fails at addView.
        final View root = inflater.inflate(R.layout.item_xueya, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemXueyaBinding bind(final View rootView) {
        // id tracks the lookup in progress: with text1 to text3 found and text4 missing, id is
        // R.id.text4 and the message ends in its resource name.
        int id = R.id.text1;
        // Each found view is cast to TextView, so a child of another class with a matching id
        // throws ClassCastException.
        final TextView text1 = ViewBindings.findChildViewById(rootView, R.id.text1);
        if (text1 != null) {
            id = R.id.text2;
            final TextView text2 = ViewBindings.findChildViewById(rootView, R.id.text2);
            if (text2 != null) {
                id = R.id.text3;
                final TextView text3 = ViewBindings.findChildViewById(rootView, R.id.text3);
                if (text3 != null) {
                    id = R.id.text4;
                    final TextView text4 = ViewBindings.findChildViewById(rootView, R.id.text4);
                    if (text4 != null) {
                        // The root is cast only here, after all four lookups pass.
                        return new ItemXueyaBinding((ConstraintLayout) rootView,
                                                    text1, text2, text3, text4);
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its full resource name for the message.
        final String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));

    }

}
