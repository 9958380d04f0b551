package com.tencent.qcloud.tuikit.tuichatbotplugin;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int chat_bot_icon = 2130968789;

        public static final int chat_bot_reply_quote_text_color = 2130968790;

        public static final int text_theme_color = 2130969838;

        public static final int title_refresh = 2130969879;

        private attr() {
        }
    }

    public static final class color {
        public static final int chat_bot_message_bg = 2131099710;

        public static final int chat_bot_reply_quote_text_color_light = 2131099711;

        public static final int chat_bot_reply_quote_text_color_lively = 2131099712;

        public static final int chat_bot_reply_quote_text_color_serious = 2131099713;

        public static final int chat_bot_title_color = 2131099714;

        public static final int grey_line_color = 2131099976;

        public static final int text_theme_color_light = 2131100194;

        public static final int text_theme_color_lively = 2131100195;

        public static final int text_theme_color_serious = 2131100196;

        private color() {
        }
    }

    public static final class drawable {
        public static final int chat_bot_arrow = 2131230862;

        public static final int chat_bot_icon_light = 2131230863;

        public static final int chat_bot_icon_lively = 2131230864;

        public static final int chat_bot_icon_serious = 2131230865;

        public static final int title_background = 2131231542;

        public static final int title_refresh_light = 2131231544;

        public static final int title_refresh_lively = 2131231545;

        public static final int title_refresh_serious = 2131231546;

        public static final int title_white_dot = 2131231547;

        private drawable() {
        }
    }

    public static final class id {
        public static final int branch_item_arrow = 2131296452;

        public static final int branch_item_content = 2131296453;

        public static final int branch_item_number = 2131296455;

        public static final int branch_question_item_list = 2131296456;

        public static final int btn_chat_bot_clear_chat_history = 2131296473;

        public static final int chat_bot_account = 2131296539;

        public static final int chat_bot_avatar = 2131296540;

        public static final int chat_bot_icon = 2131296541;

        public static final int chat_bot_list = 2131296542;

        public static final int chat_bot_msg_rev_opt = 2131296543;

        public static final int chat_bot_name = 2131296544;

        public static final int chat_bot_nick_name = 2131296545;

        public static final int chat_bot_not_found_tip = 2131296546;

        public static final int chat_bot_profile_titlebar = 2131296547;

        public static final int chat_bot_signature = 2131296548;

        public static final int chat_bot_signature_tag = 2131296549;

        public static final int chat_bot_titlebar = 2131296550;

        public static final int customer_service__detail_area = 2131296714;

        public static final int customer_service_account_tag = 2131296716;

        public static final int friend_profile = 2131296897;

        public static final int iv_refresh = 2131297132;

        public static final int iv_white_dot = 2131297141;

        public static final int ll_refresh = 2131297243;

        public static final int ll_title_welcome_content = 2131297250;

        public static final int rl_title = 2131297636;

        public static final int text_quote_tv = 2131297862;

        public static final int tv_change = 2131298092;

        public static final int tv_title_clarify_message = 2131298201;

        public static final int tv_welcome_content = 2131298209;

        public static final int v_branch_line = 2131298242;

        private id() {
        }
    }

    public static final class layout {
        public static final int chat_bot_branch_item_layout = 2131493001;

        public static final int chat_bot_branch_reply_quote_text_layout = 2131493002;

        public static final int chat_bot_list_activity = 2131493003;

        public static final int chat_bot_member_item = 2131493004;

        public static final int chat_bot_message_adapter_branch = 2131493005;

        public static final int chat_bot_message_adapter_invisible = 2131493006;

        public static final int chat_bot_profile_activity = 2131493007;

        public static final int chat_bot_profile_layout = 2131493008;

        private layout() {
        }
    }

    public static final class string {
        public static final int chat_bot = 2131820992;

        public static final int chat_bot_buying_guidelines = 2131820993;

        public static final int chat_bot_i_know = 2131820994;

        public static final int chat_bot_unsupport_tips = 2131820995;

        public static final int refresh_questions = 2131821767;

        private string() {
        }
    }

    public static final class style {
        public static final int TUIChatBotLightTheme = 2131886437;

        public static final int TUIChatBotLivelyTheme = 2131886438;

        public static final int TUIChatBotSeriousTheme = 2131886439;

        private style() {
        }
    }
}
