/*
 * Sets up process-wide services at startup. It creates a shared background job queue and stores a
 * database configuration. Then, depending on which mobile services platform the device reports, it
 * either enables AGConnect crash collection or fetches the Firebase messaging token and enables
 * Crashlytics collection. Other code reaches these through the static instance and jobManager
 * fields. jobManager is assigned in onCreate, so it stays null until the application has been
 * created.
 */
package my.com.pelviza.dhealth;

import app.analytics.MultiLogger;

import android.content.SharedPreferences;

import appcore.DefaultApp;

import android.app.Application;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.google.firebase.messaging.FirebaseMessaging;
import com.huawei.agconnect.crash.AGConnectCrash;

import crash.CrashReporter;

import crashcore.CollectionSettings;

import dispatch.DispatchListener;
import dispatch.DispatchRunnable;

import enums.Enums;

import io.realm.d_2;
import io.realm.o;
import io.realm.y_2;
import io.realm.z_2;

import services.MobileServices;

import tasks.TaskSource;

public class MyApplication extends Application {

    /**
     * Assigned in the constructor, which runs before onCreate, so it is already set when onCreate
     * passes it to o.k below.
     */
    public static MyApplication instance;
    public static JobManager jobManager;
    public MyApplication() {
        instance = this;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        Configuration config = new Configuration.Builder(this)
                .customLogger(new MultiLogger(10))
                .minConsumerCount(1)//always keep at least one consumer alive
                .maxConsumerCount(3)//up to 3 consumers at a time
                .loadFactor(3)//3 jobs per consumer
                .consumerKeepAlive(120)//wait 2 minute
                .build();
        // The only assignment of the static queue; MainActivityClickListener adds its fetch jobs
        // to it.
        jobManager  = new JobManager(config);

        // init Realm
        synchronized (o.class) {
            o.k(instance);
        }
        // The built configuration is stored in o.k only while holding o.j, so any reader that
        // locks the same object sees a completely built value.
        y_2 realmBuilder = new y_2(d_2.g);
        realmBuilder.c = true;
        z_2 realmConfig = realmBuilder.a();
        synchronized (o.j) {
            o.k = realmConfig;
        }

        // The ordinal of the detected services picks the branch: 1 enables AGConnect crash
        // collection, 0 starts the Firebase token fetch and Crashlytics setup, and any other
        // ordinal does neither.
        int crashlyticsModuleId = Enums.ordinal(MobileServices.detect(this));

        switch (crashlyticsModuleId) {
            case 1:
                AGConnectCrash.getInstance().enableCrashCollection(true);
                break;

            case 0:
                //get device token from Firebase
                FirebaseMessaging messaging;
                synchronized (FirebaseMessaging.class) {
                    messaging = FirebaseMessaging.getInstance();
                }
                TaskSource tokenSource = new TaskSource();
                // The token fetch runs on its own thread so onCreate is not blocked; its outcome
                // is handled by the listener attached to tokenSource's task, not by waiting here.
                new Thread(new DispatchRunnable(messaging, 7, tokenSource)).start();
                tokenSource.task.addOnCompleteListener(new DispatchListener(25, this));

                //init Crashlytics
                CrashReporter crashReporter = (CrashReporter) DefaultApp.getInstance().getComponent(CrashReporter.class);
                // A missing component stops startup with an exception instead of silently running
                // without crash collection.
                if (crashReporter == null) {
                    throw new NullPointerException("FirebaseCrashlytics component is not present.");
                }
                CollectionSettings settings = crashReporter.core.collectionSettings;
                synchronized (settings) {
                    // The enabled state is set both in memory and in shared preferences under the
                    // crashlytics collection key, so the flag holds in the current process and is
                    // also written for later reads.
                    settings.setInManifest = false;
                    settings.collectionEnabled = Boolean.TRUE;
                    SharedPreferences.Editor editor = ((SharedPreferences) settings.preferences).edit();
                    editor.putBoolean("firebase_crashlytics_collection_enabled", true);
                    editor.apply();
                    // Under taskLock, when collection is enabled, the waiting task is resolved
                    // once and marked resolved so it is not completed twice. When collection is
                    // disabled and the task was already resolved, a fresh unresolved task replaces
                    // it and the flag is reset.
                    synchronized (settings.taskLock) {
                        if (settings.isCollectionEnabled()) {
                            if (!settings.taskResolved) {
                                ((TaskSource) settings.enabledTask).trySetResult(null);
                                settings.taskResolved = true;
                            }
                        } else if (settings.taskResolved) {
                            settings.enabledTask = new TaskSource();
                            settings.taskResolved = false;
                        }
                    }
                }
                break;
        }
    }
}
