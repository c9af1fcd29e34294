// Stand-in for Google Fit's DataType (play-services-fitness is not served): a named type with its fields.
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.List;

import U3.FieldInfo;

public final class DataType {
    /**
     * Types given no fields here have none, unlike Google Fit, where each type lists its fields,
     * so their points carry no values and HistoryClient adds no aggregate point for them.
     */
    public static final DataType B = new DataType("com.google.active_minutes");
    public static final DataType A = new DataType("com.google.activity.exercise");
    public static final DataType n0 = new DataType("com.google.activity.samples");
    public static final DataType h = new DataType("com.google.activity.segment", FieldInfo.FIELD_ACTIVITY);
    public static final DataType R = new DataType("com.google.activity.summary");
    public static final DataType x = new DataType("com.google.body.fat.percentage");
    public static final DataType c0 = new DataType("com.google.body.fat.percentage.summary");
    public static final DataType k = new DataType("com.google.calories.bmr");
    public static final DataType S = new DataType("com.google.calories.bmr.summary");
    public static final DataType j = new DataType("com.google.calories.expended", FieldInfo.t);
    public static final DataType u = new DataType("com.google.cycling.pedaling.cadence");
    public static final DataType t = new DataType("com.google.cycling.pedaling.cumulative");
    public static final DataType r = new DataType("com.google.cycling.wheel_revolution.cumulative");
    public static final DataType s = new DataType("com.google.cycling.wheel_revolution.rpm");
    public static final DataType m0 = new DataType("com.google.device_on_body");
    public static final DataType p = new DataType("com.google.distance.delta", FieldInfo.m);
    public static final DataType W = new DataType("com.google.heart_minutes");
    public static final DataType X = new DataType("com.google.heart_minutes.summary");
    public static final DataType m = new DataType("com.google.heart_rate.bpm");
    public static final DataType Y = new DataType("com.google.heart_rate.summary");
    public static final DataType v = new DataType("com.google.height", FieldInfo.HEIGHT);
    public static final DataType e0 = new DataType("com.google.height.summary");
    public static final DataType z = new DataType("com.google.hydration");
    public static final DataType w0 = new DataType("com.google.internal.active_minutes_combined");
    public static final DataType M0 = new DataType("com.google.internal.active_zone_minutes_summary");
    public static final DataType I0 = new DataType("com.google.internal.altitude_sample");
    public static final DataType H0 = new DataType("com.google.internal.continuous_eda");
    public static final DataType v0 = new DataType("com.google.internal.custom_heart_rate_zone");
    public static final DataType z0 = new DataType("com.google.internal.custom_max_heart_rate");
    public static final DataType Z0 = new DataType("com.google.internal.daily_internal_device_temperature_sleep_temperature_derivations");
    public static final DataType W0 = new DataType("com.google.internal.daily_skin_sleep_temperature_derivations");
    public static final DataType Y0 = new DataType("com.google.internal.daily_sleep");
    public static final DataType P0 = new DataType("com.google.internal.demographic_vo2_max");
    public static final DataType V0 = new DataType("com.google.internal.device_location");
    public static final DataType D0 = new DataType("com.google.internal.exercise_detection_thresholds");
    public static final DataType h0 = new DataType("com.google.internal.goal");
    public static final DataType K0 = new DataType("com.google.internal.grok_data");
    public static final DataType S0 = new DataType("com.google.internal.heart_histogram");
    public static final DataType F0 = new DataType("com.google.internal.heart_rate_variability");
    public static final DataType G0 = new DataType("com.google.internal.heart_rate_variability_summary");
    public static final DataType t0 = new DataType("com.google.internal.internal_device_temperature");
    public static final DataType y0 = new DataType("com.google.internal.live_pace");
    public static final DataType B0 = new DataType("com.google.internal.magnetic_field_presence");
    public static final DataType s0 = new DataType("com.google.internal.met");
    public static final DataType A0 = new DataType("com.google.internal.momentary_stress_algorithm");
    public static final DataType C0 = new DataType("com.google.internal.momentary_stress_windows");
    public static final DataType q0 = new DataType("com.google.internal.paced_walking_attributes");
    public static final DataType E0 = new DataType("com.google.internal.recovery_heart_rate");
    public static final DataType T0 = new DataType("com.google.internal.respiratory_rate_summary");
    public static final DataType O0 = new DataType("com.google.internal.run_vo2_max");
    public static final DataType x0 = new DataType("com.google.internal.sedentary_time");
    public static final DataType u0 = new DataType("com.google.internal.skin_temperature");
    public static final DataType o0 = new DataType("com.google.internal.sleep_attributes");
    public static final DataType N0 = new DataType("com.google.internal.sleep_coefficient");
    public static final DataType i0 = new DataType("com.google.internal.sleep_disordered_breathing_features");
    public static final DataType p0 = new DataType("com.google.internal.sleep_schedule");
    public static final DataType Q0 = new DataType("com.google.internal.sleep_setting");
    public static final DataType j0 = new DataType("com.google.internal.sleep_soundscape");
    public static final DataType U0 = new DataType("com.google.internal.stress_score");
    public static final DataType X0 = new DataType("com.google.internal.swim_lengths_data");
    public static final DataType J0 = new DataType("com.google.internal.time_in_sleep_stages");
    public static final DataType R0 = new DataType("com.google.internal.values_in_heart_rate_zones");
    public static final DataType L0 = new DataType("com.google.internal.wake_magnitude");
    public static final DataType Z = new DataType("com.google.location.bounding_box");
    public static final DataType n = new DataType("com.google.location.sample");
    public static final DataType o = new DataType("com.google.location.track");
    public static final DataType y = new DataType("com.google.nutrition");
    public static final DataType f0 = new DataType("com.google.nutrition.summary");
    public static final DataType l = new DataType("com.google.power.sample");
    public static final DataType a0 = new DataType("com.google.power.summary");
    public static final DataType l0 = new DataType("com.google.respiratory_rate");
    public static final DataType k0 = new DataType("com.google.sensor.events");
    public static final DataType i = new DataType("com.google.sleep.segment");
    public static final DataType q = new DataType("com.google.speed");
    public static final DataType b0 = new DataType("com.google.speed.summary");
    public static final DataType g = new DataType("com.google.step_count.cadence");
    public static final DataType f = new DataType("com.google.step_count.cumulative");
    public static final DataType e = new DataType("com.google.step_count.delta", FieldInfo.f);
    public static final DataType r0 = new DataType("com.google.time_zone_change");
    public static final DataType w = new DataType("com.google.weight", FieldInfo.WEIGHT);
    public static final DataType d0 = new DataType("com.google.weight.summary");
    public static final DataType V = new DataType("com.google.distance.cumulative");

    public final String a;
    public final List<FieldInfo> b;

    public DataType(String name, FieldInfo... fields) {
        a = name;
        b = Arrays.asList(fields);
    }

    /**
     * Only the body, location, nutrition and activity areas are told apart, so heart-rate and
     * sleep types get the activity scope, unlike Google Fit, which has separate heart-rate and
     * sleep scopes.
     */
    public String scope(boolean write) {
        String area = a.startsWith("com.google.body") || a.startsWith("com.google.height") || a.startsWith("com.google.weight")
                ? "body" : a.startsWith("com.google.location") || a.startsWith("com.google.distance") || a.startsWith("com.google.speed")
                ? "location" : a.startsWith("com.google.nutrition") || a.startsWith("com.google.hydration") ? "nutrition" : "activity";
        return "https://www.googleapis.com/auth/fitness." + area + (write ? ".write" : ".read");
    }

    @Override
    public String toString() {
        return a;
    }
}
