// Stand-in for com.tencent.qcloud.tuikit.tuigroup.classicui.page.GroupMemberActivity (TUIGroup of TUIKit,
// published nowhere): the list of a group's members (extra "groupId"). In select mode ("isSelectMode") a tap
// returns that member's ID under "list"; "excludeList" names members left out, "title" the title.
package com.tencent.qcloud.tuikit.tuigroup.classicui.page;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuigroup.presenter.GroupInfoPresenter;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberActivity extends BaseLightActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean selectMode = intent.getBooleanExtra("isSelectMode", false);
        List<String> exclude = intent.getStringArrayListExtra("excludeList");
        String title = intent.getStringExtra("title");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TitleBarLayout titleBar = new TitleBarLayout(this);
        titleBar.setTitle(title != null ? title : "群成员", ITitleBarLayout.Position.MIDDLE);
        titleBar.setOnLeftClickListener(v -> finish());
        root.addView(titleBar);
        ListView list = new ListView(this);
        root.addView(list);
        setContentView(root);
        List<GroupMemberInfo> shown = new ArrayList<>();
        GroupInfoPresenter.loadMembers(intent.getStringExtra("groupId"), new IUIKitCallback<List<GroupMemberInfo>>() {
            @Override
            public void onSuccess(List<GroupMemberInfo> members) {
                List<String> names = new ArrayList<>();
                for (GroupMemberInfo member : members) {
                    if (exclude == null || !exclude.contains(member.getAccount())) {
                        shown.add(member);
                        names.add(member.getDisplayName());
                    }
                }
                list.setAdapter(new ArrayAdapter<>(GroupMemberActivity.this, android.R.layout.simple_list_item_1, names));
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (selectMode) {
                ArrayList<String> selected = new ArrayList<>();
                selected.add(shown.get(position).getAccount());
                setResult(RESULT_OK, new Intent().putStringArrayListExtra("list", selected));
                finish();
            }
        });
    }
}
