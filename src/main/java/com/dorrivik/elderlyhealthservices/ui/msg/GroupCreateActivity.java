/*
 * A contact and group-member picker whose list, labels and submit action all depend on the integer
 * dataSource extra. It loads either the friend list or a group's member list into the shared list
 * mData, lets the user tick rows in the contact adapter, and mirrors the ticks in a horizontal
 * strip held by selectAdapter. When nothing is ticked, the strip holds a blank ListBean that is
 * recognised by its empty id, and every submit path checks for that case. Submitting routes by
 * dataSource to one of three outcomes: a backend request (create a group, add an administrator,
 * mute or unmute a member), an IM SDK call (transfer ownership, send a custom message), or
 * returning the picked uids to the caller.
 */
package com.dorrivik.elderlyhealthservices.ui.msg;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrivik.elderlyhealthservices.adapter.GroupCreateAdapter;
import com.dorrivik.elderlyhealthservices.adapter.MyContactAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityGroupCreateBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.dialog.ComentLister;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tuikit.tuicontact.component.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建群聊
 */
public class GroupCreateActivity extends BaseActivity<ActivityGroupCreateBinding> {

    /**
     * Holds search results, not ticked members. The strip's search callback refills it with the
     * entries of mData whose name or uname contains the query. Until the query is emptied, it
     * replaces mData in the list, the index bar and the decoration.
     */
    private ArrayList<ListBean> mSelectMembers = new ArrayList<>();
    private CustomLinearLayoutManager mManager;
    /**
     * The full loaded list, handed by reference to the contact adapter, the SuspensionDecoration
     * and the index bar. Loaders clear and refill it in place, then pass it to all three again so
     * they stay in step.
     */
    private List<ListBean> mData = new ArrayList<>();
    private MyContactAdapter mAdapter;

    /**
     * The horizontal strip of ticked entries. After each select or remove handler finishes, it is
     * non-empty: a blank ListBean stands in when nothing is ticked.
     */
    private GroupCreateAdapter selectAdapter;
    private SuspensionDecoration mDecoration;
    /**
     * Read from the intent in init and passed to the contact adapter. When true, ticking a row
     * replaces whatever the strip held.
     */
    private boolean isSingleSelectMode = false;
    public interface OnSelectChangedListener {
        default void onSelectChanged(ListBean userInfo, int position, boolean isSelect) {};
    }
    /**
     * Blocks a second submit while a backend request is in flight. It is set before the request
     * and cleared on error or failure, so a failed request can be retried.
     */
    private boolean mCreating;
    private String groupId;
    /**
     * The code also uses 1 and 9 (friend list) and 10 (group members with irole "1"). The default
     * of -1 matches no branch, so nothing loads and submit does nothing.
     */
    private int dataSource;//5--添加群管理员 6--解除禁言 7--群内禁言 8--转让群主
    /**
     * Only read in mode 7. The right-hand button requests the opposite of this state.
     */
    private boolean isAllMuted=false;
    /**
     * Mode 9 payload. Its bytes are sent unchanged as a custom message to the first ticked
     * contact.
     */
    private String json;
    private int role;

    @Override
    protected ActivityGroupCreateBinding getBinding() {
        return ActivityGroupCreateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Every extra is read before any view setup, because the title, the visibility changes and
        // getList all branch on them.
        dataSource = getIntent().getIntExtra("dataSource", -1);
        groupId = getIntent().getStringExtra("groupId");
        json = getIntent().getStringExtra("json");
        role=getIntent().getIntExtra("role",-1);
        isSingleSelectMode=getIntent().getBooleanExtra("isSingleSelectMode",false);
        // Modes not listed here, such as 10, keep the layout's default title.
        if (dataSource==1||dataSource==9){
            baseBinding.title.setText("选择联系人");
        }else if (dataSource == 5) {
            baseBinding.title.setText("添加群管理员");
        } else if(dataSource==7){
            isAllMuted=getIntent().getBooleanExtra("isAllMuted",false);
            baseBinding.title.setText("群内禁言");
            binding.btnSubmit.setText("设置禁言");
            // Mode 7 offers mute-all through the right-hand text, hides the strip and its divider,
            // and shows the tips link that opens the unmute screen.
            baseBinding.rightText.setVisibility(View.VISIBLE);
            if (isAllMuted){
                baseBinding.rightText.setText("解除全员禁言");
            }else{
                baseBinding.rightText.setText("全员禁言");
            }
            binding.recycler.setVisibility(View.GONE);
            binding.line.setVisibility(View.GONE);
            binding.tvTips.setVisibility(View.VISIBLE);
        }else if (dataSource==6){
            baseBinding.title.setText("解除禁言");
            binding.btnSubmit.setText("解除禁言");
            binding.cl.setVisibility(View.GONE);
        }else if (dataSource==8){
            baseBinding.title.setText("转让群主");
            binding.cl.setVisibility(View.GONE);
        }

        // The strip starts with a blank entry, so the submit checks below always have an item 0 to
        // inspect.
        selectAdapter = new GroupCreateAdapter();
        binding.recycler.setAdapter(selectAdapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false));
        selectAdapter.getData().add(new ListBean());
        selectAdapter.notifyDataSetChanged();

        mManager = new CustomLinearLayoutManager(mContext);
        binding.contactMemberList.setLayoutManager(mManager);
        mAdapter = new MyContactAdapter(mData);
        binding.contactMemberList.setAdapter(mAdapter);
        // The decoration is kept in mDecoration so loaders and the search callback can give it new
        // data later.
        binding.contactMemberList
                .addItemDecoration(mDecoration = new SuspensionDecoration(mContext, mData));
        // The index bar shares mManager so that tapping a letter scrolls the contact list.
        binding.contactIndexBar.setPressedShowTextView(binding.contactTvSideBarHint)
                .setNeedRealIndex(false).setLayoutManager(mManager);
        mAdapter.setSingleSelectMode(isSingleSelectMode);
        // Mirrors ticks into the strip. For example, in multi-select the strip starts as [blank].
        // Ticking A drops the blank, giving [A]; ticking B gives [A, B]; unticking A leaves [B];
        // unticking B leaves [], which is refilled with a blank.
        mAdapter.setOnSelectChangedListener(new OnSelectChangedListener() {
            @Override
            public void onSelectChanged(ListBean userInfo, int position, boolean isSelect) {
                 if (isSelect) {
                    // In single-select mode the strip is cleared first, so a new tick replaces the
                    // previous pick or the blank alike.
                    if (isSingleSelectMode) {
                        selectAdapter.getData().clear();
                    } else if (selectAdapter.getItemCount() == 1 && TextUtils.isEmpty((selectAdapter.getData().get(0).id))) {
                        selectAdapter.getData().remove(0);
                    }
                    selectAdapter.getData().add(userInfo);
                } else {
                    // List.remove(Object) matches by ListBean.equals, so the entry passed on
                    // untick must equal the one added on tick.
                    selectAdapter.getData().remove(userInfo);
                }
                if (selectAdapter.getItemCount() == 0) {
                    selectAdapter.getData().clear();
                    selectAdapter.getData().add(new ListBean());
                    selectAdapter.notifyDataSetChanged();
                } else {
                    selectAdapter.notifyDataSetChanged();
                    // The scroll is posted so it runs after the strip has laid out the item just
                    // added, landing on the last position.
                    binding.recycler.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.recycler.scrollToPosition(selectAdapter.getItemCount() - 1);
                        }
                    });
                  }
            }
        });
        // Called last, so the adapter, decoration and index bar already exist when the response
        // arrives.
        getList();
    }

    @Override
    public void initListener() {
        // Toggles mute-all for the whole group through the IM SDK. On success it returns result
        // code 116 with the new state under "isAllMuted" and closes; errors leave the screen open
        // with no message.
        baseBinding.rightText.setOnClickListener(view -> {
            V2TIMManager.getGroupManager().muteAllGroupMembers(groupId, !isAllMuted, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    Intent intent=new Intent();
                    intent.putExtra("isAllMuted",!isAllMuted);
                    setResult(116,intent);
                    finish();
                }
                @Override
                public void onError(int i, String s) {

                }
            });
        });

        // Reopens this activity in mode 6, single-select, for the same group, then closes the
        // current screen so Back does not return to it.
        binding.tvTips.setOnClickListener(view -> {
            Intent intent=new Intent(mContext, GroupCreateActivity.class);
            intent.putExtra("dataSource",6);
            intent.putExtra("groupId",groupId);
            intent.putExtra("isSingleSelectMode",true);
            startActivity(intent);
            finish();
        });
        // Tapping a strip entry removes it and unticks the matching row. Its id leaves the
        // adapter's already-selected list, and its memberType is used as the row position in the
        // contact list whose isCheck is cleared and redrawn.
        selectAdapter.setItemListener(new BaseAdapter.onItemListener<ListBean, Object>() {
            @Override
            public void onItem(Object o, ListBean m, int pos) {
                selectAdapter.getData().remove(pos);
                selectAdapter.notifyItemRemoved(pos);
                // If removing the last pick empties the strip, the blank is put back.
                if (selectAdapter.getItemCount() == 0) {
                    selectAdapter.getData().clear();
                    selectAdapter.getData().add(new ListBean());
                }
                selectAdapter.notifyDataSetChanged();
                mAdapter.getAlreadySelectedList().remove(m.id);
                mAdapter.getItem(m.memberType).isCheck = false;
                mAdapter.notifyItemChanged(m.memberType);
            }
        });

        // Search from the strip's input. An empty query restores mData. Otherwise an entry matches
        // on name when name is non-empty, and on uname only when name is empty. For example, the
        // query "Li" keeps "Lily" but skips a row with an empty name and uname "Tom".
        // String.contains is case-sensitive.
        selectAdapter.setComentLister(new ComentLister() {
            @Override
            public void comfir(Object anint, String str) {
                mSelectMembers.clear();
                if (TextUtils.isEmpty(str)){
                    mAdapter.setDataSource(mData);
                    binding.contactIndexBar.setSourceDatas(mData).invalidate();
                    mDecoration.setDatas(mData);
                    return;
                }
                for (ListBean info : mData) {
                    if (!TextUtils.isEmpty(info.name)){
                        if (info.name.contains(str)){
                            mSelectMembers.add(info);
                        }
                    }else{
                        if (!TextUtils.isEmpty(info.uname)&&info.uname.contains(str)) {
                            mSelectMembers.add(info);
                        }
                    }
                }
                mAdapter.setDataSource(mSelectMembers);
                binding.contactIndexBar.setSourceDatas(mSelectMembers).invalidate();
                mDecoration.setDatas(mSelectMembers);
            }
        });
        // Routes the submit on dataSource. The zero-count branch runs only if the strip is empty,
        // which the blank normally prevents.
        binding.btnSubmit.setOnClickListener(view -> {
            if (selectAdapter.getItemCount()==0){
                finish();
                return;
            }
            // Mode 10 returns the uid of every strip entry under "SELECTED_LIST" with result code
            // 3. A strip holding only the blank closes without setting a result.
            if (dataSource==10){
                if (selectAdapter.getItemCount() == 1 && TextUtils.isEmpty((selectAdapter.getData().get(0).id))) {
                    finish();
                    return;
                }
                ArrayList<String> arrayList = new ArrayList<>();
                for (int i = 0; i < selectAdapter.getItemCount(); i++) {
                    arrayList.add(selectAdapter.getData().get(i).uid);
                }
                Intent intent1 = new Intent();
                intent1.putExtra("SELECTED_LIST", arrayList);
                setResult(3, intent1);
                finish();
            }else if (dataSource == 5) {
                saveQunPeopGlInfo();
            } else if (dataSource==1){
                if (TextUtils.isEmpty(groupId)){
                    createGroupChat();
                }else{
                    if (selectAdapter.getItemCount() == 1 && TextUtils.isEmpty((selectAdapter.getData().get(0).id))) {
                        finish();
                        return;
                    }
                    ArrayList<String> arrayList = new ArrayList<>();
                    for (int i = 0; i < selectAdapter.getItemCount(); i++) {
                        arrayList.add(selectAdapter.getData().get(i).uid);
                    }
                    Intent intent1 = new Intent();
                    intent1.putExtra("SELECTED_LIST", arrayList);
                    setResult(3, intent1);
                    finish();
                }
            }else if (dataSource==6){
                saveQunPeopJyInfo();
            } else if (dataSource==7){
                saveQunPeopJyInfo();
            }else if (dataSource==8){
                if (selectAdapter.getItemCount()<1){
                    return;
                }
                if (selectAdapter.getItemCount() == 1 && TextUtils.isEmpty((selectAdapter.getData().get(0).id))) {
                    return;
                }
                V2TIMManager.getGroupManager().transferGroupOwner(groupId, selectAdapter.getData().get(0).uid, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        EventBus.getDefault().post(new RefreshEvent(103));
                        finish();
                    }

                    @Override
                    public void onError(int i, String s) {
                        ToastUtil.toastShortMessage(s);
                    }
                });
            }else if (dataSource==9){
                if (selectAdapter.getItemCount()<1){
                    return;
                }
                if (selectAdapter.getItemCount() == 1 && TextUtils.isEmpty((selectAdapter.getData().get(0).id))) {
                    return;
                }

                V2TIMManager.getInstance().sendC2CCustomMessage(json.getBytes(), selectAdapter.getData().get(0).uid, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        EventBus.getDefault().post(new RefreshEvent(101));
                        finish();
                    }
                    @Override
                    public void onError(int i, String s) {
                        ToastUtil.toastShortMessage(s);
                    }
                });
            }
        });
    }

    @Override
    protected void getList() {
        // Picks the loader. Modes 5 and 10 request type "4", mode 6 requests "1" and mode 7
        // requests "3". Modes 1 and 9 load friends, and mode 8 reads members straight from the IM
        // SDK.
        if (dataSource==5){
            findQunPeopleList("4");
        }else if(dataSource==10){
            findQunPeopleList("4");
        }else if (dataSource==1||dataSource==9){
            findHaoyList();
        }else if (dataSource==6){
            findQunPeopleList("1");
        }else if (dataSource==7){
            findQunPeopleList("3");
        }else if (dataSource==8){
            // Starts at sequence 0 and requests no further page; failures show the SDK's message.
            V2TIMManager.getGroupManager().getGroupMemberList(groupId, 4, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                @Override
                public void onSuccess(V2TIMGroupMemberInfoResult result) {
                    List<ListBean> members=new ArrayList<>();
                    for (V2TIMGroupMemberFullInfo item : result.getMemberInfoList()) {
                        Log.e("TAD", "getMuteUntil:" + item.getMuteUntil());
                        ListBean memberBean=new ListBean();
                        // The display name prefers the group name card and falls back to the
                        // nickname. uid, id and uimg all take the user ID, so the blank-id checks
                        // treat every row as a real pick.
                        memberBean.uname=TextUtils.isEmpty(item.getNameCard())?item.getNickName():item.getNameCard();
                        memberBean.uimg=item.getUserID();
                        memberBean.uid=item.getUserID();
                        memberBean.id=item.getUserID();
                        members.add(memberBean);
                    }
                    mData.clear();
                    mData.addAll(members);
                    mAdapter.setDataSource(mData);
                    binding.contactIndexBar.setSourceDatas(mData).invalidate();
                    mDecoration.setDatas(mData);
                }

                @Override
                public void onError(int i, String s) {
                    ToastUtil.toastShortMessage(s);
                }
            });
        }
    }


    /**
     * Sends every ticked uid as "uids" to saveQunInfo. It returns early if a request is in flight
     * or the strip is empty or blank-only. Success posts RefreshEvent 103 and closes without
     * clearing mCreating, since the screen is gone.
     */
    private void createGroupChat() {
        if (mCreating) {
            return;
        }
        if (selectAdapter.getItemCount() < 1) {
            return;
        }
        if (selectAdapter.getItemCount() == 1 && TextUtils.isEmpty((selectAdapter.getData().get(0).id))) {
            return;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < selectAdapter.getItemCount(); i++) {
            arrayList.add(selectAdapter.getData().get(i).uid);
        }
        Log.e("TAD", selectAdapter.getItemCount()+arrayList.toString());
        mCreating = true;
        Map<String, Object> map = new HashMap<>();
        map.put("uids", arrayList);
        ObservableUtil.addObservable(RetrofitClient.getApiService().saveQunInfo(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(mContext) {
            @Override
            public void onResponse(ResultBean<String> body) {
                super.onResponse(body);
                EventBus.getDefault().post(new RefreshEvent(103));
                finish();
            }
            @Override
            public void onError(String msg) {
                super.onError(msg);
                mCreating = false;
            }

            @Override
            public void onFailure(String status, String msg) {
                super.onFailure(status, msg);
                mCreating = false;
            }
        });
     }

    /**
     * 添加群管理员
     */
    private void saveQunPeopGlInfo() {
        // Uses the same three guards as createGroupChat. Only the id of the first strip entry is
        // sent as peopId, so any later ticks are not part of the request.
        if (mCreating) {
            return;
        }
        if (selectAdapter.getItemCount() < 1) {
            return;
        }
        if (selectAdapter.getItemCount() == 1 && TextUtils.isEmpty((selectAdapter.getData().get(0).id))) {
            return;
        }

        mCreating = true;
        Map<String, Object> map = new HashMap<>();
        map.put("qunId", groupId);
        map.put("peopId", selectAdapter.getData().get(0).id);

        ObservableUtil.addObservable(RetrofitClient.getApiService().saveQunPeopGlInfo(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(mContext) {
            @Override
            public void onResponse(ResultBean<String> body) {
                super.onResponse(body);
                mCreating = false;
                EventBus.getDefault().post(new RefreshEvent(103));
                finish();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mCreating = false;
            }

            @Override
            public void onFailure(String status, String msg) {
                super.onFailure(status, msg);
                mCreating = false;
            }
        });
    }
    /**
     * Shared by modes 6 and 7: it sends qunId and the first strip entry's id as peopId, guarded
     * like the other submits. Success closes the screen without posting a refresh event.
     */
    private void saveQunPeopJyInfo() {
        if (mCreating) {
            return;
        }
        if (selectAdapter.getItemCount() < 1) {
            return;
        }
        if (selectAdapter.getItemCount() == 1 && TextUtils.isEmpty((selectAdapter.getData().get(0).id))) {
            return;
        }

        mCreating = true;
        Map<String, Object> map = new HashMap<>();
        map.put("qunId", groupId);
        map.put("peopId", selectAdapter.getData().get(0).id);

        ObservableUtil.addObservable(RetrofitClient.getApiService().saveQunPeopJyInfo(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(mContext) {
            @Override
            public void onResponse(ResultBean<String> body) {
                super.onResponse(body);
                finish();
                mCreating = false;
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mCreating = false;
            }

            @Override
            public void onFailure(String status, String msg) {
                super.onFailure(status, msg);
                mCreating = false;
            }
        });
    }
    private void jinyan() {
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, 4, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult result) {
                List<ListBean> members=new ArrayList<>();
                for (V2TIMGroupMemberFullInfo item : result.getMemberInfoList()) {
                    Log.e("TAD", "getMuteUntil:" + item.getMuteUntil());
                    ListBean memberBean=new ListBean();
                    if (dataSource==6){
                        if (item.getMuteUntil()!=0){
                            memberBean.uname=TextUtils.isEmpty(item.getNameCard())?item.getNickName():item.getNameCard();
                            memberBean.uimg=item.getUserID();
                            memberBean.uid=item.getUserID();
                            members.add(memberBean);
                        }
                    }else if (dataSource==7){
                        if (item.getMuteUntil()==0){
                            memberBean.uname=TextUtils.isEmpty(item.getNameCard())?item.getNickName():item.getNameCard();
                            memberBean.uimg=item.getUserID();
                            memberBean.uid=item.getUserID();
                            members.add(memberBean);
                        }
                    }
                }
                mData.clear();
                mData.addAll(members);
                mAdapter.setDataSource(mData);
                binding.contactIndexBar.setSourceDatas(mData).invalidate();
                mDecoration.setDatas(mData);
            }
            @Override
            public void onError(int i, String s) {

            }
        });
    }
    /**
     * Fetches page 1 with size 10000 in a single request. Modes 7 and 10 keep only members whose
     * irole is "1", and other modes keep the whole list. The three views are then refreshed from
     * mData.
     */
    protected void findQunPeopleList(String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "10000");
        map.put("qunId", groupId);
        map.put("type", type);
        ObservableUtil.addObservable(RetrofitClient.getApiService().findQunPeopleList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(mContext) {
            @Override
            public void onResponse(ResultBean<ListBean> body) {
                super.onResponse(body);
                mData.clear();
                if (dataSource==7){
                    for (ListBean bean : body.dataList) {
                        if (TextUtils.equals("1",bean.irole)){
                            mData.add(bean);
                        }
                    }
                }else if(dataSource==10) {
                    for (ListBean bean : body.dataList) {
                        if (TextUtils.equals("1",bean.irole)){
                            mData.add(bean);
                        }
                    }
                }else{
                    mData.addAll(body.dataList);
                }
                mAdapter.setDataSource(mData);
                binding.contactIndexBar.setSourceDatas(mData).invalidate();
                mDecoration.setDatas(mData);
            }
        });
    }

    /**
     * Loads friends with page size 10000. When a groupId is given and a "SELECTED_LIST" extra is
     * present, friends whose uid appears in that list are left out, each friend being compared
     * against every uid in it. For example, friends A, B, C with the list [B] show A and C.
     * Without a groupId or without the extra, every friend is shown.
     */
    protected void findHaoyList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "10000");
        ObservableUtil.addObservable(RetrofitClient.getApiService().findHaoyList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(mContext) {
            @Override
            public void onResponse(ResultBean<ListBean> body) {
                super.onResponse(body);
                mData.clear();
                if (!TextUtils.isEmpty(groupId)){
                    ArrayList<String> arrayList = getIntent().getStringArrayListExtra("SELECTED_LIST");
                    if (arrayList!=null){
                        // skip contacts that were already selected
                        for (ListBean listBean : body.dataList) {
                            boolean isAdd = false;
                            for (String s : arrayList) {
                                if (TextUtils.equals(s, listBean.uid)) {
                                    isAdd = true;
                                }
                            }
                            if (!isAdd) {
                                mData.add(listBean);
                            }
                        }
                    }else{
                        mData.addAll(body.dataList);
                    }

                }else{
                    mData.addAll(body.dataList);
                }
                 // Refreshes the adapter, index bar and decoration together so they index the same
                 // rows.
                 mAdapter.setDataSource(mData);
                binding.contactIndexBar.setSourceDatas(mData).invalidate();
                mDecoration.setDatas(mData);
            }
        });
    }
}
