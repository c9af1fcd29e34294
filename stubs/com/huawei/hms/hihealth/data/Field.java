// Stand-in for Huawei Health Kit's Field (Huawei HMS is not served).
package com.huawei.hms.hihealth.data;

public final class Field {
    public static final Field FIELD_STEPS_DELTA = new Field("steps_delta");
    public static final Field FIELD_DISTANCE_DELTA = new Field("distance_delta");
    public static final Field FIELD_CALORIES_TOTAL = new Field("calories_total");

    public final String name;

    public Field(String name) {
        this.name = name;
    }
}
