/*
 * Shows the details of one group and handles changes to its members and avatar. The group id comes
 * from the "group_id" extra, and a GroupInfoPresenter is wired to MyGroupInfoLayout, which loads
 * and displays the group. Member actions from the layout are routed here. Listing opens
 * GroupMemberActivity, while adding and removing open GroupCreateActivity for a result, under
 * request codes 112 and 113. onActivityResult then posts the chosen accounts to the backend, and
 * also handles request code 2, a picked image that is uploaded and saved as the group avatar. A
 * RefreshEvent of type 103 reloads the group; EventBus registration lasts from onCreate to
 * onDestroy.
 */
package com.dorrivik.elderlyhealthservices.chat;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityMyGroupInfoBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.msg.GroupCreateActivity;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuigroup.TUIGroupService;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuigroup.classicui.interfaces.IGroupMemberListener;
import com.tencent.qcloud.tuikit.tuigroup.classicui.page.GroupMemberActivity;
import com.tencent.qcloud.tuikit.tuigroup.presenter.GroupInfoPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 群资料界面
 */
public class MyGroupInfoActivity extends BaseLightActivity {
    private ActivityMyGroupInfoBinding binding;
    private GroupInfoPresenter mGroupInfoPresenter = null;
    /**
     * Set once in onCreate and reused for every reload and as the group key ("qunId" or "id") in
     * every backend request.
     */
    private String groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        binding = ActivityMyGroupInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MyGroupInfoLayout informationLayout = binding.groupInfoLayout;
        // Hides the title bar's right-hand controls.
        binding.groupInfoTitleBar.getRightGroup().setVisibility(View.GONE);
        binding.groupInfoTitleBar.setTitle(getResources().getString(R.string.group_detail), ITitleBarLayout.Position.MIDDLE);
        binding.groupInfoTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        groupId = getIntent().getStringExtra("group_id");
        // The presenter takes the layout as its view and is attached to the layout before
        // loadGroupInfo is called on it.
        mGroupInfoPresenter = new GroupInfoPresenter(informationLayout);
        mGroupInfoPresenter.setGroupEventListener();
        informationLayout.setGroupInfoPresenter(mGroupInfoPresenter);
        binding.groupInfoLayout.loadGroupInfo(groupId);

        // Maps the layout's member actions to screens; showing a single member's details does
        // nothing here.
        binding.groupInfoLayout.setRouter(new IGroupMemberListener() {
            @Override
            public void forwardListMember(GroupInfo groupInfo) {
                // The member list opens in non-selecting mode, with the id under "groupId" rather
                // than "group_id".
                Intent intent = new Intent(MyGroupInfoActivity.this, GroupMemberActivity.class);
                intent.putExtra("isSelectMode", false);
                intent.putExtra("groupId", groupInfo.getId());
                startActivity(intent);
            }

            @Override
            public void forwardAddMember(GroupInfo groupInfo) {
                startAddMember(groupInfo);
            }

            @Override
            public void forwardDeleteMember(GroupInfo groupInfo) {
                Log.e("TAD", "forwardDeleteMember.size():");
                startDeleteMember(groupInfo);
            }

            @Override
            public void forwardShowMemberDetail(GroupMemberInfo memberInfo) {

            }
        });
    }


    /**
     * Opens the picker in dataSource mode 10, passing the user's role in the group; the chosen
     * accounts come back in onActivityResult under request code 113.
     */
    private void startDeleteMember(GroupInfo groupInfo) {
        Intent intent = new Intent(this, GroupCreateActivity.class);
        intent.putExtra("groupId", groupInfo.getId());
        intent.putExtra("dataSource", 10);
        intent.putExtra("role", groupInfo.getRole());
        startActivityForResult(intent, 113);
    }

    /**
     * Passes the accounts of the current members under SELECTED_LIST and opens the picker in
     * dataSource mode 1; the result comes back under request code 112.
     */
    private void startAddMember(GroupInfo groupInfo) {
        ArrayList<String> memberAccounts = new ArrayList<>();
        for (GroupMemberInfo member : groupInfo.getMemberDetails()) {
            memberAccounts.add(member.getAccount());
        }
        Intent intent = new Intent(this, GroupCreateActivity.class);
        intent.putExtra("groupId", groupInfo.getId());
        intent.putExtra("dataSource", 1);
        intent.putExtra("SELECTED_LIST", memberAccounts);
        startActivityForResult(intent, 112);
    }


    /**
     * Nothing is sent for a null or empty list. Otherwise the ids are joined with "|", adding the
     * separator only before each id after the first, so ["a","b","c"] gives "a|b|c" with no
     * trailing separator.
     */
    private void deleteGroupMembers(List<String> friends) {
        Log.e("TAD", "friends.size():" + ((friends != null) ? friends.size() : 0));
        if (friends != null && friends.size() > 0) {
            Map<String, Object> param = new HashMap<>();
            param.put("qunId", groupId);
            StringBuilder s = new StringBuilder();
            for (String item : friends) {
                if (s.length() > 0) {
                    s.append("|");
                }
                s.append(item);
            }
            param.put("uids", s.toString());
            ObservableUtil.addObservable(RetrofitClient.getApiService().delQunpeopByIds(ObservableUtil.getRequestBody(param)), new SpotsCallBack<String>() {
                @Override
                public void onResponse(ResultBean<String> bean) {
                    super.onResponse(bean);
                    // After a response the group is reloaded through the presenter, so the layout
                    // reflects the removal.
                    mGroupInfoPresenter.loadGroupInfo(groupId);
                }
            });
        }
    }

    /**
     * Joins the ids the same way as deleteGroupMembers and adds type "3"; a null or empty list
     * sends nothing.
     */
    private void inviteGroupMembers(List<String> friends) {
        if (friends != null && friends.size() > 0) {
            Map<String, Object> param = new HashMap<>();
            param.put("qunId", groupId);
            StringBuilder s = new StringBuilder();
            for (String item : friends) {
                if (s.length() > 0) {
                    s.append("|");
                }
                s.append(item);
            }
            param.put("uids", s.toString());
            param.put("type", "3");

            ObservableUtil.addObservable(RetrofitClient.getApiService().saveQunApply(ObservableUtil.getRequestBody(param)), new SpotsCallBack<String>() {
                @Override
                public void onResponse(ResultBean<String> bean) {
                    super.onResponse(bean);
                    // The response only shows a toast; the group is not reloaded here, unlike
                    // after a removal.
                    ToastUtil.toastLongMessage(TUIGroupService.getAppContext().getString(R.string.invite_suc));
                }
            });
        }
    }


    @Override
    public void setTitle(int groupNumbers) {
        binding.groupInfoTitleBar.setTitle("群聊信息（共" + groupNumbers + "人）", ITitleBarLayout.Position.MIDDLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Only type 103 triggers a reload; other RefreshEvent types are ignored.
        if (event.type == 103) {
            binding.groupInfoLayout.loadGroupInfo(groupId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("TAD", "requestCode:" + requestCode + "resultCode:" + resultCode);
        if (requestCode == 2) {
            // 图片选择结果回调，上传压缩后的图片作为群头像
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList.size() > 0) {
                for (LocalMedia media : selectList) {
                    // Each selected image's compressed file is uploaded, and the string returned
                    // by the upload is saved as the group's "qunImg". With several images, the one
                    // shown is whichever save finishes last.
                    ActivityUtil.upLoad(media.getCompressPath(), new SpotsCallBack<String>() {
                        @Override
                        public void onResponse(String response) {
                            super.onResponse(response);
                            Map<String, Object> param = new HashMap<>();
                            param.put("id", groupId);
                            param.put("qunImg", response);
                            ObservableUtil.addObservable(RetrofitClient.getApiService().editQunInfoById(ObservableUtil.getRequestBody(param)), new SpotsCallBack<String>() {
                                @Override
                                public void onResponse(ResultBean<String> bean) {
                                    super.onResponse(bean);
                                    // The layout is updated only after the backend has accepted
                                    // the new image.
                                    binding.groupInfoLayout.setGunImg(response);
                                }
                            });
                        }
                    });
                }
            }
        } else if (requestCode == 113) {
            // Only result code 3 from the picker is acted on; any other result code leaves the
            // group unchanged.
            if (resultCode == 3) {
                deleteGroupMembers(data.getStringArrayListExtra("SELECTED_LIST"));
            }
        } else if (requestCode == 112) {
            // Result code 3 is the only one acted on; the returned SELECTED_LIST is sent as an
            // invitation.
            if (resultCode == 3) {
                inviteGroupMembers(data.getStringArrayListExtra("SELECTED_LIST"));
            }
        }
    }
}
