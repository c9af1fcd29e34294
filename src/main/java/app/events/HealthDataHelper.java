/*
 * Shares Health Kit setup across the app: read options for steps, distance and calories, a sign-in
 * service that asks for matching read scopes, and static J holders. readDailySteps turns the start
 * instant and today into eight-digit date numbers and asks the data controller for daily step sums
 * between them. It returns at once and leaves the outcome to the success and failure listeners it
 * attaches.
 */
package app.events;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.J;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.hihealth.DataController;
import com.huawei.hms.hihealth.HiHealthOptions;
import com.huawei.hms.hihealth.HuaweiHiHealth;
import com.huawei.hms.hihealth.data.DataType;
import com.huawei.hms.support.api.entity.auth.Scope;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParamsHelper;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.chrono.ISOChronology;

import app.listeners.ExoPlayerEventListener;

public abstract class HealthDataHelper {

    /**
     * The same options feed getExtendedAuthResult when readDailySteps builds its data controller.
     */
    public static final HiHealthOptions hiHealthOptions = HiHealthOptions.builder()
            .addDataType(DataType.DT_CONTINUOUS_STEPS_DELTA, 0)
            .addDataType(DataType.DT_CONTINUOUS_DISTANCE_DELTA, 0)
            .addDataType(DataType.DT_CONTINUOUS_CALORIES_BURNT, 0)
            .build();

    /**
     * True on API level 29 and later.
     */
    public static final boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    public static final J stepsResult = new J();
    public static final J distanceResult = new J();
    public static final J caloriesResult = new J();
    public static final J authResult = new J();
    public static final J loginResult = new J();

    public static final J syncResult = new J();
    public static final J sessionResult = new J();

    public static final String requestCodeSteps = "50005";
    public static final String requestCodeAuth = "50037";

    public static final J stateLiveData = new J();

    public static boolean authorized = false;

    /**
     * Builds a new service on every call, requesting an ID token, an access token and the step,
     * distance and calorie read scopes.
     */
    public static HuaweiIdAuthService getAuthService(Context context) {
        List<Scope> scopeList = new ArrayList<>();
        scopeList.add(new Scope("https://www.huawei.com/healthkit/step.read"));
        scopeList.add(new Scope("https://www.huawei.com/healthkit/distance.read"));
        scopeList.add(new Scope("https://www.huawei.com/healthkit/calories.read"));

        HuaweiIdAuthParams authParams = new HuaweiIdAuthParamsHelper(HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM).
                setIdToken().setAccessToken().setScopeList(scopeList).createParams();
        HuaweiIdAuthService authService = HuaweiIdAuthManager.getService(context, authParams);

        return authService;
    }

    public static void readDailySteps(Context context, DateTime startTime, int days) {

        ArrayList stepSumData = new ArrayList<>();
        // The ISO local date with its dashes removed gives an eight-digit year-month-day number,
        // the form readDailySummation receives.
        int endDigits = Integer.parseInt(new DateTime().toLocalDate().toString().replace("-", ""));

        // re-parse the start time and bring it to the ISO chronology
        DateTime parsedStart = DateTime.parse(String.valueOf(startTime));
        // String.valueOf turns a null startTime into the text "null", which the parse above
        // rejects; a start in another zone is rebuilt with ISO chronology in that same zone, so
        // its local date stays as read there.
        DateTime isoStart = parsedStart.getChronology() != ISOChronology.getInstance()
                ? new DateTime(parsedStart.getMillis(), ISOChronology.getInstance(parsedStart.getZone())) : parsedStart;
        int startDigits = Integer.parseInt(isoStart.toLocalDate().toString().replace("-", ""));

        DataController dataController = HuaweiHiHealth.getDataController(context, HuaweiIdAuthManager.getExtendedAuthResult(hiHealthOptions));

        Task deltaSampleSetTask = dataController.readDailySummation(DataType.DT_CONTINUOUS_STEPS_DELTA, startDigits, endDigits);

        // Both listeners attach to the same task; stepSumData, the two date numbers and days are
        // handed to DailyStepsListener as they are.
        deltaSampleSetTask.addOnSuccessListener(new DailyStepsListener(stepSumData, context, startDigits, endDigits, days));
        deltaSampleSetTask.addOnFailureListener(new ExoPlayerEventListener(context));
    }
}
