// Stand-in for Google Fit's health data types (play-services-fitness is not served).
package U3;

import com.google.android.gms.fitness.data.DataType;

public final class LegacyDataTypes {
    public static final DataType BLOOD_GLUCOSE = new DataType("com.google.blood_glucose");
    public static final DataType BLOOD_GLUCOSE_SUMMARY = new DataType("com.google.blood_glucose.summary");
    public static final DataType BLOOD_PRESSURE = new DataType("com.google.blood_pressure");
    public static final DataType BLOOD_PRESSURE_SUMMARY = new DataType("com.google.blood_pressure.summary");
    public static final DataType BODY_TEMPERATURE = new DataType("com.google.body.temperature");
    public static final DataType BODY_TEMPERATURE_SUMMARY = new DataType("com.google.body.temperature.summary");
    public static final DataType CERVICAL_MUCUS = new DataType("com.google.cervical_mucus");
    public static final DataType CERVICAL_POSITION = new DataType("com.google.cervical_position");
    public static final DataType MENSTRUATION = new DataType("com.google.menstruation");
    public static final DataType OVULATION_TEST = new DataType("com.google.ovulation_test");
    public static final DataType OXYGEN_SATURATION = new DataType("com.google.oxygen_saturation");
    public static final DataType OXYGEN_SATURATION_SUMMARY = new DataType("com.google.oxygen_saturation.summary");
    public static final DataType VAGINAL_SPOTTING = new DataType("com.google.vaginal_spotting");
}
