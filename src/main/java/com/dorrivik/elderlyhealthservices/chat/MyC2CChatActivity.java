package com.dorrivik.elderlyhealthservices.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

/**
 * One-to-one chat with the user in extra "chatId" (extra "chatType" 1), shown by MyC2CChatFragment.
 */
public class MyC2CChatActivity extends BaseLightActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fragment's presenter is set in code and can't be restored, so the chat is always
        // built anew from the intent.
        super.onCreate(null);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);

        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(getIntent().getIntExtra("chatType", V2TIMConversation.V2TIM_C2C));
        chatInfo.setId(getIntent().getStringExtra("chatId"));
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", chatInfo);
        MyC2CChatFragment fragment = new MyC2CChatFragment();
        fragment.setArguments(bundle);
        fragment.setPresenter(new C2CChatPresenter());
        getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commit();
    }
}
