// Stand-in for com.tencent.qcloud.tuikit.tuichat.TUIChatService (TUIChat of TUIKit, published nowhere): gives the
// app context, knows which bean reads a custom message of each businessID (the app's own cards were added to
// TUIChat's list), and clears a group's history when the group module asks for it.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomBingli1MessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomBingliMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomDynamicsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUIChatService {
    private static final Map<String, Class<? extends TUIMessageBean>> customMessageTypes = new HashMap<>();
    private static final List<WeakReference<ChatPresenter>> presenters = new ArrayList<>();

    static {
        customMessageTypes.put("dynamics", CustomDynamicsMessageBean.class);
        customMessageTypes.put("bingli", CustomBingliMessageBean.class);
        customMessageTypes.put("bingli1", CustomBingli1MessageBean.class);
        TUICore.registerEvent("eventGroup", "eventSubKeyGroupClearMessage", (key, subKey, param) -> {
            String groupId = (String) param.get("groupId");
            V2TIMManager.getMessageManager().clearGroupHistoryMessage(groupId, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    for (WeakReference<ChatPresenter> ref : new ArrayList<>(presenters)) {
                        ChatPresenter presenter = ref.get();
                        if (presenter != null && presenter.isGroup() && groupId.equals(presenter.getChatInfo().getId())) {
                            presenter.clearMessages();
                        }
                    }
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        });
    }

    public static Context getAppContext() {
        return TUIConfig.getAppContext();
    }

    public static Class<? extends TUIMessageBean> getCustomMessageType(String businessID) {
        return customMessageTypes.get(businessID);
    }

    public static void addPresenter(ChatPresenter presenter) {
        presenters.removeIf(ref -> ref.get() == null);
        presenters.add(new WeakReference<>(presenter));
    }
}
