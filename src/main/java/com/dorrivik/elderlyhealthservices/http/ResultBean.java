/*
 * Holds one server reply: the code and msg strings that ObservableUtil checks, then either a
 * single result or a page of dataList with its totals, plus fields such as tokens, a user id and
 * WeChat payment data that only some replies fill.
 */
package com.dorrivik.elderlyhealthservices.http;

import java.io.Serializable;
import java.util.List;

public class ResultBean<T> implements Serializable {
    public String code;
    public String msg;

    public T result;//响应体

    public List<T> dataList;//列表数据
    public int totalCount;//总条数
    public int totalPage; //总页数

    public WxPaybean prepayInfo;//微信支付信息
    /**
     * integral and allMoney start as "" and "0", so they keep a non-null value whenever a reply
     * leaves them unset.
     */
    public String integral = "";
    public String token; //用户状态保持标识
    public String apptoken;
    public String uid; //用户ID
    public String url;
    public String isPhone;
    public String value;
    public String certifyId;

    public String allMoney = "0";

    public String payInfo2;

    /**
     * A non-static inner class, so each instance belongs to an enclosing ResultBean.
     */
    public class WxPaybean {
        public String appid;
        public String partnerid;
        public String noncestr;
        public String timestamp;
        public String prepayid;
        public String sign;
        public String pre_pay_order_status;
    }


}
