// Stand-in for Huawei Health Kit's SampleSet (Huawei HMS is not served).
package com.huawei.hms.hihealth.data;

import java.util.List;

public final class SampleSet {
    public final DataType dataType;
    public final List<SamplePoint> samplePoints;

    public SampleSet(DataType dataType, List<SamplePoint> samplePoints) {
        this.dataType = dataType;
        this.samplePoints = samplePoints;
    }

    public DataType getDataType() {
        return dataType;
    }

    public List<SamplePoint> getSamplePoints() {
        return samplePoints;
    }
}
