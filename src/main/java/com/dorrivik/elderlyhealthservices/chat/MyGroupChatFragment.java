/*
 * Shows a group chat: it takes a GroupInfo from the "chatInfo" argument and a GroupChatPresenter
 * from setPresenter, and attaches both to the inherited chat view. It also adds a title-bar button
 * that opens MyGroupInfoActivity, and sends a location message whenever a LocationEvent arrives on
 * EventBus. setPresenter must be called before the view is created, because initView hands the
 * presenter to the chat view and calls it straight away. The fragment is registered with EventBus
 * from onCreateView until onDestroyView, so location events reach it only while its view exists.
 */
package com.dorrivik.elderlyhealthservices.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dorrivik.elderlyhealthservices.bean.event.LocationEvent;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyGroupChatFragment extends MyBaseChatFragment {

    private static final String TAG = "MyGroupChatFragment";

    private GroupInfo mGroupInfo;
    private GroupChatPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TUIChatLog.i(TAG, "oncreate view " + this);
        // Registration happens before the early returns below, so a fragment without arguments
        // still gets events; onMessageEvent returns early when mGroupInfo is null to cover that
        // case.
        EventBus.getDefault().register(this);
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) {
            return baseView;
        }
        // With no bundle or no group under "chatInfo", the base view is returned as is, without
        // presenter, chat info or title-bar button.
        mGroupInfo = (GroupInfo) bundle.getSerializable("chatInfo");
        if (mGroupInfo == null) {
            return baseView;
        }
        initView();
        return baseView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // The presenter field must already have been set by setPresenter, because the next line
        // dereferences it.
        chatView.setPresenter(presenter);
        presenter.setGroupInfo(mGroupInfo);
        chatView.setChatInfo(mGroupInfo);
        setTitleBarExtension();
    }

    private void setTitleBarExtension() {
        Map<String, Object> param = new HashMap<>();
        // Topic groups and ordinary groups pass their id under different keys, so the extension
        // lookup is made for the right kind of chat.
        if (TUIChatUtils.isTopicGroup(mGroupInfo.getId())) {
            param.put("ChatTopicID", mGroupInfo.getId());
        } else {
            param.put("ChatGroupID", mGroupInfo.getId());
        }
        List<TUIExtensionInfo> extensionInfoList = TUICore.getExtensionList("ChatNavigationMoreItemExtensionClassicID", param);
        // Only the first extension returned is used, and only for its icon; the click always opens
        // MyGroupInfoActivity with the id under "group_id", the extra that activity reads.
        if (!extensionInfoList.isEmpty()) {
            TUIExtensionInfo info = extensionInfoList.get(0);
            titleBar.setRightIcon((Integer) info.getIcon());
            titleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), MyGroupInfoActivity.class);
                    intent.putExtra("group_id", mGroupInfo.getId());
                    startActivity(intent);
                }
            });
        }
    }

    public void setPresenter(GroupChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public GroupChatPresenter getPresenter() {
        return presenter;
    }

    @Override
    public ChatInfo getChatInfo() {
        return mGroupInfo;
    }

    /**
     * MAIN thread delivery lets the handler and its callbacks update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocationEvent event) {
        if (mGroupInfo == null) {
            return;
        }
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createLocationMessage(event.getDesc(), event.getLongitude(), event.getLatitude());
        // Sends to the group id with no single receiver, normal priority, not restricted to online
        // users, and no offline push info.
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, mGroupInfo.getId(), V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError(int code, String desc) {
                TUIChatLog.e(TAG, "send location message failed, code = " + code + ", desc = " + desc);
                // The callback can arrive after the fragment has been detached, when getContext is
                // null, so the toast is shown only while a context exists.
                if (getContext() != null) {
                    Toast.makeText(getContext(), desc, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess(V2TIMMessage message) {
                // Wraps the sent message in a LocationMessageBean keyed by its message id, so the
                // presenter can add it to the list without reloading. The input area is then reset
                // and the list scrolled to the new message.
                TUIMessageBean messageInfo = new LocationMessageBean();
                messageInfo.setId(message.getMsgID());
                messageInfo.setV2TIMMessage(message);
                presenter.addMessageInfo(messageInfo);
                chatView.getInputLayout().onEmptyClick();
                chatView.scrollToEnd();
            }
        });
    }
}
