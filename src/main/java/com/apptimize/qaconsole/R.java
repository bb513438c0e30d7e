package com.apptimize.qaconsole;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int apptimize_activity_qa = 2131558500;
        public static final int apptimize_header_item = 2131558501;
        public static final int apptimize_row_item = 2131558502;
        public static final int apptimize_versions_footer = 2131558503;

        private layout() {
        }
    }

    public static final class xml {
        public static final int searchable = 2132213769;

        private xml() {
        }
    }

    public static final class drawable {
        public static final int apptimize_button_bg = 2131230871;
        public static final int ic_search_background = 2131231346;
        public static final int ic_search_foreground = 2131231348;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int ic_search = 2131755010;
        public static final int ic_search_round = 2131755011;

        private mipmap() {
        }
    }

    public static final class id {
        public static final int action_custom_button = 2131361871;
        public static final int apptimize_version_text = 2131362065;
        public static final int checkBox = 2131362369;
        public static final int display_mode_spinner = 2131362678;
        public static final int feature_switch = 2131362915;
        public static final int listView = 2131363302;
        public static final int pbHeaderProgress = 2131363793;
        public static final int qaconsole_version_text = 2131363948;
        public static final int search = 2131364129;
        public static final int toolbar = 2131364579;
        public static final int txtName = 2131364752;

        private id() {
        }
    }

    public static final class menu {
        public static final int apptimize_menu = 2131689472;

        private menu() {
        }
    }

    public static final class string {
        public static final int apptimize_app_name = 2132017372;
        public static final int apptimize_expID = 2132017373;
        public static final int apptimize_expName = 2132017374;
        public static final int apptimize_reset = 2132017375;
        public static final int apptimize_search_hint = 2132017376;
        public static final int apptimize_search_title = 2132017377;
        public static final int apptimize_varID = 2132017378;
        public static final int apptimize_varName = 2132017379;
        public static final int app_name = 2132017344;

        private string() {
        }
    }

    public static final class color {
        public static final int apptimize_experiment_name_color = 2131099720;
        public static final int apptimize_footer_background = 2131099721;
        public static final int apptimize_variant_name_color = 2131099722;

        private color() {
        }
    }
}
