// Stands in for Huawei Health Kit's ActivitySummary; holds only the members the app's code uses.
package com.huawei.hms.hihealth.data;

public class ActivitySummary {
    /**
     * Orders sample sections by start time.
     */
    public static int a(SampleSection a, SampleSection b) {
        return Long.compare(a.startTime, b.startTime);
    }
}
