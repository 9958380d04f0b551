package com.dorrivik.elderlyhealthservices;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int barHeight = 0x7f040084;

    public static final int maxHeight = 0x7f040339;

    public static final int progressStyle = 0x7f0403bf;
  }

  public static final class color {
    private color() {}

    public static final int bg = 0x7f060026;

    public static final int bgcolor = 0x7f060029;

    public static final int black = 0x7f06002a;

    public static final int color_FD5656 = 0x7f060097;

    public static final int line = 0x7f060152;

    public static final int main_color = 0x7f060154;

    public static final int purple_200 = 0x7f0601f5;

    public static final int purple_500 = 0x7f0601f6;

    public static final int purple_700 = 0x7f0601f7;

    public static final int teal_200 = 0x7f060215;

    public static final int teal_700 = 0x7f060216;

    public static final int white = 0x7f060283;
  }

  public static final class dimen {
    private dimen() {}

    public static final int textsize11 = 0x7f070262;

    public static final int textsize12 = 0x7f070263;

    public static final int textsize13 = 0x7f070264;

    public static final int textsize14 = 0x7f070265;

    public static final int textsize15 = 0x7f070266;

    public static final int textsize16 = 0x7f070267;

    public static final int textsize17 = 0x7f070268;

    public static final int textsize18 = 0x7f070269;

    public static final int textsize19 = 0x7f07026a;

    public static final int textsize20 = 0x7f07026b;

    public static final int textsize25 = 0x7f07026c;
  }

  public static final class drawable {
    private drawable() {}

    public static final int a1 = 0x7f080006;

    public static final int a_26 = 0x7f080007;

    public static final int bg2 = 0x7f080074;

    public static final int bg_border_maincolor_5 = 0x7f080075;

    public static final int bg_login = 0x7f080076;

    public static final int bg_order_detail = 0x7f080077;

    public static final int border_0056ab_50 = 0x7f080078;

    public static final int border_bbb_50 = 0x7f080079;

    public static final int border_eaeaea_7 = 0x7f08007a;

    public static final int border_eea772_7 = 0x7f08007b;

    public static final int border_ff5145_50 = 0x7f08007c;

    public static final int border_main_50 = 0x7f08007d;

    public static final int border_main_8 = 0x7f08007e;

    public static final int border_main_circle = 0x7f08007f;

    public static final int check_switch = 0x7f080139;

    public static final int dot_red = 0x7f0801ce;

    public static final int flexbox_divider = 0x7f0801de;

    public static final int progress_bar_horizontal = 0x7f08029c;

    public static final int purple_pin = 0x7f0802db;

    public static final int radio_collect = 0x7f0802dd;

    public static final int radio_switch = 0x7f0802de;

    public static final int radio_switch4 = 0x7f0802df;

    public static final int radio_zan = 0x7f0802e0;

    public static final int rect_000000_3 = 0x7f0802e4;

    public static final int rect_08c667_5 = 0x7f0802e5;

    public static final int rect_494d4e_4 = 0x7f0802e6;

    public static final int rect_4d000000_50 = 0x7f0802e7;

    public static final int rect_55cbdf_50 = 0x7f0802e8;

    public static final int rect_80000000_50 = 0x7f0802e9;

    public static final int rect_8000a9c6 = 0x7f0802ea;

    public static final int rect_86d7cf_50 = 0x7f0802eb;

    public static final int rect_999_4 = 0x7f0802ec;

    public static final int rect_999_5 = 0x7f0802ed;

    public static final int rect_ccc_50 = 0x7f0802ee;

    public static final int rect_d8f9ff_50 = 0x7f0802ef;

    public static final int rect_e3edf7_3 = 0x7f0802f0;

    public static final int rect_e5b090_50 = 0x7f0802f1;

    public static final int rect_e5b090_7_bottom = 0x7f0802f2;

    public static final int rect_e6ffffff_20 = 0x7f0802f3;

    public static final int rect_ea4e40_50 = 0x7f0802f4;

    public static final int rect_eafcff_5 = 0x7f0802f5;

    public static final int rect_ed764b_7 = 0x7f0802f6;

    public static final int rect_f6f6f6_5 = 0x7f0802f7;

    public static final int rect_f6f6f6_50 = 0x7f0802f8;

    public static final int rect_f6f6f6_8 = 0x7f0802f9;

    public static final int rect_f7f8fa_50 = 0x7f0802fa;

    public static final int rect_f8f8f8_5 = 0x7f0802fb;

    public static final int rect_f9ba00_4 = 0x7f0802fc;

    public static final int rect_f9ba00_5 = 0x7f0802fd;

    public static final int rect_f9f9f9_8 = 0x7f0802fe;

    public static final int rect_faf3eb_7_bottom = 0x7f0802ff;

    public static final int rect_fafafa_50 = 0x7f080300;

    public static final int rect_fafafa_7 = 0x7f080301;

    public static final int rect_fd5656_5 = 0x7f080302;

    public static final int rect_fd5656_8_right = 0x7f080303;

    public static final int rect_fee9e9_50 = 0x7f080304;

    public static final int rect_feebcb_50 = 0x7f080305;

    public static final int rect_ffeded_7 = 0x7f080306;

    public static final int rect_ffffff_10 = 0x7f080307;

    public static final int rect_ffffff_15_top = 0x7f080308;

    public static final int rect_ffffff_5 = 0x7f080309;

    public static final int rect_ffffff_50 = 0x7f08030a;

    public static final int rect_ffffff_8 = 0x7f08030b;

    public static final int rect_loading_5dp = 0x7f08030c;

    public static final int rect_main = 0x7f08030d;

    public static final int rect_main_50 = 0x7f08030e;

    public static final int rect_main_7 = 0x7f08030f;

    public static final int rect_main_tag = 0x7f080310;
  }

  public static final class id {
    private id() {}

    public static final int age = 0x7f090062;

    public static final int back = 0x7f09009a;

    public static final int banner = 0x7f09009d;

    public static final int barrier = 0x7f0900a5;

    public static final int birthDay = 0x7f0900ac;

    public static final int bottomLayout = 0x7f0900b2;

    public static final int btn = 0x7f0900ca;

    public static final int btn1 = 0x7f0900cb;

    public static final int btn2 = 0x7f0900cc;

    public static final int btn3 = 0x7f0900cd;

    public static final int btn4 = 0x7f0900ce;

    public static final int btn5 = 0x7f0900cf;

    public static final int btnSubmit = 0x7f0900d3;

    public static final int btnSubmit2 = 0x7f0900d4;

    public static final int btn_jia = 0x7f0900eb;

    public static final int btn_jian = 0x7f0900ec;

    public static final int cancel = 0x7f090106;

    public static final int cateName = 0x7f09010e;

    public static final int chat_layout = 0x7f090129;

    public static final int chat_to_top_switch = 0x7f090131;

    public static final int checkbox = 0x7f090133;

    public static final int circle = 0x7f09013c;

    public static final int ckb = 0x7f09013e;

    public static final int cl = 0x7f09013f;

    public static final int cl_sfz_off = 0x7f090147;

    public static final int cl_sfz_on = 0x7f090148;

    public static final int closeImg = 0x7f090153;

    public static final int comTab = 0x7f09015c;

    public static final int confirmTv = 0x7f09017b;

    public static final int contact_indexBar = 0x7f090180;

    public static final int contact_loading_bar = 0x7f090184;

    public static final int contact_member_list = 0x7f090185;

    public static final int contact_tvSideBarHint = 0x7f090187;

    public static final int content = 0x7f090189;

    public static final int contentLayout = 0x7f09018a;

    public static final int conversation_layout = 0x7f09019d;

    public static final int count_tv = 0x7f0901b4;

    public static final int delete = 0x7f0901e0;

    public static final int dot1 = 0x7f090202;

    public static final int dot2 = 0x7f090203;

    public static final int dot3 = 0x7f090204;

    public static final int dot4 = 0x7f090205;

    public static final int dot5 = 0x7f090206;

    public static final int etContent = 0x7f090227;

    public static final int et_code = 0x7f090228;

    public static final int fl_city = 0x7f090256;

    public static final int flex = 0x7f090259;

    public static final int group_account = 0x7f090295;

    public static final int group_clear_msg_button = 0x7f0902a4;

    public static final int group_dissolve_button = 0x7f0902aa;

    public static final int group_img = 0x7f0902b0;

    public static final int group_info_layout = 0x7f0902b1;

    public static final int group_info_title_bar = 0x7f0902b2;

    public static final int group_manage = 0x7f0902b7;

    public static final int group_member_icon = 0x7f0902c3;

    public static final int group_member_name = 0x7f0902c4;

    public static final int group_members = 0x7f0902c6;

    public static final int group_name = 0x7f0902c7;

    public static final int group_notice = 0x7f0902ca;

    public static final int group_notice_text = 0x7f0902cb;

    public static final int group_qr = 0x7f0902cd;

    public static final int group_report_button = 0x7f0902d0;

    public static final int headImg = 0x7f0902e2;

    public static final int head_img = 0x7f0902e3;

    public static final int horizontal = 0x7f0902eb;

    public static final int hospital = 0x7f0902ed;

    public static final int idNum = 0x7f0902f9;

    public static final int image = 0x7f0902fe;

    public static final int image1 = 0x7f0902ff;

    public static final int image2 = 0x7f090300;

    public static final int image3 = 0x7f090301;

    public static final int image4 = 0x7f090302;

    public static final int img = 0x7f09031a;

    public static final int img_add = 0x7f09031d;

    public static final int img_delete = 0x7f090325;

    public static final int info = 0x7f09033f;

    public static final int info2 = 0x7f090340;

    public static final int invitePic = 0x7f090346;

    public static final int inviteUrl = 0x7f090347;

    public static final int ivAvatar = 0x7f09035a;

    public static final int iv_close = 0x7f090362;

    public static final int iv_delete = 0x7f090363;

    public static final int iv_more = 0x7f090365;

    public static final int iv_push = 0x7f09036b;

    public static final int jzVideo = 0x7f090380;

    public static final int jzvd = 0x7f090381;

    public static final int label = 0x7f090382;

    public static final int layout = 0x7f090385;

    public static final int layout1 = 0x7f090386;

    public static final int layout2 = 0x7f090387;

    public static final int layout3 = 0x7f090388;

    public static final int layout4 = 0x7f090389;

    public static final int layout5 = 0x7f09038a;

    public static final int layout6 = 0x7f09038b;

    public static final int layout_app_bar = 0x7f09038d;

    public static final int layout_beijing = 0x7f09038f;

    public static final int layout_lvli = 0x7f090392;

    public static final int layout_pwd = 0x7f090393;

    public static final int layout_sms = 0x7f090396;

    public static final int leftText = 0x7f090399;

    public static final int line = 0x7f0903a3;

    public static final int line1 = 0x7f0903a4;

    public static final int line2 = 0x7f0903a5;

    public static final int line3 = 0x7f0903a6;

    public static final int line4 = 0x7f0903a7;

    public static final int line5 = 0x7f0903a8;

    public static final int line6 = 0x7f0903a9;

    public static final int line7 = 0x7f0903aa;

    public static final int lineChart = 0x7f0903ab;

    public static final int lineChart2 = 0x7f0903ac;

    public static final int ll = 0x7f0903b7;

    public static final int ll_1 = 0x7f0903b8;

    public static final int ll_2 = 0x7f0903b9;

    public static final int ll_3 = 0x7f0903ba;

    public static final int ll_4 = 0x7f0903bb;

    public static final int ll_code = 0x7f0903c4;

    public static final int ll_group_img = 0x7f0903c8;

    public static final int ll_group_qr = 0x7f0903c9;

    public static final int ll_price = 0x7f0903d8;

    public static final int ll_share = 0x7f0903de;

    public static final int ll_wallet = 0x7f0903e3;

    public static final int login_invit = 0x7f0903e5;

    public static final int login_onekey = 0x7f0903e6;

    public static final int login_out = 0x7f0903e7;

    public static final int login_phone = 0x7f0903e8;

    public static final int login_pwd = 0x7f0903e9;

    public static final int login_pwd2 = 0x7f0903ea;

    public static final int login_pwd_state = 0x7f0903eb;

    public static final int login_pwd_state2 = 0x7f0903ec;

    public static final int login_sms = 0x7f0903ed;

    public static final int login_wx = 0x7f0903ee;

    public static final int map = 0x7f0903f1;

    public static final int marqueeView = 0x7f0903f6;

    public static final int my_profile_tracker = 0x7f090473;

    public static final int name = 0x7f090474;

    public static final int nickName = 0x7f09048b;

    public static final int not_found_tip = 0x7f090495;

    public static final int num_all = 0x7f09049f;

    public static final int num_tixian = 0x7f0904a0;

    public static final int old_price = 0x7f0904a3;

    public static final int orderCode = 0x7f0904ab;

    public static final int phone = 0x7f0904cb;

    public static final int price = 0x7f0904e5;

    public static final int price_tv = 0x7f0904e6;

    public static final int qr1 = 0x7f090505;

    public static final int qr2 = 0x7f090506;

    public static final int qrImg = 0x7f090507;

    public static final int radiogroup = 0x7f09050c;

    public static final int radiogroup1 = 0x7f09050d;

    public static final int ratingBar = 0x7f09050e;

    public static final int rb1 = 0x7f090510;

    public static final int rb2 = 0x7f090511;

    public static final int rbAlipay = 0x7f090512;

    public static final int rbPay1 = 0x7f090513;

    public static final int rbWechat = 0x7f090514;

    public static final int realName = 0x7f09051f;

    public static final int recycler = 0x7f090526;

    public static final int recycler1 = 0x7f090527;

    public static final int recycler2 = 0x7f090528;

    public static final int recycler3 = 0x7f090529;

    public static final int refreshLayout = 0x7f09052b;

    public static final int remark = 0x7f09052e;

    public static final int rightText = 0x7f09054a;

    public static final int right_icon = 0x7f09054e;

    public static final int rl = 0x7f090554;

    public static final int rootViewBg = 0x7f09056b;

    public static final int searchEdit = 0x7f090587;

    public static final int search_btn = 0x7f09058b;

    public static final int search_edit = 0x7f09058e;

    public static final int self_nickname_bar = 0x7f0905b2;

    public static final int sendCode = 0x7f0905b3;

    public static final int sfz_off = 0x7f0905c2;

    public static final int sfz_on = 0x7f0905c3;

    public static final int show_doc = 0x7f0905cd;

    public static final int smsCode = 0x7f0905d4;

    public static final int state_image = 0x7f0905fa;

    public static final int status_bar = 0x7f0905ff;

    public static final int submit = 0x7f090605;

    public static final int tab = 0x7f090610;

    public static final int tag_txt = 0x7f090620;

    public static final int tag_txt3 = 0x7f090621;

    public static final int tag_txt4 = 0x7f090622;

    public static final int tag_txt5 = 0x7f090623;

    public static final int text = 0x7f09062f;

    public static final int text1 = 0x7f090630;

    public static final int text11 = 0x7f090631;

    public static final int text2 = 0x7f090632;

    public static final int text22 = 0x7f090633;

    public static final int text3 = 0x7f090634;

    public static final int text4 = 0x7f090635;

    public static final int text5 = 0x7f090636;

    public static final int text6 = 0x7f090637;

    public static final int text7 = 0x7f090638;

    public static final int text8 = 0x7f090639;

    public static final int title = 0x7f09065e;

    public static final int titleLayout = 0x7f090660;

    public static final int to_go = 0x7f090667;

    public static final int to_kefu = 0x7f090668;

    public static final int to_reason = 0x7f090669;

    public static final int to_show = 0x7f09066a;

    public static final int to_zixun = 0x7f09066b;

    public static final int toolbar = 0x7f09066d;

    public static final int toolbar_layout = 0x7f09066f;

    public static final int ttv_1 = 0x7f090697;

    public static final int ttv_2 = 0x7f090698;

    public static final int ttv_3 = 0x7f090699;

    public static final int ttv_4 = 0x7f09069a;

    public static final int ttv_5 = 0x7f09069b;

    public static final int ttv_6 = 0x7f09069c;

    public static final int ttv_7 = 0x7f09069d;

    public static final int tvAddress = 0x7f090707;

    public static final int tvCancle = 0x7f090709;

    public static final int tvCheck = 0x7f09070a;

    public static final int tvComfir = 0x7f09070c;

    public static final int tvGuige = 0x7f09070d;

    public static final int tvNoData = 0x7f09070e;

    public static final int tvNum = 0x7f09070f;

    public static final int tvNum1 = 0x7f090710;

    public static final int tvRealMoney = 0x7f090711;

    public static final int tvTitle = 0x7f090712;

    public static final int tv_0 = 0x7f090713;

    public static final int tv_1 = 0x7f090714;

    public static final int tv_2 = 0x7f090715;

    public static final int tv_3 = 0x7f090716;

    public static final int tv_4 = 0x7f090717;

    public static final int tv_5 = 0x7f090718;

    public static final int tv_6 = 0x7f090719;

    public static final int tv_7 = 0x7f09071a;

    public static final int tv_add1 = 0x7f09071b;

    public static final int tv_add2 = 0x7f09071c;

    public static final int tv_address = 0x7f09071d;

    public static final int tv_black = 0x7f090720;

    public static final int tv_city = 0x7f09072d;

    public static final int tv_code1 = 0x7f090732;

    public static final int tv_code2 = 0x7f090733;

    public static final int tv_code3 = 0x7f090734;

    public static final int tv_code4 = 0x7f090735;

    public static final int tv_default = 0x7f09073e;

    public static final int tv_del = 0x7f09073f;

    public static final int tv_delete = 0x7f090740;

    public static final int tv_desc = 0x7f090741;

    public static final int tv_down = 0x7f090744;

    public static final int tv_edit = 0x7f090746;

    public static final int tv_editor = 0x7f090747;

    public static final int tv_editor1 = 0x7f090748;

    public static final int tv_editor2 = 0x7f090749;

    public static final int tv_editor3 = 0x7f09074a;

    public static final int tv_editor4 = 0x7f09074b;

    public static final int tv_editor5 = 0x7f09074c;

    public static final int tv_editor7 = 0x7f09074d;

    public static final int tv_forgot = 0x7f090753;

    public static final int tv_guige = 0x7f090757;

    public static final int tv_more = 0x7f090767;

    public static final int tv_more2 = 0x7f090768;

    public static final int tv_msg = 0x7f090769;

    public static final int tv_nan = 0x7f09076c;

    public static final int tv_num = 0x7f09076d;

    public static final int tv_number1 = 0x7f09076e;

    public static final int tv_number2 = 0x7f09076f;

    public static final int tv_number3 = 0x7f090770;

    public static final int tv_number4 = 0x7f090771;

    public static final int tv_nv = 0x7f090773;

    public static final int tv_price = 0x7f090775;

    public static final int tv_price2 = 0x7f090776;

    public static final int tv_register = 0x7f090778;

    public static final int tv_report = 0x7f09077a;

    public static final int tv_sales = 0x7f090780;

    public static final int tv_send = 0x7f090784;

    public static final int tv_share = 0x7f090786;

    public static final int tv_share_1 = 0x7f090787;

    public static final int tv_share_2 = 0x7f090788;

    public static final int tv_share_3 = 0x7f090789;

    public static final int tv_state = 0x7f09078e;

    public static final int tv_status = 0x7f09078f;

    public static final int tv_stock = 0x7f090790;

    public static final int tv_tag = 0x7f090794;

    public static final int tv_time = 0x7f090795;

    public static final int tv_tips = 0x7f090797;

    public static final int tv_tixian = 0x7f09079a;

    public static final int tv_zan = 0x7f0907a2;

    public static final int tv_zfb = 0x7f0907a3;

    public static final int view = 0x7f0907e1;

    public static final int viewPager = 0x7f0907e3;

    public static final int view_more_group_members = 0x7f0907f0;

    public static final int warn = 0x7f090802;

    public static final int webView = 0x7f090803;

    public static final int web_fra = 0x7f090804;

    public static final int xy = 0x7f09082d;

    public static final int xy_yh = 0x7f09082e;

    public static final int xy_ys = 0x7f09082f;

    public static final int yhxj = 0x7f090833;

    public static final int ysxj = 0x7f090834;

    public static final int zhiwei = 0x7f090836;

    public static final int zxing_barcode_scanner = 0x7f090838;
  }

  public static final class layout {
    private layout() {}

    public static final int activation_code_box = 0x7f0c001c;

    public static final int activity_add_address = 0x7f0c001d;

    public static final int activity_add_import_time = 0x7f0c001e;

    public static final int activity_add_visitor = 0x7f0c001f;

    public static final int activity_base = 0x7f0c0020;

    public static final int activity_bind_zfb = 0x7f0c0021;

    public static final int activity_capture = 0x7f0c0022;

    public static final int activity_doctor_detail = 0x7f0c0024;

    public static final int activity_doctor_renzheng = 0x7f0c0025;

    public static final int activity_doctor_zixun = 0x7f0c0026;

    public static final int activity_dynamics_detail = 0x7f0c0027;

    public static final int activity_edit_case = 0x7f0c0028;

    public static final int activity_forgot = 0x7f0c0029;

    public static final int activity_goods_detail = 0x7f0c002a;

    public static final int activity_goodtype = 0x7f0c002b;

    public static final int activity_group_create = 0x7f0c002c;

    public static final int activity_huodong_detail = 0x7f0c002f;

    public static final int activity_invite = 0x7f0c0030;

    public static final int activity_juan_center = 0x7f0c0031;

    public static final int activity_keshi = 0x7f0c0032;

    public static final int activity_location = 0x7f0c0033;

    public static final int activity_login = 0x7f0c0034;

    public static final int activity_main = 0x7f0c0035;

    public static final int activity_member_center = 0x7f0c0036;

    public static final int activity_my_address = 0x7f0c0038;

    public static final int activity_my_dynamics = 0x7f0c0039;

    public static final int activity_my_group_info = 0x7f0c003a;

    public static final int activity_my_group_manager = 0x7f0c003b;

    public static final int activity_my_group_member = 0x7f0c003c;

    public static final int activity_my_group_name = 0x7f0c003d;

    public static final int activity_my_group_notice = 0x7f0c003e;

    public static final int activity_my_huodong = 0x7f0c003f;

    public static final int activity_my_import_time = 0x7f0c0040;

    public static final int activity_my_jifen = 0x7f0c0041;

    public static final int activity_my_wallet = 0x7f0c0042;

    public static final int activity_my_yuyue = 0x7f0c0043;

    public static final int activity_my_yuyue2 = 0x7f0c0044;

    public static final int activity_my_zixun = 0x7f0c0045;

    public static final int activity_pay_success = 0x7f0c0046;

    public static final int activity_pay_type = 0x7f0c0047;

    public static final int activity_person_doc_edit = 0x7f0c0048;

    public static final int activity_person_info = 0x7f0c0049;

    public static final int activity_qr_my = 0x7f0c004a;

    public static final int activity_qr_person = 0x7f0c004b;

    public static final int activity_qr_qun = 0x7f0c004c;

    public static final int activity_qr_qun2 = 0x7f0c004d;

    public static final int activity_realse_dynamics = 0x7f0c004e;

    public static final int activity_reason_tuikuan = 0x7f0c004f;

    public static final int activity_search = 0x7f0c0050;

    public static final int activity_search_group = 0x7f0c0051;

    public static final int activity_ser_man_detail = 0x7f0c0052;

    public static final int activity_ser_man_info = 0x7f0c0053;

    public static final int activity_ser_zizhi = 0x7f0c0054;

    public static final int activity_services = 0x7f0c0055;

    public static final int activity_services_detail = 0x7f0c0056;

    public static final int activity_services_evaluate = 0x7f0c0057;

    public static final int activity_services_order_detail = 0x7f0c0058;

    public static final int activity_services_tuikuan = 0x7f0c0059;

    public static final int activity_shiming = 0x7f0c005b;

    public static final int activity_shop_car = 0x7f0c005c;

    public static final int activity_shop_evaluate = 0x7f0c005d;

    public static final int activity_shop_mall = 0x7f0c005e;

    public static final int activity_shop_order = 0x7f0c005f;

    public static final int activity_shop_order_detail = 0x7f0c0060;

    public static final int activity_shop_tuikuan = 0x7f0c0061;

    public static final int activity_sign_one = 0x7f0c0062;

    public static final int activity_sign_success = 0x7f0c0063;

    public static final int activity_sign_two = 0x7f0c0064;

    public static final int activity_submit_order_services = 0x7f0c0065;

    public static final int activity_submit_order_shop = 0x7f0c0066;

    public static final int activity_system_setting = 0x7f0c0067;

    public static final int activity_tixian = 0x7f0c0069;

    public static final int activity_tongxunlu = 0x7f0c006a;

    public static final int activity_tui_progress = 0x7f0c006b;

    public static final int activity_tui_success = 0x7f0c006c;

    public static final int activity_visitor = 0x7f0c006d;

    public static final int activity_web = 0x7f0c006e;

    public static final int activity_xiaofei = 0x7f0c006f;

    public static final int activity_xuetang = 0x7f0c0070;

    public static final int activity_xueya = 0x7f0c0071;

    public static final int activity_yiyuan = 0x7f0c0072;

    public static final int activity_yiyuan_detail = 0x7f0c0073;

    public static final int activity_zixun_detail = 0x7f0c0074;

    public static final int banner_video = 0x7f0c007f;

    public static final int chat_bingli = 0x7f0c0086;

    public static final int chat_bingli_1 = 0x7f0c0087;

    public static final int chat_bingli_2 = 0x7f0c0088;

    public static final int chat_dynamics = 0x7f0c0093;

    public static final int chat_fragmnt = 0x7f0c0097;

    public static final int chat_location = 0x7f0c009e;

    public static final int dialog_add_goods = 0x7f0c0117;

    public static final int dialog_add_services = 0x7f0c0118;

    public static final int dialog_check_code = 0x7f0c0119;

    public static final int dialog_entry_1 = 0x7f0c011a;

    public static final int dialog_entry_2 = 0x7f0c011b;

    public static final int dialog_invite = 0x7f0c0123;

    public static final int dialog_normal = 0x7f0c0124;

    public static final int dialog_select_bingli = 0x7f0c0125;

    public static final int dialog_select_services = 0x7f0c0126;

    public static final int dialog_select_tuikuan = 0x7f0c0127;

    public static final int dialog_share = 0x7f0c0128;

    public static final int dialog_tel = 0x7f0c0129;

    public static final int dialog_xieyi = 0x7f0c012a;

    public static final int dialog_yuyue_time = 0x7f0c012b;

    public static final int fra_home = 0x7f0c013b;

    public static final int fra_home_dynamics = 0x7f0c013c;

    public static final int fra_home_dynamics_item = 0x7f0c013d;

    public static final int fra_home_mine = 0x7f0c013e;

    public static final int fra_home_mine_doctor = 0x7f0c013f;

    public static final int fra_home_msg = 0x7f0c0140;

    public static final int fra_login_code = 0x7f0c0141;

    public static final int fra_web = 0x7f0c0142;

    public static final int item_address = 0x7f0c0168;

    public static final int item_collect_services = 0x7f0c0169;

    public static final int item_doctor = 0x7f0c016b;

    public static final int item_evaluate = 0x7f0c016c;

    public static final int item_faq = 0x7f0c016e;

    public static final int item_flexbox = 0x7f0c016f;

    public static final int item_follow = 0x7f0c0170;

    public static final int item_goods = 0x7f0c0171;

    public static final int item_goods_collect = 0x7f0c0172;

    public static final int item_goods_shop = 0x7f0c0173;

    public static final int item_goods_type = 0x7f0c0174;

    public static final int item_grid_home = 0x7f0c0175;

    public static final int item_grid_img = 0x7f0c0176;

    public static final int item_grid_mine = 0x7f0c0177;

    public static final int item_group_applicate = 0x7f0c0178;

    public static final int item_group_create = 0x7f0c0179;

    public static final int item_home_1 = 0x7f0c017a;

    public static final int item_home_2 = 0x7f0c017b;

    public static final int item_home_dynamics = 0x7f0c017c;

    public static final int item_img = 0x7f0c017d;

    public static final int item_import_time = 0x7f0c017e;

    public static final int item_invite = 0x7f0c017f;

    public static final int item_jifen = 0x7f0c0180;

    public static final int item_juan_1 = 0x7f0c0181;

    public static final int item_juan_2 = 0x7f0c0182;

    public static final int item_keshi = 0x7f0c0183;

    public static final int item_location = 0x7f0c0184;

    public static final int item_member_center = 0x7f0c0185;

    public static final int item_msg_im = 0x7f0c0186;

    public static final int item_msg_system = 0x7f0c0187;

    public static final int item_my_bill = 0x7f0c0188;

    public static final int item_my_group_member = 0x7f0c0189;

    public static final int item_my_huodong = 0x7f0c018a;

    public static final int item_my_yuyue = 0x7f0c018b;

    public static final int item_person_doc = 0x7f0c018c;

    public static final int item_pinglun = 0x7f0c018d;

    public static final int item_pinglun2 = 0x7f0c018e;

    public static final int item_recharge = 0x7f0c018f;

    public static final int item_report_dynamics = 0x7f0c0190;

    public static final int item_reson_tuikuan = 0x7f0c0191;

    public static final int item_search_group = 0x7f0c0192;

    public static final int item_select_bingli = 0x7f0c0193;

    public static final int item_select_tuikuan = 0x7f0c0194;

    public static final int item_services_evaluate = 0x7f0c0195;

    public static final int item_services_order_item = 0x7f0c0196;

    public static final int item_shop_cart = 0x7f0c0197;

    public static final int item_shop_evaluate = 0x7f0c0198;

    public static final int item_shop_order = 0x7f0c0199;

    public static final int item_shop_order_item = 0x7f0c019a;

    public static final int item_tag = 0x7f0c019b;

    public static final int item_tag2 = 0x7f0c019c;

    public static final int item_tag3 = 0x7f0c019d;

    public static final int item_text = 0x7f0c019e;

    public static final int item_tongxunlu = 0x7f0c019f;

    public static final int item_visitor = 0x7f0c01a0;

    public static final int item_xf_jl = 0x7f0c01a1;

    public static final int item_xuetang = 0x7f0c01a2;

    public static final int item_xueya = 0x7f0c01a3;

    public static final int item_yiyuan = 0x7f0c01a4;

    public static final int item_zixun = 0x7f0c01a5;

    public static final int layout_beijing = 0x7f0c01af;

    public static final int layout_dialog_loading = 0x7f0c01b1;

    public static final int layout_hg_info = 0x7f0c01b4;

    public static final int layout_imgs = 0x7f0c01b5;

    public static final int layout_lvli = 0x7f0c01b6;

    public static final int layout_refresh = 0x7f0c01b7;

    public static final int layout_refresh2 = 0x7f0c01b8;

    public static final int my_group_info_layout = 0x7f0c021d;

    public static final int popu_1 = 0x7f0c0235;

    public static final int popu_2 = 0x7f0c0236;

    public static final int webview_progress_horizontal = 0x7f0c02bf;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int add_img = 0x7f0e0000;

    public static final int arror_down = 0x7f0e0002;

    public static final int arror_right_1 = 0x7f0e0003;

    public static final int arror_right_2 = 0x7f0e0004;

    public static final int arror_right_3 = 0x7f0e0005;

    public static final int arror_right_4 = 0x7f0e0006;

    public static final int bg_home_my = 0x7f0e0007;

    public static final int bg_home_my2 = 0x7f0e0008;

    public static final int bg_jifen = 0x7f0e0009;

    public static final int bg_juan = 0x7f0e000a;

    public static final int bg_line = 0x7f0e000b;

    public static final int bg_register = 0x7f0e000c;

    public static final int bg_shop = 0x7f0e000d;

    public static final int bi = 0x7f0e000e;

    public static final int chat_1 = 0x7f0e000f;

    public static final int chat_2 = 0x7f0e0010;

    public static final int delete = 0x7f0e0011;

    public static final int home_1 = 0x7f0e0013;

    public static final int home_2 = 0x7f0e0014;

    public static final int home_3 = 0x7f0e0015;

    public static final int home_5 = 0x7f0e0016;

    public static final int home_un1 = 0x7f0e0017;

    public static final int home_un2 = 0x7f0e0018;

    public static final int home_un3 = 0x7f0e0019;

    public static final int home_un4 = 0x7f0e001a;

    public static final int home_un5 = 0x7f0e001b;

    public static final int ic_add2 = 0x7f0e001c;

    public static final int ic_back_white = 0x7f0e001d;

    public static final int ic_bing = 0x7f0e001e;

    public static final int ic_car_goods = 0x7f0e001f;

    public static final int ic_close = 0x7f0e0020;

    public static final int ic_collect = 0x7f0e0021;

    public static final int ic_copy = 0x7f0e0022;

    public static final int ic_defaut = 0x7f0e0023;

    public static final int ic_delete = 0x7f0e0024;

    public static final int ic_delete2 = 0x7f0e0025;

    public static final int ic_delete3 = 0x7f0e0026;

    public static final int ic_edit = 0x7f0e0027;

    public static final int ic_eva = 0x7f0e0028;

    public static final int ic_eva2 = 0x7f0e0029;

    public static final int ic_home_1 = 0x7f0e002a;

    public static final int ic_home_2 = 0x7f0e002b;

    public static final int ic_home_3 = 0x7f0e002c;

    public static final int ic_home_4 = 0x7f0e002d;

    public static final int ic_home_5 = 0x7f0e002e;

    public static final int ic_home_6 = 0x7f0e002f;

    public static final int ic_home_7 = 0x7f0e0030;

    public static final int ic_home_8 = 0x7f0e0031;

    public static final int ic_jia = 0x7f0e0032;

    public static final int ic_jian = 0x7f0e0033;

    public static final int ic_kefu = 0x7f0e0034;

    public static final int ic_kefu2 = 0x7f0e0035;

    public static final int ic_launcher = 0x7f0e0036;

    public static final int ic_loca2 = 0x7f0e0037;

    public static final int ic_locat = 0x7f0e0038;

    public static final int ic_locat2 = 0x7f0e0039;

    public static final int ic_locat3 = 0x7f0e003a;

    public static final int ic_locat4 = 0x7f0e003b;

    public static final int ic_logo = 0x7f0e003c;

    public static final int ic_more = 0x7f0e003d;

    public static final int ic_msg = 0x7f0e003e;

    public static final int ic_msg_1 = 0x7f0e003f;

    public static final int ic_msg_2 = 0x7f0e0040;

    public static final int ic_msg_3 = 0x7f0e0041;

    public static final int ic_msg_4 = 0x7f0e0042;

    public static final int ic_msg_5 = 0x7f0e0043;

    public static final int ic_no = 0x7f0e0044;

    public static final int ic_notify = 0x7f0e0045;

    public static final int ic_notiy = 0x7f0e0046;

    public static final int ic_pay_1 = 0x7f0e0047;

    public static final int ic_pay_2 = 0x7f0e0048;

    public static final int ic_push = 0x7f0e0049;

    public static final int ic_qrcode = 0x7f0e004a;

    public static final int ic_scan = 0x7f0e004b;

    public static final int ic_search2 = 0x7f0e004c;

    public static final int ic_share = 0x7f0e004d;

    public static final int ic_share2 = 0x7f0e004e;

    public static final int ic_shop = 0x7f0e004f;

    public static final int ic_shopcar = 0x7f0e0050;

    public static final int ic_shopcar2 = 0x7f0e0051;

    public static final int ic_sign = 0x7f0e0052;

    public static final int ic_success = 0x7f0e0053;

    public static final int ic_uncollect = 0x7f0e0054;

    public static final int ic_up = 0x7f0e0055;

    public static final int ic_xf_1 = 0x7f0e0056;

    public static final int ic_xf_2 = 0x7f0e0057;

    public static final int ic_zan = 0x7f0e0058;

    public static final int ic_zan_un = 0x7f0e0059;

    public static final int icon_affirm_selected = 0x7f0e005a;

    public static final int icon_back = 0x7f0e005b;

    public static final int icon_tui = 0x7f0e005c;

    public static final int icon_wx = 0x7f0e005d;

    public static final int icon_zfb = 0x7f0e005e;

    public static final int img = 0x7f0e005f;

    public static final int login1 = 0x7f0e0060;

    public static final int login2 = 0x7f0e0061;

    public static final int login_code = 0x7f0e0062;

    public static final int login_invit = 0x7f0e0063;

    public static final int login_phone = 0x7f0e0064;

    public static final int login_pwd = 0x7f0e0065;

    public static final int login_pwd_close = 0x7f0e0066;

    public static final int login_pwd_open = 0x7f0e0067;

    public static final int min_vip = 0x7f0e0068;

    public static final int mine_1 = 0x7f0e0069;

    public static final int mine_10 = 0x7f0e006a;

    public static final int mine_11 = 0x7f0e006b;

    public static final int mine_12 = 0x7f0e006c;

    public static final int mine_13 = 0x7f0e006d;

    public static final int mine_14 = 0x7f0e006e;

    public static final int mine_15 = 0x7f0e006f;

    public static final int mine_16 = 0x7f0e0070;

    public static final int mine_17 = 0x7f0e0071;

    public static final int mine_2 = 0x7f0e0072;

    public static final int mine_3 = 0x7f0e0073;

    public static final int mine_4 = 0x7f0e0074;

    public static final int mine_5 = 0x7f0e0075;

    public static final int mine_6 = 0x7f0e0076;

    public static final int mine_7 = 0x7f0e0077;

    public static final int mine_8 = 0x7f0e0078;

    public static final int mine_9 = 0x7f0e0079;

    public static final int mine_wallet = 0x7f0e007a;

    public static final int minr_share = 0x7f0e007b;

    public static final int nan = 0x7f0e007c;

    public static final int nv = 0x7f0e007d;

    public static final int order_1 = 0x7f0e007e;

    public static final int order_10 = 0x7f0e007f;

    public static final int order_11 = 0x7f0e0080;

    public static final int order_2 = 0x7f0e0081;

    public static final int order_3 = 0x7f0e0082;

    public static final int order_4 = 0x7f0e0083;

    public static final int order_5 = 0x7f0e0084;

    public static final int order_6 = 0x7f0e0085;

    public static final int order_7 = 0x7f0e0086;

    public static final int order_8 = 0x7f0e0087;

    public static final int order_9 = 0x7f0e0088;

    public static final int qr_1 = 0x7f0e0089;

    public static final int qr_2 = 0x7f0e008a;

    public static final int radio_off = 0x7f0e008b;

    public static final int radio_off2 = 0x7f0e008c;

    public static final int radio_off3 = 0x7f0e008d;

    public static final int radio_off4 = 0x7f0e008e;

    public static final int radio_on = 0x7f0e008f;

    public static final int radio_on2 = 0x7f0e0090;

    public static final int radio_on3 = 0x7f0e0091;

    public static final int radio_on4 = 0x7f0e0092;

    public static final int sfz_off = 0x7f0e0093;

    public static final int sfz_on = 0x7f0e0094;

    public static final int share_1 = 0x7f0e0095;

    public static final int share_2 = 0x7f0e0096;

    public static final int share_3 = 0x7f0e0097;

    public static final int switch_off = 0x7f0e0098;

    public static final int switch_on = 0x7f0e0099;

    public static final int vip_1 = 0x7f0e009a;

    public static final int vip_bg = 0x7f0e009b;
  }

  public static final class string {
    private string() {}

    public static final int accept = 0x7f11013a;

    public static final int accepted = 0x7f11013c;

    public static final int add_group_member = 0x7f110141;

    public static final int app_name = 0x7f110186;

    public static final int auto_judge = 0x7f11019a;

    public static final int chat_background_title = 0x7f1101bf;

    public static final int chat_room = 0x7f110202;

    public static final int chat_room_tip = 0x7f110203;

    public static final int chat_to_top = 0x7f11020f;

    public static final int clear_group_msg_tip = 0x7f110217;

    public static final int clear_message = 0x7f110218;

    public static final int community_group = 0x7f110245;

    public static final int dismiss_group_tip = 0x7f1102e9;

    public static final int dismiss_tip_after = 0x7f1102ea;

    public static final int dismiss_tip_before = 0x7f1102eb;

    public static final int dissolve = 0x7f1102ec;

    public static final int exit_group = 0x7f1102f5;

    public static final int fold_this_group_chat = 0x7f110302;

    public static final int forbid_invite = 0x7f110305;

    public static final int forbid_join = 0x7f110306;

    public static final int get_system_notice = 0x7f11031a;

    public static final int group_account_tag = 0x7f11031d;

    public static final int group_add_manager_count_label = 0x7f11031e;

    public static final int group_add_manager_label = 0x7f11031f;

    public static final int group_add_mute_member_tip = 0x7f110320;

    public static final int group_apply_members = 0x7f110326;

    public static final int group_cancel_mute_label = 0x7f110329;

    public static final int group_choose_avatar = 0x7f11032a;

    public static final int group_clear_message = 0x7f11032b;

    public static final int group_delete = 0x7f11032f;

    public static final int group_detail = 0x7f110330;

    public static final int group_edit = 0x7f110331;

    public static final int group_group_application_detail_title = 0x7f110332;

    public static final int group_icon = 0x7f110333;

    public static final int group_id = 0x7f110334;

    public static final int group_invite_type = 0x7f110338;

    public static final int group_join_type = 0x7f110339;

    public static final int group_manager = 0x7f11033a;

    public static final int group_manager_label = 0x7f11033b;

    public static final int group_member_info = 0x7f11033e;

    public static final int group_member_label = 0x7f11033f;

    public static final int group_members = 0x7f110340;

    public static final int group_modify_remark_rule = 0x7f110341;

    public static final int group_mute_all = 0x7f110342;

    public static final int group_mute_tip = 0x7f110343;

    public static final int group_name = 0x7f110344;

    public static final int group_not_support_mute_member = 0x7f110348;

    public static final int group_not_support_set_manager = 0x7f110349;

    public static final int group_notice = 0x7f11034a;

    public static final int group_notice_empty_tip = 0x7f11034b;

    public static final int group_over_limit_tip = 0x7f11034c;

    public static final int group_owner_label = 0x7f11034d;

    public static final int group_plus_add_group_member = 0x7f11034e;

    public static final int group_profile_audio_call = 0x7f11034f;

    public static final int group_profile_message = 0x7f110350;

    public static final int group_profile_video_call = 0x7f110351;

    public static final int group_remove_manager_label = 0x7f110354;

    public static final int group_remove_manager_tip = 0x7f110355;

    public static final int group_remove_member = 0x7f110356;

    public static final int group_set_admin = 0x7f110357;

    public static final int group_set_manager = 0x7f110358;

    public static final int group_transfer_group_owner = 0x7f11035a;

    public static final int group_type = 0x7f11035b;

    public static final int group_validation_message = 0x7f110361;

    public static final int group_view_more_group_members = 0x7f110362;

    public static final int group_you = 0x7f110365;

    public static final int in_group_nick_name = 0x7f11037a;

    public static final int input_tip = 0x7f11037f;

    public static final int invite = 0x7f110381;

    public static final int invite_fail = 0x7f110382;

    public static final int invite_group_type = 0x7f110383;

    public static final int invite_suc = 0x7f110385;

    public static final int join_group_tip = 0x7f11038e;

    public static final int join_group_type = 0x7f11038f;

    public static final int joined_tip = 0x7f110390;

    public static final int kick_group = 0x7f110395;

    public static final int manager = 0x7f1103c1;

    public static final int manager_judge = 0x7f1103c2;

    public static final int modify_group_name = 0x7f1103e4;

    public static final int modify_group_name_success = 0x7f1103e6;

    public static final int modify_group_notice = 0x7f1103e7;

    public static final int modify_group_notice_success = 0x7f1103e8;

    public static final int modify_icon_fail = 0x7f1103e9;

    public static final int modify_icon_suc = 0x7f1103ea;

    public static final int modify_nick_name_in_goup = 0x7f1103ec;

    public static final int modify_nickname_success = 0x7f1103ed;

    public static final int private_group = 0x7f110453;

    public static final int profile_chat_background = 0x7f11045f;

    public static final int profile_msgrev_opt = 0x7f110464;

    public static final int public_group = 0x7f1104b5;

    public static final int quit_group_tip = 0x7f1104bd;

    public static final int refuse = 0x7f1104c8;

    public static final int refused = 0x7f1104c9;

    public static final int reject_join_tip = 0x7f1104cd;

    public static final int remove = 0x7f1104cf;

    public static final int remove_fail_tip = 0x7f1104d0;

    public static final int remove_group_member = 0x7f1104d1;

    public static final int remove_member = 0x7f1104d2;

    public static final int remove_tip_fail = 0x7f1104d3;

    public static final int remove_tip_suc = 0x7f1104d4;

    public static final int request_wait = 0x7f1104d9;

    public static final int search_call_hint = 0x7f1104ed;
  }

  public static final class style {
    private style() {}

    public static final int Theme_btnSubmit = 0x7f120263;

    public static final int Theme_dialog = 0x7f120264;

    public static final int Theme_elderlyhealthservices = 0x7f120231;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] MaxHeightRecyclerView = {
      0x7f040339
    };

    public static final int MaxHeightRecyclerView_maxHeight = 0;

    public static final int[] WebViewWithProgress = {
      0x7f040084, 0x7f0403bf
    };

    public static final int WebViewWithProgress_barHeight = 0;

    public static final int WebViewWithProgress_progressStyle = 1;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f140001;

    public static final int data_extraction_rules = 0x7f140002;

    public static final int file_paths = 0x7f140003;

    public static final int network_security_config = 0x7f140006;
  }
}
