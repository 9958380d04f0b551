/*
 * Shows every member of a group in a four-column grid, loading pages from the IM SDK with a
 * sequence cursor. The cursor nextSeq is shared by the refresh, load-more and response paths.
 * Refresh resets it to 0 and replaces the list. Load-more appends the page that starts at the
 * cursor returned by the previous response.
 */
package com.dorrivik.elderlyhealthservices.chat;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.dorrivik.elderlyhealthservices.adapter.MyGroupMemberAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.databinding.ActivityMyGroupMemberBinding;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

/**
 * 群成员
 */
public class MyGroupMemberActivity extends BaseActivity<ActivityMyGroupMemberBinding> {

    private String groupId;

    /**
     * A value of 0 means the first page when a request is sent. After a response, 0 means the last
     * page has been read; any other value is where the next page starts.
     */
    private long nextSeq;
    private MyGroupMemberAdapter adapter;

    @Override
    protected ActivityMyGroupMemberBinding getBinding() {
        return ActivityMyGroupMemberBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        baseBinding.title.setText("群成员");
        groupId = getIntent().getStringExtra("groupId");
        adapter = new MyGroupMemberAdapter();
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The spacing decoration is added only while none is present, so running this again does
        // not stack extra 23dp gaps.
        if (binding.recycler.getItemDecorationCount() == 0) {
            binding.recycler.addItemDecoration(new GridSpacingItemDecoration(4, ActivityUtil.dpToPx(23), true));
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: the first page returns nextSeq 100, so load-more requests from 100.
                // Once a page returns 0, load-more just ends the spinner without a request.
                if(nextSeq == 0) {
                    refreshLayout.finishLoadMore(true);
                } else {
                    getList();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 0 makes onSuccess replace the adapter contents instead of appending
                // to them.
                nextSeq = 0;
                getList();
            }
        });
        getList();
    }

    @Override
    protected void getList() {
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, nextSeq, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {

            @Override
            public void onError(int code, String desc) {
                // Both indicators are stopped because either one may be spinning. The cursor is
                // left unchanged, so a retry asks for the same page.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult result) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // This tests the cursor the request was sent with, which is why nextSeq is updated
                // only after this branch.
                if(nextSeq == 0) {
                    adapter.loadData(result.getMemberInfoList());
                } else {
                    adapter.addData(result.getMemberInfoList());
                }
                nextSeq = result.getNextSeq();
            }
        });
    }

    @Override
    public void initListener() {

    }
}
