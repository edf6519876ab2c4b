// Stand-in for Huawei ML Kit's com.huawei.hms.ml.language.common.utils.ResultDomainList: the cloud
// translation domains. This build configures none, so cloud queries fail as "not ready".
package com.huawei.hms.ml.language.common.utils;

import java.util.ArrayList;
import java.util.List;

public final class ResultDomainList {

    private ResultDomainList() {
    }

    public static List<String> getDomainListUrl() {
        return new ArrayList<>();
    }
}
