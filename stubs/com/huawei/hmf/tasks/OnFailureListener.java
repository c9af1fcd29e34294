// Stand-in for Huawei's HMF task listener (Huawei HMS is not served).
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
