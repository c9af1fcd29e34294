package schedulers;

import android.os.Handler;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs work on the looper of the given handler.
 */
public final class LooperScheduler extends Scheduler {

    private final Scheduler delegate;

    public LooperScheduler(Handler handler) {
        delegate = Schedulers.from(handler::post);
    }

    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }
}
