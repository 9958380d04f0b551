/*
 * Drives a chat group's settings screen: the member grid, name, ID, avatar, notice, own nickname,
 * pin switch, QR entry, management, clearing history, reporting, and dissolving or quitting.
 * loadGroupInfo first fetches the group's server-side detail over Retrofit, saves its flags in
 * SharePrefUtil and sets the QR row's visibility, then asks the GroupInfoPresenter to load the
 * group. setGroupInfo fills every view from a GroupInfo; it is reached directly, through
 * getGroupMembers, through onGroupInfoChanged or after an avatar change. A presenter must be set
 * before any of these run. Taps go through one onClick, which opens edit screens or confirmation
 * dialogs; the edit screens report back through static listeners registered just before each
 * launch.
 */
package com.dorrivik.elderlyhealthservices.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.dialog.ComentLister;
import com.dorrivik.elderlyhealthservices.ui.dialog.NormalDialog;
import com.dorrivik.elderlyhealthservices.ui.dialog.TelDialog;
import com.dorrivik.elderlyhealthservices.ui.msg.QrQun2Activity;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.LineControllerView;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;
import com.tencent.qcloud.tuikit.timcommon.util.TUIUtil;
import com.tencent.qcloud.tuikit.tuigroup.TUIGroupService;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuigroup.classicui.interfaces.IGroupMemberListener;
import com.tencent.qcloud.tuikit.tuigroup.classicui.page.GroupInfoFragment;
import com.tencent.qcloud.tuikit.tuigroup.classicui.page.GroupMemberActivity;
import com.tencent.qcloud.tuikit.tuigroup.classicui.widget.GroupInfoAdapter;
import com.tencent.qcloud.tuikit.tuigroup.interfaces.IGroupMemberLayout;
import com.tencent.qcloud.tuikit.tuigroup.presenter.GroupInfoPresenter;
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements IGroupMemberLayout so group changes can be pushed into it, and acts as the single
 * click listener for every tappable row it inflates.
 */
public class MyGroupInfoLayout extends LinearLayout implements IGroupMemberLayout, View.OnClickListener {
    private static final String TAG = MyGroupInfoLayout.class.getSimpleName();
    /**
     * Null until setGroupInfo runs. onClick and the pin switch check for null, but initView,
     * setGunImg, modifyGroupAvatar, delQunInfoById and changeGroupOwner assume it is already set.
     */
    private GroupInfo mGroupInfo;
    /**
     * Injected through setGroupInfoPresenter and used without a null check by the pin switch,
     * loading, member fetching, avatar changes and dissolving or quitting, so it must be set
     * first.
     */
    private GroupInfoPresenter mPresenter;
    private GridView memberList;
    private LineControllerView mGroupNameView;
    private LineControllerView mGroupIDView;
    private LineControllerView mGroupManageView;
    private LineControllerView mTopSwitchView;
    private LineControllerView mNickView;
    private ImageView mGroupIcon;
    private LinearLayout mGroupQr;
    private View mGroupNotice;
    private TextView mGroupNoticeText;
    private GroupInfoAdapter mMemberAdapter;
    private TextView mDissolveBtn;
    private LinearLayout mClearMsgBtn;
    private OnButtonClickListener mListener;
    private GroupInfoFragment.OnModifyGroupAvatarListener onModifyGroupAvatarListener;
    private IGroupMemberListener mMemberPreviewListener;
    private LinearLayout mMoreMembers;
    private ArrayList<String> mJoinTypes = new ArrayList<>();
    private ArrayList<String> mInviteTypes = new ArrayList<>();
    /**
     * Server-side group detail from getQunDetailById. It stays null until that response arrives,
     * and the QR row ignores taps until then.
     */
    private ListBean listBean;


    public MyGroupInfoLayout(Context context) {
        super(context);
        init();
    }

    public MyGroupInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyGroupInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each constructor calls this, so every view field is bound and every listener attached as
     * soon as the layout exists.
     */
    private void init() {
        inflate(getContext(), R.layout.my_group_info_layout, this);
        memberList = findViewById(R.id.group_members);
        // Created here, before any setter can run, so setRouter and setGroupInfoPresenter always
        // find an adapter to forward to.
        mMemberAdapter = new GroupInfoAdapter();// 成员列表
        memberList.setAdapter(mMemberAdapter);

        mMoreMembers = findViewById(R.id.view_more_group_members);
        mMoreMembers.setOnClickListener(this);

        mGroupQr = findViewById(R.id.ll_group_qr);
        mGroupQr.setOnClickListener(this);

        mGroupIDView = findViewById(R.id.group_account);// 群id

        mGroupNameView = findViewById(R.id.group_name);// 群昵称
        mGroupNameView.setOnClickListener(this);

        mGroupIcon = findViewById(R.id.group_img);// 群头像
        mGroupIcon.setOnClickListener(this);

        mGroupNotice = findViewById(R.id.group_notice);// 群公告
        mGroupNotice.setOnClickListener(this);
        mGroupNoticeText = findViewById(R.id.group_notice_text);// 群公告内容

        mGroupManageView = findViewById(R.id.group_manage);// 群管理
        mGroupManageView.setOnClickListener(this);

        mNickView = findViewById(R.id.self_nickname_bar);// 我在群聊里的昵称
        mNickView.setOnClickListener(this);
        mNickView.setCanNav(true);

        mTopSwitchView = findViewById(R.id.chat_to_top_switch);// 是否置顶会话
        mTopSwitchView.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                // A toggle made before group info arrives is not sent anywhere; the switch just
                // keeps its new checked state.
                if (mGroupInfo == null) {
                    return;
                }
                // Pins or unpins the conversation for this group ID, following the switch's new
                // state.
                mPresenter.setTopConversation(mGroupInfo.getId(), isChecked, new IUIKitCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        ToastUtil.toastShortMessage(module + ", Error code = " + errCode + ", desc = " + errMsg);
                        // On failure the switch is set to unchecked, whichever way it was toggled,
                        // and the error is shown as a short toast.
                        buttonView.setChecked(false);
                    }
                });
            }
        });

        mDissolveBtn = findViewById(R.id.group_dissolve_button);
        mDissolveBtn.setOnClickListener(this);

        mClearMsgBtn = findViewById(R.id.group_clear_msg_button);
        mClearMsgBtn.setOnClickListener(this);

        findViewById(R.id.group_report_button).setOnClickListener(this);// 群举报
    }

    /**
     * Keeps the listener and hands it to the member adapter, which uses it for actions on the
     * member grid.
     */
    public void setRouter(IGroupMemberListener memberListener) {
        mMemberPreviewListener = memberListener;
        mMemberAdapter.setManagerCallBack(mMemberPreviewListener);
    }

    /**
     * Loads the avatar with 5dp rounded corners, falling back to a default icon chosen by group
     * type. It needs mGroupInfo to be set.
     */
    private void initView() {
        int radius = ScreenUtil.dip2px(5);
        GlideEngine.loadUserIcon(mGroupIcon, mGroupInfo.getFaceUrl(), TUIUtil.getDefaultGroupIconResIDByGroupType(getContext(), mGroupInfo.getGroupType()), radius);
    }

    /**
     * Also hands the presenter to the member adapter; the null check always passes after
     * construction because init creates the adapter.
     */
    public void setGroupInfoPresenter(GroupInfoPresenter presenter) {
        mPresenter = presenter;
        if (mMemberAdapter != null) {
            mMemberAdapter.setPresenter(presenter);
        }
    }

    /**
     * This layout supplies no title bar, so callers of the interface get null.
     */
    @Override
    public TitleBarLayout getTitleBar() {
        return null;
    }

    @Override
    public void setParentLayout(Object parent) {

    }

    /**
     * Every tap is routed here and dispatched by view ID. Nothing happens until group info is
     * loaded; a tap before that only logs an error.
     */
    @Override
    public void onClick(View v) {
        if (mGroupInfo == null) {
            TUIGroupLog.e(TAG, "mGroupInfo is NULL");
            return;
        }
        if (v.getId() == R.id.group_report_button) {
            Map<String, Object> map = new HashMap<>();
            // The report request sends a fixed id parameter, and the string value in the response
            // is shown in a TelDialog.
            map.put("id", "10");
            ObservableUtil.addObservable(RetrofitClient.getApiService().getParam(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>() {
                @Override
                public void onResponse(ResultBean<String> data) {
                    super.onResponse(data);
                    new TelDialog(MyGroupInfoLayout.this.getContext(), data.value).show();
                }
            });
        } else if (v.getId() == R.id.group_img) {// 群头像，修改的话只能是群主和管理员
            // Only members who can manage the group may change the avatar; for anyone else the tap
            // does nothing. The casts below need the host context to be MyGroupInfoActivity.
            if (mGroupInfo.isCanManagerGroup()) {
                // Without read-storage permission, a dialog asks first, and confirming opens the
                // same picker call as the granted branch.
                if (!PermissionChecker.isCheckReadStorage(SelectMimeType.ofAll(), (MyGroupInfoActivity) getContext())) {
                    //没有权限申请开启
                    new NormalDialog((MyGroupInfoActivity) getContext(), "是否申请相机，存储权限，选择图片视频？", "", "取消", "去申请", new ComentLister() {
                        @Override
                        public void comfir(Object object, String msg) {
                            GlideUtil.PictureSelector((MyGroupInfoActivity) getContext(), 2);
                        }
                    }).show();
                } else {
                    GlideUtil.PictureSelector((MyGroupInfoActivity) getContext(), 2);
                }
            }
        } else if (v.getId() == R.id.view_more_group_members) {// 查看更多成员
            // The full member list opens in its own screen, keyed by group ID.
            Intent intent = new Intent(getContext(), MyGroupMemberActivity.class);
            intent.putExtra("groupId", mGroupInfo.getId());
            getContext().startActivity(intent);
        } else if (v.getId() == R.id.ll_group_qr) {// 群二维码
            // The QR screen needs the image, name and code from the server detail, so the tap is
            // ignored until listBean has loaded.
            if (listBean == null) return;
            Intent intent = new Intent(getContext(), QrQun2Activity.class);
            intent.putExtra("groupId", mGroupInfo.getId());
            intent.putExtra("qunImg", listBean.qunImg);
            intent.putExtra("qunName", listBean.qunName);
            intent.putExtra("erCode", listBean.erCode);
            getContext().startActivity(intent);
        } else if (v.getId() == R.id.group_notice) {// 群公告
            Intent intent = new Intent(getContext(), MyGroupNoticesActivity.class);
            // The listener is static, so it is registered before launch to catch the edited
            // notice. An empty result clears the text and shows the empty-notice hint.
            MyGroupNoticesActivity.setOnGroupNoticeChangedListener(new MyGroupNoticesActivity.OnGroupNoticeChangedListener() {
                @Override
                public void onChanged(String msg) {
                    if (TextUtils.isEmpty(msg)) {
                        mGroupNoticeText.setText("");
                        mGroupNoticeText.setHint(getResources().getString(R.string.group_notice_empty_tip));
                    } else {
                        mGroupNoticeText.setText(msg);
                    }
                }
            });
            intent.putExtra("groupId", mGroupInfo.getId());
            getContext().startActivity(intent);
        } else if (v.getId() == R.id.self_nickname_bar) {//  我在本群的昵称
            Intent intent = new Intent(getContext(), MyGroupNameActivity.class);
            // The own-nickname and group-name rows share MyGroupNameActivity and its static
            // listener, told apart by type 2 or 1. Each tap replaces whichever listener was
            // registered before.
            MyGroupNameActivity.setOnGroupNameChangedListener(new MyGroupNameActivity.OnGroupNameChangedListener() {
                @Override
                public void onChanged(String msg) {
                    mNickView.setContent(msg);
                }
            });
            intent.putExtra("groupId", mGroupInfo.getId());
            intent.putExtra("type", 2);
            getContext().startActivity(intent);
        } else if (v.getId() == R.id.group_name) {//  群昵称
            Intent intent = new Intent(getContext(), MyGroupNameActivity.class);
            MyGroupNameActivity.setOnGroupNameChangedListener(new MyGroupNameActivity.OnGroupNameChangedListener() {
                @Override
                public void onChanged(String msg) {
                    mGroupNameView.setContent(msg);
                }
            });
            intent.putExtra("groupId", mGroupInfo.getId());
            intent.putExtra("type", 1);
            getContext().startActivity(intent);
        } else if (v.getId() == R.id.group_dissolve_button) {// 解散、退出群
            // Only an owner of a group whose type is neither Work nor Private gets the dissolve
            // dialog; everyone else gets the quit dialog. This matches the button label chosen in
            // setGroupInfo.
            if (mGroupInfo.isOwner() && !mGroupInfo.getGroupType().equals("Work") && !mGroupInfo.getGroupType().equals("Private")) {
                new TUIKitDialog(getContext()).builder().setCancelable(true).setCancelOutside(true)
                        .setTitle(getContext().getString(R.string.dismiss_group_tip)).setDialogWidth(0.75f)
                        .setPositiveButton(getContext().getString(com.tencent.qcloud.tuikit.tuichat.R.string.sure), new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dissolving in the IM SDK comes first. Only on success is the
                                // server record deleted and the screen closed by delQunInfoById; a
                                // failure only shows the error text.
                                mPresenter.deleteGroup(new IUIKitCallback<Void>() {
                                    @Override
                                    public void onSuccess(Void data) {
                                        delQunInfoById();
                                    }

                                    @Override
                                    public void onError(String module, int errCode, String errMsg) {
                                        ToastUtil.toastLongMessage(errMsg);
                                    }
                                });
                            }
                        }).setNegativeButton(getContext().getString(com.tencent.qcloud.tuikit.tuichat.R.string.cancel), new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
            } else {
                new TUIKitDialog(getContext()).builder().setCancelable(true).setCancelOutside(true)
                        .setTitle(getContext().getString(R.string.quit_group_tip)).setDialogWidth(0.75f)
                        .setPositiveButton(getContext().getString(com.tencent.qcloud.tuikit.tuichat.R.string.sure), new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // On success the server record is removed and the screen closed.
                                // On failure the host activity is finished right away and the
                                // error code and message are toasted.
                                mPresenter.quitGroup(new IUIKitCallback<Void>() {
                                    @Override
                                    public void onSuccess(Void data) {
                                        delQunInfoById();
                                    }

                                    @Override
                                    public void onError(String module, int errCode, String errMsg) {
                                        ((Activity) getContext()).finish();
                                        ToastUtil.toastShortMessage("quitGroup failed, errCode =  " + errCode + " errMsg = " + errMsg);
                                    }
                                });
                            }
                        }).setNegativeButton(getContext().getString(com.tencent.qcloud.tuikit.tuichat.R.string.cancel), new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
            }
        } else if (v.getId() == R.id.group_clear_msg_button) {// 清空聊天记录
            new TUIKitDialog(getContext()).builder().setCancelable(true).setCancelOutside(true)
                    .setTitle(getContext().getString(R.string.clear_group_msg_tip)).setDialogWidth(0.75f)
                    .setPositiveButton(getContext().getString(com.tencent.qcloud.tuikit.tuichat.R.string.sure), new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Map<String, Object> param = new HashMap<>();
                            param.put("groupId", mGroupInfo.getId());
                            // No local call clears anything here. An eventGroup /
                            // eventSubKeyGroupClearMessage notification with the group ID goes out
                            // through TUICore for subscribers to handle.
                            TUICore.notifyEvent("eventGroup", "eventSubKeyGroupClearMessage", param);
                        }
                    }).setNegativeButton(getContext().getString(com.tencent.qcloud.tuikit.tuichat.R.string.cancel), new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
        } else if (v.getId() == R.id.group_manage) {// 群管理
            Intent intent = new Intent(getContext(), MyGroupManagerActivity.class);
            // Starts in a new task, and passes the current all-muted state so the manager screen
            // opens with it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("groupId", mGroupInfo.getId());
            intent.putExtra("isAllMuted", mGroupInfo.isAllMuted());
            getContext().startActivity(intent);
        }
    }

    /**
     * Opens the member picker in single-select mode (limit 1), excluding the logged-in user. The
     * first ID in the returned "list" is passed to mListener, if one is set. The host context must
     * be an ActivityResultCaller.
     */
    private void changeGroupOwner() {
        ArrayList<String> exList = new ArrayList<>();
        exList.add(TUILogin.getLoginUser());
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSelectMode", true);
        bundle.putString("groupId", mGroupInfo.getId());
        bundle.putInt("limit", 1);
        bundle.putStringArrayList("excludeList", exList);
        bundle.putString("title", getResources().getString(R.string.group_transfer_group_owner));
        TUICore.startActivityForResult((ActivityResultCaller) getContext(), GroupMemberActivity.class, bundle, new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (null != result.getData()) {
                    List<String> users = result.getData().getStringArrayListExtra("list");
                    if (null != users && !users.isEmpty()) {
                        String userId = users.get(0);
                        if (mListener != null) {
                            mListener.onChangeGroupOwner(userId);
                        }
                    }
                }
            }
        });
    }

    /**
     * Entry point for loading. The server detail is fetched first, and the presenter load starts
     * only from inside that response.
     */
    public void loadGroupInfo(String groupID) {
        getQunDetailById(groupID);
    }

    /**
     * Posts qunId through ObservableUtil with a SpotsCallBack. Only the success path in onResponse
     * is handled here.
     */
    private void getQunDetailById(String groupId) {
        Map<String, Object> param = new HashMap<>();
        param.put("qunId", groupId);
        ObservableUtil.addObservable(RetrofitClient.getApiService().getQunDetailById(ObservableUtil.getRequestBody(param)), new SpotsCallBack<ListBean>() {
            @Override
            public void onResponse(ResultBean<ListBean> data) {
                super.onResponse(data);
                // The response's result is used without a null check. Its four flags are written
                // to SharePrefUtil before mPresenter.loadGroupInfo is called; setGroupInfo later
                // reads isYaoq from the same store.
                listBean = data.result;
                SharePrefUtil.saveString("isYaoq", listBean.isYaoq);
                SharePrefUtil.saveString("isOpenErCode", listBean.isOpenErcode);
                SharePrefUtil.saveString("isYaoqCheck", listBean.isYaoqCheck);
                SharePrefUtil.saveString("isAddHaoy", listBean.isAddHaoy);
                // The QR row is shown only when the stored flag equals "1". Any other value, or a
                // missing one, hides it.
                if (TextUtils.equals("1", SharePrefUtil.getString("isOpenErCode", ""))) {
                    mGroupQr.setVisibility(VISIBLE);
                } else {
                    mGroupQr.setVisibility(GONE);
                }
                mPresenter.loadGroupInfo(groupId);
            }
        });
    }

    /**
     * Errors are ignored, so the views keep whatever they showed before.
     */
    public void getGroupMembers(GroupInfo group) {
        mPresenter.getGroupMembers(group, new IUIKitCallback<GroupInfo>() {
            @Override
            public void onSuccess(GroupInfo groupInfo) {
                setGroupInfo(groupInfo);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    /**
     * A null info is ignored. Otherwise it replaces mGroupInfo and refreshes every bound view from
     * it.
     */
    public void setGroupInfo(GroupInfo info) {
        if (info == null) {
            return;
        }
        mGroupInfo = info;
        mGroupNameView.setContent(info.getGroupName());
        mGroupIDView.setContent(info.getId());
        // An empty notice only sets the hint. Unlike the notice listener, it does not clear text
        // already shown.
        if (TextUtils.isEmpty(info.getNotice())) {
            mGroupNoticeText.setHint(getResources().getString(R.string.group_notice_empty_tip));
        } else {
            mGroupNoticeText.setText(info.getNotice());
        }
        ((MyGroupInfoActivity) getContext()).setTitle(info.getMemberCount());
        // The second argument is true only when the stored isYaoq flag equals "1".
        mMemberAdapter.setDataSource(mGroupInfo, TextUtils.equals("1", SharePrefUtil.getString("isYaoq", "")));
        // "More members" appears only when the group has more members than the adapter shows.
        if (info.getMemberCount() > mMemberAdapter.getShootMemberCount()) {
            mMoreMembers.setVisibility(VISIBLE);
        } else {
            mMoreMembers.setVisibility(GONE);
        }
        int columns = memberList.getNumColumns();
        // Rows are ceil(items / columns), and the 1f forces float division. Example: 7 items in 5
        // columns gives ceil(1.4) = 2 rows. Integer division would give 1, leaving the second row
        // without room.
        int row = (int) Math.ceil((mMemberAdapter.getCount() * 1f) / (columns));
        int height = ScreenUtil.dip2px(88);
        ViewGroup.LayoutParams params = memberList.getLayoutParams();
        // Each row gets 88dp, so 2 rows set an explicit height of 176dp in pixels instead of the
        // grid's own measured height.
        params.height = height * row;
        memberList.setLayoutParams(params);



        // The own nickname comes from the presenter, not from the GroupInfo.
        mNickView.setContent(mPresenter.getNickName());

        mTopSwitchView.setChecked(mGroupInfo.isTopChat());
        // A folded conversation masks the pin switch.
        if (mGroupInfo.isFolded()) {
            mTopSwitchView.setMask(true);
        }
        // The label starts as "dissolve" and becomes "exit" for non-owners and for owners of Work
        // or Private groups, mirroring the branch in onClick.
        mDissolveBtn.setText(R.string.dissolve);
        if (mGroupInfo.isOwner()) {
            if (mGroupInfo.getGroupType().equals("Work") || mGroupInfo.getGroupType().equals("Private")) {
                mDissolveBtn.setText(R.string.exit_group);
            }
        } else {
            mDissolveBtn.setText(R.string.exit_group);
        }
        // Management and notice rows are made visible for members who can manage. Otherwise they
        // keep the visibility set in the layout.
        if(mGroupInfo.isCanManagerGroup()){
            mGroupManageView.setVisibility(VISIBLE);
            mGroupNotice.setVisibility(VISIBLE);
        }
        // The avatar is redrawn last, from the face URL of the info just stored.
        initView();// 群头像
    }

    /**
     * Maps an IM group type to its display label. A null or empty type, or any unlisted type,
     * gives "".
     */
    private String convertGroupText(String type) {
        if (TextUtils.isEmpty(type)) {
            return "";
        }
        String text = "";
        if (TextUtils.equals(type, "Private") || TextUtils.equals(type, "Work")) {
            text = getContext().getString(R.string.private_group);
        } else if (TextUtils.equals(type, "Public")) {
            text = getContext().getString(R.string.public_group);
        } else if (TextUtils.equals(type, "ChatRoom") || TextUtils.equals(type, "Meeting")) {
            text = getContext().getString(R.string.chat_room);
        } else if (TextUtils.equals(type, "Community")) {
            text = getContext().getString(R.string.community_group);
        }
        return text;
    }

    /**
     * Handles flags 1 (name), 2 (notice) and 17 (own nickname); any other flag is ignored. Each
     * case calls value.toString(), so value must not be null.
     */
    @Override
    public void onGroupInfoModified(Object value, int modifyFlag) {
        switch (modifyFlag) {
            case 1:// 群名称
                ToastUtil.toastLongMessage(getResources().getString(R.string.modify_group_name_success));
                mGroupNameView.setContent(value.toString());
                break;
            case 2:// 群公告
                // An empty notice clears the text and shows the empty hint, the same as the
                // notice-screen listener.
                if (TextUtils.isEmpty(value.toString())) {
                    mGroupNoticeText.setText("");
                    mGroupNoticeText.setHint(getResources().getString(R.string.group_notice_empty_tip));
                } else {
                    mGroupNoticeText.setText(value.toString());
                }
                ToastUtil.toastLongMessage(getResources().getString(R.string.modify_group_notice_success));
                break;
            case 17:// 群昵称
                ToastUtil.toastLongMessage(getResources().getString(R.string.modify_nickname_success));
                mNickView.setContent(value.toString());
                break;
            default:
                break;
        }
    }

    /**
     * Only stored; nothing in this class calls it.
     */
    public void setOnModifyGroupAvatarListener(GroupInfoFragment.OnModifyGroupAvatarListener onModifyGroupAvatarListener) {
        this.onModifyGroupAvatarListener = onModifyGroupAvatarListener;
    }

    /**
     * Asks the presenter to change the face URL. On success the local copy is updated and all
     * views are refreshed through setGroupInfo; on failure a toast shows the code and message.
     * mGroupInfo must be set.
     */
    public void modifyGroupAvatar(final String avatarUrl) {

        mPresenter.modifyGroupFaceUrl(mGroupInfo.getId(), avatarUrl, new IUIKitCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                mGroupInfo.setFaceUrl(avatarUrl);
                setGroupInfo(mGroupInfo);// 群头像
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage(TUIGroupService.getAppContext().getString(R.string.modify_icon_fail) + ", code = " + errCode + ", info = " + errMsg);
            }
        });
    }

    /**
     * Group changes pushed through the interface go through the same full refresh as a direct
     * call.
     */
    @Override
    public void onGroupInfoChanged(GroupInfo info) {
        setGroupInfo(info);
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Changes only the local face URL and redraws the icon, without calling the presenter.
     * mGroupInfo must be set.
     */
    public void setGunImg(String qunImg) {
        mGroupInfo.setFaceUrl(qunImg);
        initView();// 群头像
    }

    /**
     * Deletes this group's server-side record by qunId, then finishes the host activity when the
     * response arrives. It runs only after dissolving or quitting succeeds.
     */
    private void delQunInfoById() {
        Map<String, Object> param = new HashMap<>();
        param.put("qunId", mGroupInfo.getId());
        ObservableUtil.addObservable(RetrofitClient.getApiService().delQunInfoById(ObservableUtil.getRequestBody(param)), new SpotsCallBack<String>() {
            @Override
            public void onResponse(ResultBean data) {
                super.onResponse(data);
                ((Activity) MyGroupInfoLayout.this.getContext()).finish();
            }
        });
    }


    /**
     * Both methods are no-op defaults, so an implementer overrides only the one it needs.
     */
    public interface OnButtonClickListener {
        default void onSetChatBackground() {
        }

        default void onChangeGroupOwner(String userId) {
        }
    }

}
