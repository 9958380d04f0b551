/*
 * Declares the Retrofit client contract for the app's backend; each method maps to one endpoint,
 * and a Retrofit instance turns the interface into working calls. Endpoint paths have no leading
 * slash, so they resolve under BASE_URL. For example, "uploadFile" becomes BASE_URL followed by
 * uploadFile, and "app/ptConfig" lands under the api/v1 segment. Most methods POST a JSON
 * RequestBody that the caller builds, tagged with an explicit Content-Type header. ptConfig and
 * getAnnouncementList use GET, the second with query parameters from a map, and upload sends one
 * multipart part. Every method returns an RxJava 3 Observable of ResultBean: String for action
 * calls, and ListBean or GridBean for data that the screens read.
 */
package com.dorrivik.elderlyhealthservices.http;

import com.dorrivik.elderlyhealthservices.bean.GridBean;
import com.dorrivik.elderlyhealthservices.bean.ListBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * To use this interface, pass it to Retrofit.create. That Retrofit instance needs an RxJava 3 call
 * adapter so the Observable return types are accepted, and a converter that can build ResultBean
 * from the response body. Each subscription to a returned Observable runs a new HTTP request, so
 * subscribing twice sends the request twice. On methods with the JSON header, Retrofit uses the
 * Content-Type from the annotation even if the RequestBody carries its own type. Some Java names
 * differ from their paths: sendSms posts to sendCode, and setVisetDefault posts to
 * setVisetAddressDefault. getKeshiList and getKeshiList2 call the same path but parse the reply
 * into different bean types. The string fields are implicitly public static final constants.
 */
public interface ApiService {
    //正式
    String BASE_URL = "https://203.0.113.10/prod-api/api/v1/";

    /**
     * IP is the server root that BASE_URL extends: BASE_URL is IP followed by "api/v1/". IP keeps
     * its trailing slash, so a relative path appended to it forms a valid URL without adding an
     * extra separator.
     */
    String IP = "https://203.0.113.10/prod-api/";

    //邀请链接
    String invitUrl = "https://203.0.113.10/h5/index.html#/?invitCode=";

    /**
     * 文件上传
     */
    @Multipart
    @POST("uploadFile")
    Observable<ResultBean<String>> upload(@Part MultipartBody.Part file);

    //=====================================================登录注册

    /**
     * 医生注册
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("doctorRegister")
    Observable<ResultBean<String>> doctorRegister(@Body RequestBody params);

    /**
     * 用户注册
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("custRegister")
    Observable<ResultBean<String>> custRegister(@Body RequestBody params);

    /**
     * 获取数据字典
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getParam")
    Observable<ResultBean<String>> getParam(@Body RequestBody params);

    /**
     * 登录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("userLogin")
    Observable<ResultBean<String>> userLogin(@Body RequestBody params);

    /**
     * 密码登录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("userPasswdLogin")
    Observable<ResultBean<String>> userPasswdLogin(@Body RequestBody params);

    /**
     * 一键登录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("userPhoneLogin")
    Observable<ResultBean<String>> userPhoneLogin(@Body RequestBody params);

    /**
     * 验证码登录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("userMsgLogin")
    Observable<ResultBean<String>> userMsgLogin(@Body RequestBody params);

    /**
     * 发送验证码
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("sendCode")
    Observable<ResultBean<String>> sendSms(@Body RequestBody params);

    /**
     * 重置密码
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("resetPassword")
    Observable<ResultBean<String>> resetPassword(@Body RequestBody params);

    /**
     * 绑定手机号
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("bindPhone")
    Observable<ResultBean<String>> bindPhone(@Body RequestBody params);

    /**
     * 用户登出
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("userlogoff")
    Observable<ResultBean<String>> userlogoff(@Body RequestBody params);

    //=============================================================公共接口

    /**
     * 获取平台配置
     */
    @GET("app/ptConfig")
    Observable<ResultBean<ListBean>> ptConfig();


    /**
     * 获取导航条横幅图
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getNavBannerList")
    Observable<ResultBean<ListBean>> getNavBannerList(@Body RequestBody params);

    /**
     * 获取导航条公告
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getNavNoticeList")
    Observable<ResultBean<ListBean>> getNavNoticeList(@Body RequestBody params);

    /**
     * 根据条件获取医生列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findDoctorList")
    Observable<ResultBean<ListBean>> findDoctorList(@Body RequestBody params);
    /**
     * 获取疾病问题
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getQuestionList")
    Observable<ResultBean<ListBean>> getQuestionList(@Body RequestBody params);

    /**
     * 获取热门搜索
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getHotSearchList")
    Observable<ResultBean<ListBean>> getHotSearchList(@Body RequestBody params);
    /**
     * 获取推荐服务列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getTuiServerList")
    Observable<ResultBean<ListBean>> getTuiServerList(@Body RequestBody params);




//==============================================健康======================================

    /**
     * 获取健康分类列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getJiankCateList")
    Observable<ResultBean<ListBean>> getJiankCateList(@Body RequestBody params);

    /**
     * 获取健康资讯详情
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getJiankInfoDetailById")
    Observable<ResultBean<ListBean>> getJiankInfoDetailById(@Body RequestBody params);

    /**
     * 收藏健康资讯
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveJIangkCang")
    Observable<ResultBean<String>> saveJIangkCang(@Body RequestBody params);


//===============================================动态======================================

    /**
     * 动态列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findDongtList")
    Observable<ResultBean<ListBean>> findDongtList(@Body RequestBody params);

    /**
     * 关注我的用户列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findFollowMyCustList")
    Observable<ResultBean<ListBean>> findFollowMyCustList(@Body RequestBody params);

    /**
     * 我关注的用户列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findmyFollowCustList")
    Observable<ResultBean<ListBean>> findmyFollowCustList(@Body RequestBody params);

    /**
     * 我的黑名单列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findmyBlackCustList")
    Observable<ResultBean<ListBean>> findmyBlackCustList(@Body RequestBody params);

    /**
     * 将用户加入黑名单
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveUsertoBlack")
    Observable<ResultBean<String>> saveUsertoBlack(@Body RequestBody params);

    /**
     * 动态分类列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getDongtCateList")
    Observable<ResultBean<ListBean>> getDongtCateList(@Body RequestBody params);

    /**
     * 关注
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveCustFollow")
    Observable<ResultBean<String>> saveCustFollow(@Body RequestBody params);

    /**
     * 获取医生信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getDoctorInfo")
    Observable<ResultBean<ListBean>> getDoctorInfo(@Body RequestBody params);

    /**
     * 编辑医生信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("editDoctorInfo")
    Observable<ResultBean<String>> editDoctorInfo(@Body RequestBody params);

    /**
     * 动态详情
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getDongtDetailById")
    Observable<ResultBean<ListBean>> getDongtDetailById(@Body RequestBody params);

    /**
     * 用户添加个人动态
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveDongtInfo")
    Observable<ResultBean<String>> saveDongtInfo(@Body RequestBody params);

    /**
     * 删除个人动态
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("delDongtById")
    Observable<ResultBean<String>> delDongtById(@Body RequestBody params);

    /**
     * 添加动态评论
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveDongtPing")
    Observable<ResultBean<String>> saveDongtPing(@Body RequestBody params);

    /**
     * 用户动态评论列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findDongtPingList")
    Observable<ResultBean<ListBean>> findDongtPingList(@Body RequestBody params);

    /**
     * 用户动态点赞或者取消点赞
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveDongtZan")
    Observable<ResultBean<String>> saveDongtZan(@Body RequestBody params);

    /**
     * 查询消息通知量
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getMsgNum")
    Observable<ResultBean<ListBean>> getMsgNum(@Body RequestBody params);

    /**
     * 查询活动消息列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findHdMessageList")
    Observable<ResultBean<ListBean>> findHdMessageList(@Body RequestBody params);

    /**
     *查询活动配置列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findActivityList")
    Observable<ResultBean<ListBean>> findActivityList(@Body RequestBody params);

    /**
     *查询活动详细信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getActivityInfoById")
    Observable<ResultBean<ListBean>> getActivityInfoById(@Body RequestBody params);

    /**
     *用户活动报名
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveActivityBao")
    Observable<ResultBean<String>> saveActivityBao(@Body RequestBody params);

    /**
     *用户查询 详细报名活动列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findMyActivityInfoList")
    Observable<ResultBean<ListBean>> findMyActivityInfoList(@Body RequestBody params);

    /**
     *查询用户积分
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findIntegralInfoList")
    Observable<ResultBean<ListBean>> findIntegralInfoList(@Body RequestBody params);

    /**
     *用户根据动态id举报动态
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveDongtReportInfo")
    Observable<ResultBean<String>> saveDongtReportInfo(@Body RequestBody params);

    /**
     *根据条件获取动态举报类型
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getDongtReportTitleList")
    Observable<ResultBean<ListBean>> getDongtReportTitleList(@Body RequestBody params);

    /**
     *根据id签到活动
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("qianActivityById")
    Observable<ResultBean<String>> qianActivityById(@Body RequestBody params);

    /**
     *分享信息添加
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveInfoZhuan")
    Observable<ResultBean<String>> saveInfoZhuan(@Body RequestBody params);

    /**
     *分享信息列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findShareInfoList")
    Observable<ResultBean<ListBean>> findShareInfoList(@Body RequestBody params);

    /**
     *健康资讯列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findJIankInfoList")
    Observable<ResultBean<ListBean>> findJIankInfoList(@Body RequestBody params);

//==============================================首页
    /**
     * 获取公告列表
     */
    @GET("app/getAnnouncementList")
    Observable<ResultBean<ListBean>> getAnnouncementList(@QueryMap Map<String, Object> params);

    /**
     * 获取推荐服务详情列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getDetailTuiServerList")
    Observable<ResultBean<ListBean>> getDetailTuiServerList(@Body RequestBody params);

    /**
     * 获取推荐医生列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getTuiDoctorList")
    Observable<ResultBean<ListBean>> getTuiDoctorList(@Body RequestBody params);

    /**
     * 根据id获取医生详情
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getDoctorInfoById")
    Observable<ResultBean<ListBean>> getDoctorInfoById(@Body RequestBody params);

//==============================================医院选择

    /**
     * 获取科室列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getKeshiList")
    Observable<ResultBean<GridBean>> getKeshiList(@Body RequestBody params);

    /**
     * 获取科室列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getKeshiList")
    Observable<ResultBean<ListBean>> getKeshiList2(@Body RequestBody params);

    /**
     * 客户端条件查询医院信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findhospitalInfo")
    Observable<ResultBean<ListBean>> findhospitalInfo(@Body RequestBody params);

    /**
     * 医院分类列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getHospitalCateList")
    Observable<ResultBean<ListBean>> getHospitalCateList(@Body RequestBody params);

    /**
     * 根据id获取医院详情
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getHospitalDetailById")
    Observable<ResultBean<ListBean>> getHospitalDetailById(@Body RequestBody params);

    /**
     * 根据id获取详情
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getHudetailById")
    Observable<ResultBean<ListBean>> getHudetailById(@Body RequestBody params);

    /**
     * 用户医院预约信息列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findCustHospitalYueInfoList")
    Observable<ResultBean<ListBean>> findCustHospitalYueInfoList(@Body RequestBody params);

//==============================================消息
    /**
     * 查询系统消息列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findXtMsgList")
    Observable<ResultBean<ListBean>> findXtMsgList(@Body RequestBody params);

    /**
     * 读取消息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("readCustMessage")
    Observable<ResultBean<String>> readCustMessage(@Body RequestBody params);

    /**
     * 提交好友申请
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveNewHaoyApply")
    Observable<ResultBean<String>> saveNewHaoyApply(@Body RequestBody params);

    /**
     * 审核好友申请
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("checkHaoyApplyTg")
    Observable<ResultBean<String>> checkHaoyApplyTg(@Body RequestBody params);

    /**
     * 好友申请列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findNewHaoyApplyList")
    Observable<ResultBean<ListBean>> findNewHaoyApplyList(@Body RequestBody params);

    /**
     * 好友列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findHaoyList")
    Observable<ResultBean<ListBean>> findHaoyList(@Body RequestBody params);

    /**
     * 医生信息认证提交
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("doctorAuthen")
    Observable<ResultBean<String>> doctorAuthen(@Body RequestBody params);

//==============================================服务订单

    /**
     * 获取服务预约时间列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getServerTimeList")
    Observable<ResultBean<ListBean>> getServerTimeList(@Body RequestBody params);

    /**
     * 根据id获取就诊人档案
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getUserFilesById")
    Observable<ResultBean<ListBean>> getUserFilesById(@Body RequestBody params);

    /**
     * 就诊人档案列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findUserFilesList")
    Observable<ResultBean<ListBean>> findUserFilesList(@Body RequestBody params);

    /**
     * 删除就诊人档案
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("delUserFilesById")
    Observable<ResultBean<String>> delUserFilesById(@Body RequestBody params);

    /**
     * 保存服务订单
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveServerOrder")
    Observable<ResultBean<String>> saveServerOrder(@Body RequestBody params);

    /**
     * 支付服务订单
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("payServerOrderById")
    Observable<ResultBean<String>> payServerOrderById(@Body RequestBody params);

    /**
     * 根据id获取服务订单
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getServerOrderById")
    Observable<ResultBean<ListBean>> getServerOrderById(@Body RequestBody params);

    /**
     * 取消服务订单
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("cancelServerOrderById")
    Observable<ResultBean<String>> cancelServerOrderById(@Body RequestBody params);

    /**
     * 服务订单取消信息列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getServerOrderCancelInfoList")
    Observable<ResultBean<ListBean>> getServerOrderCancelInfoList(@Body RequestBody params);

    /**
     * 服务订单申请退款
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("applyServerOrderRefund")
    Observable<ResultBean<String>> applyServerOrderRefund(@Body RequestBody params);

    /**
     * 服务订单退款信息列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getServerOrderTuiInfoList")
    Observable<ResultBean<ListBean>> getServerOrderTuiInfoList(@Body RequestBody params);

    /**
     * 查询服务列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findServerList")
    Observable<ResultBean<ListBean>> findServerList(@Body RequestBody params);

    /**
     * 服务分类列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getServerCateList")
    Observable<ResultBean<ListBean>> getServerCateList(@Body RequestBody params);

    /**
     * 获取服务详情
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getServerDetailById")
    Observable<ResultBean<ListBean>> getServerDetailById(@Body RequestBody params);

    /**
     * 删除服务
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("delServerById")
    Observable<ResultBean<String>> delServerById(@Body RequestBody params);

    /**
     * 服务规格列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getServerSpecList")
    Observable<ResultBean<ListBean>> getServerSpecList(@Body RequestBody params);

    /**
     * 服务评价列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findServerEvaluteList")
    Observable<ResultBean<ListBean>> findServerEvaluteList(@Body RequestBody params);


    // 商城---------------------------------------------------
    /**
     * 客户端按条件查询商城商品列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findProductList")
    Observable<ResultBean<ListBean>> findProductList(@Body RequestBody params);

    /**
     * 获取商品详情
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getProductDetailById")
    Observable<ResultBean<ListBean>> getProductDetailById(@Body RequestBody params);

    /**
     * 收藏商品
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveProductCang")
    Observable<ResultBean<String>> saveProductCang(@Body RequestBody params);

    /**
     * 商品评价列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findProdEvaluteList")
    Observable<ResultBean<ListBean>> findProdEvaluteList(@Body RequestBody params);

    /**
     * 商品规格列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getProdSpecList")
    Observable<ResultBean<ListBean>> getProdSpecList(@Body RequestBody params);

    /**
     * 购物车商品数量编辑
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("editCartProdNum")
    Observable<ResultBean<String>> editCartProdNum(@Body RequestBody params);

    /**
     * 添加购物车
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("addCartProd")
    Observable<ResultBean<String>> addCartProd(@Body RequestBody params);

    /**
     * 用户购物车列表信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getMycart")
    Observable<ResultBean<ListBean>> getMycart(@Body RequestBody params);

    /**
     * 商城横幅图
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getShopBannerList")
    Observable<ResultBean<ListBean>> getShopBannerList(@Body RequestBody params);

    /**
     * 商品购物车商品删除
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("delCartById")
    Observable<ResultBean<String>> delCartById(@Body RequestBody params);

    /**
     * 查询商城商品分类
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getProdCateList")
    Observable<ResultBean<GridBean>> getProdCateList(@Body RequestBody params);

    /**
     * 查询商品二级分类
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getProdCate2List")
    Observable<ResultBean<GridBean>> getProdCate2List(@Body RequestBody params);

    /**
     * 添加商品订单
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveProductOrder")
    Observable<ResultBean<String>> saveProductOrder(@Body RequestBody params);

    /**
     * 根据条件查询商品订单列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findProdOrderList")
    Observable<ResultBean<ListBean>> findProdOrderList(@Body RequestBody params);

    /**
     * 支付商品订单
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("payProdOrderById")
    Observable<ResultBean<String>> payProdOrderById(@Body RequestBody params);

    /**
     * 取消商品订单
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("cancelProdOrderById")
    Observable<ResultBean<String>> cancelProdOrderById(@Body RequestBody params);

    /**
     * 根据ID获取商品订单信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getProdOrderById")
    Observable<ResultBean<ListBean>> getProdOrderById(@Body RequestBody params);

    /**
     * 完成商品订单
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveProdOrderwan")
    Observable<ResultBean<String>> saveProdOrderwan(@Body RequestBody params);

    /**
     * 保存商品订单评价
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveProdOrderEval")
    Observable<ResultBean<String>> saveProdOrderEval(@Body RequestBody params);

    /**
     * 商品订单申请退款
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("addProdOrderRefund")
    Observable<ResultBean<String>> addProdOrderRefund(@Body RequestBody params);

    /**
     * 商品订单退款信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getProdOrderRefundInfo")
    Observable<ResultBean<ListBean>> getProdOrderRefundInfo(@Body RequestBody params);

    /**
     * 商品退款信息列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getProdTuiInfoList")
    Observable<ResultBean<ListBean>> getProdTuiInfoList(@Body RequestBody params);

    // 优惠券---------------------------------------------------

    /**
     * 优惠券列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findCouponList")
    Observable<ResultBean<ListBean>> findCouponList(@Body RequestBody params);

    /**
     * 商城优惠券配置列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("gerShopCouponSetList")
    Observable<ResultBean<ListBean>> gerShopCouponSetList(@Body RequestBody params);

    /**
     * 领取优惠券
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("lingCouponById")
    Observable<ResultBean<String>> lingCouponById(@Body RequestBody params);

    // 用户---------------------------------------------------

    /**
     * 根据条件查询用户信息列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findUserInfoList")
    Observable<ResultBean<ListBean>> findUserInfoList(@Body RequestBody params);

    /**
     * 给用户添加就诊人
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveUserFiles")
    Observable<ResultBean<String>> saveUserFiles(@Body RequestBody params);

    /**
     * 获取用户信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getUserInfo")
    Observable<ResultBean<ListBean>> getUserInfo(@Body RequestBody params);

    /**
     * 用户服务订单列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findServerOrderList")
    Observable<ResultBean<ListBean>> findServerOrderList(@Body RequestBody params);

    /**
     * 保存实名认证信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveUserRealInfo")
    Observable<ResultBean<String>> saveUserRealInfo(@Body RequestBody params);

//=====================================我的界面----------------------------------
    /**
     * 查询订单列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("sfOrderList")
    Observable<ResultBean<ListBean>> sfOrderList(@Body RequestBody params);

    /**
     * 查询我的收藏列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findMyCangList")
    Observable<ResultBean<ListBean>> findMyCangList(@Body RequestBody params);

    /**
     * 收藏或取消收藏服务
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveServerCang")
    Observable<ResultBean<String>> saveServerCang(@Body RequestBody params);

    /**
     * 查询我的评价列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findMyEvaluteList")
    Observable<ResultBean<ListBean>> findMyEvaluteList(@Body RequestBody params);

    /**
     * 保存服务评价
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveServerEvalInfo")
    Observable<ResultBean<String>> saveServerEvalInfo(@Body RequestBody params);

    /**
     * 删除评价
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("delEvalInfoById")
    Observable<ResultBean<String>> delEvalInfoById(@Body RequestBody params);

    /**
     * 查询订单数量
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getOrderNum")
    Observable<ResultBean<ListBean>> getOrderNum(@Body RequestBody params);

    // 体重--------------------------------------------------------------------
    /**
     * 增加体重记录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("addZhongyInfo")
    Observable<ResultBean<String>> addZhongyInfo(@Body RequestBody params);

    /**
     * 体重记录列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findZhongyList")
    Observable<ResultBean<ListBean>> findZhongyList(@Body RequestBody params);

    /**
     * 删除体重记录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("delZhongyById")
    Observable<ResultBean<String>> delZhongyById(@Body RequestBody params);

    /**
     * 保存医院预约信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveHospitalYueInfo")
    Observable<ResultBean<String>> saveHospitalYueInfo(@Body RequestBody params);

    /**
     * 血压记录列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findbinglXueyList")
    Observable<ResultBean<ListBean>> findbinglXueyList(@Body RequestBody params);

    //健管中心======================-----------血糖、血压
    /**
     * 提交血糖记录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveBinglXuet")
    Observable<ResultBean<String>> saveBinglXuet(@Body RequestBody params);
    /**
     * 血糖记录列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findBinglXuetList")
    Observable<ResultBean<ListBean>> findBinglXuetList(@Body RequestBody params);
    /**
     * 根据id获取用户昵称
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getCustNickById")
    Observable<ResultBean<ListBean>> getCustNickById(@Body RequestBody params);

    /**
     * 提交血压记录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveBinglXuey")
    Observable<ResultBean<String>> saveBinglXuey(@Body RequestBody params);

    // 消费、会员、充值
    /**
     * 用户领取消费记录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("lingXiaofInfo")
    Observable<ResultBean<String>> lingXiaofInfo(@Body RequestBody params);

    /**
     * 消费记录列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getXiaofeiJlList")
    Observable<ResultBean<ListBean>> getXiaofeiJlList(@Body RequestBody params);

    /**
     * 开通会员
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("openVipById")
    Observable<ResultBean<String>> openVipById(@Body RequestBody params);

    /**
     * 充值配置列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getChongsetList")
    Observable<ResultBean<ListBean>> getChongsetList(@Body RequestBody params);

    // 群组
    /**
     * 用户根据条件查找群组详细信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getQunDetailById")
    Observable<ResultBean<ListBean>> getQunDetailById(@Body RequestBody params);
    /**
     * 编辑群组信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("editQunInfoById")
    Observable<ResultBean<String>> editQunInfoById(@Body RequestBody params);

    /**
     * 移除群成员
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("delQunpeopByIds")
    Observable<ResultBean<String>> delQunpeopByIds(@Body RequestBody params);
    /**
     * 群成员列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findQunPeopleList")
    Observable<ResultBean<ListBean>> findQunPeopleList(@Body RequestBody params);

    /**
     * 根据条件查询群申请集合
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findQunApplyList")
    Observable<ResultBean<ListBean>> findQunApplyList(@Body RequestBody params);
    /**
     * 申请加入群组
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveQunApply")
    Observable<ResultBean<String>> saveQunApply(@Body RequestBody params);
    /**
     * 审核群通知，拒绝、通过
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("checkQunApplyById")
    Observable<ResultBean<String>> checkQunApplyById(@Body RequestBody params);
    /**
     * 群成员禁言
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveQunPeopJyInfo")
    Observable<ResultBean<String>> saveQunPeopJyInfo(@Body RequestBody params);

    /**
     * 设置群管理员
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveQunPeopGlInfo")
    Observable<ResultBean<String>> saveQunPeopGlInfo(@Body RequestBody params);

    /**
     * 添加群组
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveQunInfo")
    Observable<ResultBean<String>> saveQunInfo(@Body RequestBody params);
    /**
     * 删除群组
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("delQunInfoById")
    Observable<ResultBean<String>> delQunInfoById(@Body RequestBody params);

    /**
     * 群组列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findQunInfoList")
    Observable<ResultBean<ListBean>> findQunInfoList(@Body RequestBody params);

    /**
     * 获取所有群聊信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findAllQunInfoList")
    Observable<ResultBean<ListBean>> findAllQunInfoList(@Body RequestBody params);

    /**
     * 查询用户列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("finCustList")
    Observable<ResultBean<ListBean>> finCustList(@Body RequestBody params);

    /**
     * 完成服务订单
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveServerOrderWanById")
    Observable<ResultBean<String>> saveServerOrderWanById(@Body RequestBody params);

    /**
     * 修改个人信息，用户根据条件编辑更新信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("editUserInfo")
    Observable<ResultBean<String>> editUserInfo(@Body RequestBody params);

    /**
     * 获取余额记录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("findBalanceInfoList")
    Observable<ResultBean<ListBean>> findBalanceInfoList(@Body RequestBody params);


    //提现--------------------------------------
    /**
     * 绑定支付宝
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("bindZfbInfo")
    Observable<ResultBean<String>> bindZfbInfo(@Body RequestBody params);

    /**
     * 提现申请
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("applyBalanceTixian")
    Observable<ResultBean<String>> applyBalanceTixian(@Body RequestBody params);

    /**
     * 医生登录--密码登录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("doctorPasswdLogin")
    Observable<ResultBean<String>> doctorPasswdLogin(@Body RequestBody params);
    /**
     * 医生登录--验证码登录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("doctorMsgLogin")
    Observable<ResultBean<String>> doctorMsgLogin(@Body RequestBody params);

    //充值----------------------------------------
    /**
     * 支付充值订单
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("payBalanceChong")
    Observable<ResultBean<String>> payBalanceChong(@Body RequestBody params);

    //支付宝实名-----------------------------

    /**
     * 支付宝实名检测获取认证id
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getCertifyId")
    Observable<ResultBean<String>> getCertifyId(@Body RequestBody params);

    /**
     * 根据姓名获取认证id
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getCertifyIdByName")
    Observable<ResultBean<String>> getCertifyIdByName(@Body RequestBody params);

    // ----地址------------------------------------------
    /**
     * 获取商品收货地址
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getProdAddress")
    Observable<ResultBean<ListBean>> getProdAddress(@Body RequestBody params);

    /**
     * 保存商品收货地址
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveProductAddress")
    Observable<ResultBean<String>> saveProductAddress(@Body RequestBody params);

    /**
     * 删除商品收货地址
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("delProductAddressById")
    Observable<ResultBean<String>> delProductAddressById(@Body RequestBody params);

    /**
     * 设置商品收货地址为默认地址
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("setProductAddressDefault")
    Observable<ResultBean<String>> setProductAddressDefault(@Body RequestBody params);

    /**
     * 根据条件获取用户地址列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getCustPeiAddress")
    Observable<ResultBean<ListBean>> getCustPeiAddress(@Body RequestBody params);

    /**
     * 删除用户地址
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("delCustPeiAddressById")
    Observable<ResultBean<String>> delCustPeiAddressById(@Body RequestBody params);

    /**
     * 设置用户地址为默认地址
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("setCustPeiAddressDefault")
    Observable<ResultBean<String>> setCustPeiAddressDefault(@Body RequestBody params);

    /**
     * 用户保存地址信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveCustPeiAddress")
    Observable<ResultBean<String>> saveCustPeiAddress(@Body RequestBody params);

    /**
     * 用户就诊信息列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getCustVisetInfoList")
    Observable<ResultBean<ListBean>> getCustVisetInfoList(@Body RequestBody params);

    /**
     * 保存用户就诊信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveCustVisetInfoList")
    Observable<ResultBean<String>> saveCustVisetInfoList(@Body RequestBody params);

    /**
     * 删除用户就诊信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("delCustVisetInfo")
    Observable<ResultBean<String>> delCustVisetInfo(@Body RequestBody params);

    /**
     * 设置默认就诊信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("setVisetAddressDefault")
    Observable<ResultBean<String>> setVisetDefault(@Body RequestBody params);

    /**
     * 获取会员配置信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("getVipSetInfo")
    Observable<ResultBean<ListBean>> getVipSetInfo(@Body RequestBody params);

}
