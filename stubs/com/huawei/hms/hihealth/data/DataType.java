// Stand-in for Huawei Health Kit's DataType (Huawei HMS is not served).
package com.huawei.hms.hihealth.data;

import java.util.Collections;
import java.util.List;

public final class DataType {
    public static final DataType DT_CONTINUOUS_STEPS_DELTA = new DataType("com.huawei.continuous.steps.delta", Field.FIELD_STEPS_DELTA);
    public static final DataType DT_CONTINUOUS_DISTANCE_DELTA = new DataType("com.huawei.continuous.distance.delta", Field.FIELD_DISTANCE_DELTA);
    public static final DataType DT_CONTINUOUS_CALORIES_BURNT = new DataType("com.huawei.continuous.calories.burnt", Field.FIELD_CALORIES_TOTAL);

    public final String name;
    public final Field field;

    public DataType(String name, Field field) {
        this.name = name;
        this.field = field;
    }

    public List<Field> getFields() {
        return Collections.singletonList(field);
    }

    public String getScope() {
        String kind = this == DT_CONTINUOUS_STEPS_DELTA ? "step" : this == DT_CONTINUOUS_DISTANCE_DELTA ? "distance" : "calories";
        return "https://www.huawei.com/healthkit/" + kind + ".read";
    }
}
