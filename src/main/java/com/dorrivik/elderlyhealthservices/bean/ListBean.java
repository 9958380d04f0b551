/*
 * Serializable catch-all record shared by many screens, holding mostly string fields that include
 * nested ListBean lists. Extending BaseIndexPinyinBean lets it feed the index bar, with getTarget
 * supplying the text to index. Identity is based only on id: equals and hashCode both ignore every
 * other field.
 */
package com.dorrivik.elderlyhealthservices.bean;

import android.text.TextUtils;

import com.tencent.qcloud.tuikit.tuicontact.component.indexlib.indexbar.bean.BaseIndexPinyinBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public class ListBean extends BaseIndexPinyinBean implements Serializable {

    public String uid;
    public String type;
    public String phone;
    public String state;
    public String uname;
    public String uaddress;
    public String uimg;
    public String sdate;
    public String img;
    public String content;
    public String prodId;
    public String prodName;
    public String remark;
    public String birthDay;
    public String sex;
    public String linkId;
    public String linkUrl;
    public String isLing;
    public String isYaoq;
    public String isDefault;
    public String lat;
    public String lng;
    public String isReal;
    public String bankNo;
    public String bank;
    public String bkName;
    public String balance;
    public String integral;
    public String djBalance;
    public String totalFee;
    public String todayFee;
    public String totalCount;
    public String todayCount;
    public String isOpenErcode;
    public String name;
    public String status;
    public String couponMoney;
    public String headImg;
    public String idcardImg1;
    public String idcardImg2;
    public String sz;
    public String money;
    /**
     * Starts as an empty list, unlike skuList, sub, subs and the other nested lists, which stay
     * null until assigned.
     */
    public ArrayList<ListBean> dataList = new ArrayList<>();
    public String level;
    
    public String icon;
    public String title;
    public String seniority;
    public String age;
    public String id;
    public String erCode;
    public String erImg;

    public String city;
    public String balance1;
    public String hospital;
    public String date;
    /**
     * Starts as an empty list, so callers can add or iterate without a null check, unlike tuiImg
     * and tuiImgs.
     */
    public ArrayList<String> imgs = new ArrayList<>();
    public String itype;
    public String dno;
    public String info;
    public String shareCode;
    public String baoNum;
    public String dayMoney;
    public String hospitalName;
    public String manMoney;
    public String diMoney;

    /**
     * Unlike most fields this is an int, defaulting to 0.
     */
    public int memberType;
    public String image;
    public String price;
    public String price1;
    public String count;
    public String num;
    public String cdate;
    public String createDate;
    public String model;
    public String kes;
    public String khh;
    /**
     * Defaults to the string "0" rather than null, as do sheng, dya, gya, xuet and zhuanNum.
     */
    public String yiding = "0";
    public String jqx;
    public String sheng = "0";
    
    public String huname;
    
    public String serverName;
    public String serverImg;
    public String serverTime;
    /**
     * Defaults to an empty string rather than null.
     */
    public String cateName = "";
    
    public String isFollow;
    public String isBao;
    public String xpyNum;
    public String xtNum;
    public String kdname;
    public String heCode;
    public String huId;
    public String dactMoney;
    public String txNum;
    
    public String baoDate;
    public String hpNum;
    public String isCang;
    public ArrayList<String> tuiImg;
    public String isVip;
    public String zhe;
    public String isZan;
    public String zanNum;
    public String isAddHaoy;
    public String daNum;
    public String nickname;
    /**
     * Separate field from nickname; the two are never copied into each other here.
     */
    public String nickName;
    
    
    public String skuId;
    public ArrayList<ListBean> skuList;
    public ArrayList<ListBean> skuNameList;
    public String skuname;
    public String syMoney;
    public String smoney;
    public String scity;
    public String saddress;
    public String sregion;
    public String sprovince;
    public String xsState;
    public String xsReason;
    public String smState;
    public String smReason;
    public String jsState;
    public String jsReason;
    public String dya = "0";
    public String gya = "0";
    public String chepai;
    public String zhiw;
    public String zhuany;
    public String label;
    public ArrayList<ListBean> sub;
    public String xuet = "0";
    public String zhuanNum = "0";


    public String juInfo;
    public String shanInfo;
    public String zhongDate;
    public String peopNum;

    public String skunameid;
    public String vin;

    public String score;
    public String address;
    public String distance;
    public String endAdd;
    public String vipImg;
    public String conUrl;
    public String bingContent;

    public String visetId;

    public String chufaDate;
    public String specId;
    public String hplv;
    public String fenshu;
    public String cateId;

    public String yueDate;
    public String specificationName;

    public String tiInfo;
    public String subId;
    public String qunNum;
    public String startAdd;
    public String qunImg;
    public String qunName;
    public ArrayList<ListBean> subs;
    public String orderNum;
    public String shareUname;

    public String vipEndDate;

    public String idcard;
    public String school;
    public String orderNo;

    public String jiuName;
    public String jiuPhone;
    public String jiuIdcard;

    public String pingNum;
    /**
     * Each entry is an id and value pair.
     */
    public ArrayList<SlideshowListBean> specificationList;
    public String jiuSex;
    public String jiuBirthDay;
    public String specName;
    public String peiName;
    public String peiPhone;
    public String fwNum;
    public String qianNUm;
    public String scNum;
    public String yyNum;
    public String kd;
    public String tuiMoney;
    public String isYaoqCheck;
    public String carName;
    public String endDate;

    public String sales;
    public String startDate;
    public String xuel;
    public String tuiInfo;
    public String payType;
    public String tuiCdate;
    public String tuiJuInfo;
    public String tuiContent;
    public String syx;

    public String cancelInfo;
    public String tuiSdate;
    public String tuiNum;
    /**
     * Primitive int, so it defaults to 0 instead of null.
     */
    public int stock;
    
    public ArrayList<ListBean> lvliList;// 履历
    public ArrayList<ListBean> xuetList;// 学历
    public ArrayList<ListBean> jiaoyList;// 教育经历
    public ArrayList<ListBean> xueyList;// 家庭成员
    public ArrayList<String> tuiImgs;
    public String peiAddress;
    public String realName;
    public String irole;
    public String pinyin;

    /**
     * Selection flag, false until set.
     */
    public boolean isCheck;

    
    public String zfbZh;
    public String uphone;
    public String uno;
    public String zfbName;
    public String zfbPhone;
    public String activityId;
    
    public String height;
    public String hasCar;
    public String video;
    public String nation;
    public String chengXin;
    public String zizhi;
    public String hdNum;
    public String zhiWei;
    
    @Override
    public String getTarget() {
        // TextUtils.isEmpty treats both null and "" as empty, so name "" with uname "A" gives "A";
        // if both are empty, uname is returned, possibly null.
        if (TextUtils.isEmpty(name)){
            return uname;
        }
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj == null) {
            return false;
        }
        // The argument must be a ListBean; any other type makes the cast throw ClassCastException.
        ListBean listBean = (ListBean) obj;
        // Two beans with null ids count as equal, so a set keeps one bean per id whatever their
        // other fields.
        return Objects.equals(id, listBean.id);
    }

    @Override
    public int hashCode() {
        // Consistent with equals; a null id hashes to 0.
        return Objects.hashCode(id);
    }
}
