// Stand-in for com.tencent.qcloud.tuikit.tuichat.classicui.ClassicUIService (TUIChat of TUIKit, published
// nowhere): which holder shows each kind of message bean; text (and anything unregistered) has its own.
package com.tencent.qcloud.tuikit.tuichat.classicui;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TextMessageHolder;

import java.util.HashMap;
import java.util.Map;

public class ClassicUIService {
    private static final Map<Class<? extends TUIMessageBean>, Class<? extends MessageContentHolder>> holders =
            new HashMap<>();

    public static void addMessageType(Class<? extends TUIMessageBean> beanClass,
                                      Class<? extends MessageContentHolder> holderClass) {
        holders.put(beanClass, holderClass);
    }

    public static Class<? extends MessageContentHolder> getViewHolderClass(Class<? extends TUIMessageBean> beanClass) {
        Class<? extends MessageContentHolder> holder = holders.get(beanClass);
        return holder != null ? holder : TextMessageHolder.class;
    }
}
