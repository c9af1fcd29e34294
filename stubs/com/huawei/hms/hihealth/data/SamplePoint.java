// Stand-in for Huawei Health Kit's SamplePoint (Huawei HMS is not served): one value of one type over a time span.
package com.huawei.hms.hihealth.data;

import java.util.concurrent.TimeUnit;

public final class SamplePoint {
    public final DataType dataType;
    public final long startMillis;
    public final long endMillis;
    public final double value;

    public SamplePoint(DataType dataType, long startMillis, long endMillis, double value) {
        this.dataType = dataType;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.value = value;
    }

    public DataType getDataType() {
        return dataType;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public Value getFieldValue(Field field) {
        return new Value(field == dataType.field ? value : 0);
    }
}
