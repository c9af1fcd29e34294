/*
 * Runs as a WorkManager job that performs two sign-in passes, one for each SyncTask tracker, and
 * reports success at once. Each pass builds a ContextHolder holding the application context and a
 * fresh FitDataWriter whose listener is a FitnessSignIn wrapping that writer. It then creates the
 * provider from both, sets the single tracker as the client list of the provider's state writer,
 * and calls signIn. Both passes run synchronously inside startWork, so the returned future is
 * already complete with Data.EMPTY, whatever signIn goes on to produce.
 */
package my.com.pelviza.dhealth.service;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import app.analytics.AppUtils;
import app.analytics.MultiLogger;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import settings.ContextHolder;

import androidx.work.Data;

import app.signin.FitDataWriter;
import app.signin.FitnessSignIn;
import app.signin.SyncTask;

import S3.FitClient;

public class TrackingTaskService extends ListenableWorker {

    /**
     * Created once per worker instance; the first pass signs in with only this tracker, the second
     * with only stepTracker.
     */
    public final SyncTask sessionTracker = new SyncTask(new AppUtils(22));

    public final SyncTask stepTracker = new SyncTask(new MultiLogger(22));

    public TrackingTaskService(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final ListenableFuture<Result> startWork() {
        Context context = getApplicationContext();
        ContextHolder holder = new ContextHolder();
        holder.context = context;
        FitDataWriter writer = new FitDataWriter();
        writer.started = false;
        writer.listener = new FitnessSignIn(writer);
        FitnessSignIn prov = new FitnessSignIn(holder, writer);
        FitClient[] tasks = {sessionTracker};
        FitDataWriter request = prov.state;
        // With no state on the provider, startWork throws before signIn and never returns a
        // Result, and the second pass does not run.
        if (request == null) {
            throw new RuntimeException("A provider must be initialized");
        }
        request.clients = tasks;
        prov.signIn();

        // The second pass repeats the first with its own holder, writer and provider, so the two
        // trackers share no objects.
        ContextHolder holder2 = new ContextHolder();
        holder2.context = context;
        FitDataWriter writer2 = new FitDataWriter();
        writer2.started = false;
        writer2.listener = new FitnessSignIn(writer2);
        FitnessSignIn prov2 = new FitnessSignIn(holder2, writer2);
        FitClient[] tasks2 = {stepTracker};
        FitDataWriter request2 = prov2.state;
        if (request2 == null) {
            throw new RuntimeException("A provider must be initialized");
        }
        request2.clients = tasks2;
        prov2.signIn();
        return Futures.immediateFuture(Result.success(Data.EMPTY));

    }

}
