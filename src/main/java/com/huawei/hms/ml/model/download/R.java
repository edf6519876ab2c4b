package com.huawei.hms.ml.model.download;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int huawei_module_network_services = 2130903040;

        private array() {
        }
    }

    public static final class color {
        public static final int emui_color_gray_1 = 2131099843;
        public static final int emui_color_gray_10 = 2131099844;
        public static final int emui_color_gray_7 = 2131099845;

        private color() {
        }
    }

    public static final class id {
        public static final int enable_service_text = 2131362333;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131558435;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886194;
        public static final int hms_apk_not_installed_hints = 2131886377;
        public static final int hms_bindfaildlg_message = 2131886378;
        public static final int hms_bindfaildlg_title = 2131886379;
        public static final int hms_confirm = 2131886380;
        public static final int hms_is_spoof = 2131886381;
        public static final int hms_spoof_hints = 2131886382;
        public static final int networkkit_httpdns_domain = 2131887019;
        public static final int spec_ip_0 = 2131887049;
        public static final int spec_ip_1 = 2131887050;
        public static final int spec_ip_2 = 2131887051;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Translucent = 2131951913;

        private style() {
        }
    }
}
