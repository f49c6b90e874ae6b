package com.example.update.downUpdater;

public final class R {
    private R (){}
    public static final class anim {

        public static final int xupdate_app_window_in = 0x7f01001e;
        public static final int xupdate_app_window_out = 0x7f01001f;

        private anim() {
        }
    }
    public static final class attr {


        public static final int xnpb_current = 0x7f020163;
        public static final int xnpb_max = 0x7f020164;
        public static final int xnpb_reached_bar_height = 0x7f020165;
        public static final int xnpb_reached_color = 0x7f020166;
        public static final int xnpb_text_color = 0x7f020167;
        public static final int xnpb_text_offset = 0x7f020168;
        public static final int xnpb_text_size = 0x7f020169;
        public static final int xnpb_text_visibility = 0x7f02016a;
        public static final int xnpb_unreached_bar_height = 0x7f02016b;
        public static final int xnpb_unreached_color = 0x7f02016c;




        private attr() {
        }
    }


    public static final class drawable {


        public static final int dialog_title_bg = 0x7f060093;

        public static final int dialog_update_bg = 0x7f060094;

        public static final int progressbar = 0x7f0600b7;

        public static final int rounded_bg_white = 0x7f0600b9;

        public static final int xupdate_bg_app_info = 0x7f0600cf;

        public static final int xupdate_bg_app_top = 0x7f0600d0;

        public static final int xupdate_icon_app_close = 0x7f0600d1;

        private drawable() {
        }
    }


    public static final class id {

        public static final int btn_update = 2131165242;

        public static final int down_msg_tip = 2131165310;

        public static final int goBacUpdate = 2131165330;

        public static final int invisible = 2131165351;

        public static final int iv_close = 2131165357;

        public static final int iv_top = 2131165358;

        public static final int line = 2131165363;

        public static final int ll_close = 2131165368;

        public static final int ll_top = 2131165370;

        public static final int progress_bar_h = 2131165396;

        public static final int progress_bg = 2131165397;

        public static final int tv_title = 2131165537;

        public static final int tv_update_info = 2131165538;

        public static final int visible = 2131165546;

        private id() {
        }
    }


    public static final class layout {

        public static final int xupdate_dialog_app = 0x7f090067;

        private layout() {
        }
    }


    public static final class string {


        public static final int app_updater_error_notification_content = 0x7f0d0020;

        public static final int app_updater_error_notification_content_re_download = 0x7f0d0021;

        public static final int app_updater_error_notification_title = 0x7f0d0022;

        public static final int app_updater_finish_notification_content = 0x7f0d0023;

        public static final int app_updater_finish_notification_title = 0x7f0d0024;

        public static final int app_updater_progress_notification_content = 0x7f0d0025;

        public static final int app_updater_progress_notification_title = 0x7f0d0026;

        public static final int app_updater_start_notification_content = 0x7f0d0027;

        public static final int app_updater_start_notification_title = 0x7f0d0028;

        public static final int xupdate_connecting_service = 0x7f0d0137;

        public static final int xupdate_download_complete = 0x7f0d0138;

        public static final int xupdate_error_check_apk_cache_dir_empty = 0x7f0d0139;

        public static final int xupdate_error_check_ignored_version = 0x7f0d013a;

        public static final int xupdate_error_check_json_empty = 0x7f0d013b;

        public static final int xupdate_error_check_net_request = 0x7f0d013c;

        public static final int xupdate_error_check_no_network = 0x7f0d013d;

        public static final int xupdate_error_check_no_new_version = 0x7f0d013e;

        public static final int xupdate_error_check_no_wifi = 0x7f0d013f;

        public static final int xupdate_error_check_parse = 0x7f0d0140;

        public static final int xupdate_error_check_updating = 0x7f0d0141;

        public static final int xupdate_error_download_failed = 0x7f0d0142;

        public static final int xupdate_error_download_permission_denied = 0x7f0d0143;

        public static final int xupdate_error_install_failed = 0x7f0d0144;

        public static final int xupdate_error_prompt_activity_destroy = 0x7f0d0145;

        public static final int xupdate_error_prompt_unknown = 0x7f0d0146;

        public static final int xupdate_lab_background_update = 0x7f0d0147;

        public static final int xupdate_lab_downloading = 0x7f0d0148;

        public static final int xupdate_lab_ignore = 0x7f0d0149;

        public static final int xupdate_lab_install = 0x7f0d014a;

        public static final int xupdate_lab_new_version_size = 0x7f0d014b;

        public static final int xupdate_lab_ready_update = 0x7f0d014c;

        public static final int xupdate_lab_update = 0x7f0d014d;

        public static final int xupdate_start_download = 0x7f0d014e;

        public static final int xupdate_tip_download_url_error = 0x7f0d014f;

        public static final int xupdate_tip_permissions_reject = 0x7f0d0150;

        private string() {
        }
    }


    public static final class style {

        public static final int update_theme_alert = 0x7f0e0187;

        private style() {
        }
    }


    public static final class styleable {

        public static final int XNumberProgressBar_xnpb_current = 0;

        public static final int XNumberProgressBar_xnpb_max = 1;

        public static final int XNumberProgressBar_xnpb_reached_bar_height = 2;

        public static final int XNumberProgressBar_xnpb_reached_color = 3;

        public static final int XNumberProgressBar_xnpb_text_color = 4;

        public static final int XNumberProgressBar_xnpb_text_offset = 5;

        public static final int XNumberProgressBar_xnpb_text_size = 6;

        public static final int XNumberProgressBar_xnpb_text_visibility = 7;

        public static final int XNumberProgressBar_xnpb_unreached_bar_height = 8;

        public static final int XNumberProgressBar_xnpb_unreached_color = 9;

        public static final int[] XNumberProgressBar={
                attr.xnpb_current,
                attr.xnpb_max,
                attr.xnpb_reached_bar_height,
                attr.xnpb_reached_color,
                attr.xnpb_text_color,
                attr.xnpb_text_offset,
                attr.xnpb_text_size,
                attr.xnpb_text_visibility,
                attr.xnpb_unreached_bar_height,
                attr.xnpb_unreached_color
        };


        private styleable() {
        }
    }


    public static final class xml {

        public static final int app_updater_paths = 0x7f100000;

        private xml() {
        }
    }
}
