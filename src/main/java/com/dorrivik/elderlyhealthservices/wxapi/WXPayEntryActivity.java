/*
 * Receives WeChat Pay responses by intent and finishes right after handing each intent to the
 * IWXAPI. onResp ignores responses that are not pay commands. Success posts PayEvent(0) on the
 * default EventBus, while cancel and failure only show a short toast, so subscribers are never
 * told of a failed payment.
 */
package com.dorrivik.elderlyhealthservices.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorrivik.elderlyhealthservices.bean.event.PayEvent;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat Pay's answer; a completed payment posts PayEvent(0), anything else is only told to the user.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onNewIntent uses this instance, so onCreate must have run first.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The newest intent replaces the launching one, for later getIntent calls.
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Non-payment responses that reach this activity end here with no event and no toast.
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new PayEvent(0));
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            // A cancel shows "payment cancelled". Every other error code falls to "payment failed"
            // below.
            ToastUtil.toastForShort("支付已取消");
        } else {
            ToastUtil.toastForShort("支付失败");
        }
    }
}
