// Stands in for Huawei Health Kit's SampleSection; holds only the members the app's code uses.
package com.huawei.hms.hihealth.data;

public class SampleSection {
    public long startTime;
}
