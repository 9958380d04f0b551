/*
 * Hosts four tabs of interaction messages, each a HuDongMsgFra built with its own numeric code,
 * and sends a readCustMessage request with type "5" when opened. It has no list or listeners of
 * its own, so getList and initListener are empty.
 */
package com.dorrivik.elderlyhealthservices.ui.msg;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.databinding.ActivityMyYuyueBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.ui.fra.HuDongMsgFra;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HuDongMsgActivity extends BaseActivity<ActivityMyYuyueBinding> {
    @Override
    protected ActivityMyYuyueBinding getBinding() {
        return ActivityMyYuyueBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle bundle) {
        baseBinding.title.setText("互动消息");


        // Titles pair with fragments by position: the first goes with code 5, then 6, 7 and 9, so
        // both lists must keep the same order and length.
        String[] strings = new String[]{"评论消息", "点赞消息", "转发消息", "关注消息"};

        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new HuDongMsgFra(5));
        list.add(new HuDongMsgFra(6));
        list.add(new HuDongMsgFra(7));
        list.add(new HuDongMsgFra(9));

        binding.tab.setViewPager(binding.viewPager, strings, getSupportFragmentManager(), list);

        Map<String, Object> params = new HashMap();
        params.put("type", "5");

        // The callback is null, so the response is not handled.
        ObservableUtil.addObservable(RetrofitClient.getApiService().readCustMessage(ObservableUtil.getRequestBody(params)),null);

    }

    @Override
    protected void getList() {

    }

    @Override
    public void initListener() {

    }
}
