/*
 * Lays out a horizontal strip of member avatars where the last item also carries a search box,
 * sized to fill whatever width the avatars leave. Avatar taps go to the inherited itemListener
 * with the bean and position. Pressing the keyboard's search key forwards the typed text to the
 * ComentLister set through setComentLister.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemGroupCreateBinding;
import com.dorrivik.elderlyhealthservices.ui.dialog.ComentLister;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuicontact.R;

public class GroupCreateAdapter extends BaseAdapter<ListBean, ItemGroupCreateBinding> {

    protected ComentLister comentLister;

    @Override
    protected void onBindViewHolder(final int position, final ItemGroupCreateBinding binding, final ListBean bean) {

        // Only the last position shows the search box. If its bean has an empty id, that item is a
        // placeholder with no avatar, and the box spans the screen width less dpToPx(10).
        if (position == getItemCount() - 1) {
            binding.searchEdit.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(bean.id)) {
                binding.ivAvatar.setVisibility(View.GONE);
                binding.searchEdit.getLayoutParams().width = ActivityUtil.getScreenWidth(context) - ActivityUtil.dpToPx(10);
            } else {
                binding.ivAvatar.setVisibility(View.VISIBLE);
                // These dimensions come from the imported library R class, not from the app's own
                // resources.
                int toUserAvatarSize = context.getResources().getDimensionPixelSize(R.dimen.contact_avatar_special_padding);
                GlideEngine.loadUserIcon(binding.ivAvatar, bean.uimg, toUserAvatarSize);
                // The width estimate counts one dpToPx(10) gap per item plus one extra gap, and
                // one avatar height per item. For example, if dpToPx(10) is 30, the avatar height
                // is 150 and the screen is 1080, four items give 30*5+150*4 = 750, leaving 330 for
                // the box. Seven items give 1290, which is wider than the screen, so the box falls
                // back to dpToPx(80).
                int totlaWidth = (int) (ActivityUtil.dpToPx(10) * (getItemCount() + 1) + context.getResources().getDimension(R.dimen.contact_avatar_height) * getItemCount());
                if (totlaWidth > ActivityUtil.getScreenWidth(context)) {
                    binding.searchEdit.getLayoutParams().width = ActivityUtil.dpToPx(80);
                } else {
                    binding.searchEdit.getLayoutParams().width = ActivityUtil.getScreenWidth(context) - totlaWidth;
                }
            }
        } else {
            // Other positions must hide the search box explicitly, because a recycled view may
            // have been the last item before and shown it.
            binding.searchEdit.setVisibility(View.GONE);
            binding.ivAvatar.setVisibility(View.VISIBLE);
            int toUserAvatarSize = context.getResources().getDimensionPixelSize(R.dimen.contact_avatar_special_padding);
            GlideEngine.loadUserIcon(binding.ivAvatar, bean.uimg, toUserAvatarSize);
        }


        // The listener receives null instead of the binding, so its handler cannot rely on that
        // argument.
        binding.ivAvatar.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onItem(null, bean, position);
            }
        });

        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only the search action is forwarded, and only when a ComentLister has been
                    // set; the raw typed text is passed with null as the first argument.
                    if (comentLister != null) {
                        comentLister.comfir(null, binding.searchEdit.getText().toString());
                    }
                }
                // Returning false leaves the event unconsumed, so the keyboard's default handling
                // for the action still runs.
                return false;
            }
        });

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemGroupCreateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void setComentLister(final ComentLister comentLister) {
        this.comentLister = comentLister;
    }
}
