/*
 * Hosts a one-to-one chat screen. It reads a ChatInfo from the fragment arguments, wires the
 * C2CChatPresenter and the chat view to it, and listens on EventBus for LocationEvent posts,
 * turning each one into a location message sent to the chat's peer. The presenter must be handed
 * in through setPresenter before the view is created, because initView uses it straight away.
 * EventBus registration lasts from onCreateView to onDestroyView.
 */
package com.dorrivik.elderlyhealthservices.chat;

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
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyC2CChatFragment extends MyBaseChatFragment {
    private static final String TAG = MyC2CChatFragment.class.getSimpleName();

    private ChatInfo chatInfo;
    private C2CChatPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TUIChatLog.i(TAG, "oncreate view " + this);
        // Registration comes before the argument checks, so the fragment still receives
        // LocationEvents when it returns early without a ChatInfo; onDestroyView undoes it.
        EventBus.getDefault().register(this);
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, or without a serialized "chatInfo" entry, the base view is returned
        // as is and initView is skipped, which leaves the presenter and chat view unwired.
        if (null == bundle) {
            return baseView;
        }

        chatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        if (chatInfo == null) {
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
        // The presenter is given to the chat view before either receives the ChatInfo, and the
        // typing listener is taken from the chat view, so this relies on chatView being usable
        // once super.initView() returns.
        super.initView();
        setTitleBarExtension();
        chatView.setPresenter(presenter);
        presenter.setChatInfo(chatInfo);
        presenter.setTypingListener(chatView.mTypingListener);
        chatView.setChatInfo(chatInfo);
    }

    /**
     * Asks TUICore for the navigation "more" extensions registered for this peer's user ID,
     * passing the ID under "ChatUserID", and orders them by weight.
     */
    private void setTitleBarExtension() {
        Map<String, Object> param = new HashMap<>();
        param.put("ChatUserID", chatInfo.getId());
        List<TUIExtensionInfo> extensionList =
                TUICore.getExtensionList("ChatNavigationMoreItemExtensionClassicID", param);
        if (extensionList.isEmpty()) {
            return;
        }
        Collections.sort(extensionList, new Comparator<TUIExtensionInfo>() {
            @Override
            public int compare(TUIExtensionInfo o1, TUIExtensionInfo o2) {
                // Subtracting o1 from o2 sorts in descending order, so heavier items come first:
                // weights 3 and 5 end up as 5, 3.
                return o2.getWeight() - o1.getWeight();
            }
        });
        Collections.singletonList(extensionList);
    }

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public C2CChatPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }


    /**
     * Delivered on the main thread. The event's description, longitude and latitude become an IM
     * location message, which is sent to the peer whose ID is in chatInfo, with a null group ID,
     * normal priority and no offline push info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocationEvent bean) {
        V2TIMMessage locationMessage = V2TIMManager.getMessageManager().createLocationMessage(bean.getDesc(), bean.getLongitude(), bean.getLatitude());
        V2TIMManager.getMessageManager().sendMessage(locationMessage, chatInfo.getId(), null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                // The message is wrapped in a LocationMessageBean with the SDK's message ID and
                // added to the presenter only after the send succeeds, so a failed send adds
                // nothing to the list; afterwards the input layout gets onEmptyClick and the list
                // scrolls to the end.
                TUIMessageBean messageBean = new LocationMessageBean();
                messageBean.setId(message.getMsgID());
                messageBean.setV2TIMMessage(message);
                presenter.addMessageInfo(messageBean);
                chatView.getInputLayout().onEmptyClick();
                chatView.scrollToEnd();
            }

            @Override
            public void onError(int code, String desc) {
                TUIChatLog.e(TAG, "send location message failed, code = " + code + ", desc = " + desc);
                // The fragment may be detached by the time the callback fires, so the toast is
                // shown only while a context exists; the error is logged in either case.
                if (getContext() != null) {
                    Toast.makeText(getContext(), desc, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }


}
