package my.com.pelviza.dhealth.service;

import future.ResultFuture;

import app.analytics.AppUtils;
import app.analytics.MultiLogger;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import settings.ContextHolder;

import result.WorkData;
import result.WorkResult;

import app.signin.FitDataWriter;
import app.signin.FitnessSignIn;
import app.signin.SyncTask;

import tracking.TrackerTask;

/**
 * Worker that runs two separate sign-in chains, one carrying sessionTracker and one carrying
 * stepTracker.
 */
public class TrackingTaskService extends ListenableWorker {

    public final SyncTask sessionTracker = new SyncTask(new AppUtils(22));

    public final SyncTask stepTracker = new SyncTask(new MultiLogger(22));

    public TrackingTaskService(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final ResultFuture startWork() {
        Context context = getApplicationContext();
        ContextHolder holder = new ContextHolder();
        holder.context = context;
        FitDataWriter writer = new FitDataWriter();
        writer.running = false;
        writer.client = new FitnessSignIn(writer);
        FitnessSignIn prov = new FitnessSignIn(holder, writer);
        TrackerTask[] tasks = {sessionTracker};
        FitDataWriter request = prov.request;
        // A provider without a request makes startWork throw instead of skipping this tracker, so
        // the second chain never starts.
        if (request == null) {
            throw new RuntimeException("A provider must be initialized");
        }
        request.tasks = tasks;
        prov.signIn();

        // The second chain gets its own holder, writer and provider; only its task list differs
        // from the first.
        ContextHolder holder2 = new ContextHolder();
        holder2.context = context;
        FitDataWriter writer2 = new FitDataWriter();
        writer2.running = false;
        writer2.client = new FitnessSignIn(writer2);
        FitnessSignIn prov2 = new FitnessSignIn(holder2, writer2);
        TrackerTask[] tasks2 = {stepTracker};
        FitDataWriter request2 = prov2.request;
        if (request2 == null) {
            throw new RuntimeException("A provider must be initialized");
        }
        request2.tasks = tasks2;
        prov2.signIn();
        // Returns as soon as both signIn calls return, with empty output data.
        return (ResultFuture) (Object) new WorkResult(WorkData.EMPTY);

    }

}
