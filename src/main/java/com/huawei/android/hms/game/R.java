package com.huawei.android.hms.game;

public final class R {

    public R() {
    }

    public static final class xml {
        public static final int file_paths = 0x7f060000;
        public static final int gdt_file_path = 0x7f060001;
        public static final int network_config = 0x7f060002;
        public static final int provider_paths = 0x7f060003;
    }


    public static final class style {
        public static final int AppTheme = 0x7f0c0001;
        public static final int DialogFullscreen = 0x7f0c0005;
        public static final int EditTextStyle = 0x7f0c0006;
        public static final int Theme_Dialog_TTDownload = 0x7f0c0007;
        public static final int Theme_Dialog_TTDownloadOld = 0x7f0c0008;
        public static final int Theme_NoShadow = 0x7f0c0016;
        public static final int appdownloader_style_detail_download_progress_bar = 0x7f0c0009;
        public static final int appdownloader_style_notification_text = 0x7f0c0003;
        public static final int appdownloader_style_notification_title = 0x7f0c0004;
        public static final int appdownloader_style_progress_bar = 0x7f0c000a;
        public static final int appdownloader_style_progress_bar_new = 0x7f0c000b;
        public static final int dialog = 0x7f0c0002;
        public static final int tt_Widget_ProgressBar_Horizontal = 0x7f0c000c;
        public static final int tt_back_view = 0x7f0c000d;
        public static final int tt_custom_dialog = 0x7f0c000e;
        public static final int tt_dislikeDialog = 0x7f0c000f;
        public static final int tt_dislikeDialogAnimation = 0x7f0c0010;
        public static final int tt_dislikeDialog_new = 0x7f0c0011;
        public static final int tt_ss_popup_toast_anim = 0x7f0c0012;
        public static final int tt_wg_insert_dialog = 0x7f0c0013;
        public static final int tt_widget_gifView = 0x7f0c0014;
        public static final int ttdownloader_translucent_dialog = 0x7f0c0015;
        public static final int upsdkDlDialog = 0x7f0c0000;
    }

    public static final class string {
        public static final int IDA_APP_DEBUGGER_TIMEOUT_INFO = 0x7f0900c8;
        public static final int IDA_APP_UNABLE_LISTEN_ERROR = 0x7f0900c6;
        public static final int IDA_APP_WAITING_DEBUGGER_TITLE = 0x7f0900c5;
        public static final int IDA_APP_WAITING_DEBUGGER_WARNING = 0x7f0900c7;
        public static final int IDA_CERTIFICATE_DETAILS = 0x7f0900ea;

        public static final int IDA_CURL_INTERFACE_ALLSESS = 0x7f0900e4;
        public static final int IDA_CURL_INTERFACE_CERTIFICATE_DETAILS_TITLE = 0x7f0900e9;

        public static final int IDA_CURL_INTERFACE_CNAME_MSG = 0x7f0900e7;
        public static final int IDA_CURL_INTERFACE_NOSESS = 0x7f0900e1;
        public static final int IDA_CURL_INTERFACE_OK = 0x7f0900e2;
        public static final int IDA_CURL_INTERFACE_SERVER = 0x7f0900e5;
        public static final int IDA_CURL_INTERFACE_THISSESS = 0x7f0900e0;
        public static final int IDA_CURL_INTERFACE_TRUSTSER = 0x7f0900e6;
        public static final int IDA_CURL_INTERFACE_UNVERSER_2 = 0x7f0900e3;
        public static final int IDA_CURL_INTERFACE_VIEW_CERT = 0x7f0900e8;
        public static final int IDA_CURL_SSL_SECURITY_WARNING = 0x7f0900df;
        public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f09000b;
        public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f090002;


        public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f090001;
        public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f090006;

        public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f090007;
        public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f090003;


        public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f090000;

        public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f090008;
        public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f090004;
        public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f090009;
        public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f09000a;
        public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f090005;

        public static final int agree_tip = 0x7f09005c;
        public static final int app_name = 0x7f090063;
        public static final int app_version = 0x7f0900c9;
        public static final int appdownloader_button_cancel_download = 0x7f090064;
        public static final int appdownloader_button_queue_for_wifi = 0x7f090065;
        public static final int appdownloader_button_start_now = 0x7f090066;
        public static final int appdownloader_download_percent = 0x7f090067;
        public static final int appdownloader_download_remaining = 0x7f090068;
        public static final int appdownloader_download_unknown_title = 0x7f090069;
        public static final int appdownloader_duration_hours = 0x7f09006a;
        public static final int appdownloader_duration_minutes = 0x7f09006b;
        public static final int appdownloader_duration_seconds = 0x7f09006c;
        public static final int appdownloader_jump_unknown_source = 0x7f09006d;
        public static final int appdownloader_label_cancel = 0x7f09006e;
        public static final int appdownloader_label_ok = 0x7f09006f;
        public static final int appdownloader_notification_download = 0x7f090070;
        public static final int appdownloader_notification_download_complete_open = 0x7f090071;
        public static final int appdownloader_notification_download_complete_with_install = 0x7f090072;
        public static final int appdownloader_notification_download_complete_without_install = 0x7f090073;
        public static final int appdownloader_notification_download_delete = 0x7f090074;
        public static final int appdownloader_notification_download_failed = 0x7f090075;
        public static final int appdownloader_notification_download_install = 0x7f090076;
        public static final int appdownloader_notification_download_open = 0x7f090077;
        public static final int appdownloader_notification_download_pause = 0x7f090078;
        public static final int appdownloader_notification_download_restart = 0x7f090079;
        public static final int appdownloader_notification_download_resume = 0x7f09007a;
        public static final int appdownloader_notification_download_space_failed = 0x7f09007b;
        public static final int appdownloader_notification_download_waiting_net = 0x7f09007c;
        public static final int appdownloader_notification_download_waiting_wifi = 0x7f09007d;
        public static final int appdownloader_notification_downloading = 0x7f09007e;
        public static final int appdownloader_notification_install_finished_open = 0x7f09007f;
        public static final int appdownloader_notification_need_wifi_for_size = 0x7f090080;
        public static final int appdownloader_notification_paused_in_background = 0x7f090081;
        public static final int appdownloader_notification_pausing = 0x7f090082;
        public static final int appdownloader_notification_prepare = 0x7f090083;
        public static final int appdownloader_notification_request_btn_no = 0x7f090084;
        public static final int appdownloader_notification_request_btn_yes = 0x7f090085;
        public static final int appdownloader_notification_request_message = 0x7f090086;
        public static final int appdownloader_notification_request_title = 0x7f090087;
        public static final int appdownloader_notification_waiting_download_complete_handler = 0x7f090088;
        public static final int appdownloader_tip = 0x7f090089;
        public static final int appdownloader_wifi_recommended_body = 0x7f09008a;
        public static final int appdownloader_wifi_recommended_title = 0x7f09008b;
        public static final int appdownloader_wifi_required_body = 0x7f09008c;
        public static final int appdownloader_wifi_required_title = 0x7f09008d;
        public static final int application_name = 0x7f0900bf;
        public static final int audio_files = 0x7f0900cf;
        public static final int button_cancel = 0x7f0900c1;
        public static final int button_continue = 0x7f0900c2;
        public static final int button_exit = 0x7f0900cb;
        public static final int button_install = 0x7f0900ca;
        public static final int button_install_air_from_playstore = 0x7f0900dd;
        public static final int button_no = 0x7f0900c4;
        public static final int button_ok = 0x7f0900d2;
        public static final int button_yes = 0x7f0900c3;
        public static final int c_buoycircle_abort = 0x7f09000c;
        public static final int c_buoycircle_abort_message = 0x7f09000d;
        public static final int c_buoycircle_appmarket_name = 0x7f09000e;
        public static final int c_buoycircle_auto_hide_notice = 0x7f09000f;
        public static final int c_buoycircle_cancel = 0x7f090010;
        public static final int c_buoycircle_check_failure = 0x7f090011;
        public static final int c_buoycircle_checking = 0x7f090012;
        public static final int c_buoycircle_confirm = 0x7f090013;
        public static final int c_buoycircle_download_failure = 0x7f090014;
        public static final int c_buoycircle_download_no_space = 0x7f090015;
        public static final int c_buoycircle_download_retry = 0x7f090016;
        public static final int c_buoycircle_downloading_loading = 0x7f090017;
        public static final int c_buoycircle_floatwindow_click_fail_toast = 0x7f090018;
        public static final int c_buoycircle_hide_guide_btn_cancel = 0x7f090019;
        public static final int c_buoycircle_hide_guide_btn_confirm = 0x7f09001a;
        public static final int c_buoycircle_hide_guide_content_nosensor = 0x7f09001b;
        public static final int c_buoycircle_hide_guide_content_sensor = 0x7f09001c;
        public static final int c_buoycircle_hide_guide_noremind = 0x7f09001d;
        public static final int c_buoycircle_hide_guide_title = 0x7f09001e;
        public static final int c_buoycircle_install = 0x7f09001f;
        public static final int c_buoycircle_no = 0x7f090020;
        public static final int c_buoycircle_retry = 0x7f090021;
        public static final int c_buoycircle_update_message_new = 0x7f090022;
        public static final int cancel = 0x7f09005e;
        public static final int copy_right = 0x7f090061;
        public static final int empty_file_list = 0x7f0900d3;
        public static final int file_download = 0x7f0900cd;
        public static final int file_save_as = 0x7f0900cc;
        public static final int file_upload = 0x7f0900ce;
        public static final int flash_browser_plugin = 0x7f0900c0;
        public static final int hms_abort = 0x7f090027;
        public static final int hms_abort_message = 0x7f090028;
        public static final int hms_base_google = 0x7f090056;
        public static final int hms_base_vmall = 0x7f090057;
        public static final int hms_bindfaildlg_message = 0x7f090029;
        public static final int hms_bindfaildlg_title = 0x7f090058;
        public static final int hms_cancel = 0x7f09002a;
        public static final int hms_check_failure = 0x7f09002b;
        public static final int hms_check_no_update = 0x7f09002c;
        public static final int hms_checking = 0x7f09002d;
        public static final int hms_confirm = 0x7f09002e;
        public static final int hms_download_failure = 0x7f09002f;
        public static final int hms_download_no_space = 0x7f090030;
        public static final int hms_download_retry = 0x7f090031;
        public static final int hms_downloading = 0x7f090032;
        public static final int hms_downloading_loading = 0x7f090033;
        public static final int hms_downloading_new = 0x7f090034;

        public static final int hms_game_achievement_finish_notice = 0x7f090023;

        /**
         * 检查更新失败
         */
        public static final int hms_game_check_update_failed_content = 0x7f090024;

        /**
         * 检查更新成功
         */
        public static final int hms_game_check_update_success_content = 0x7f090025;
        public static final int hms_game_login_notice = 0x7f090026;
        public static final int hms_gamebox_name = 0x7f090035;
        public static final int hms_install = 0x7f090036;
        public static final int hms_install_message = 0x7f090037;
        public static final int hms_retry = 0x7f090038;
        public static final int hms_update = 0x7f090039;
        public static final int hms_update_continue = 0x7f09003a;
        public static final int hms_update_message = 0x7f09003b;
        public static final int hms_update_message_new = 0x7f09003c;
        public static final int hms_update_nettype = 0x7f09003d;
        public static final int hms_update_title = 0x7f09003e;
        public static final int image_files = 0x7f0900d0;
        public static final int logo_name = 0x7f090062;
        public static final int notip = 0x7f09005d;
        public static final int ok = 0x7f09005f;
        public static final int protocol_close = 0x7f090060;
        public static final int protocol_content = 0x7f09005b;
        public static final int protocol_title = 0x7f09005a;
        public static final int text_air_missing_header = 0x7f0900db;
        public static final int text_air_missing_text = 0x7f0900dc;
        public static final int text_dont_show_again = 0x7f0900de;
        public static final int text_gamepreview_loading = 0x7f0900d8;
        public static final int text_gamepreview_loading_error = 0x7f0900d9;
        public static final int text_install_gamepreview_app = 0x7f0900da;
        public static final int text_install_runtime = 0x7f0900d6;
        public static final int text_runtime_on_external_storage = 0x7f0900d7;
        public static final int text_runtime_required = 0x7f0900d5;
        public static final int title_adobe_air = 0x7f0900d4;
        public static final int tt_00_00 = 0x7f09008e;
        public static final int tt_ad = 0x7f09008f;
        public static final int tt_ad_logo_txt = 0x7f090090;
        public static final int tt_app_name = 0x7f090091;
        public static final int tt_app_privacy_dialog_title = 0x7f090092;
        public static final int tt_auto_play_cancel_text = 0x7f090093;
        public static final int tt_cancel = 0x7f090094;
        public static final int tt_comment_num = 0x7f090095;
        public static final int tt_comment_num_backup = 0x7f090096;
        public static final int tt_comment_score = 0x7f090097;
        public static final int tt_common_download_app_detail = 0x7f090098;
        public static final int tt_common_download_app_privacy = 0x7f090099;
        public static final int tt_common_download_cancel = 0x7f09009a;
        public static final int tt_confirm_download = 0x7f09009b;
        public static final int tt_confirm_download_have_app_name = 0x7f09009c;
        public static final int tt_dislike_header_tv_back = 0x7f09009d;
        public static final int tt_dislike_header_tv_title = 0x7f09009e;
        public static final int tt_full_screen_skip_tx = 0x7f09009f;
        public static final int tt_label_cancel = 0x7f0900a0;
        public static final int tt_label_ok = 0x7f0900a1;
        public static final int tt_no_network = 0x7f0900a2;
        public static final int tt_open_app_detail_developer = 0x7f0900a3;
        public static final int tt_open_app_detail_privacy = 0x7f0900a4;
        public static final int tt_open_app_detail_privacy_list = 0x7f0900a5;
        public static final int tt_open_app_name = 0x7f0900a6;
        public static final int tt_open_app_version = 0x7f0900a7;
        public static final int tt_open_landing_page_app_name = 0x7f0900a8;
        public static final int tt_permission_denied = 0x7f0900a9;
        public static final int tt_playable_btn_play = 0x7f0900aa;
        public static final int tt_request_permission_descript_external_storage = 0x7f0900ab;
        public static final int tt_request_permission_descript_location = 0x7f0900ac;
        public static final int tt_request_permission_descript_read_phone_state = 0x7f0900ad;
        public static final int tt_reward_feedback = 0x7f0900ae;
        public static final int tt_reward_screen_skip_tx = 0x7f0900af;
        public static final int tt_splash_skip_tv_text = 0x7f0900b0;
        public static final int tt_tip = 0x7f0900b1;
        public static final int tt_unlike = 0x7f0900b2;
        public static final int tt_video_bytesize = 0x7f0900b3;
        public static final int tt_video_bytesize_M = 0x7f0900b4;
        public static final int tt_video_bytesize_MB = 0x7f0900b5;
        public static final int tt_video_continue_play = 0x7f0900b6;
        public static final int tt_video_dial_phone = 0x7f0900b7;
        public static final int tt_video_dial_replay = 0x7f0900b8;
        public static final int tt_video_download_apk = 0x7f0900b9;
        public static final int tt_video_mobile_go_detail = 0x7f0900ba;
        public static final int tt_video_retry_des_txt = 0x7f0900bb;
        public static final int tt_video_without_wifi_tips = 0x7f0900bc;
        public static final int tt_web_title_default = 0x7f0900bd;
        public static final int tt_will_play = 0x7f0900be;
        public static final int upsdk_app_dl_installing = 0x7f09003f;
        public static final int upsdk_app_download_info_new = 0x7f090040;
        public static final int upsdk_app_size = 0x7f090041;
        public static final int upsdk_app_version = 0x7f090042;
        public static final int upsdk_cancel = 0x7f090043;
        public static final int upsdk_checking_update_prompt = 0x7f090044;
        public static final int upsdk_choice_update = 0x7f090045;
        public static final int upsdk_connect_server_fail_prompt_toast = 0x7f090046;
        public static final int upsdk_detail = 0x7f090047;
        public static final int upsdk_getting_message_fail_prompt_toast = 0x7f090048;
        public static final int upsdk_install = 0x7f090049;
        public static final int upsdk_no_available_network_prompt_toast = 0x7f09004a;
        public static final int upsdk_ota_app_name = 0x7f09004b;
        public static final int upsdk_ota_cancel = 0x7f09004c;
        public static final int upsdk_ota_force_cancel_new = 0x7f09004d;
        public static final int upsdk_ota_notify_updatebtn = 0x7f09004e;
        public static final int upsdk_ota_title = 0x7f09004f;
        public static final int upsdk_storage_utils = 0x7f090050;
        public static final int upsdk_store_url = 0x7f090059;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f090051;
        public static final int upsdk_third_app_dl_install_failed = 0x7f090052;
        public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f090053;
        public static final int upsdk_update_check_no_new_version = 0x7f090054;
        public static final int upsdk_updating = 0x7f090055;
        public static final int video_files = 0x7f0900d1;

    }


    public static final class raw {
        public static final int adobelogo = 0x7f070000;
        public static final int debugger = 0x7f070001;
        public static final int debuginfo = 0x7f070002;
        public static final int icon = 0x7f070003;
        public static final int mms_cfg = 0x7f070004;
        public static final int rgba8888 = 0x7f070005;
        public static final int ss_cfg = 0x7f070006;
        public static final int ss_sgn = 0x7f070007;
        public static final int startga = 0x7f070008;
    }

    public static final class mipmap {
        public static final int icon = 0x7f030000;
    }

    public static final class layout {

        public static final int activity_endisable_service = 0x7f040000;
        public static final int activity_static_page = 0x7f040001;
        public static final int appdownloader_notification_layout = 0x7f040002;

        public static final int c_buoycircle_download_progress = 0x7f040003;
        public static final int c_buoycircle_hide_guide_dialog = 0x7f040004;
        public static final int c_buoycircle_hide_notice = 0x7f040005;
        public static final int c_buoycircle_window_small = 0x7f040006;
        public static final int dialog_protocol = 0x7f040007;
        public static final int expandable_chooser_row = 0x7f040008;
        public static final int expandable_multiple_chooser_row = 0x7f040009;

        public static final int hms_download_progress = 0x7f04000a;
        /**
         * 游戏达成通知
         */
        public static final int hms_game_achievement_finish = 0x7f04000b;

        public static final int hms_game_top_async_login = 0x7f04000c;


        public static final int main = 0x7f04000d;

        public static final int multiple_file_selection_panel = 0x7f04000e;

        public static final int privacy_layout = 0x7f04000f;

        public static final int protocol_base_dialog_bottom = 0x7f040010;
        public static final int protocol_dialog_content = 0x7f040011;
        public static final int protocol_dialog_htmlcontent = 0x7f040012;

        public static final int splash_screen_layout = 0x7f040013;

        public static final int ssl_certificate_warning = 0x7f040014;
        public static final int tt_activity_full_video = 0x7f040015;
        public static final int tt_activity_full_video_new_bar_3_style = 0x7f040016;
        public static final int tt_activity_full_video_newstyle = 0x7f040017;
        public static final int tt_activity_reward_and_full_video_bar = 0x7f040018;
        public static final int tt_activity_reward_and_full_video_new_bar = 0x7f040019;
        public static final int tt_activity_reward_video_newstyle = 0x7f04001a;
        public static final int tt_activity_rewardvideo = 0x7f04001b;
        public static final int tt_activity_rewardvideo_new_bar_3_style = 0x7f04001c;
        public static final int tt_activity_ttlandingpage = 0x7f04001d;
        public static final int tt_activity_ttlandingpage_playable = 0x7f04001e;
        public static final int tt_activity_video_scroll_landingpage = 0x7f04001f;
        public static final int tt_activity_videolandingpage = 0x7f040020;
        public static final int tt_app_detail_dialog = 0x7f040021;
        public static final int tt_app_detail_full_dialog = 0x7f040022;
        public static final int tt_app_detail_full_dialog_list_head = 0x7f040023;
        public static final int tt_app_detail_listview_item = 0x7f040024;
        public static final int tt_app_privacy_dialog = 0x7f040025;
        public static final int tt_backup_ad = 0x7f040026;
        public static final int tt_backup_ad1 = 0x7f040027;
        public static final int tt_backup_ad2 = 0x7f040028;
        public static final int tt_backup_banner_layout1 = 0x7f040029;

        public static final int tt_backup_banner_layout2 = 0x7f04002a;

        public static final int tt_backup_banner_layout3 = 0x7f04002b;

        public static final int tt_backup_draw = 0x7f04002c;

        public static final int tt_backup_feed_horizontal = 0x7f04002d;

        public static final int tt_backup_feed_img_group = 0x7f04002e;

        public static final int tt_backup_feed_img_small = 0x7f04002f;

        public static final int tt_backup_feed_vertical = 0x7f040030;

        public static final int tt_backup_feed_video = 0x7f040031;

        public static final int tt_backup_full_reward = 0x7f040032;

        public static final int tt_backup_insert_layout1 = 0x7f040033;

        public static final int tt_backup_insert_layout2 = 0x7f040034;

        public static final int tt_backup_insert_layout3 = 0x7f040035;

        public static final int tt_browser_download_layout = 0x7f040036;

        public static final int tt_browser_titlebar = 0x7f040037;

        public static final int tt_browser_titlebar_for_dark = 0x7f040038;

        public static final int tt_common_download_dialog = 0x7f040039;

        public static final int tt_custom_dailog_layout = 0x7f04003a;

        public static final int tt_dialog_listview_item = 0x7f04003b;

        public static final int tt_dislike_comment_layout = 0x7f04003c;

        public static final int tt_dislike_dialog_layout = 0x7f04003d;

        public static final int tt_dislike_dialog_layout1 = 0x7f04003e;

        public static final int tt_dislike_dialog_layout2 = 0x7f04003f;

        public static final int tt_dislike_flowlayout_tv = 0x7f040040;

        public static final int tt_insert_ad_layout = 0x7f040041;

        public static final int tt_install_dialog_layout = 0x7f040042;

        public static final int tt_native_video_ad_view = 0x7f040043;

        public static final int tt_native_video_img_cover_layout = 0x7f040044;

        public static final int tt_playable_loading_layout = 0x7f040045;

        public static final int tt_playable_view_layout = 0x7f040046;

        public static final int tt_splash_view = 0x7f040047;

        public static final int tt_top_full_1 = 0x7f040048;

        public static final int tt_top_reward_1 = 0x7f040049;

        public static final int tt_top_reward_dislike_2 = 0x7f04004a;

        public static final int tt_video_ad_cover_layout = 0x7f04004b;

        public static final int tt_video_detail_layout = 0x7f04004c;

        public static final int tt_video_draw_btn_layout = 0x7f04004d;

        public static final int tt_video_play_layout_for_live = 0x7f04004e;

        public static final int tt_video_traffic_tip = 0x7f04004f;

        public static final int tt_video_traffic_tips_layout = 0x7f040050;

        public static final int ttdownloader_dialog_apk_install_guide = 0x7f040051;

        public static final int ttdownloader_dialog_reserve_wifi = 0x7f040052;

        public static final int ttdownloader_layout_install_hijack_huawei = 0x7f040053;

        public static final int ttdownloader_layout_install_hijack_kllk = 0x7f040054;

        public static final int ttdownloader_layout_install_hijack_vivo = 0x7f040055;

        public static final int ttdownloader_layout_install_hijack_xiaomi = 0x7f040056;

        public static final int upsdk_app_dl_progress_dialog = 0x7f040057;

        public static final int upsdk_ota_update_view = 0x7f040058;

    }

    public static final class integer {
        public static final int c222ommon_gle_play_services_version = 0x7f080000;
        public static final int tt_video_progress_max = 0x7f080001;
    }


    public static final class id {
        public static final int CertificateDetails = 0x7f0d003f;
        public static final int Footer = 0x7f0d003e;

        public static final int Header = 0x7f0d0038;
        public static final int Line1 = 0x7f0d003d;

        public static final int Line2 = 0x7f0d0040;
        public static final int NegativeButton = 0x7f0d0043;
        public static final int NeutralButton = 0x7f0d0042;
        public static final int PositiveButton = 0x7f0d0044;
        public static final int ROW1 = 0x7f0d0039;
        public static final int ROW2 = 0x7f0d003b;
        public static final int ServerName = 0x7f0d003c;
        public static final int TrustQuestion = 0x7f0d0041;
        public static final int WarningImage = 0x7f0d003a;
        public static final int achievement_finish_text = 0x7f0d0029;
        public static final int achievemnet_notice_view = 0x7f0d0028;
        public static final int action = 0x7f0d0111;
        public static final int adview = 0x7f0d0003;
        public static final int agree_tip = 0x7f0d0036;
        public static final int allsize_textview = 0x7f0d011f;
        public static final int app_icon_iv = 0x7f0d0103;
        public static final int app_name_tv = 0x7f0d0104;
        public static final int app_store_tv = 0x7f0d010c;

        public static final int appdownloader_action = 0x7f0d000f;
        public static final int appdownloader_desc = 0x7f0d0006;
        public static final int appdownloader_download_progress = 0x7f0d000d;
        public static final int appdownloader_download_progress_new = 0x7f0d000e;
        public static final int appdownloader_download_size = 0x7f0d000b;
        public static final int appdownloader_download_status = 0x7f0d000c;
        public static final int appdownloader_download_success = 0x7f0d0007;
        public static final int appdownloader_download_success_size = 0x7f0d0008;
        public static final int appdownloader_download_success_status = 0x7f0d0009;
        public static final int appdownloader_download_text = 0x7f0d000a;
        public static final int appdownloader_icon = 0x7f0d0005;
        public static final int appdownloader_root = 0x7f0d0004;
        public static final int appsize_textview = 0x7f0d011e;
        public static final int base_cancelBtn = 0x7f0d0033;
        public static final int base_okBtn = 0x7f0d0034;
        public static final int button_cancel = 0x7f0d0032;
        public static final int button_ok = 0x7f0d0031;
        public static final int cancel_bg = 0x7f0d0114;
        public static final int cancel_imageview = 0x7f0d0115;
        public static final int cancel_tv = 0x7f0d010a;
        public static final int center_content = 0x7f0d0035;
        public static final int center_layout = 0x7f0d0021;
        public static final int confirm_tv = 0x7f0d010b;
        public static final int content_layout = 0x7f0d0120;
        public static final int content_ll = 0x7f0d0102;
        public static final int content_textview = 0x7f0d0121;
        public static final int divider = 0x7f0d0118;
        public static final int download_info_progress = 0x7f0d0013;
        public static final int empty = 0x7f0d0030;
        public static final int enable_service_text = 0x7f0d0002;
        public static final int file_save_button = 0x7f0d002d;
        public static final int file_save_label = 0x7f0d002c;
        public static final int file_save_name = 0x7f0d002e;
        public static final int file_save_panel = 0x7f0d002b;
        public static final int filecheck = 0x7f0d0024;
        public static final int filename = 0x7f0d0022;
        public static final int filepath = 0x7f0d0023;

        public static final int game_id_buoy_hide_guide_checklayout = 0x7f0d0016;
        public static final int game_id_buoy_hide_guide_gif = 0x7f0d0015;

        public static final int game_id_buoy_hide_guide_remind = 0x7f0d0017;
        public static final int game_id_buoy_hide_guide_text = 0x7f0d0014;
        public static final int game_id_buoy_hide_notice_bg = 0x7f0d001b;

        public static final int game_id_buoy_hide_notice_view = 0x7f0d0018;

        public static final int half_hide_small_icon = 0x7f0d001e;
        public static final int hms_message_text = 0x7f0d0025;
        public static final int hms_progress_bar = 0x7f0d0027;
        public static final int hms_progress_text = 0x7f0d0026;
        public static final int install_app_tv = 0x7f0d0109;

        public static final int install_dialog_click_layout = 0x7f0d0105;
        public static final int install_dialog_description = 0x7f0d0106;
        public static final int install_hijack_view = 0x7f0d0108;


        public static final int install_huawei_btn2 = 0x7f0d010d;
        public static final int install_kllk_btn1 = 0x7f0d010e;

        public static final int install_kllk_btn2 = 0x7f0d0110;
        public static final int kllk_install_tv = 0x7f0d010f;
        public static final int list = 0x7f0d002f;
        public static final int local_install_hijack_layout = 0x7f0d0107;


        public static final int login_notice_view = 0x7f0d002a;
        public static final int message_text = 0x7f0d0010;
        public static final int name_layout = 0x7f0d0119;
        public static final int name_textview = 0x7f0d011a;
        public static final int progress_bar = 0x7f0d0012;
        public static final int progress_text = 0x7f0d0011;
        public static final int prompt_check_box = 0x7f0d0037;

        public static final int rl_top_notice = 0x7f0d001a;
        public static final int scroll_layout = 0x7f0d0117;
        public static final int size_layout = 0x7f0d011d;
        public static final int small_icon = 0x7f0d001f;
        public static final int small_window_layout = 0x7f0d001d;
        public static final int tag_ignore = 0x7f0d0000;
        public static final int tag_view_name = 0x7f0d0001;

        public static final int third_app_dl_progress_text = 0x7f0d0112;
        public static final int third_app_dl_progressbar = 0x7f0d0116;

        public static final int third_app_warn_text = 0x7f0d0113;
        public static final int top_notice_bg = 0x7f0d0019;

        public static final int top_notice_text = 0x7f0d001c;
        public static final int tt_ad_container = 0x7f0d009e;

        public static final int tt_ad_content_layout = 0x7f0d008e;

        public static final int tt_ad_logo = 0x7f0d005b;

        public static final int tt_app_detail_back_tv = 0x7f0d0077;
        public static final int tt_app_developer_tv = 0x7f0d0079;
        public static final int tt_app_name_tv = 0x7f0d007f;

        public static final int tt_app_privacy_back_tv = 0x7f0d0084;

        public static final int tt_app_privacy_title = 0x7f0d0080;

        public static final int tt_app_privacy_tv = 0x7f0d007b;
        public static final int tt_app_privacy_url_tv = 0x7f0d007c;

        public static final int tt_app_version_tv = 0x7f0d007a;

        public static final int tt_backup_draw_bg = 0x7f0d0091;

        public static final int tt_battery_time_layout = 0x7f0d00f2;
        public static final int tt_browser_download_btn = 0x7f0d00a0;

        public static final int tt_browser_download_btn_stub = 0x7f0d0060;

        public static final int tt_browser_progress = 0x7f0d0061;
        public static final int tt_browser_titlebar_dark_view_stub = 0x7f0d005e;

        public static final int tt_browser_titlebar_view_stub = 0x7f0d005d;

        public static final int tt_browser_webview = 0x7f0d005f;
        public static final int tt_browser_webview_loading = 0x7f0d0052;

        public static final int tt_bu_close = 0x7f0d008c;

        public static final int tt_bu_desc = 0x7f0d008d;

        public static final int tt_bu_dislike = 0x7f0d009f;


        public static final int tt_bu_download = 0x7f0d008b;

        public static final int tt_bu_icon = 0x7f0d0087;

        public static final int tt_bu_img = 0x7f0d008f;
        public static final int tt_bu_img_1 = 0x7f0d0094;

        public static final int tt_bu_img_2 = 0x7f0d0095;

        public static final int tt_bu_img_3 = 0x7f0d0096;

        public static final int tt_bu_img_container = 0x7f0d0093;

        public static final int tt_bu_img_content = 0x7f0d0097;
        public static final int tt_bu_name = 0x7f0d0090;
        public static final int tt_bu_score = 0x7f0d0089;
        public static final int tt_bu_score_bar = 0x7f0d008a;
        public static final int tt_bu_title = 0x7f0d0088;

        public static final int tt_bu_video_container = 0x7f0d0092;

        public static final int tt_bu_video_container_inner = 0x7f0d0098;

        public static final int tt_bu_video_icon = 0x7f0d0099;

        public static final int tt_bu_video_name1 = 0x7f0d009a;

        public static final int tt_bu_video_name2 = 0x7f0d009b;

        public static final int tt_bu_video_score = 0x7f0d009c;

        public static final int tt_bu_video_score_bar = 0x7f0d009d;

        public static final int tt_click_lower_non_content_layout = 0x7f0d004f;
        public static final int tt_click_upper_non_content_layout = 0x7f0d0049;

        public static final int tt_column_line = 0x7f0d00b3;
        public static final int tt_comment_backup = 0x7f0d0057;
        public static final int tt_comment_close = 0x7f0d00b7;
        public static final int tt_comment_commit = 0x7f0d00b8;
        public static final int tt_comment_content = 0x7f0d00b9;
        public static final int tt_comment_number = 0x7f0d00ba;
        public static final int tt_comment_vertical = 0x7f0d004e;

        public static final int tt_dislike_dialog_linearlayout = 0x7f0d00c1;
        public static final int tt_dislike_header_back = 0x7f0d00bc;
        public static final int tt_dislike_header_tv = 0x7f0d00bd;

        public static final int tt_dislike_line1 = 0x7f0d00be;

        public static final int tt_dislike_title_content = 0x7f0d00bb;

        public static final int tt_download_app_btn = 0x7f0d007e;

        public static final int tt_download_app_detail = 0x7f0d00ab;

        public static final int tt_download_app_developer = 0x7f0d00aa;

        public static final int tt_download_app_privacy = 0x7f0d00ac;

        public static final int tt_download_app_version = 0x7f0d00a9;

        public static final int tt_download_btn = 0x7f0d00ad;

        public static final int tt_download_cancel = 0x7f0d00ae;

        public static final int tt_download_icon = 0x7f0d00a7;

        public static final int tt_download_layout = 0x7f0d00a6;

        public static final int tt_download_title = 0x7f0d00a8;
        public static final int tt_edit_suggestion = 0x7f0d00c2;
        public static final int tt_filer_words_lv = 0x7f0d00bf;
        public static final int tt_filer_words_lv_second = 0x7f0d00c0;
        public static final int tt_image = 0x7f0d00b0;
        public static final int tt_insert_ad_img = 0x7f0d00c4;
        public static final int tt_insert_ad_logo = 0x7f0d0085;

        public static final int tt_insert_ad_text = 0x7f0d0086;

        public static final int tt_insert_dislike_icon_img = 0x7f0d00c5;

        public static final int tt_insert_express_ad_fl = 0x7f0d00c3;

        public static final int tt_install_btn_no = 0x7f0d00c8;

        public static final int tt_install_btn_yes = 0x7f0d00c9;

        public static final int tt_install_content = 0x7f0d00c7;

        public static final int tt_install_title = 0x7f0d00c6;

        public static final int tt_item_desc_tv = 0x7f0d0083;
        public static final int tt_item_select_img = 0x7f0d0082;
        public static final int tt_item_title_tv = 0x7f0d0081;

        public static final int tt_item_tv = 0x7f0d00b5;
        public static final int tt_item_tv_son = 0x7f0d00b6;
        public static final int tt_message = 0x7f0d00b1;
        public static final int tt_native_video_container = 0x7f0d0069;

        public static final int tt_native_video_frame = 0x7f0d00cb;

        public static final int tt_native_video_img_cover = 0x7f0d00cd;

        public static final int tt_native_video_img_cover_viewStub = 0x7f0d00cc;

        public static final int tt_native_video_img_id = 0x7f0d00ce;

        public static final int tt_native_video_layout = 0x7f0d00ca;

        public static final int tt_native_video_play = 0x7f0d00cf;

        public static final int tt_native_video_titlebar = 0x7f0d0063;

        public static final int tt_negtive = 0x7f0d00b2;
        public static final int tt_open_app_detail_layout = 0x7f0d0078;

        public static final int tt_playable_ad_close = 0x7f0d00d4;

        public static final int tt_playable_ad_close_layout = 0x7f0d00d3;

        public static final int tt_playable_loading = 0x7f0d00d5;

        public static final int tt_playable_pb_view = 0x7f0d00d0;

        public static final int tt_playable_play = 0x7f0d00d2;

        public static final int tt_playable_progress_tip = 0x7f0d00d1;

        public static final int tt_playable_view = 0x7f0d0062;

        public static final int tt_positive = 0x7f0d00b4;
        public static final int tt_privacy_layout = 0x7f0d0075;

        public static final int tt_privacy_list = 0x7f0d007d;

        public static final int tt_privacy_webview = 0x7f0d0076;

        public static final int tt_rb_score = 0x7f0d004d;
        public static final int tt_rb_score_backup = 0x7f0d0056;

        public static final int tt_reward_ad_appname = 0x7f0d004c;

        public static final int tt_reward_ad_appname_backup = 0x7f0d0055;

        public static final int tt_reward_ad_download = 0x7f0d0050;

        public static final int tt_reward_ad_download_backup = 0x7f0d0058;

        public static final int tt_reward_ad_download_layout = 0x7f0d005c;

        public static final int tt_reward_ad_icon = 0x7f0d004b;

        public static final int tt_reward_ad_icon_backup = 0x7f0d0054;

        public static final int tt_reward_browser_webview = 0x7f0d0051;

        public static final int tt_reward_full_endcard_backup = 0x7f0d0053;

        public static final int tt_reward_playable_loading = 0x7f0d0047;

        public static final int tt_reward_root = 0x7f0d0045;

        public static final int tt_rl_download = 0x7f0d006b;

        public static final int tt_root_view = 0x7f0d00e5;

        public static final int tt_scroll_view = 0x7f0d0068;

        public static final int tt_splash_ad_gif = 0x7f0d00d8;

        public static final int tt_splash_express_container = 0x7f0d00d6;

        public static final int tt_splash_skip_btn = 0x7f0d00da;

        public static final int tt_splash_video_ad_mute = 0x7f0d00d9;

        public static final int tt_splash_video_container = 0x7f0d00d7;

        public static final int tt_title = 0x7f0d00af;
        public static final int tt_titlebar_app_detail = 0x7f0d00a4;
        public static final int tt_titlebar_app_name = 0x7f0d00a3;
        public static final int tt_titlebar_app_privacy = 0x7f0d00a5;
        public static final int tt_titlebar_back = 0x7f0d0064;
        public static final int tt_titlebar_close = 0x7f0d0065;
        public static final int tt_titlebar_detail_layout = 0x7f0d00a1;
        public static final int tt_titlebar_developer = 0x7f0d00a2;
        public static final int tt_titlebar_dislike = 0x7f0d0067;
        public static final int tt_titlebar_title = 0x7f0d0066;
        public static final int tt_top_countdown = 0x7f0d00db;
        public static final int tt_top_dislike = 0x7f0d00de;
        public static final int tt_top_layout_proxy = 0x7f0d0048;
        public static final int tt_top_mute = 0x7f0d00dc;
        public static final int tt_top_skip = 0x7f0d00dd;


        public static final int tt_video_ad_bottom_layout = 0x7f0d00f5;

        public static final int tt_video_ad_button = 0x7f0d006f;

        public static final int tt_video_ad_button_draw = 0x7f0d00e3;

        public static final int tt_video_ad_close = 0x7f0d005a;

        public static final int tt_video_ad_close_layout = 0x7f0d0059;
        public static final int tt_video_ad_cover = 0x7f0d00fa;
        public static final int tt_video_ad_cover_center_layout = 0x7f0d00e1;

        public static final int tt_video_ad_cover_center_layout_draw = 0x7f0d00e2;

        public static final int tt_video_ad_covers = 0x7f0d00df;
        public static final int tt_video_ad_finish_cover_image = 0x7f0d00e0;

        public static final int tt_video_ad_full_screen = 0x7f0d00f9;

        public static final int tt_video_ad_logo_image = 0x7f0d006c;


        public static final int tt_video_ad_name = 0x7f0d006e;

        public static final int tt_video_ad_replay = 0x7f0d00e4;

        public static final int tt_video_app_detail = 0x7f0d0073;

        public static final int tt_video_app_detail_layout = 0x7f0d0070;

        public static final int tt_video_app_name = 0x7f0d0072;

        public static final int tt_video_app_privacy = 0x7f0d0074;

        public static final int tt_video_back = 0x7f0d00fb;

        public static final int tt_video_btn_ad_image_tv = 0x7f0d006d;

        public static final int tt_video_close = 0x7f0d00ed;
        public static final int tt_video_current_time = 0x7f0d00f3;
        public static final int tt_video_developer = 0x7f0d0071;

        public static final int tt_video_draw_layout_viewStub = 0x7f0d00fc;

        public static final int tt_video_fullscreen_back = 0x7f0d00f0;

        public static final int tt_video_loading_cover_image = 0x7f0d00e7;

        public static final int tt_video_loading_progress = 0x7f0d00e8;

        public static final int tt_video_loading_retry = 0x7f0d00e9;

        public static final int tt_video_loading_retry_layout = 0x7f0d00e6;

        public static final int tt_video_play = 0x7f0d00ec;

        public static final int tt_video_progress = 0x7f0d00f4;

        public static final int tt_video_retry = 0x7f0d00ea;

        public static final int tt_video_retry_des = 0x7f0d00eb;

        public static final int tt_video_reward_bar = 0x7f0d004a;

        public static final int tt_video_reward_container = 0x7f0d0046;

        public static final int tt_video_seekbar = 0x7f0d00f7;

        public static final int tt_video_time_left_time = 0x7f0d00f8;
        public static final int tt_video_time_play = 0x7f0d00f6;

        public static final int tt_video_title = 0x7f0d00ee;

        public static final int tt_video_top_layout = 0x7f0d00ef;

        public static final int tt_video_top_title = 0x7f0d00f1;

        public static final int tt_video_traffic_continue_play_btn = 0x7f0d0100;

        public static final int tt_video_traffic_continue_play_tv = 0x7f0d0101;

        public static final int tt_video_traffic_tip_layout = 0x7f0d00fe;

        public static final int tt_video_traffic_tip_layout_viewStub = 0x7f0d00fd;

        public static final int tt_video_traffic_tip_tv = 0x7f0d00ff;
        public static final int uniform_dialog_title = 0x7f0d0020;
        public static final int version_layout = 0x7f0d011b;

        public static final int version_textview = 0x7f0d011c;

        public static final int web_frame = 0x7f0d006a;

    }

    public static final class drawable {
        public static final int air_72px_mobile_eula = 0x7f020000;
        public static final int appdownloader_action_bg = 0x7f020001;
        public static final int appdownloader_action_new_bg = 0x7f020002;
        public static final int appdownloader_ad_detail_download_progress = 0x7f020003;
        public static final int appdownloader_detail_download_success_bg = 0x7f020004;
        public static final int appdownloader_download_progress_bar_horizontal = 0x7f020005;
        public static final int appdownloader_download_progress_bar_horizontal_new = 0x7f020006;
        public static final int appdownloader_download_progress_bar_horizontal_night = 0x7f020007;

        public static final int banner = 0x7f020008;
        public static final int c_buoycircle_hide_float_eye_off_gray = 0x7f020009;
        public static final int c_buoycircle_hide_float_top = 0x7f02000a;
        public static final int c_buoycircle_hide_guide = 0x7f02000b;
        public static final int c_buoycircle_hide_shape = 0x7f02000c;
        public static final int c_buoycircle_hide_shape_red = 0x7f02000d;
        public static final int c_buoycircle_icon = 0x7f02000e;
        public static final int c_buoycircle_icon_normal = 0x7f02000f;
        public static final int c_buoycircle_red_dot = 0x7f020010;

        public static final int gdt_ic_back = 0x7f020011;
        public static final int gdt_ic_browse = 0x7f020012;
        public static final int gdt_ic_download = 0x7f020013;
        public static final int gdt_ic_enter_fullscreen = 0x7f020014;
        public static final int gdt_ic_exit_fullscreen = 0x7f020015;
        public static final int gdt_ic_express_back_to_port = 0x7f020016;
        public static final int gdt_ic_express_close = 0x7f020017;
        public static final int gdt_ic_express_enter_fullscreen = 0x7f020018;
        public static final int gdt_ic_express_pause = 0x7f020019;
        public static final int gdt_ic_express_play = 0x7f02001a;

        public static final int gdt_ic_express_volume_off = 0x7f02001b;
        public static final int gdt_ic_express_volume_on = 0x7f02001c;
        public static final int gdt_ic_native_back = 0x7f02001d;

        public static final int gdt_ic_native_download = 0x7f02001e;
        public static final int gdt_ic_native_volume_off = 0x7f02001f;
        public static final int gdt_ic_native_volume_on = 0x7f020020;
        public static final int gdt_ic_pause = 0x7f020021;

        public static final int gdt_ic_play = 0x7f020022;
        public static final int gdt_ic_progress_thumb_normal = 0x7f020023;

        public static final int gdt_ic_replay = 0x7f020024;
        public static final int gdt_ic_seekbar_background = 0x7f020025;
        public static final int gdt_ic_seekbar_progress = 0x7f020026;
        public static final int gdt_ic_volume_off = 0x7f020027;


        public static final int gdt_ic_volume_on = 0x7f020028;
        public static final int hms_game_achievement_bg_shape = 0x7f020029;
        public static final int hms_game_achievement_finish = 0x7f02002a;
        public static final int home = 0x7f02002b;
        public static final int ic_adobe_logo = 0x7f02002c;
        public static final int ic_adobe_logo_1 = 0x7f0200bd;


        public static final int ic_adobe_logo_2 = 0x7f0200be;
        public static final int ic_adobe_logo_3 = 0x7f0200bf;
        public static final int ic_adobe_tm_logo = 0x7f02002d;

        public static final int ic_harman_logo = 0x7f02002e;
        public static final int icon = 0x7f02002f;
        public static final int mp_warning_32x32_n = 0x7f020030;

        public static final int ouya_icon = 0x7f020031;
        public static final int popup_full_bright_emui = 0x7f020032;
        public static final int splash_landscape = 0x7f020033;
        public static final int splash_portrait = 0x7f020034;
        public static final int tt_ad_backup_bk = 0x7f020035;

        public static final int tt_ad_backup_bk2 = 0x7f020036;

        public static final int tt_ad_cover_btn_begin_bg = 0x7f020037;

        public static final int tt_ad_cover_btn_draw_begin_bg = 0x7f020038;

        public static final int tt_ad_download_progress_bar_horizontal = 0x7f020039;

        public static final int tt_ad_logo = 0x7f02003a;

        public static final int tt_ad_logo_background = 0x7f02003b;
        public static final int tt_ad_logo_reward_full = 0x7f02003c;
        public static final int tt_ad_logo_small = 0x7f02003d;

        public static final int tt_ad_logo_small_rectangle = 0x7f02003e;

        public static final int tt_ad_skip_btn_bg = 0x7f02003f;

        public static final int tt_app_detail_back_btn = 0x7f020040;
        public static final int tt_app_detail_bg = 0x7f020041;

        public static final int tt_app_detail_black = 0x7f020042;

        public static final int tt_app_detail_info = 0x7f020043;

        public static final int tt_back_video = 0x7f020044;

        public static final int tt_backup_btn_1 = 0x7f020045;

        public static final int tt_backup_btn_2 = 0x7f020046;

        public static final int tt_browser_download_selector = 0x7f020047;

        public static final int tt_browser_progress_style = 0x7f020048;

        public static final int tt_circle_solid_mian = 0x7f020049;

        public static final int tt_close_move_detail = 0x7f02004a;

        public static final int tt_close_move_details_normal = 0x7f02004b;

        public static final int tt_close_move_details_pressed = 0x7f02004c;

        public static final int tt_comment_tv = 0x7f02004d;

        public static final int tt_common_download_bg = 0x7f02004e;


        public static final int tt_common_download_btn_bg = 0x7f02004f;

        public static final int tt_custom_dialog_bg = 0x7f020050;

        public static final int tt_detail_video_btn_bg = 0x7f020051;

        public static final int tt_dislike_bottom_seletor = 0x7f020052;

        public static final int tt_dislike_cancle_bg_selector = 0x7f020053;

        public static final int tt_dislike_dialog_bg = 0x7f020054;

        public static final int tt_dislike_flowlayout_tv_bg = 0x7f020055;

        public static final int tt_dislike_icon = 0x7f020056;

        public static final int tt_dislike_icon2 = 0x7f020057;

        public static final int tt_dislike_middle_seletor = 0x7f020058;

        public static final int tt_dislike_son_tag = 0x7f020059;

        public static final int tt_dislike_top_bg = 0x7f02005a;

        public static final int tt_dislike_top_seletor = 0x7f02005b;

        public static final int tt_download_btn_bg = 0x7f02005c;

        public static final int tt_download_corner_bg = 0x7f02005d;

        public static final int tt_download_dialog_btn_bg = 0x7f02005e;

        public static final int tt_draw_back_bg = 0x7f02005f;

        public static final int tt_enlarge_video = 0x7f020060;

        public static final int tt_forward_video = 0x7f020061;

        public static final int tt_install_bk = 0x7f020062;

        public static final int tt_install_btn_bk = 0x7f020063;

        public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f020064;

        public static final int tt_leftbackicon_selector = 0x7f020065;

        public static final int tt_leftbackicon_selector_for_dark = 0x7f020066;

        public static final int tt_lefterbackicon_titlebar = 0x7f020067;

        public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f020068;

        public static final int tt_lefterbackicon_titlebar_press = 0x7f020069;

        public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f02006a;

        public static final int tt_mute = 0x7f02006b;

        public static final int tt_mute_btn_bg = 0x7f02006c;

        public static final int tt_new_pause_video = 0x7f02006d;

        public static final int tt_new_pause_video_press = 0x7f02006e;

        public static final int tt_new_play_video = 0x7f02006f;

        public static final int tt_normalscreen_loading = 0x7f020070;

        public static final int tt_open_app_detail_download_btn_bg = 0x7f020071;

        public static final int tt_open_app_detail_list_item = 0x7f020072;


        public static final int tt_play_movebar_textpage = 0x7f020073;

        public static final int tt_playable_btn_bk = 0x7f020074;

        public static final int tt_playable_l_logo = 0x7f020075;
        public static final int tt_playable_progress_style = 0x7f020076;
        public static final int tt_refreshing_video_textpage = 0x7f020077;

        public static final int tt_refreshing_video_textpage_normal = 0x7f020078;

        public static final int tt_refreshing_video_textpage_pressed = 0x7f020079;

        public static final int tt_reward_countdown_bg = 0x7f02007a;

        public static final int tt_reward_dislike_icon = 0x7f02007b;

        public static final int tt_reward_full_new_bar_bg = 0x7f02007c;

        public static final int tt_reward_full_new_bar_btn_bg = 0x7f02007d;

        public static final int tt_reward_full_video_backup_btn_bg = 0x7f02007e;

        public static final int tt_reward_video_download_btn_bg = 0x7f02007f;

        public static final int tt_seek_progress = 0x7f020080;

        public static final int tt_seek_thumb = 0x7f020081;

        public static final int tt_seek_thumb_fullscreen = 0x7f020082;

        public static final int tt_seek_thumb_fullscreen_press = 0x7f020083;

        public static final int tt_seek_thumb_fullscreen_selector = 0x7f020084;

        public static final int tt_seek_thumb_normal = 0x7f020085;

        public static final int tt_seek_thumb_press = 0x7f020086;

        public static final int tt_shadow_btn_back = 0x7f020087;

        public static final int tt_shadow_btn_back_withoutnight = 0x7f020088;

        public static final int tt_shadow_fullscreen_top = 0x7f020089;

        public static final int tt_shadow_lefterback_titlebar = 0x7f02008a;

        public static final int tt_shadow_lefterback_titlebar_press = 0x7f02008b;

        public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f02008c;

        public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f02008d;

        public static final int tt_shrink_fullscreen = 0x7f02008e;

        public static final int tt_shrink_video = 0x7f02008f;

        public static final int tt_skip_text_bg = 0x7f020090;

        public static final int tt_splash_ad_logo = 0x7f020091;

        public static final int tt_splash_mute = 0x7f020092;

        public static final int tt_splash_unmute = 0x7f020093;

        public static final int tt_star_empty_bg = 0x7f020094;

        public static final int tt_star_full_bg = 0x7f020095;

        public static final int tt_stop_movebar_textpage = 0x7f020096;

        public static final int tt_suggestion_logo = 0x7f020097;

        public static final int tt_titlebar_close_drawable = 0x7f020098;

        public static final int tt_titlebar_close_for_dark = 0x7f020099;

        public static final int tt_titlebar_close_press = 0x7f02009a;

        public static final int tt_titlebar_close_press_for_dark = 0x7f02009b;

        public static final int tt_titlebar_close_seletor = 0x7f02009c;

        public static final int tt_titlebar_close_seletor_for_dark = 0x7f02009d;

        public static final int tt_unmute = 0x7f02009e;

        public static final int tt_video_black_desc_gradient = 0x7f02009f;

        public static final int tt_video_close_drawable = 0x7f0200a0;

        public static final int tt_video_loading_progress_bar = 0x7f0200a1;

        public static final int tt_video_progress_drawable = 0x7f0200a2;

        public static final int tt_video_traffic_continue_play_bg = 0x7f0200a3;

        public static final int tt_white_lefterbackicon_titlebar = 0x7f0200a4;

        public static final int tt_white_lefterbackicon_titlebar_press = 0x7f0200a5;

        public static final int ttdownloader_bg_ad_corner_red_button = 0x7f0200a6;

        public static final int ttdownloader_bg_ad_install_vivo = 0x7f0200a7;

        public static final int ttdownloader_bg_ad_left_corner_gray = 0x7f0200a8;

        public static final int ttdownloader_bg_ad_right_corner_gray = 0x7f0200a9;

        public static final int ttdownloader_bg_ad_white_top_corner = 0x7f0200aa;

        public static final int ttdownloader_bg_button_blue_corner = 0x7f0200ab;

        public static final int ttdownloader_bg_huawei_btn1 = 0x7f0200ac;

        public static final int ttdownloader_bg_huawei_btn2 = 0x7f0200ad;

        public static final int ttdownloader_bg_kllk_btn1 = 0x7f0200ae;

        public static final int ttdownloader_bg_kllk_btn2 = 0x7f0200af;

        public static final int ttdownloader_bg_phone_border = 0x7f0200b0;

        public static final int ttdownloader_bg_phone_cover = 0x7f0200b1;

        public static final int ttdownloader_bg_transparent = 0x7f0200b2;

        public static final int ttdownloader_bg_vivo_btn1 = 0x7f0200b3;

        public static final int ttdownloader_bg_vivo_btn2 = 0x7f0200b4;

        public static final int ttdownloader_bg_white_corner = 0x7f0200b5;
        public static final int ttdownloader_icon_finger = 0x7f0200b6;

        public static final int upsdk_btn_emphasis_normal_layer = 0x7f0200b7;

        public static final int upsdk_cancel_bg = 0x7f0200b8;

        public static final int upsdk_cancel_normal = 0x7f0200b9;

        public static final int upsdk_cancel_pressed_bg = 0x7f0200ba;

        public static final int upsdk_third_download_bg = 0x7f0200bb;

        public static final int upsdk_update_all_button = 0x7f0200bc;
    }

    public static final class dimen {
        public static final int emui_master_body_2 = 0x7f0b0000;
        public static final int emui_master_subtitle = 0x7f0b0001;
        public static final int margin_l = 0x7f0b0002;

        public static final int margin_m = 0x7f0b0003;

        public static final int margin_xs = 0x7f0b0004;

        public static final int tt_video_container_maxheight = 0x7f0b0005;

        public static final int tt_video_container_minheight = 0x7f0b0006;

        public static final int tt_video_cover_padding_horizon = 0x7f0b0007;

        public static final int tt_video_cover_padding_vertical = 0x7f0b0008;

    }


    public static final class color {
        public static final int appdownloader_notification_material_background_color = 0x7f0a0007;
        public static final int appdownloader_notification_title_color = 0x7f0a0008;
        public static final int appdownloader_s1 = 0x7f0a0009;
        public static final int appdownloader_s13 = 0x7f0a000a;
        public static final int appdownloader_s18 = 0x7f0a000b;

        public static final int appdownloader_s4 = 0x7f0a000c;

        public static final int appdownloader_s8 = 0x7f0a000d;

        public static final int dialog_title = 0x7f0a0006;


        public static final int emui_color_gray_1 = 0x7f0a0000;
        public static final int emui_color_gray_10 = 0x7f0a0001;
        public static final int emui_color_gray_7 = 0x7f0a0002;

        public static final int opaque_blue = 0x7f0a0049;
        public static final int tt_app_detail_bg = 0x7f0a000e;

        public static final int tt_app_detail_line_bg = 0x7f0a000f;
        public static final int tt_app_detail_privacy_text_bg = 0x7f0a0010;
        public static final int tt_app_detail_stroke_bg = 0x7f0a0011;

        public static final int tt_cancle_bg = 0x7f0a0012;
        public static final int tt_common_download_bg = 0x7f0a0013;
        public static final int tt_common_download_btn_bg = 0x7f0a0014;
        public static final int tt_dislike_dialog_background = 0x7f0a0015;
        public static final int tt_dislike_transparent = 0x7f0a0016;
        public static final int tt_divider = 0x7f0a0017;
        public static final int tt_download_app_name = 0x7f0a0018;
        public static final int tt_download_bar_background = 0x7f0a0019;
        public static final int tt_download_bar_background_new = 0x7f0a001a;
        public static final int tt_download_text_background = 0x7f0a001b;
        public static final int tt_draw_btn_back = 0x7f0a001c;
        public static final int tt_full_screen_skip_bg = 0x7f0a001d;
        public static final int tt_header_font = 0x7f0a001e;
        public static final int tt_heise3 = 0x7f0a001f;
        public static final int tt_listview = 0x7f0a0020;
        public static final int tt_listview_press = 0x7f0a0021;
        public static final int tt_rating_comment = 0x7f0a0022;
        public static final int tt_rating_comment_vertical = 0x7f0a0023;
        public static final int tt_rating_star = 0x7f0a0024;
        public static final int tt_skip_red = 0x7f0a0025;
        public static final int tt_ssxinbaise4 = 0x7f0a0026;
        public static final int tt_ssxinbaise4_press = 0x7f0a0027;
        public static final int tt_ssxinheihui3 = 0x7f0a0028;
        public static final int tt_ssxinhongse1 = 0x7f0a0029;
        public static final int tt_ssxinmian1 = 0x7f0a002a;
        public static final int tt_ssxinmian11 = 0x7f0a002b;
        public static final int tt_ssxinmian15 = 0x7f0a002c;
        public static final int tt_ssxinmian6 = 0x7f0a002d;
        public static final int tt_ssxinmian7 = 0x7f0a002e;
        public static final int tt_ssxinmian8 = 0x7f0a002f;
        public static final int tt_ssxinxian11 = 0x7f0a0030;
        public static final int tt_ssxinxian11_selected = 0x7f0a0031;
        public static final int tt_ssxinxian3 = 0x7f0a0032;
        public static final int tt_ssxinxian3_press = 0x7f0a0033;
        public static final int tt_ssxinzi12 = 0x7f0a0034;
        public static final int tt_ssxinzi15 = 0x7f0a0035;
        public static final int tt_ssxinzi4 = 0x7f0a0036;
        public static final int tt_ssxinzi9 = 0x7f0a0037;

        public static final int tt_text_font = 0x7f0a0038;
        public static final int tt_titlebar_background_dark = 0x7f0a0039;
        public static final int tt_titlebar_background_ffffff = 0x7f0a003a;


        public static final int tt_titlebar_background_light = 0x7f0a003b;

        public static final int tt_trans_black = 0x7f0a003c;

        public static final int tt_trans_half_black = 0x7f0a003d;

        public static final int tt_transparent = 0x7f0a003e;
        public static final int tt_video_player_text = 0x7f0a003f;

        public static final int tt_video_player_text_withoutnight = 0x7f0a0040;

        public static final int tt_video_playerbg_color = 0x7f0a0041;
        public static final int tt_video_shadow_color = 0x7f0a0042;

        public static final int tt_video_shaoow_color_fullscreen = 0x7f0a0043;

        public static final int tt_video_time_color = 0x7f0a0044;
        public static final int tt_video_traffic_tip_background_color = 0x7f0a0045;

        public static final int tt_video_transparent = 0x7f0a0046;
        public static final int tt_white = 0x7f0a0047;

        public static final int ttdownloader_transparent = 0x7f0a0048;
        public static final int upsdk_blue_text_007dff = 0x7f0a0003;
        public static final int upsdk_category_button_select_pressed = 0x7f0a0004;
        public static final int upsdk_white = 0x7f0a0005;

    }

    public static final class attr {
    }

    public static final class anim {

        public static final int tt_dislike_animation_dismiss = 0x7f050000;
        public static final int tt_dislike_animation_show = 0x7f050001;
    }
}
