/*
 * Binds ListBean contacts into the chat kit's selectable contact row and tracks which ones are
 * checked. mData is the caller's own list, and selection state is written back into each bean's
 * isCheck, so the caller reads selections from that list. The checkbox is made visible only once
 * setOnSelectChangedListener has been given a listener. A tap toggles the checkbox, notifies the
 * listener and, in single-select mode, unchecks the previously tapped row. IDs in
 * alreadySelectedList are drawn checked and disabled.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.ui.msg.GroupCreateActivity;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class MyContactAdapter extends RecyclerView.Adapter<MyContactAdapter.ViewHolder> {

    /**
     * Same list object the caller passed in, not a copy; getItemCount treats null as empty.
     */
    protected List<ListBean> mData;
    private GroupCreateActivity.OnSelectChangedListener mOnSelectChangedListener;
    private boolean isSingleSelectMode;
    /**
     * Position of the last tapped row, starting at 0. In single-select mode, the bean at this
     * position is unchecked when another row becomes checked.
     */
    private int mPreSelectedPosition;

    private boolean isGroupList = false;

    private ArrayList<String> alreadySelectedList;
    private int dataSourceType = -1;


    public MyContactAdapter(List<ListBean> contactList) {
        mData = contactList;
    }

    public void setIsGroupList(boolean isGroupList) {
        this.isGroupList = isGroupList;
    }

    public void setAlreadySelectedList(ArrayList<String> list) {
        this.alreadySelectedList = list;
    }

    /**
     * Creates the list on first call, so IDs a caller adds to the returned list are honored on the
     * next bind.
     */
    public ArrayList<String> getAlreadySelectedList() {
        if (alreadySelectedList == null) {
            alreadySelectedList = new ArrayList<>();
        }
        return alreadySelectedList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.group_create_contact_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListBean contactBean = mData.get(position);

        // Falls back to name when uname is null or empty.
        if (TextUtils.isEmpty(contactBean.uname)) {
            holder.tvName.setText(contactBean.name);
        } else {
            holder.tvName.setText(contactBean.uname);
        }

        if (mOnSelectChangedListener != null) {
            holder.ccSelect.setVisibility(View.VISIBLE);
            holder.ccSelect.setChecked(contactBean.isCheck);
        }

        // memberType is overwritten with the current position on every bind.
        contactBean.memberType = position;
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox is toggled first, so the listener and bean.isCheck both receive the
                // new state.
                holder.ccSelect.setChecked(!holder.ccSelect.isChecked());
                if (mOnSelectChangedListener != null) {
                    // The listener gets the bean through getItem, with the position captured when
                    // the row was bound.
                    mOnSelectChangedListener.onSelectChanged(getItem(position), position, holder.ccSelect.isChecked());
                }
                contactBean.isCheck = holder.ccSelect.isChecked();

                // Example in single-select mode: row 0 is checked and row 3 is tapped. Row 3
                // becomes checked, row 0's bean is unchecked and redrawn, and mPreSelectedPosition
                // becomes 3. Unchecking a row never touches another row.
                if (isSingleSelectMode && position != mPreSelectedPosition && contactBean.isCheck) {
                    mData.get(mPreSelectedPosition).isCheck = false;
                    notifyItemChanged(mPreSelectedPosition);
                }
                // Updated on every tap, including taps that uncheck.
                mPreSelectedPosition = position;
            }
        });


        holder.unreadText.setVisibility(View.GONE);
        holder.userStatusView.setVisibility(View.GONE);

        // The avatar is loaded only when uimg is non-empty, using the kit's default avatar corner
        // radius.
        if (!TextUtils.isEmpty(contactBean.uimg)) {
            int radius = holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.chat_avatar_default_radius);
            GlideEngine.loadUserIcon(holder.avatar, contactBean.uimg, radius);
        } else {
            holder.userStatusView.setVisibility(View.GONE);
        }
        // Runs last, so an already-selected contact ends up checked and disabled whatever the
        // earlier steps set.
        setAlreadySelected(holder, contactBean);
    }

    private void setAlreadySelected(ViewHolder holder, ListBean bean) {
        if (alreadySelectedList != null) {
            Log.e("TAD", bean.id + "======" + alreadySelectedList.toString());
        }
        // Matching is by bean.id against the stored strings.
        if (alreadySelectedList != null && alreadySelectedList.contains(bean.id)) {
            holder.ccSelect.setChecked(true);
            holder.itemView.setEnabled(false);
            holder.ccSelect.setEnabled(false);
        } else {
            // 已经“选中”的联系人不能再添加了，所以下面重置和选中相关的控制状态，适应 RecyclerView 的复用机制
            holder.itemView.setEnabled(true);
            holder.ccSelect.setEnabled(true);
            holder.ccSelect.setSelected(bean.isCheck);
        }
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        // Cancels any pending image load and clears the image, so a reused holder does not show
        // the previous contact's avatar.
        if (holder != null) {
            GlideEngine.clear(holder.avatar);
            holder.avatar.setImageResource(0);
        }
        super.onViewRecycled(holder);
    }

    public ListBean getItem(int position) {
        // Positions at or past the end return null instead of throwing.
        if (position < mData.size()) {
            return mData.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    public void setDataSource(List<ListBean> mDataSource) {
        mData = mDataSource;
        // A full refresh is used because the whole list object is replaced.
        notifyDataSetChanged();
    }

    public void setSingleSelectMode(boolean singleSelectMode) {
        isSingleSelectMode = singleSelectMode;
    }


    public void setOnSelectChangedListener(GroupCreateActivity.OnSelectChangedListener changedListener) {
        mOnSelectChangedListener = changedListener;
    }

    public void setDataSourceType(int dataSourceType) {
        this.dataSourceType = dataSourceType;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView unreadText;
        ImageView avatar;
        CheckBox ccSelect;
        View line;
        View userStatusView;
        View content;

        /**
         * Views are looked up once per holder. unreadText is hidden here and again on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            unreadText = itemView.findViewById(R.id.unread_text);
            unreadText.setVisibility(View.GONE);
            avatar = itemView.findViewById(R.id.ivAvatar);
            ccSelect = itemView.findViewById(R.id.ccSelect);
            content = itemView.findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.selectable_contact_item);
            line = itemView.findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.view_line);
            userStatusView = itemView.findViewById(R.id.user_status_view);
        }
    }


}
