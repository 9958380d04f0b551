/*
 * Shows the message tab: a conversation list set up by initDefault, plus five red dots. The dots
 * are shown or hidden from the unread counts returned by one getMsgNum request, which init
 * triggers through getList.
 */
package com.dorrivik.elderlyhealthservices.ui.fra;

import android.text.TextUtils;
import android.view.View;

import com.dorrivik.elderlyhealthservices.base.BaseFragment;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.FraHomeMsgBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class HomeMsgFra extends BaseFragment<FraHomeMsgBinding> {
    @Override
    protected FraHomeMsgBinding getBinding() {
        return FraHomeMsgBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        getList();
        binding.conversationLayout.initDefault();
    }

    @Override
    protected void getList() {
        Map<String, Object> map = new HashMap<>();

        // Each of the five counts in the reply drives its own dot, in order xpyNum, qunNum, txNum,
        // xtNum and hdNum for dot1 to dot5.
        ObservableUtil.addObservable(RetrofitClient.getApiService().getMsgNum(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(getContext()) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                initNumView(bean.result.xpyNum,binding.dot1);
                initNumView(bean.result.qunNum,binding.dot2);
                initNumView(bean.result.txNum,binding.dot3);
                initNumView(bean.result.xtNum,binding.dot4);
                initNumView(bean.result.hdNum,binding.dot5);
            }

        });
    }

    /**
     * Shows the dot only when count parses to an integer above zero. "3" shows it, while "0",
     * "0.5" (intValue 0), "" and null hide it. A non-numeric string makes BigDecimal throw
     * NumberFormatException.
     */
    private void initNumView(String count, View dot) {
        if (!TextUtils.isEmpty(count) && new BigDecimal(count).intValue()>0){
            dot.setVisibility(View.VISIBLE);
        }else {
            dot.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {

    }
}
