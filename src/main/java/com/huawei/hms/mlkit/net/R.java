package com.huawei.hms.mlkit.net;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int huawei_module_network_services = 2130903040;

        private array() {
        }
    }

    public static final class string {
        public static final int networkkit_httpdns_domain = 2131887019;
        public static final int spec_ip_0 = 2131887049;
        public static final int spec_ip_1 = 2131887050;
        public static final int spec_ip_2 = 2131887051;

        private string() {
        }
    }
}
