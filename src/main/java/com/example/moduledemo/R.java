package com.example.moduledemo;

public final class R {
    private R() {
        // Prevent outside initialization
    }

    public static final class color {
        private color() {
            // Prevent outside initialization
        }

        public static final int black = 0x7f060023;
        public static final int purple_200 = 0x7f06026f;
        public static final int purple_500 = 0x7f060270;
        public static final int purple_700 = 0x7f060271;
        public static final int teal_200 = 0x7f060280;
        public static final int teal_700 = 0x7f060281;
        public static final int white = 0x7f06028c;
    }

    public static final class drawable {
        private drawable() {
            // Prevent outside initialization
        }

        public static final int bg_button = 0x7f08005b;
        public static final int ic_launcher_background = 0x7f0800d4;
        public static final int ic_launcher_foreground = 0x7f0800d5;
    }

    public static final class id {
        private id() {
            // Prevent outside initialization
        }

        public static final int ad_app_icon = 0x7f0a0046;
        public static final int ad_body = 0x7f0a0047;
        public static final int ad_call_to_action = 0x7f0a0048;
        public static final int ad_headline = 0x7f0a0049;
        public static final int ad_media = 0x7f0a004a;
        public static final int unified = 0x7f0a02a6;
    }

    public static final class layout {
        private layout() {
            // Prevent outside initialization
        }

        public static final int ad_unified_300 = 0x7f0d0028;
        public static final int ad_unified_big = 0x7f0d0029;
        public static final int dialog_progress = 0x7f0d0040;
    }

    public static final class string {
        private string() {
            // Prevent outside initialization
        }

        public static final int ADMOB_APP_ID = 0x7f110000;
        public static final int ADMOB_OPEN_AD = 0x7f110001;
        public static final int Interstitial = 0x7f110002;
        public static final int Native_Advanced = 0x7f110003;
        public static final int Rewarded_Video = 0x7f110005;
        public static final int app_name = 0x7f110023;
        public static final int banner = 0x7f110026;
    }

    public static final class style {
        private style() {
            // Prevent outside initialization
        }

        public static final int Theme_ModuleDemo = 0x7f120265;
    }
}
