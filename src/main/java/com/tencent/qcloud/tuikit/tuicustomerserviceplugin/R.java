package com.tencent.qcloud.tuikit.tuicustomerserviceplugin;

public final class R {

    private R() {
    }

    public final static class attr {


        private attr() {
        }


        public static final int customer_service_icon = 0x7f0401af;


        public static final int customer_service_item_arrow = 0x7f0401b0;


        public static final int customer_service_item_text_color = 0x7f0401b1;


        public static final int customer_service_reply_quote_text_color = 0x7f0401b2;


        public static final int evaluation_number_active_bg = 0x7f0401fc;


        public static final int evaluation_number_default_bg = 0x7f0401fd;


        public static final int evaluation_number_default_color = 0x7f0401fe;


        public static final int product_close_color = 0x7f0403bc;


        public static final int send_suggest_icon = 0x7f040403;


        public static final int submit_bg_color = 0x7f040495;
    }

    public final static class array {
        private array() {
        }
        public static final int common_phrases_list = 0x7f030000;
    }



    public final static class color {

        private color() {
        }

        public static final int card_desc_color = 0x7f060038;
        public static final int customer_service_item_text_color_light = 0x7f060105;
        public static final int customer_service_item_text_color_lively = 0x7f060106;
        public static final int customer_service_item_text_color_serious = 0x7f060107;
        public static final int customer_service_reply_quote_text_color_light = 0x7f060108;
        public static final int customer_service_reply_quote_text_color_lively = 0x7f060109;
        public static final int customer_service_reply_quote_text_color_serious = 0x7f06010a;
        public static final int customer_service_tips_color = 0x7f06010b;
        public static final int customer_service_title_color = 0x7f06010c;
        public static final int evaluation_background_color = 0x7f06013b;
        public static final int evaluation_number_active_color = 0x7f06013c;
        public static final int evaluation_number_background_disable_color = 0x7f06013d;
        public static final int evaluation_number_default_color_light = 0x7f06013e;
        public static final int evaluation_number_default_color_lively = 0x7f06013f;
        public static final int evaluation_number_default_color_serious = 0x7f060140;
        public static final int float_layer_text_color = 0x7f060141;
        public static final int make_an_evaluation_color = 0x7f060155;
        public static final int product_close_color_light = 0x7f0601c7;
        public static final int product_close_color_lively = 0x7f0601c8;
        public static final int product_close_color_serious = 0x7f0601c9;
        public static final int submit_an_evaluation_disable_color = 0x7f06020b;
        public static final int submit_bg_color_light = 0x7f06020c;
        public static final int submit_bg_color_lively = 0x7f06020d;
        public static final int submit_bg_color_serious = 0x7f06020e;
    }


    public static final class style {


        private style() {
        }


        public static final int TUICustomerServiceLightTheme = 0x7f120171;


        public static final int TUICustomerServiceLivelyTheme = 0x7f120172;


        public static final int TUICustomerServiceSeriousTheme = 0x7f120173;
    }

    public static final class drawable {
        private drawable() {
        }
        public static final int dash_line = 0x7f0801c7;
        public static final int customer_service_item_arrow_serious = 0x7f0801c6;
        public static final int customer_service_item_arrow_lively = 0x7f0801c5;
        public static final int customer_service_item_arrow_light = 0x7f0801c4;
        public static final int evaluation_number_active_bg_serious = 0x7f0801d5;
        public static final int evaluation_number_active_bg_lively = 0x7f0801d4;
        public static final int evaluation_number_active_bg_light = 0x7f0801d3;
        public static final int evaluation_number_default_bg_serious = 0x7f0801d8;
        public static final int evaluation_number_default_bg_lively = 0x7f0801d7;
        public static final int evaluation_number_default_bg_light = 0x7f0801d6;
        public static final int input_float_text_bg = 0x7f080224;
        public static final int send_suggest_icon_serious = 0x7f080322;
        public static final int send_suggest_icon_lively = 0x7f080321;
        public static final int send_suggest_icon_light = 0x7f080320;
        public static final int submit_bg = 0x7f080329;
        public static final int suggest_input_bg = 0x7f08032a;
        public static final int customer_service_icon_serious = 0x7f0801c3;
        public static final int customer_service_icon_lively = 0x7f0801c2;
        public static final int customer_service_icon_light = 0x7f0801c1;
        public static final int product_picture_fail = 0x7f08029b;
        public static final int evaluation_bg = 0x7f0801d2;
        public static final int evaluation_star_active = 0x7f0801d9;
        public static final int evaluation_star_default = 0x7f0801da;
        public static final int tui_evaluation_ic = 0x7f08033f;

    }


    public final static class id {

        private id() {
        }

        public static final int branch_item_arrow = 0x7f0900c4;
        public static final int branch_item_content = 0x7f0900c5;
        public static final int branch_item_list = 0x7f0900c6;
        public static final int btn_customer_service_clear_chat_history = 0x7f0900e0;
        public static final int collection_form_item_content = 0x7f090158;
        public static final int collection_item_list = 0x7f090159;
        public static final int customer_service__detail_area = 0x7f0901ca;
        public static final int customer_service_account = 0x7f0901cb;
        public static final int customer_service_account_tag = 0x7f0901cc;
        public static final int customer_service_icon = 0x7f0901cd;
        public static final int customer_service_member_avatar = 0x7f0901ce;
        public static final int customer_service_member_list = 0x7f0901cf;
        public static final int customer_service_member_name = 0x7f0901d0;
        public static final int customer_service_member_not_found_tip = 0x7f0901d1;
        public static final int customer_service_member_titlebar = 0x7f0901d2;
        public static final int customer_service_msg_rev_opt = 0x7f0901d3;
        public static final int customer_service_nick_name = 0x7f0901d4;
        public static final int customer_service_signature = 0x7f0901d5;
        public static final int customer_service_signature_tag = 0x7f0901d6;
        public static final int customer_service_titlebar = 0x7f0901d7;
        public static final int et_suggest = 0x7f09022a;
        public static final int friend_profile = 0x7f090281;
        public static final int iv_card_pic = 0x7f090361;
        public static final int iv_star1 = 0x7f09036e;
        public static final int iv_star2 = 0x7f09036f;
        public static final int iv_star3 = 0x7f090370;
        public static final int iv_star4 = 0x7f090371;
        public static final int iv_star5 = 0x7f090372;
        public static final int ll_collection_form = 0x7f0903c5;
        public static final int ll_number = 0x7f0903d4;
        public static final int ll_star = 0x7f0903df;
        public static final int popup_card_title = 0x7f0904df;
        public static final int product_description_edit = 0x7f0904e7;
        public static final int product_jump_edit = 0x7f0904e8;
        public static final int product_name_edit = 0x7f0904e9;
        public static final int product_picture_edit = 0x7f0904ea;
        public static final int product_popup_card_positive_btn = 0x7f0904eb;
        public static final int rl_collection_suggest = 0x7f090556;
        public static final int rl_send_suggest = 0x7f09055f;
        public static final int rv_common_phrases = 0x7f090575;
        public static final int rv_float_layer = 0x7f090576;
        public static final int text_quote_tv = 0x7f090646;
        public static final int tv_branch_title = 0x7f090721;
        public static final int tv_card_desc = 0x7f09072a;
        public static final int tv_card_header = 0x7f09072b;
        public static final int tv_close = 0x7f090730;
        public static final int tv_collection_suggest_title = 0x7f090736;
        public static final int tv_collection_title = 0x7f090737;
        public static final int tv_common_phrases = 0x7f090738;
        public static final int tv_evaluation_tail = 0x7f09074e;
        public static final int tv_float_layer = 0x7f090750;
        public static final int tv_invite_to_evaluation = 0x7f09075b;
        public static final int tv_number1 = 0x7f09076e;
        public static final int tv_number2 = 0x7f09076f;
        public static final int tv_number3 = 0x7f090770;
        public static final int tv_number4 = 0x7f090771;
        public static final int tv_number5 = 0x7f090772;
        public static final int tv_send_suggest = 0x7f090785;
        public static final int tv_submit_evaluation = 0x7f090791;
        public static final int tv_submit_evaluation_float_layer = 0x7f090792;
        public static final int v_branch_dash_line = 0x7f0907c1;
        public static final int v_number1_float_layer = 0x7f0907c3;
        public static final int v_number2_float_layer = 0x7f0907c4;
        public static final int v_number3_float_layer = 0x7f0907c5;
        public static final int v_number4_float_layer = 0x7f0907c6;
        public static final int v_number5_float_layer = 0x7f0907c7;
        public static final int v_star1_float_layer = 0x7f0907c8;
        public static final int v_star2_float_layer = 0x7f0907c9;
        public static final int v_star3_float_layer = 0x7f0907ca;
        public static final int v_star4_float_layer = 0x7f0907cb;
        public static final int v_star5_float_layer = 0x7f0907cc;
    }


    public static final class layout {

        private layout() {
        }


        public static final int message_adapter_card = 0x7f0c01cf;


        public static final int message_adapter_collection = 0x7f0c01d0;


        public static final int message_adapter_branch = 0x7f0c01ce;


        public static final int card_reply_quote_text_layout = 0x7f0c0084;


        public static final int branch_reply_quote_text_layout = 0x7f0c0083;

        public static final int collection_reply_quote_text_layout = 0x7f0c00b0;

        public static final int popup_card_product_info = 0x7f0c0238;

        public static final int popup_card_common_phrases = 0x7f0c0237;

        public static final int common_phrases_item = 0x7f0c00b2;

        public static final int float_layer_item = 0x7f0c012e;

        public static final int input_view_float_layer_content_view = 0x7f0c0167;

        public static final int evaluation_reply_quote_text_layout = 0x7f0c012c;

        public static final int message_adapter_evaluation = 0x7f0c01d9;

        public static final int message_adapter_invisible = 0x7f0c01da;


        public static final int branch_item_layout = 0x7f0c0082;


        public static final int collection_form_item_layout = 0x7f0c00af;


        public static final int customer_service_profile_activity = 0x7f0c0106;


        public static final int customer_service_profile_layout = 0x7f0c0107;


        public static final int customer_service_member_list_activity = 0x7f0c0105;


        public static final int customer_service_member_item = 0x7f0c0104;
    }

    public static final class string {
        private string() {
        }
        public static final int common_phrases = 0x7f11021d;
        public static final int invite_to_evaluation = 0x7f110386;
        public static final int product_card_confirm = 0x7f110455;
        public static final int product_card_input_info = 0x7f110457;
        public static final int product_card_name = 0x7f110459;
        public static final int product_card_description = 0x7f110456;
        public static final int product_card_picture_url = 0x7f11045a;
        public static final int product_card_jump_url = 0x7f110458;
        public static final int product_card_close = 0x7f110454;
        public static final int product_info_input_empty = 0x7f11045b;
        public static final int send_product_info = 0x7f1104f9;
        public static final int session_end = 0x7f1104fe;
        public static final int session_timeout = 0x7f1104ff;
        public static final int suggest = 0x7f110526;
        public static final int customer_service = 0x7f1102ce;
        public static final int customer_service_buying_guidelines = 0x7f1102cf;
        public static final int customer_service_unsupport_tips = 0x7f1102d1;
        public static final int customer_service_i_know = 0x7f1102d0;
        public static final int satisfaction_evaluation = 0x7f1104e3;
        public static final int submit_the_evaluation = 0x7f110524;
        public static final int extension_satisfaction_evaluation = 0x7f1102f7;
    }
}
