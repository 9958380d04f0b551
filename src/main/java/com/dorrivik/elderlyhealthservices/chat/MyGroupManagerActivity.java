/*
 * Runs the group settings screen. Four switches start from shared-preference values, and an IM SDK
 * owner query decides whether line7 is shown. Three rows open GroupCreateActivity with different
 * dataSource codes. When the screen is destroyed, the switch states are posted to the server
 * together with the group id, and onResponse writes them back to preferences, so the next visit
 * shows what was sent. isAllMuted comes from the launching intent, is handed to the line1 screen,
 * and is replaced by that screen's result under request code 116.
 */
package com.dorrivik.elderlyhealthservices.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.databinding.ActivityMyGroupManagerBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.msg.GroupCreateActivity;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 群管理
 */
public class MyGroupManagerActivity extends BaseActivity<ActivityMyGroupManagerBinding> {

    private String groupId;
    /**
     * Seeded from the "isAllMuted" extra, which defaults to false. It is forwarded to the line1
     * screen and overwritten in onActivityResult.
     */
    private boolean isAllMuted = false;

    @Override
    protected ActivityMyGroupManagerBinding getBinding() {
        return ActivityMyGroupManagerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("群管理");
        groupId = getIntent().getStringExtra("groupId");
        isAllMuted = getIntent().getBooleanExtra("isAllMuted", false);
        // A switch is checked only when its stored value is exactly "1". A missing key reads as ""
        // and leaves the switch unchecked. The same four keys are sent in onDestroy and saved
        // again in editQunInfoById.
        binding.line2.setChecked(TextUtils.equals("1", SharePrefUtil.getString("isYaoq", "")));
        binding.line3.setChecked(TextUtils.equals("1", SharePrefUtil.getString("isOpenErCode", "")));
        binding.line4.setChecked(TextUtils.equals("1", SharePrefUtil.getString("isYaoqCheck", "")));
        binding.line6.setChecked(TextUtils.equals("1", SharePrefUtil.getString("isAddHaoy", "")));

        // Asks for members filtered to the owner, starting at sequence 0. The first returned
        // member's user ID decides whether line7 is visible.
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_OWNER, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult result) {
                if (result.getMemberInfoList() != null) {
                    // If the owner's ID equals the stored "uid", the current user owns the group
                    // and line7 is shown; otherwise it is hidden.
                    if (TextUtils.equals(result.getMemberInfoList().get(0).getUserID(), SharePrefUtil.getString("uid", ""))) {
                        binding.line7.setVisibility(View.VISIBLE);
                    } else {
                        binding.line7.setVisibility(View.GONE);
                    }
                }
            }

            // Errors are ignored, so line7 keeps the visibility the layout gives it.
            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    @Override
    protected void getList() {

    }

    @Override
    public void initListener() {

        // The three rows differ only in the dataSource code they pass: line7 passes 8, line5
        // passes 5 and line1 passes 7. All three are single-select and carry groupId.
        binding.line7.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, GroupCreateActivity.class);
            intent.putExtra("dataSource", 8);
            intent.putExtra("groupId", groupId);
            intent.putExtra("isSingleSelectMode", true);
            startActivity(intent);
        });

        binding.line5.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, GroupCreateActivity.class);
            intent.putExtra("dataSource", 5);
            intent.putExtra("groupId", groupId);
            intent.putExtra("isSingleSelectMode", true);
            startActivity(intent);
        });

        binding.line1.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, GroupCreateActivity.class);
            intent.putExtra("dataSource", 7);
            intent.putExtra("groupId", groupId);
            intent.putExtra("isAllMuted", isAllMuted);
            intent.putExtra("isSingleSelectMode", true);
            // Only line1 waits for a result. The code 116 must match the check in
            // onActivityResult, or the returned mute state is never read.
            startActivityForResult(intent, 116);
        });

    }

    @Override
    protected void onDestroy() {
        // Each switch becomes "1" or "0"; for example, line2 checked gives isYaoq = "1". The
        // values are collected only here, so toggling a switch sends nothing until the screen is
        // destroyed.
        Map<String, Object> params = new HashMap<>();
        params.put("isYaoq", binding.line2.isChecked() ? "1" : "0");
        params.put("isOpenErCode", binding.line3.isChecked() ? "1" : "0");
        params.put("isYaoqCheck", binding.line4.isChecked() ? "1" : "0");
        params.put("isAddHaoy", binding.line6.isChecked() ? "1" : "0");
        editQunInfoById(params);
        super.onDestroy();
    }

    /**
     * 编辑群信息
     */
    private void editQunInfoById(Map<String, Object> params) {
        // Adds "id" to the caller's map, so the four flags and the group id travel in one request.
        params.put("id", groupId);
        ObservableUtil.addObservable(RetrofitClient.getApiService().editQunInfoById(ObservableUtil.getRequestBody(params)),
                new SpotsCallBack<String>() {

                    @Override
                    public void onResponse(ResultBean<String> bean) {
                        super.onResponse(bean);
                        // Preferences change only inside onResponse. The casts hold because
                        // onDestroy stores only Strings under these four keys.
                        SharePrefUtil.saveString("isYaoq", (String) params.get("isYaoq"));
                        SharePrefUtil.saveString("isOpenErCode", (String) params.get("isOpenErCode"));
                        SharePrefUtil.saveString("isYaoqCheck", (String) params.get("isYaoqCheck"));
                        SharePrefUtil.saveString("isAddHaoy", (String) params.get("isAddHaoy"));
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent keeps the previous value. An intent without the extra resets it
        // to false.
        if (requestCode == 116 && data != null) {
            isAllMuted = data.getBooleanExtra("isAllMuted", false);
        }
    }
}
