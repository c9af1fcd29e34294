/*
 * Three chained Huawei Health daily-sum reads fill one shared list of per-day sessions. Each
 * listener writes its metric into the session matching each point's start date, creating that
 * session when missing. It then starts the next read on the same list and day range, with a new
 * listener of the next type: steps lead to distance, and distance leads to calories. After
 * calories, the filled list goes to one of three HealthDataHelper results chosen by days. A failed
 * follow-up read reports through ExoPlayerEventListener and ends the chain.
 */
package app.events;

import android.content.Context;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.hihealth.HuaweiHiHealth;
import com.huawei.hms.hihealth.data.DataType;
import com.huawei.hms.hihealth.data.SamplePoint;
import com.huawei.hms.hihealth.data.SampleSet;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;

import java.util.ArrayList;
import java.util.Locale;

import org.joda.time.DateTime;

import app.listeners.ExoPlayerEventListener;
import datetime.DateTimeFormats;
import my.com.pelviza.dhealth.model.Session;

/**
 * Receives the daily step sums of a Huawei Health read, then reads the distance and calorie sums
 * of the same days into the same sessions, and publishes them by mode: 0 today, 1 the days since
 * the last daily upload, 2 the days since the last hourly upload.
 */
public final class DailyStepsListener implements OnSuccessListener<SampleSet> {
    /**
     * Shared by every listener in one chain and filled in place; sessions created for new days are
     * appended here.
     */
    public final ArrayList<Session> sessions;
    public final Context context;
    /**
     * Passed unchanged to each follow-up read, so all three reads cover the same days.
     */
    public final int startDigits;
    public final int endDigits;
    /**
     * Not read until the chain ends, where it picks which result gets the list.
     */
    public final int days;
    /**
     * The metric this listener's points carry; it also decides which read comes next.
     */
    public final DataType type;

    public DailyStepsListener(ArrayList sessions, Context context, int startDigits, int endDigits, int days) {
        // Starts a chain at steps, the first of the three reads.
        this(sessions, context, startDigits, endDigits, days, DataType.DT_CONTINUOUS_STEPS_DELTA);
    }

    private DailyStepsListener(ArrayList sessions, Context context, int startDigits, int endDigits, int days, DataType type) {
        this.sessions = sessions;
        this.context = context;
        this.startDigits = startDigits;
        this.endDigits = endDigits;
        this.days = days;
        this.type = type;
    }

    @Override
    public void onSuccess(SampleSet sampleSet) {
        for (SamplePoint point : sampleSet.getSamplePoints()) {
            DateTime start = new DateTime(point.startMillis);
            // Matching on the formatted start date puts one day's steps, distance and calories
            // into the same session.
            Session session = find(DateUtils.formatDate(start));
            if (session == null) {
                session = new Session();
                session.setSourceType("all");
                session.setSessionType(2);
                session.setDate(DateUtils.formatDate(start));
                session.setStartSession(DateTimeFormats.SESSION_TIME.print(start));
                session.setEndSession(DateTimeFormats.SESSION_TIME.print(new DateTime(point.endMillis)));
                // A day that has steps but no distance point still shows "0.00".
                session.setDistance("0.00");
                sessions.add(session);
            }
            if (type == DataType.DT_CONTINUOUS_STEPS_DELTA) {
                // The int cast drops the fraction, for example 412.8 becomes 412.
                session.setStepCount((int) point.value);
            } else if (type == DataType.DT_CONTINUOUS_DISTANCE_DELTA) {
                // Divided by 1000 and printed with two decimals; Locale.ENGLISH keeps a dot
                // separator, for example 1500 becomes "1.50".
                session.setDistance(String.format(Locale.ENGLISH, "%.2f", point.value / 1000.0));
            } else {
                session.setCalorieCount((int) point.value);
            }
        }
        // Calories map to null, which ends the chain.
        DataType next = type == DataType.DT_CONTINUOUS_STEPS_DELTA ? DataType.DT_CONTINUOUS_DISTANCE_DELTA
                : type == DataType.DT_CONTINUOUS_DISTANCE_DELTA ? DataType.DT_CONTINUOUS_CALORIES_BURNT : null;
        if (next != null) {
            HuaweiHiHealth.getDataController(context, HuaweiIdAuthManager.getExtendedAuthResult(HealthDataHelper.hiHealthOptions))
                    .readDailySummation(next, startDigits, endDigits)
                    .addOnSuccessListener(new DailyStepsListener(sessions, context, startDigits, endDigits, days, next))
                    .addOnFailureListener(new ExoPlayerEventListener(context));
            // Only the last listener publishes, so a result is sent only after all three reads
            // have succeeded.
            return;
        }
        switch (days) {
            case 0:
                HealthDataHelper.stepsResult.i(sessions);
                break;
            case 1:
                HealthDataHelper.distanceResult.i(sessions);
                break;
            default:
                HealthDataHelper.sessionResult.i(sessions);
        }
    }

    /**
     * Linear scan that returns the first session with that date, or null.
     */
    private Session find(String date) {
        for (Session session : sessions) {
            if (date.equals(session.getDate())) {
                return session;
            }
        }
        return null;
    }
}
