/*
 * Builds one-value fitness data sets, validates them, and inserts them through the Fitness History
 * API for the account returned by getSignedInAccount. syncMetrics is the write path: it calls
 * buildDataSet once for fatigue and once for a scaled mood value, each stamped with the current
 * time, and inserts each result. buildDataSet sets the first field of a single data point and maps
 * the type name through two switches to decide whether field checks run. It then checks required
 * fields, FieldDefinitions ranges and activity segments, and throws IllegalArgumentException on
 * the first problem. getSignedInAccount and buildDataSet share the context field, and
 * getSignedInAccount also reads options; notifyClients hands that account to every FitClient in
 * clients.
 */
package app.signin;

import J3.Preconditions;

import U3.DataSource;
import U3.DataSourceId;
import U3.FieldDefinitions;
import U3.FieldInfo;
import U3.FieldValue;
import U3.LegacyDataTypes;
import U3.Range;

import V4.ResultListener;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;

import d4.ActivityTypes;

import callbacks.AdapterCallback;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import S3.FitClient;

import com.google.android.gms.fitness.Fitness;
import fitness.FitOptions;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public final class FitDataWriter {
    public FitnessSignIn listener;

    /**
     * Supplies the scope set that getSignedInAccount adds to every account it returns.
     */
    public FitOptions options;

    /**
     * Used for the package name that attributes the data source, for the History client, and for
     * looking up the last signed-in account.
     */
    public Context context;

    public boolean started;

    /**
     * FitClient instances that notifyClients passes the account to; a null or empty array means
     * nothing is synced.
     */
    public FitClient[] clients;

    /**
     * Writes fatigue and mood as two separate one-point data sets and inserts each one. The second
     * insert is started right after the first, without waiting for it, so the writes may finish in
     * either order, and a failed insert does not stop the other. A validation error from
     * buildDataSet is thrown here before the matching insert is issued; because fatigue is built
     * first, a fatigue failure also prevents the mood write.
     */
    public static void syncMetrics(FitDataWriter writer, float mood, float fatigue) {
        TimeUnit units;
        // Start and end come from two separate clock reads, so they are equal or end is a few
        // milliseconds later; the MILLISECONDS unit assigned here is reused for the mood call.
        DataSet ds = writer.buildDataSet(DataType.w, Float.valueOf(fatigue), new DateTime().getMillis(), new DateTime().getMillis(), units = TimeUnit.MILLISECONDS);
        // getSignedInAccount runs again for each insert, so every insert gets a fresh lookup of
        // the account with the options scopes added.
        Task<Void> task = Fitness.getHistoryClient(writer.context, writer.getSignedInAccount()).insertData(ds);
        AdapterCallback successCallback = new AdapterCallback(7, writer);
        // Only the success listeners are given the main-thread executor.
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, successCallback);
        task.addOnFailureListener(new ResultListener(16));

        // mood is divided by 100 as a float before it is boxed, so a mood of 80 is stored as 0.8
        // under DataType.v.
        ds = writer.buildDataSet(DataType.v, mood / 100, new DateTime().getMillis(), new DateTime().getMillis(), units);
        task = Fitness.getHistoryClient(writer.context, writer.getSignedInAccount()).insertData(ds);
        task.addOnSuccessListener(executor, new ResultListener(25));
        task.addOnFailureListener(new ResultListener(16));
    }

    /**
     * Builds a DataSet holding one DataPoint of dataType whose first field is set to value,
     * spanning startTime to endTime in units. Field validation runs only for type names listed in
     * the first switch. The first problem found is thrown as an IllegalArgumentException.
     * Otherwise the point, and its source if the set does not already list it, are added to the
     * set, which is then returned.
     */
    public final DataSet buildDataSet(DataType dataType, Float value, long startTime, long endTime, TimeUnit units) {
        String appId = context.getPackageName();
        DataSourceId dataSrcId = DataSourceId.GMS;
        // The data source is attributed to the calling app's package; only when that package is
        // com.google.android.gms is the predefined GMS id reused.
        if (!"com.google.android.gms".equals(appId)) {
            dataSrcId = new DataSourceId(appId);
        }
        String idString = "";

        Preconditions.l("Must set data type", dataType != null);
        DataSet dataSet = new DataSet(new DataSource(dataType, 0, null, dataSrcId, idString));
        DataPoint mDataPoint = new DataPoint(dataSet.b);
        // Both times are converted to nanoseconds through units, so 1,500 with MILLISECONDS
        // becomes 1,500,000,000; syncMetrics passes epoch milliseconds.
        mDataPoint.c = units.toNanos(startTime);
        mDataPoint.b = units.toNanos(endTime);
        FieldValue[] mValues = mDataPoint.d;

        DecimalFormat df = new DecimalFormat("0.0000");
        // The Float is turned into text and parsed back; a null value becomes the text null, and
        // parseFloat then throws NumberFormatException.
        float[] values = new float[] { Float.parseFloat("" + value) };

        mDataPoint.i(1);
        // Only the first field value, index 0, is filled in. Any later field of the type stays
        // unset. Unless it is optional, it then fails the not-set check below, for example with
        // the second field's name followed by not set.
        FieldValue val = mValues[0];
        float rawValue = values[0];
        // Format 2 is the float format here, matching the validation loop, which reads format 2
        // with asFloat and format 1 with asInt.
        Preconditions.l("Attempting to set an float value to a field that is not in FLOAT format.  Please check the data type definition and use the right format.",
                val.format == 2);
        // isSet has to be raised together with the value, because the validation loop treats a
        // field without isSet as missing.
        val.isSet = true;
        val.floatValue = rawValue;


        DataSource mDataSource = mDataPoint.a;
        DataSource mDataSetDataSource = dataSet.b;
        String errStr0 = mDataSource.f;
        Object[] args1 = {mDataSource, mDataSetDataSource};
        String mDataSetDataSourceStreamIdentifier = mDataSetDataSource.f;
        Preconditions.c(errStr0.equals(mDataSetDataSourceStreamIdentifier), "Conflicting data sources found %s vs %s", args1);
        // The type name and field list used by the checks below are read through the point's
        // source, mDataPoint.a, not directly from the dataType argument.
        DataType mDataType = mDataSource.a;
        Object[] args = {mDataType, mDataType};
        String mDataSetDataTypeName = mDataType.a;
        String mDataTypeName = mDataType.a;
        Preconditions.c(mDataSetDataTypeName.equals(mDataTypeName), "Conflicting data types found %s vs %s", args);
        Preconditions.c(mDataPoint.b > 0, "Data point does not have the timestamp set: %s", mDataPoint);
        Preconditions.c(mDataPoint.c <= mDataPoint.b, "Data point with start time greater than end time found: %s", mDataPoint);

        DataType legacyType = null;
        int code = -1;
        // Maps the type name string to an integer code so the next switch can pick a legacy
        // constant. A name not listed here keeps code -1, leaves legacyType null, and skips all
        // field validation. A null name would make this String switch throw NullPointerException.
        switch (mDataType.a) {
            case "com.google.speed":
                code = 85;
                break;
            case "com.google.step_count.cadence":
                code = 87;
                break;
            case "com.google.body.temperature.summary":
                code = 12;
                break;
            case "com.google.cycling.wheel_revolution.rpm":
                code = 21;
                break;
            case "com.google.time_zone_change":
                code = 90;
                break;
            case "com.google.height":
                code = 28;
                break;
            case "com.google.blood_glucose.summary":
                code = 6;
                break;
            case "com.google.cervical_mucus":
                code = 16;
                break;
            case "com.google.calories.bmr":
                code = 13;
                break;
            case "com.google.internal.recovery_heart_rate":
                code = 55;
                break;
            case "com.google.cycling.wheel_revolution.cumulative":
                code = 20;
                break;
            case "com.google.sleep.segment":
                code = 84;
                break;
            case "com.google.calories.expended":
                code = 15;
                break;
            case "com.google.internal.active_minutes_combined":
                code = 31;
                break;
            case "com.google.blood_pressure.summary":
                code = 8;
                break;
            case "com.google.internal.wake_magnitude":
                code = 70;
                break;
            case "com.google.body.fat.percentage.summary":
                code = 10;
                break;
            case "com.google.hydration":
                code = 30;
                break;
            case "com.google.internal.run_vo2_max":
                code = 57;
                break;
            case "com.google.internal.stress_score":
                code = 66;
                break;
            case "com.google.cervical_position":
                code = 17;
                break;
            case "com.google.height.summary":
                code = 29;
                break;
            case "com.google.cycling.pedaling.cumulative":
                code = 19;
                break;
            case "com.google.cycling.pedaling.cadence":
                code = 18;
                break;
            case "com.google.internal.live_pace":
                code = 49;
                break;
            case "com.google.heart_minutes":
                code = 24;
                break;
            case "com.google.internal.exercise_detection_thresholds":
                code = 42;
                break;
            case "com.google.location.sample":
                code = 72;
                break;
            case "com.google.internal.sleep_attributes":
                code = 60;
                break;
            case "com.google.internal.values_in_heart_rate_zones":
                code = 69;
                break;
            case "com.google.internal.skin_temperature":
                code = 59;
                break;
            case "com.google.internal.momentary_stress_windows":
                code = 53;
                break;
            case "com.google.internal.heart_rate_variability":
                code = 46;
                break;
            case "com.google.body.fat.percentage":
                code = 9;
                break;
            case "com.google.weight":
                code = 92;
                break;
            case "com.google.body.temperature":
                code = 11;
                break;
            case "com.google.heart_minutes.summary":
                code = 25;
                break;
            case "com.google.internal.sedentary_time":
                code = 58;
                break;
            case "com.google.internal.internal_device_temperature":
                code = 48;
                break;
            case "com.google.calories.bmr.summary":
                code = 14;
                break;
            case "com.google.activity.summary":
                code = 4;
                break;
            case "com.google.weight.summary":
                code = 93;
                break;
            case "com.google.activity.samples":
                code = 2;
                break;
            case "com.google.internal.grok_data":
                code = 44;
                break;
            case "com.google.internal.heart_histogram":
                code = 45;
                break;
            case "com.google.sensor.events":
                code = 83;
                break;
            case "com.google.internal.custom_max_heart_rate":
                code = 36;
                break;
            case "com.google.internal.heart_rate_variability_summary":
                code = 47;
                break;
            case "com.google.internal.sleep_setting":
                code = 64;
                break;
            case "com.google.nutrition.summary":
                code = 76;
                break;
            case "com.google.vaginal_spotting":
                code = 91;
                break;
            case "com.google.oxygen_saturation":
                code = 78;
                break;
            case "com.google.internal.momentary_stress_algorithm":
                code = 52;
                break;
            case "com.google.blood_pressure":
                code = 7;
                break;
            case "com.google.internal.active_zone_minutes_summary":
                code = 32;
                break;
            case "com.google.activity.exercise":
                code = 1;
                break;
            case "com.google.active_minutes":
                code = 0;
                break;
            case "com.google.activity.segment":
                code = 3;
                break;
            case "com.google.internal.met":
                code = 51;
                break;
            case "com.google.internal.altitude_sample":
                code = 33;
                break;
            case "com.google.internal.daily_sleep":
                code = 39;
                break;
            case "com.google.speed.summary":
                code = 86;
                break;
            case "com.google.internal.device_location":
                code = 41;
                break;
            case "com.google.internal.sleep_schedule":
                code = 63;
                break;
            case "com.google.oxygen_saturation.summary":
                code = 79;
                break;
            case "com.google.internal.demographic_vo2_max":
                code = 40;
                break;
            case "com.google.device_on_body":
                code = 22;
                break;
            case "com.google.step_count.cumulative":
                code = 88;
                break;
            case "com.google.internal.continuous_eda":
                code = 34;
                break;
            case "com.google.internal.magnetic_field_presence":
                code = 50;
                break;
            case "com.google.distance.delta":
                code = 23;
                break;
            case "com.google.internal.paced_walking_attributes":
                code = 54;
                break;
            case "com.google.nutrition":
                code = 75;
                break;
            case "com.google.menstruation":
                code = 74;
                break;
            case "com.google.internal.respiratory_rate_summary":
                code = 56;
                break;
            case "com.google.internal.daily_skin_sleep_temperature_derivations":
                code = 38;
                break;
            case "com.google.power.summary":
                code = 81;
                break;
            case "com.google.internal.goal":
                code = 43;
                break;
            case "com.google.ovulation_test":
                code = 77;
                break;
            case "com.google.location.bounding_box":
                code = 71;
                break;
            case "com.google.heart_rate.summary":
                code = 27;
                break;
            case "com.google.blood_glucose":
                code = 5;
                break;
            case "com.google.internal.daily_internal_device_temperature_sleep_temperature_derivations":
                code = 37;
                break;
            case "com.google.heart_rate.bpm":
                code = 26;
                break;
            case "com.google.internal.time_in_sleep_stages":
                code = 68;
                break;
            case "com.google.internal.sleep_disordered_breathing_features":
                code = 62;
                break;
            case "com.google.internal.custom_heart_rate_zone":
                code = 35;
                break;
            case "com.google.internal.sleep_coefficient":
                code = 61;
                break;
            case "com.google.internal.swim_lengths_data":
                code = 67;
                break;
            case "com.google.step_count.delta":
                code = 89;
                break;
            case "com.google.power.sample":
                code = 80;
                break;
            case "com.google.internal.sleep_soundscape":
                code = 65;
                break;
            case "com.google.location.track":
                code = 73;
                break;
            case "com.google.respiratory_rate":
                code = 82;
                break;
        }

        // Each code from the previous switch selects one constant, so adding a type means adding
        // both a name case above and a code case here. A code without a case here leaves
        // legacyType null, and the point is then accepted without any field checks.
        switch (code) {
            case 0: // "com.google.active_minutes"
                legacyType = DataType.B;
                break;
            case 1: // "com.google.activity.exercise"
                legacyType = DataType.A;
                break;
            case 2: // "com.google.activity.samples"
                legacyType = DataType.n0;
                break;
            case 3: // "com.google.activity.segment"
                legacyType = DataType.h;
                break;
            case 4: // "com.google.activity.summary"
                legacyType = DataType.R;
                break;
            case 5: // "com.google.blood_glucose"
                legacyType = LegacyDataTypes.BLOOD_GLUCOSE;
                break;
            case 6: // "com.google.blood_glucose.summary"
                legacyType = LegacyDataTypes.BLOOD_GLUCOSE_SUMMARY;
                break;
            case 7: // "com.google.blood_pressure"
                legacyType = LegacyDataTypes.BLOOD_PRESSURE;
                break;
            case 8: // "com.google.blood_pressure.summary"
                legacyType = LegacyDataTypes.BLOOD_PRESSURE_SUMMARY;
                break;
            case 9: // "com.google.body.fat.percentage"
                legacyType = DataType.x;
                break;
            case 10: // "com.google.body.fat.percentage.summary"
                legacyType = DataType.c0;
                break;
            case 11: // "com.google.body.temperature"
                legacyType = LegacyDataTypes.BODY_TEMPERATURE;
                break;
            case 12: // "com.google.body.temperature.summary"
                legacyType = LegacyDataTypes.BODY_TEMPERATURE_SUMMARY;
                break;
            case 13: // "com.google.calories.bmr"
                legacyType = DataType.k;
                break;
            case 14: // "com.google.calories.bmr.summary"
                legacyType = DataType.S;
                break;
            case 15: // "com.google.calories.expended"
                legacyType = DataType.j;
                break;
            case 16: // "com.google.cervical_mucus"
                legacyType = LegacyDataTypes.CERVICAL_MUCUS;
                break;
            case 17: // "com.google.cervical_position"
                legacyType = LegacyDataTypes.CERVICAL_POSITION;
                break;
            case 18: // "com.google.cycling.pedaling.cadence"
                legacyType = DataType.u;
                break;
            case 19: // "com.google.cycling.pedaling.cumulative"
                legacyType = DataType.t;
                break;
            case 20: // "com.google.cycling.wheel_revolution.cumulative"
                legacyType = DataType.r;
                break;
            case 21: // "com.google.cycling.wheel_revolution.rpm"
                legacyType = DataType.s;
                break;
            case 22: // "com.google.device_on_body"
                legacyType = DataType.m0;
                break;
            case 23: // "com.google.distance.delta"
                legacyType = DataType.p;
                break;
            case 24: // "com.google.heart_minutes"
                legacyType = DataType.W;
                break;
            case 25: // "com.google.heart_minutes.summary"
                legacyType = DataType.X;
                break;
            case 26: // "com.google.heart_rate.bpm"
                legacyType = DataType.m;
                break;
            case 27: // "com.google.heart_rate.summary"
                legacyType = DataType.Y;
                break;
            case 28: // "com.google.height"
                legacyType = DataType.v;
                break;
            case 29: // "com.google.height.summary"
                legacyType = DataType.e0;
                break;
            case 30: // "com.google.hydration"
                legacyType = DataType.z;
                break;
            case 31: // "com.google.internal.active_minutes_combined"
                legacyType = DataType.w0;
                break;
            case 32: // "com.google.internal.active_zone_minutes_summary"
                legacyType = DataType.M0;
                break;
            case 33: // "com.google.internal.altitude_sample"
                legacyType = DataType.I0;
                break;
            case 34: // "com.google.internal.continuous_eda"
                legacyType = DataType.H0;
                break;
            case 35: // "com.google.internal.custom_heart_rate_zone"
                legacyType = DataType.v0;
                break;
            case 36: // "com.google.internal.custom_max_heart_rate"
                legacyType = DataType.z0;
                break;
            case 37: // "com.google.internal.daily_internal_device_temperature_sleep_temperature_derivations"
                legacyType = DataType.Z0;
                break;
            case 38: // "com.google.internal.daily_skin_sleep_temperature_derivations"
                legacyType = DataType.W0;
                break;
            case 39: // "com.google.internal.daily_sleep"
                legacyType = DataType.Y0;
                break;
            case 40: // "com.google.internal.demographic_vo2_max"
                legacyType = DataType.P0;
                break;
            case 41: // "com.google.internal.device_location"
                legacyType = DataType.V0;
                break;
            case 42: // "com.google.internal.exercise_detection_thresholds"
                legacyType = DataType.D0;
                break;
            case 43: // "com.google.internal.goal"
                legacyType = DataType.h0;
                break;
            case 44: // "com.google.internal.grok_data"
                legacyType = DataType.K0;
                break;
            case 45: // "com.google.internal.heart_histogram"
                legacyType = DataType.S0;
                break;
            case 46: // "com.google.internal.heart_rate_variability"
                legacyType = DataType.F0;
                break;
            case 47: // "com.google.internal.heart_rate_variability_summary"
                legacyType = DataType.G0;
                break;
            case 48: // "com.google.internal.internal_device_temperature"
                legacyType = DataType.t0;
                break;
            case 49: // "com.google.internal.live_pace"
                legacyType = DataType.y0;
                break;
            case 50: // "com.google.internal.magnetic_field_presence"
                legacyType = DataType.B0;
                break;
            case 51: // "com.google.internal.met"
                legacyType = DataType.s0;
                break;
            case 52: // "com.google.internal.momentary_stress_algorithm"
                legacyType = DataType.A0;
                break;
            case 53: // "com.google.internal.momentary_stress_windows"
                legacyType = DataType.C0;
                break;
            case 54: // "com.google.internal.paced_walking_attributes"
                legacyType = DataType.q0;
                break;
            case 55: // "com.google.internal.recovery_heart_rate"
                legacyType = DataType.E0;
                break;
            case 56: // "com.google.internal.respiratory_rate_summary"
                legacyType = DataType.T0;
                break;
            case 57: // "com.google.internal.run_vo2_max"
                legacyType = DataType.O0;
                break;
            case 58: // "com.google.internal.sedentary_time"
                legacyType = DataType.x0;
                break;
            case 59: // "com.google.internal.skin_temperature"
                legacyType = DataType.u0;
                break;
            case 60: // "com.google.internal.sleep_attributes"
                legacyType = DataType.o0;
                break;
            case 61: // "com.google.internal.sleep_coefficient"
                legacyType = DataType.N0;
                break;
            case 62: // "com.google.internal.sleep_disordered_breathing_features"
                legacyType = DataType.i0;
                break;
            case 63: // "com.google.internal.sleep_schedule"
                legacyType = DataType.p0;
                break;
            case 64: // "com.google.internal.sleep_setting"
                legacyType = DataType.Q0;
                break;
            case 65: // "com.google.internal.sleep_soundscape"
                legacyType = DataType.j0;
                break;
            case 66: // "com.google.internal.stress_score"
                legacyType = DataType.U0;
                break;
            case 67: // "com.google.internal.swim_lengths_data"
                legacyType = DataType.X0;
                break;
            case 68: // "com.google.internal.time_in_sleep_stages"
                legacyType = DataType.J0;
                break;
            case 69: // "com.google.internal.values_in_heart_rate_zones"
                legacyType = DataType.R0;
                break;
            case 70: // "com.google.internal.wake_magnitude"
                legacyType = DataType.L0;
                break;
            case 71: // "com.google.location.bounding_box"
                legacyType = DataType.Z;
                break;
            case 72: // "com.google.location.sample"
                legacyType = DataType.n;
                break;
            case 73: // "com.google.location.track"
                legacyType = DataType.o;
                break;
            case 74: // "com.google.menstruation"
                legacyType = LegacyDataTypes.MENSTRUATION;
                break;
            case 75: // "com.google.nutrition"
                legacyType = DataType.y;
                break;
            case 76: // "com.google.nutrition.summary"
                legacyType = DataType.f0;
                break;
            case 77: // "com.google.ovulation_test"
                legacyType = LegacyDataTypes.OVULATION_TEST;
                break;
            case 78: // "com.google.oxygen_saturation"
                legacyType = LegacyDataTypes.OXYGEN_SATURATION;
                break;
            case 79: // "com.google.oxygen_saturation.summary"
                legacyType = LegacyDataTypes.OXYGEN_SATURATION_SUMMARY;
                break;
            case 80: // "com.google.power.sample"
                legacyType = DataType.l;
                break;
            case 81: // "com.google.power.summary"
                legacyType = DataType.a0;
                break;
            case 82: // "com.google.respiratory_rate"
                legacyType = DataType.l0;
                break;
            case 83: // "com.google.sensor.events"
                legacyType = DataType.k0;
                break;
            case 84: // "com.google.sleep.segment"
                legacyType = DataType.i;
                break;
            case 85: // "com.google.speed"
                legacyType = DataType.q;
                break;
            case 86: // "com.google.speed.summary"
                legacyType = DataType.b0;
                break;
            case 87: // "com.google.step_count.cadence"
                legacyType = DataType.g;
                break;
            case 88: // "com.google.step_count.cumulative"
                legacyType = DataType.f;
                break;
            case 89: // "com.google.step_count.delta"
                legacyType = DataType.e;
                break;
            case 90: // "com.google.time_zone_change"
                legacyType = DataType.r0;
                break;
            case 91: // "com.google.vaginal_spotting"
                legacyType = LegacyDataTypes.VAGINAL_SPOTTING;
                break;
            case 92: // "com.google.weight"
                legacyType = DataType.w;
                break;
            case 93: // "com.google.weight.summary"
                legacyType = DataType.d0;
                break;
        }

        // errorMessage holds the first failure; every failing check sets it and breaks out of the
        // loop, so later fields are not examined.
        String errorMessage = null;
        if (legacyType != null) {
            // Walks the type's field list by index, with i advanced by hand on every path that
            // moves on to the next field. Once i reaches the list size, the loop runs the
            // activity-segment check and stops.
            for (int i = 0; ; ) {
                List<FieldInfo> mFieldList = mDataType.b;
                String typeName = mDataType.a;
                if (i < mFieldList.size()) {
                    String fieldName = mFieldList.get(i).name;
                    FieldValue val2 = mDataPoint.g(i);
                    // An unset field fails only if its FieldInfo does not mark it optional and
                    // FieldDefinitions.OPTIONAL_FIELDS does not list its name. An unset optional
                    // field is skipped without any range check.
                    if (!val2.isSet) {
                        if (!Boolean.TRUE.equals(mFieldList.get(i).optional) && !FieldDefinitions.OPTIONAL_FIELDS.contains(fieldName)) {
                            errorMessage = String.valueOf(fieldName).concat(" not set");
                            break;
                        }
                    } else {
                        double value2;
                        double v = mFieldList.get(i).format;
                        // Integer fields (format 1) and float fields (format 2) are range-checked
                        // as doubles; any other format is skipped, and i is advanced before
                        // continue.
                        if (v == 1) {
                            value2 = val2.asInt();
                        } else {
                            if (v != 2) {
                                i++;
                                continue;
                            }
                            value2 = val2.asFloat();
                        }

                        FieldDefinitions fd = FieldDefinitions.INSTANCE;
                        // A field with no entry in fieldRanges passes this step; a field with an
                        // entry must have a value within min to max, both inclusive.
                        Range range = (Range) fd.fieldRanges.get(fieldName);
                        if (range == null || (value2 >= range.min && value2 <= range.max)) {
                            // A second range, looked up first by type name and then by field name,
                            // applies to the value spread over the point's duration.
                            Map map = (Map) fd.typeRanges.get(typeName);
                            Range range2 = null;
                            if (map != null) {
                                range2 = (Range) map.get(fieldName);
                            }

                            if (range2 != null) {
                                // Converting nanoseconds to nanoseconds leaves the values as they
                                // are, so after the subtraction durNs is the end minus the start,
                                // in nanoseconds.
                                long durNs = TimeUnit.NANOSECONDS.convert(mDataPoint.b, TimeUnit.NANOSECONDS);
                                long tsNs = TimeUnit.NANOSECONDS.convert(mDataPoint.c, TimeUnit.NANOSECONDS);
                                durNs -= tsNs;
                                if (durNs == 0) {
                                    // a zero-length point holding zero ends the validation without an error
                                    if (value2 != 0) {
                                        errorMessage = "DataPoint out of range";
                                    }
                                    break;
                                } else {
                                    // The value is checked as a rate per nanosecond: 100 over
                                    // 1,000,000,000 ns gives 1e-7, which must lie within
                                    // range2.min to range2.max.
                                    double intervalValue = value2 / durNs;
                                    if (!(intervalValue >= range2.min && intervalValue <= range2.max)) {
                                        errorMessage = "DataPoint out of range";
                                        break;
                                    }
                                }
                            }
                        } else {
                            // Field-level bounds are checked before the per-type rate bounds, so a
                            // value that breaks both reports Field out of range.
                            errorMessage = "Field out of range";
                            break;
                        }
                    }
                    i++;
                    continue;
                } else if ("com.google.activity.segment".equals(typeName)) {
                    FieldValue val3 = mDataPoint.e(FieldInfo.FIELD_ACTIVITY);
                    if (val3 == null) {
                        errorMessage = "activity is not set";
                        break;
                    }

                    // The stored int is mapped through ActivityTypes.forId, and its id is what
                    // gets compared with the sleep set.
                    Integer activityEnum = ActivityTypes.forId(val3.asInt()).id;
                    if (ActivityTypes.SLEEP_TYPES.contains(activityEnum)) {
                        errorMessage = "Sleep types are not a valid activity for com.google.activity.segment";
                    }
                }
                // Ends the loop on the path where every field has been checked.
                break;
            }
        }

        // The first collected problem becomes the exception message, so no data set is returned
        // for a point that failed validation.
        if (errorMessage != null) {
            "Invalid data point: ".concat(String.valueOf(mDataPoint));
            throw new IllegalArgumentException(errorMessage);
        }

        // The point is added only after validation passes. Its source is mDataPoint.e when that is
        // non-null, otherwise mDataSource, and it is added to the set's source list only if
        // contains does not already find it.
        dataSet.c.add(mDataPoint);
        DataSource source = mDataPoint.e;
        if (source == null) {
            source = mDataSource;
        }

        if (source != null) {
            List mDataSources = dataSet.d;
            if (!mDataSources.contains(source)) {
                mDataSources.add(source);
            }
        }

        return dataSet;
    }

    /**
     * Calls sync on each client with the signed-in account; a null or empty array does nothing.
     * getSignedInAccount runs again for every client, so each one gets its own lookup with the
     * options scopes added.
     */
    public final void notifyClients() {
        if (clients != null && clients.length > 0) {
            for (FitClient client : clients) {
                GoogleSignInAccount account = getSignedInAccount();
                client.sync(context, account);
            }
        }
    }

    /**
     * Returns the last account signed in for context, or a placeholder account when there is none,
     * after adding every scope in options.scopes to it with requestExtraScopes.
     */
    public final GoogleSignInAccount getSignedInAccount() {
        Context context = this.context;
        FitOptions options = this.options;
        Preconditions.k(context, "please provide a valid Context object");
        Preconditions.k(options, "please provide valid GoogleSignInOptionsExtension");
        GoogleSignInAccount mAccount = GoogleSignIn.getLastSignedInAccount(context);

        if (mAccount == null) {
            // The placeholder uses the fixed name "<<default account>>". The account is passed
            // to fromAccount, and the scope list is empty.
            Account internalAccount = new Account("<<default account>>", "com.google");
            HashSet<Scope> scopeSet = new HashSet<>();
            String accountName = internalAccount.name;
            Preconditions.f(accountName);
            List<Scope> scopeList = new ArrayList<>(scopeSet);
            mAccount = GoogleSignInAccount.fromAccount(internalAccount);
        }

        // The scope set is copied into an array of exactly its size; an empty set gives an empty
        // array, which is still passed on.
        HashSet<Scope> optionsScopes = options.scopes;
        List<Scope> optionsList = new ArrayList<>(optionsScopes);
        Scope[] allScopes = new Scope[optionsList.size()];
        allScopes = optionsList.toArray(allScopes);
        if (allScopes != null) {
            mAccount.requestExtraScopes(allScopes);
        }

        return mAccount;
    }
}
