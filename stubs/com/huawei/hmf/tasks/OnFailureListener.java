// Stand-in for Huawei HMS Core's com.huawei.hmf.tasks.OnFailureListener.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
