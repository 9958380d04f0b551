// Stand-in for com.tencent.qcloud.tuikit.tuigroup.classicui.widget.GroupInfoAdapter (TUIGroup of TUIKit, published
// nowhere): the member tiles of a group's info (up to ten tiles), followed by an add tile for those who may invite
// and a remove tile for the group's managers.
package com.tencent.qcloud.tuikit.tuigroup.classicui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuigroup.classicui.interfaces.IGroupMemberListener;
import com.tencent.qcloud.tuikit.tuigroup.presenter.GroupInfoPresenter;

import java.util.ArrayList;
import java.util.List;

public class GroupInfoAdapter extends BaseAdapter {
    private static final int MAX_TILES = 10;
    private static final String ADD = "+";
    private static final String REMOVE = "−";

    private final List<Object> tiles = new ArrayList<>();
    private GroupInfo groupInfo;
    private IGroupMemberListener listener;
    private int shootMemberCount;

    public void setManagerCallBack(IGroupMemberListener listener) {
        this.listener = listener;
    }

    /** The tiles need nothing from the presenter here. */
    public void setPresenter(GroupInfoPresenter presenter) {
    }

    /** Members who may invite (canInvite) and managers get the add tile; managers also the remove tile. */
    public void setDataSource(GroupInfo info, boolean canInvite) {
        groupInfo = info;
        tiles.clear();
        boolean canAdd = canInvite || info.isCanManagerGroup();
        boolean canRemove = info.isCanManagerGroup();
        int shown = MAX_TILES - (canAdd ? 1 : 0) - (canRemove ? 1 : 0);
        List<GroupMemberInfo> members = info.getMemberDetails();
        shootMemberCount = Math.min(shown, members.size());
        tiles.addAll(members.subList(0, shootMemberCount));
        if (canAdd) tiles.add(ADD);
        if (canRemove) tiles.add(REMOVE);
        notifyDataSetChanged();
    }

    public int getShootMemberCount() {
        return shootMemberCount;
    }

    @Override
    public int getCount() {
        return tiles.size();
    }

    @Override
    public Object getItem(int position) {
        return tiles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        Object tile = tiles.get(position);
        int size = ScreenUtil.dip2px(50);
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setPadding(0, ScreenUtil.dip2px(8), 0, ScreenUtil.dip2px(8));
        TextView name = new TextView(context);
        name.setSingleLine(true);
        name.setTextSize(12);
        if (tile instanceof GroupMemberInfo) {
            GroupMemberInfo member = (GroupMemberInfo) tile;
            ImageView icon = new ImageView(context);
            icon.setBackgroundColor(0xFFDDDDDD);
            if (!TextUtils.isEmpty(member.getIconUrl())) {
                GlideEngine.loadUserIcon(icon, member.getIconUrl(), ScreenUtil.dip2px(4));
            }
            item.addView(icon, new LinearLayout.LayoutParams(size, size));
            name.setText(member.getDisplayName());
            item.setOnClickListener(v -> {
                if (listener != null) listener.forwardShowMemberDetail(member);
            });
        } else {
            TextView symbol = new TextView(context);
            symbol.setText((String) tile);
            symbol.setTextSize(28);
            symbol.setGravity(Gravity.CENTER);
            symbol.setBackgroundColor(0xFFF2F2F2);
            item.addView(symbol, new LinearLayout.LayoutParams(size, size));
            name.setText(ADD.equals(tile) ? "添加" : "删除");
            item.setOnClickListener(v -> {
                if (listener == null) return;
                if (ADD.equals(tile)) {
                    listener.forwardAddMember(groupInfo);
                } else {
                    listener.forwardDeleteMember(groupInfo);
                }
            });
        }
        item.addView(name);
        return item;
    }
}
