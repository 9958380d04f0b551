/*
 * Builds a vertical chat screen in code: a 50 dp title bar on top, a message list that takes the
 * remaining height, and an input bar sized to its content. The owner calls setPresenter and then
 * setChatInfo. setChatInfo stores the ChatInfo that chatName and the typing listener read, starts
 * an asynchronous name lookup and asks the presenter to load messages. Text from the input bar
 * goes to sendMessage, which hands it to the presenter and then either scrolls to the end on
 * success or shows the error text as a toast.
 */
package com.dorrivik.elderlyhealthservices.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

import java.util.Collections;
import java.util.List;

/**
 * Body of a chat screen: title bar, message list and input bar. The presenter fills the list; the
 * title shows the other user's nickname or the group's name once known.
 */
public class MyChatView extends LinearLayout {
    /**
     * Shows a typing notice while status is 1 and the chat name for any other status. It reads
     * chatInfo through chatName, so it must not fire before setChatInfo has run.
     */
    public C2CChatPresenter.TypingListener mTypingListener = status ->
            getTitleBar().setTitle(status == 1 ? "对方正在输入..." : chatName(), ITitleBarLayout.Position.MIDDLE);

    private final TitleBarLayout titleBar;
    private final MessageRecyclerView messageLayout;
    private final InputView inputLayout;
    private ChatPresenter presenter;
    private ChatInfo chatInfo;

    public MyChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        titleBar.setBackgroundColor(0xFFFFFFFF);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(50)));
        messageLayout = new MessageRecyclerView(context);
        // A height of 0 with weight 1 lets the list fill whatever is left between the fixed title
        // bar and the input bar.
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        inputLayout = new InputView(context);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Messages from the input bar are always sent as new messages, never as retries.
        inputLayout.setMessageHandler(message -> sendMessage(message, false));
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageRecyclerView getMessageLayout() {
        return messageLayout;
    }

    public InputView getInputLayout() {
        return inputLayout;
    }

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
        // The presenter is handed the list here, so loadMessage and sendMessage have a view to
        // fill.
        presenter.setMessageRecyclerView(messageLayout);
    }

    /**
     * Shows the chat's messages and its title; call after setPresenter.
     */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        // The title starts as the stored chat name, or as the chat id when that name is empty. It
        // is replaced only if the lookup below returns a non-empty name.
        titleBar.setTitle(chatName(), ITitleBarLayout.Position.MIDDLE);
        List<String> ids = Collections.singletonList(chatInfo.getId());
        if (chatInfo.getType() == V2TIMConversation.V2TIM_GROUP) {
            V2TIMManager.getGroupManager().getGroupsInfo(ids, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                @Override
                public void onSuccess(List<V2TIMGroupInfoResult> results) {
                    // Only the first result is read because exactly one id was requested. A
                    // non-zero result code leaves the title as it is.
                    if (results.get(0).getResultCode() == 0) {
                        setChatName(results.get(0).getGroupInfo().getGroupName());
                    }
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        } else {
            V2TIMManager.getInstance().getUsersInfo(ids, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                @Override
                public void onSuccess(List<V2TIMUserFullInfo> users) {
                    setChatName(users.get(0).getNickName());
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        }
        // Messages start loading at once, without waiting for either name lookup.
        presenter.loadMessage();
    }

    private void setChatName(String name) {
        // Empty or null names are skipped, so a blank nickname never replaces the title.
        if (!TextUtils.isEmpty(name)) {
            chatInfo.setChatName(name);
            titleBar.setTitle(name, ITitleBarLayout.Position.MIDDLE);
        }
    }

    private String chatName() {
        return TextUtils.isEmpty(chatInfo.getChatName()) ? chatInfo.getId() : chatInfo.getChatName();
    }

    /**
     * Sends through the presenter, which adds the message to the list; retry is false for a new
     * message (a failed one is not kept, so nothing is resent).
     */
    public void sendMessage(TUIMessageBean message, boolean retry) {
        presenter.sendMessage(message, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
                scrollToEnd();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errMsg);
            }
        });
    }

    public void scrollToEnd() {
        messageLayout.scrollToEnd();
    }
}
