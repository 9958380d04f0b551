/*
 * Shows a list of LocalMedia images as small 30px Glide loads, with a default drawable on error,
 * and opens a preview of the whole list on tap. When the row at the last position finishes
 * loading, whether it succeeds or fails, it reports to itemListener so the host knows that row is
 * done.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.databinding.ItemImgBinding;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

//图片列表适配器
public class ImageDocAdapter extends BaseAdapter<LocalMedia, ItemImgBinding> {

    @Override
    public BaseAdapter<LocalMedia, ItemImgBinding>.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemImgBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindViewHolder(int position, ItemImgBinding binding, LocalMedia bean) {
        // Loads at a 30px override into the row's image view. The
        // listener also sets the image itself on success or failure.
        Glide.with(context).asDrawable().load(bean.getPath()).override(30).error(R.mipmap.ic_defaut).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                binding.image.setImageResource(R.mipmap.ic_defaut);
                // Only the last position triggers the callback; with four images, only position 3
                // does. The binding argument is null, so listeners must not use it.
                if (itemListener != null && position == getItemCount() - 1) {
                    itemListener.onItem(null, bean, position);
                }
                // Returning false lets Glide go on to hand the result, or the error drawable, to
                // the target given in into().
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                binding.image.setImageDrawable(resource);
                if (itemListener != null && position == getItemCount() - 1) {
                    itemListener.onItem(null, bean, position);
                }
                return false;
            }
        }).into(binding.image);

        // The preview cast needs the context to be a FragmentActivity.
        binding.getRoot().setOnClickListener(v -> {
            GlideUtil.PicturePreview((FragmentActivity) context, position, getData());
        });
    }


}
