package com.dorrivik.stubserver;

import static com.dorrivik.stubserver.Store.dec;
import static com.dorrivik.stubserver.Store.s;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The tests' payment provider: its notice to the backend that a WeChat or Alipay payment went through and, as a
 * shadow of PayTask (with com.alipay.sdk.app instrumented), an Alipay wallet that pays the order and says so.
 */
@Implements(PayTask.class)
public class PaymentProvider {
    private static Store paying;

    /** The provider's notice that the payment of this order number succeeded; false for none that waits. */
    public static boolean notifyPaid(Store st, String orderNo) {
        synchronized (st) {
            JsonObject p = st.table("payment").stream().filter(x -> orderNo.equals(s(x, "orderNo")) && "0".equals(s(x, "status")))
                    .findFirst().orElse(null);
            String table = p == null ? "" : Map.of("server", "serverOrder", "prod", "prodOrder", "chong", "chong", "vip", "vipOrder").get(s(p, "kind"));
            JsonObject rec = p == null ? null : st.find(table, s(p, "refId"));
            if (rec == null || ("server".equals(s(p, "kind")) || "prod".equals(s(p, "kind"))) && !"10".equals(s(rec, "status"))) {
                return false;
            }
            p.addProperty("status", "1");
            rec.addProperty("payType", s(p, "payType"));
            st.settle(s(p, "kind"), rec, dec(p, "money"));
            return true;
        }
    }

    /** From now on the shadowed Alipay wallet pays the orders of this backend. */
    public static void alipayPays(Store st) {
        paying = st;
    }

    @Implementation
    protected Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Matcher m = Pattern.compile("\"out_trade_no\":\"([^\"]+)\"").matcher(orderInfo);
        boolean paid = m.find() && notifyPaid(paying, m.group(1));
        return Map.of("resultStatus", paid ? "9000" : "4000", "memo", "", "result", "");
    }
}
