/*
 * Background service that keeps the step counter sensor registered and writes each reading to
 * default shared preferences as step_counter_last. onStartCommand registers the sensor again when
 * the service is not running or on the screen-off intent, folds the last total into
 * step_counter_offset on reinitialize, and registers a screen-off receiver once. onDestroy undoes
 * both registrations. The static state flag lets later start commands skip re-registering the
 * sensor.
 */
package steps;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;
import android.preference.PreferenceManager;

import my.com.pelviza.dhealth.service.StepReceiver;

/**
 * Counts steps with the device's step counter sensor. The sensor's total since boot is kept in
 * preferences together with the steps counted before the last reboot.
 */
public class StepService extends Service implements SensorEventListener {

    public static final int STATE_STOPPED = 0;
    public static final int STATE_RUNNING = 1;
    public static int state = STATE_STOPPED;

    private StepReceiver screenOffReceiver;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        // Example: an offset of 1000 and a last total of 250 become an offset of 1250 and a last
        // total of 0, so the steps counted before the reboot are kept.
        if ("INTENT_REINITIALIZE_SERVICE".equals(action)) {
            // After a reboot the sensor restarts from 0: carry the last total over.
            android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            prefs.edit()
                    .putLong("step_counter_offset", prefs.getLong("step_counter_offset", 0L) + prefs.getLong("step_counter_last", 0L))
                    .putLong("step_counter_last", 0L)
                    .apply();
        }
        // Unregistering before registering leaves this listener with a single sensor registration.
        if (state != STATE_RUNNING || "INTENT_SCREEN_OFF".equals(action)) {
            SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            // Without a step counter the service stops and asks not to be restarted.
            if (sensor == null) {
                stopSelf();
                return START_NOT_STICKY;
            }
            sensorManager.unregisterListener(this);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        if (screenOffReceiver == null) {
            // ACTION_SCREEN_OFF reaches only receivers registered at run time.
            screenOffReceiver = new StepReceiver();
            registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        }
        state = STATE_RUNNING;
        // START_STICKY makes the system recreate the service after it is killed, and the restart
        // arrives with a null intent, which the action check above allows for.
        return START_STICKY;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Stores the sensor's cumulative count since boot, cast from float to long, not a
        // per-event delta.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putLong("step_counter_last", (long) event.values[0])
                .apply();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        if (screenOffReceiver != null) {
            unregisterReceiver(screenOffReceiver);
            screenOffReceiver = null;
        }
        // Resetting state makes the next start register the sensor again.
        state = STATE_STOPPED;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
