/*
 * Gives typed access to the thirteen views of the item_home_dynamics layout under a
 * ConstraintLayout root. These are a rounded head image, two image buttons, a JZVideoPlayer, a
 * RecyclerView and eight text views. Both inflate overloads pass the inflated root to bind. bind
 * looks up each child in a fixed nested order, and only when all twelve are found does it
 * construct the binding. The first absent ID stops the chain and is reported in a
 * NullPointerException.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.view.JZVideoPlayer;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHomeDynamicsBinding implements ViewBinding {
    public final RoundedImageView headImg;
    public final TextView info;
    public final ImageView ivDelete;
    public final ImageView ivMore;
    /**
     * The type is the app's own video player view class, taken from the layout's jzvd ID. Callers
     * use it through whatever API that class exposes.
     */
    public final JZVideoPlayer jzvd;
    public final TextView name;
    /**
     * Gives typed access to the nested list inside each item. The binding only holds the reference
     * and sets no adapter or layout manager.
     */
    public final RecyclerView recycler;
    private final ConstraintLayout rootView;
    public final TextView tvAddress;
    public final TextView tvMsg;
    public final TextView tvShare;
    public final TextView tvTime;
    public final TextView tvZan;

    private ItemHomeDynamicsBinding(ConstraintLayout rootView, RoundedImageView headImg, TextView info, ImageView ivDelete, ImageView ivMore, JZVideoPlayer jzvd, TextView name, RecyclerView recycler, TextView tvAddress, TextView tvMsg, TextView tvShare, TextView tvTime, TextView tvZan) {
        this.rootView = rootView;
        this.headImg = headImg;
        this.info = info;
        this.ivDelete = ivDelete;
        this.ivMore = ivMore;
        this.jzvd = jzvd;
        this.name = name;
        this.recycler = recycler;
        this.tvAddress = tvAddress;
        this.tvMsg = tvMsg;
        this.tvShare = tvShare;
        this.tvTime = tvTime;
        this.tvZan = tvZan;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemHomeDynamicsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHomeDynamicsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Because attach is false, the parent only supplies layout params. Attaching is done
        // below, so attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_home_dynamics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeDynamicsBinding bind(View rootView) {
        // The lookup order is head_img, info, iv_delete, iv_more, jzvd, name, recycler,
        // tv_address, tv_msg, tv_share, tv_time, tv_zan. Each step runs only if all earlier ones
        // found their view.
        int id = R.id.head_img;
        RoundedImageView headImg = ViewBindings.findChildViewById(rootView, id);
        if (headImg != null) {
            id = R.id.info;
            TextView info = ViewBindings.findChildViewById(rootView, id);
            if (info != null) {
                id = R.id.iv_delete;
                ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
                if (ivDelete != null) {
                    id = R.id.iv_more;
                    ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
                    if (ivMore != null) {
                        id = R.id.jzvd;
                        // findChildViewById is generic, so the result is cast to the declared type
                        // on assignment. A view with this ID of another class would cause a
                        // ClassCastException rather than null.
                        JZVideoPlayer jzvd = ViewBindings.findChildViewById(rootView, id);
                        if (jzvd != null) {
                            id = R.id.name;
                            TextView name = ViewBindings.findChildViewById(rootView, id);
                            if (name != null) {
                                id = R.id.recycler;
                                // If jzvd and name exist but recycler does not, the chain stops
                                // here with id at R.id.recycler. None of the tv_ lookups run.
                                RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
                                if (recycler != null) {
                                    id = R.id.tv_address;
                                    TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
                                    if (tvAddress != null) {
                                        id = R.id.tv_msg;
                                        TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
                                        if (tvMsg != null) {
                                            id = R.id.tv_share;
                                            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
                                            if (tvShare != null) {
                                                id = R.id.tv_time;
                                                TextView tvTime = ViewBindings.findChildViewById(rootView, id);
                                                if (tvTime != null) {
                                                    id = R.id.tv_zan;
                                                    TextView tvZan = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvZan != null) {
                                                        // Reached only when all twelve children are
                                                        // non-null. The root must also be a
                                                        // ConstraintLayout, or the cast throws.
                                                        return new ItemHomeDynamicsBinding((ConstraintLayout) rootView, headImg, info, ivDelete, ivMore, jzvd, name, recycler, tvAddress, tvMsg, tvShare, tvTime, tvZan);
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
            }
        }
        // id holds the ID of the first lookup that returned null, and that ID's resource name is
        // added to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
