// Stand-in for Huawei Health Kit's Value (Huawei HMS is not served).
package com.huawei.hms.hihealth.data;

public final class Value {
    public final double value;

    public Value(double value) {
        this.value = value;
    }

    public double asDoubleValue() {
        return value;
    }

    public int asIntValue() {
        return (int) value;
    }
}
