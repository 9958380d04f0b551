// Stand-in for the Alipay app payment SDK (com.alipay.sdk.app, not served): PayTask hands the server's signed
// order string to the Alipay wallet. No wallet or Alipay service exists on this device, so nothing is ever paid:
// an order string is answered "6001" (payment cancelled), a missing or malformed one "4000" (order error).
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        boolean valid = !TextUtils.isEmpty(orderInfo) && orderInfo.contains("biz_content=");
        result.put("resultStatus", valid ? "6001" : "4000");
        result.put("memo", valid ? "用户中途取消" : "订单支付失败");
        result.put("result", "");
        return result;
    }
}
