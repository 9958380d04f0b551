/*
 * Edits either the group name (type 1) or the user's own name inside the group (type 2), then
 * posts the change through editQunInfoById. For type 2, the IM name card is updated first and the
 * server call follows only if that succeeds. After the server response, a statically held
 * listener, if one is set, receives the editor text and the screen closes.
 */
package com.dorrivik.elderlyhealthservices.chat;

import android.os.Bundle;

import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.databinding.ActivityMyGroupNameBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;
import android.widget.Toast;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 更改群名字
 */
public class MyGroupNameActivity extends BaseActivity<ActivityMyGroupNameBinding> {

    /**
     * Static, so a single listener is shared by all instances. It stays in place until
     * setOnGroupNameChangedListener replaces it.
     */
    private static OnGroupNameChangedListener changedListener;
    private String groupId;
    /**
     * 1、群聊名称
     * 2、群昵称
     */
    private int type;

    @Override
    protected ActivityMyGroupNameBinding getBinding() {
        return ActivityMyGroupNameBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        baseBinding.title.setText("更改名字");
        groupId = getIntent().getStringExtra("groupId");
        // Defaults to -1 when the extra is missing. Any value other than 1 or 2 sends only the id.
        type = getIntent().getIntExtra("type", -1);

    }

    @Override
    protected void getList() {

    }

    @Override
    public void initListener() {

        binding.btnSubmit.setOnClickListener(v -> {
            Map<String, Object> params = new HashMap<>();
            params.put("id", groupId);
            // The type chooses the server key: 1 sends "qunName" and 2 sends "name". Both carry
            // the same editor text.
            if (type == 1){
                params.put("qunName", binding.tvEditor.getText().toString());
            } else if (type == 2) {
                params.put("name", binding.tvEditor.getText().toString());
                // The member info holds only the current user's ID, read from "uid", and the new
                // name card.
                V2TIMGroupMemberFullInfo v2TIMGroupMemberFullInfo = new V2TIMGroupMemberFullInfo();
                v2TIMGroupMemberFullInfo.setUserID(SharePrefUtil.getString("uid", ""));
                v2TIMGroupMemberFullInfo.setNameCard(binding.tvEditor.getText().toString());
                // The server request is sent only after the IM name card has been updated.
                V2TIMManager.getGroupManager().setGroupMemberInfo(groupId, v2TIMGroupMemberFullInfo, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        submit(params);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // If the IM update fails, the SDK's description is shown, nothing is sent
                        // to the server and the screen stays open.
                        Toast.makeText(MyGroupNameActivity.this, desc, Toast.LENGTH_SHORT).show();
                    }
                });
                // This return keeps the shared submit below from running at once, so for type 2
                // submit runs only from onSuccess.
                return;
            }
            submit(params);
        });

    }

    /**
     * The listener receives the editor's text at the moment the response arrives, read directly
     * from the field rather than from params.
     */
    private void submit(Map<String, Object> params) {
        ObservableUtil.addObservable(RetrofitClient.getApiService().editQunInfoById(ObservableUtil.getRequestBody(params)),
                new SpotsCallBack<String>(mContext) {

                    @Override
                    public void onResponse(ResultBean<String> bean) {
                        super.onResponse(bean);
                        if (changedListener != null) {
                            changedListener.onChanged(binding.tvEditor.getText().toString());
                        }
                        finish();
                    }
                });
    }

    /**
     * 编辑群信息完成 的接口
     */
    public interface OnGroupNameChangedListener {

        void onChanged(String text);
    }

    /**
     * Callers register before the screen opens. Passing null removes the listener.
     */
    public static void setOnGroupNameChangedListener(OnGroupNameChangedListener changedListener) {
        MyGroupNameActivity.changedListener = changedListener;
    }
}
