// Stand-in for Huawei's HMF task listener (Huawei HMS is not served).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
