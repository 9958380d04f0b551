package com.dorrivik.elderlyhealthservices.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;

/**
 * Group chat with the group in extra "chatId" (extra "chatType" 2), shown by MyGroupChatFragment.
 */
public class MyGroupChatActivity extends BaseLightActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fragment's presenter is set in code and can't be restored, so the chat is always
        // built anew from the intent.
        super.onCreate(null);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);

        GroupInfo groupInfo = new GroupInfo();
        groupInfo.setId(getIntent().getStringExtra("chatId"));
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", groupInfo);
        MyGroupChatFragment fragment = new MyGroupChatFragment();
        fragment.setArguments(bundle);
        fragment.setPresenter(new GroupChatPresenter());
        getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commit();
    }
}
